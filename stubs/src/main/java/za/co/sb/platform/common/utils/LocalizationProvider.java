package za.co.sb.platform.common.utils;

/**
 * Stand-in for the platform's source of localized texts.
 */
public interface LocalizationProvider {

    String retrieveValue(String key);

    String retrieveInternationalizedMessage(String key, String[] arguments);
}
