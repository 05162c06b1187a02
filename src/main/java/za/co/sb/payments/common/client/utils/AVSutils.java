package za.co.sb.payments.common.client.utils;

import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import za.co.sb.core.client.authentication.UserSingleton;
import za.co.sb.core.client.internationalizer.Internationalizer;
import za.co.sb.core.client.internationalizer.UnableToFindInternationalizationKeyException;
import za.co.sb.payments.common.utils.AVSCommonUtils;

/**
 * Utility class used for Avs
 *
 *
 */
public class AVSutils {

    /**
     * Returns the account status client representation from the status code given from the server method calls.
     *
     * @param statusCode String the status code from server method calls
     * @return the account status client representation, the empty String is returned if nothing was found.
     *
     */
    public static String getAccountStatusFromStatusCode(String statusCode) {
        // Each call builds a new AVSCommonUtils and delegates to it; the wrappers in this class
        // add no logic of their own unless shown.
        return new AVSCommonUtils().getAccountStatusFromStatusCode(statusCode);
    }

    /**
     * Returns the status client representation from the status code given from the server method calls.
     *
     * @param statusCode String the status code from server method calls
     * @return the status client representation, the empty String is returned if nothing was found.
     *
     */
    public static String getStatusFromStatusCode(String statusCode) {
        return new AVSCommonUtils().getStatusFromStatusCode(statusCode);
    }

    public static String ifNullAssignEmptyString(Object string) {
        return new AVSCommonUtils().ifNullAssignEmptyString(string);
    }

    public static String getAccountTypeCodeFromName(String accountTypeName) {
        return new AVSCommonUtils().getAccountTypeCodeFromName(accountTypeName);
    }

    /**
     * Returns the account type client representation from the account type code given from the server method calls.
     *
     * @param accountTypeCode String the account type code from server method calls
     * @return the account type client representation, the empty String is returned if nothing was found.
     *
     */
    public static String getAccountTypeFromCode(String accountTypeCode) {
        // Two cases both yield the empty String: a missing i18n key, and a NullPointerException
        // raised anywhere in the lookup. Callers cannot tell them apart.
        try {
            return Internationalizer.getInstance().retrieveValue(new AVSCommonUtils().getAccountTypeKeyFromCode(accountTypeCode));
        } catch (UnableToFindInternationalizationKeyException e) {
            return "";
        } catch (NullPointerException e) {
            return "";
        }
    }

    public static List<String> getFAPS() {
        return new AVSCommonUtils().getFAPS();
    }

    public static List<String> getBVAFAPS() {
        return new AVSCommonUtils().getBVAFAPS();
    }

    public static String checkAndReturnValue(String fieldValue) {
        return new AVSCommonUtils().checkAndReturnValue(fieldValue);
    }

    public static TimeZone getUserTimeZone() {
        // The zone is taken from UserSingleton on every call, so it follows the logged-in user's
        // setting.
        return new AVSCommonUtils().getUserTimeZone(UserSingleton.getTimezone());
    }

    public static String getDateInUserTimeZone(Date date) {
        return new AVSCommonUtils().getDateInUserTimeZone(date, UserSingleton.getTimezone());
    }

    /**
     * Returns the correct batch status client representation from the batch status code given from the server method
     * calls.
     *
     * @param statusCode String the status code from server method calls
     * @return the correct batch status client representation, the status code itself is returned if no key was found.
     *
     */
    public static String getCorrectBatchStatus(String statusCode) {
        // These batch codes map to fixed keys. Any other code goes through the derived-key
        // fallback. Null is replaced by "" first, so the fallback never receives null from here.
        if ("CFARQ".equals(statusCode)) {
            return Internationalizer.getInstance().retrieveValue("INIverficationComplete");
        } else if ("Saved".equals(statusCode)) {
            return Internationalizer.getInstance().retrieveValue("INIsaved");
        } else if ("Awaiting verification response".equals(statusCode)) {
            return Internationalizer.getInstance().retrieveValue("INIawaitingVerificationResponse");
        } else {
            return getBatchAndRequestStatusFromCode(statusCode != null ? statusCode : "");
        }
    }

    /**
     * Returns the correct request status client representation from the batch status code given from the server method
     * calls.
     *
     * @param statusCode String the status code from server method calls
     * @return the correct request status client representation, the status code itself is returned if no key was found.
     *
     */
    public static String getCorrectRequestStatus(String statusCode) {
        // Both "CFARQ" and "Complete" map to the same response-details key. Request codes differ
        // from batch codes, e.g. "Awaiting response" here versus "Awaiting verification response"
        // for batches.
        if ("CFARQ".equals(statusCode)) {
            return Internationalizer.getInstance().retrieveValue("INIverficationCompleteForResponseDetails");
        } else if ("Saved".equals(statusCode)) {
            return Internationalizer.getInstance().retrieveValue("INIsaved");
        } else if ("Awaiting response".equals(statusCode)) {
            return Internationalizer.getInstance().retrieveValue("INIawaitingVerificationResponseForResponseDetails");
        } else if ("Complete".equals(statusCode)) {
            return Internationalizer.getInstance().retrieveValue("INIverficationCompleteForResponseDetails");
        } else if ("Cut off time missed".equals(statusCode)) {
            return Internationalizer.getInstance().retrieveValue("INICutofftimemissed");
        } else if ("No response".equals(statusCode)) {
            return Internationalizer.getInstance().retrieveValue("ININoResponse");
        } else {
            return getBatchAndRequestStatusFromCode(statusCode != null ? statusCode : "");
        }
    }

    /**
     * Returns the batch/request status client representation from the given status code.
     *
     * @param statusCode String the status code
     * @return the client representation of the given status code, the status code itself is returned if no key was
     *         found, the empty String if the status code is null.
     *
     */
    public static String getBatchAndRequestStatusFromCode(String statusCode) {
        try {
            // The key is derived by removing spaces and slashes and lower-casing the result. For
            // example, "Cut off/time" becomes "INIcutofftime". A missing key returns the original
            // code, and a null code returns "".
            String status = statusCode.replaceAll(" ", "");
            status = status.replaceAll("/", "");
            return Internationalizer.getInstance().retrieveValue("INI" + status.toLowerCase());
        } catch (UnableToFindInternationalizationKeyException e) {
            return statusCode;
        } catch (NullPointerException e) {
            return "";
        }
    }

}
