/*
 * Maps each account validation outcome to a two-letter code.
 */
package za.co.sb.payments.common.client.utils.accountvalidation;

/**
 * Represent the account validation statuses
 */
public enum AccountValidationStatus {

    /**
     * getStatusKey uses the VC and NM codes as message-bundle keys.
     */
    VALIDATION_SUCCESS("VC"), VALIDATION_FAILED("VF"), NAME_MISMATCH("NM");

    String code;

    AccountValidationStatus(String code){
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
