/*
 * Supplies entity and authorisation status labels through a single shared instance, with each
 * method delegating to the Internationalizer singleton and returning its text unchanged.
 */
package za.co.sb.payments.common.client.utils.export;

import za.co.sb.core.client.internationalizer.Internationalizer;

public class ExportDataProvider implements ExportDataProviderInterface {

    private ExportDataProvider() {

    }

    private final static ExportDataProvider INSTANCE = new ExportDataProvider();

    public static ExportDataProvider getInstance() {
        return INSTANCE;
    }

    public String retrieveEntityStatus(String action) {
        return Internationalizer.getInstance().retreiveEntityStatus(action);
    }

    public String retrieveAuthorisationStatus(String action, String authoriseStatus) {
        return Internationalizer.getInstance().retreiveAuthorisationStatus(action, authoriseStatus);
    }
}
