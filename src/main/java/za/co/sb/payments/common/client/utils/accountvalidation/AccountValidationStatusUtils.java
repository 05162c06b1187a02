package za.co.sb.payments.common.client.utils.accountvalidation;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

/**
 * Utility class for Account Validation Status
 */
public class AccountValidationStatusUtils {

    public static final String APPROVED_OR_COMPLETED_SUCCESSFULLY_RESPONSE_CODE = "000";
    public static final String ACCEPTED_FOR_PROCESSING_RESPONSE_CODE = "202";
    public static final String SUCCESSFUL = "00";

    /**
     * Only the exact strings "000", "202" and "00" count as success, so "0" or " 000" fails. A
     * null code is simply not contained.
     */
    private static final Set<String> SUCCESSFUL_RESPONSE_CODES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(APPROVED_OR_COMPLETED_SUCCESSFULLY_RESPONSE_CODE,
            ACCEPTED_FOR_PROCESSING_RESPONSE_CODE,
            SUCCESSFUL)));
    private static final String BUNDLE_URL = "messages/Messages-AccountValidationStatusDescription";
    private ResourceBundle statuses;

    public AccountValidationStatusUtils(Locale locale) {
        // Loaded once per instance for the given locale. getBundle throws MissingResourceException
        // if no bundle exists for this base name.
        statuses = ResourceBundle.getBundle(BUNDLE_URL, locale);
    }

    /**
     * Check whether the response code indicates a successful outcome or not
     *
     * @param responseCode response code value.
     * @return true if response code is successful otherwise false
     */
    public static boolean isSuccessfulResponseCode(String responseCode) {
        return SUCCESSFUL_RESPONSE_CODES.contains(responseCode);
    }

    /**
     * Returns status description for the given response code.
     *
     * @param responseCode - A response code to be converted to a readable string.
     * @return converted String
     */
    public String getStatusDescription(String responseCode) {
        // An unknown code falls back to the code itself, so some text is always returned. A null
        // code makes containsKey throw NullPointerException.
        return statuses.containsKey(responseCode) ? statuses.getString(responseCode) : responseCode;
    }

    /**
     * Determines the account validation status to display, given a request contain supplied account name, validated account name and response code
     *
     * @param request Request model which contains all fields required for validation
     * @return the validation status key if found
     */
    protected String getStatusKey(AccountValidationStatusRequest request) {
        // A successful response maps to a name match or mismatch key; otherwise the response code itself is the key
        if (isSuccessfulResponseCode(request.getResponseCode())) {
            // On failure the raw response code becomes the key, so each failure code can have its
            // own description. getAccountValidationStatus collapses all of them into
            // VALIDATION_FAILED.
            return isNameMatch(request) ? AccountValidationStatus.VALIDATION_SUCCESS.getCode() : AccountValidationStatus.NAME_MISMATCH.getCode();
        }
        return request.getResponseCode();
    }

    /**
     * Returns status description for the given request object.
     *
     * @param request Request model which contains all fields required for validation
     * @return converted String
     */
    public String getStatusDescription(AccountValidationStatusRequest request) {
        String key = getStatusKey(request);
        return statuses.containsKey(key) ? statuses.getString(key) : key;
    }

    /**
     * Calculates the account validation status based on accountvalidation requestobject
     * Account vailidation returns as one of prossible values VC,VF/NM
     * Validation Complete, Validation Failed/Name Mismatch
     *
     * @param request account validation status request model object
     * @return AccountValidationStatus (enum)
     */

    public static AccountValidationStatus getAccountValidationStatus(AccountValidationStatusRequest request) {
        // Any code outside the success set, including null, yields VALIDATION_FAILED.
        if (isSuccessfulResponseCode(request.getResponseCode())) {
            return isNameMatch(request) ? AccountValidationStatus.VALIDATION_SUCCESS : AccountValidationStatus.NAME_MISMATCH;
        }
        return AccountValidationStatus.VALIDATION_FAILED;
    }

    /**
     * Check whether supplied account name matches validated account name.
     *
     * @return true if names match or false if they doesn't match
     */
    protected static boolean isNameMatch(AccountValidationStatusRequest request) {
        // Two null names count as a match, and a single null is a mismatch. There is no trimming,
        // so "ABC " and "abc" mismatch.
        return StringUtils.equalsIgnoreCase(request.getValidatedAccountName(), request.getSuppliedAccountName());
    }
}
