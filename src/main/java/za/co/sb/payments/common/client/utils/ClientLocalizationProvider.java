/*
 * Adapts the LocalizationProvider interface to the client Internationalizer singleton, passing
 * each key and its arguments through unchanged. The private constructor makes INSTANCE the shared
 * instance.
 */
package za.co.sb.payments.common.client.utils;

import za.co.sb.core.client.internationalizer.Internationalizer;
import za.co.sb.platform.common.utils.LocalizationProvider;

/**
 * Client localization provider.
 *
 */
public class ClientLocalizationProvider implements LocalizationProvider {

    public static final ClientLocalizationProvider INSTANCE = new ClientLocalizationProvider();

    private ClientLocalizationProvider() {
    }

    @Override
    public String retrieveValue(final String key) {
        return Internationalizer.getInstance().retrieveValue(key);
    }

    @Override
    public String retrieveInternationalizedMessage(final String key, final String[] arguments) {
        return Internationalizer.getInstance().retrieveValue(key, arguments);
    }
}
