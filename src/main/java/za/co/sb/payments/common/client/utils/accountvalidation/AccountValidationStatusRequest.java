/*
 * Carries the two account names and the response code that AccountValidationStatusUtils compares
 * to decide a validation status; setters let each field change after construction.
 */
package za.co.sb.payments.common.client.utils.accountvalidation;

/**
 * Represent a request model class that will be used by AccountValidationStatusUtils util class
 */
public class AccountValidationStatusRequest {

    /**
     * Compared with the validated name ignoring case; two nulls count as a match.
     */
    private String suppliedAccountName;

    private String validatedAccountName;

    /**
     * Only "000", "202" and "00" count as successful; any other value, including null, gives
     * VALIDATION_FAILED.
     */
    private String responseCode;

    public AccountValidationStatusRequest(String suppliedAccountName, String validatedAccountName, String responseCode) {
        this.suppliedAccountName = suppliedAccountName;
        this.validatedAccountName = validatedAccountName;
        this.responseCode = responseCode;
    }

    public String getSuppliedAccountName() {
        return suppliedAccountName;
    }

    public void setSuppliedAccountName(String suppliedAccountName) {
        this.suppliedAccountName = suppliedAccountName;
    }

    public String getValidatedAccountName() {
        return validatedAccountName;
    }

    public void setValidatedAccountName(String validatedAccountName) {
        this.validatedAccountName = validatedAccountName;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }
}
