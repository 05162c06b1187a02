/*
 * Lists every column the standard beneficiary export can hold, grouped by section. Each constant
 * carries a key, a mandatory flag, an enabled flag and a format pattern, exposed through
 * ExportFieldInterface. STANDARD_FIELDS collects all constants in declaration order, and the
 * enabled flag is the only part that can change after construction.
 */
package za.co.sb.payments.common.client.utils.beneficiary.export;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

public enum ExportField implements ExportFieldInterface {

    /**
     * Arguments are key, mandatory, initially enabled and format; every constant here starts
     * enabled with the format "%s".
     */
    BENEFICIARY_TYPE("PAY_INIbeneficiaryType", true, true, "%s"),
    /*
     * Beneficiary Identification - section
     */
    ENTITY_CATEGORY("INIentityType", false, true, "%s"),
    BENEFICIARY_CODE("INIbeneficiaryCode", true, true, "%s"),
    BENEFICIARY_NAME("INIbeneficiaryName", true, true, "%s"),
    BENEFICIARY_SURNAME("INIsurName", false, true, "%s"),
    GENDER("INIgender", false, true, "%s"),
    IDENTIFICATION_TYPE("INIidentificationType", false, true, "%s"),
    IDENTIFICATION_NUMBER("INIidentificationNumber", false, true, "%s"),
    PASSPORT_COUNTRY("INIpassportCountry", false, true, "%s"),
    /*
     * Domestic CDI Details - section
     */
    CDI_NUMBER("PAY_INIcdiNumber", false, true, "%s"),
    ACCOUNT_NUMBER("PAY_INIaccountNumber", true, true, "%s"),
    IBAN_NUMBER("PAY_INIibanNumber", true, true, "%s"),
    /*
     * Bank Information - section
     */
    BENEFICIARY_BANK_NAME("PAY_INIbeneficiaryBankName", true, true, "%s"),
    BANK_ADDRESS_1("PAY_INIbankAddress1", true, true, "%s"),
    BANK_ADDRESS_2("PAY_INIbankAddress2", false, true, "%s"),
    BANK_ADDRESS_3("PAY_INIbankAddress3", true, true, "%s"),
    BRANCH_NUMBER("PAY_INIbranchNumber", true, true, "%s"),
    SWIFT_ADDRESS("PAY_INIswiftAddress", true, true, "%s"),
    /*
     * Address Information - section
     */
    BENEFICIARY_ADDRESS_1("PAY_INIbeneficiaryAddress1", true, true, "%s"),
    BENEFICIARY_ADDRESS_2("PAY_INIbeneficiaryAddress2", false, true, "%s"),
    BENEFICIARY_ADDRESS_3("PAY_INIbeneficiaryAddress3", false, true, "%s"),
    SUBURB("INIsuburb", false, true, "%s"),
    CITY("INIcity", false, true, "%s"),
    POSTALCODE("INIpostZipCode", false, true, "%s"),
    STATE_OR_PROVINCE("INIstateProvince", false, true, "%s"),
    BENEFICIARY_COUNTRY("PAY_INIbeneficiaryCountry", true, true, "%s"),
    NATIONALITY("INInationality", false, true, "%s"),
    /*
     * Beneficiary Reference - section
     */
    BENEFICIARY_REFERENCE("INIbeneficiaryReference", true, true, "%s"),

    /*
     * Individual Settings - section
     */
    TRANSACTIONLIMIT("PAY_INItransactionLimit", true, true, "%s"),
    TRANSACTIONLIMIT_CURRENCY("PAY_INItransactionLimitCurrency", true, true, "%s"),
    /*
     * Bank Details for SWIFT Payments - section
     */
    RECEIVERS_BIC("PAY_INIreceiversBIC", false, true, "%s"),
    RECEIVERS_BANKNAME("PAY_INIreceiversBankName", false, true, "%s"),
    RECEIVERS_BANKCITY("PAY_INIreceiversBankCity", false, true, "%s"),
    SENDERS_BIC("PAY_INIsendersBIC", false, true, "%s"),
    SENDERS_BANKNAME("PAY_INIsendersBankName", false, true, "%s"),
    SENDERS_BANKCITY("PAY_INIsendersBankCity", false, true, "%s"),
    /*
     * Other - section
     */
    BENEFICIARY_SUBMISSIONMECHANISM("PAY_INIsubmissionMechanism", true, true, "%s"),
    STATUS("PAY_INIstatus", true, true, "%s"),
    PAY_ALERT_TYPE("PAY_INIpayAlertForExport", false, true, "%s"),
    PAYMENT_TYPE("PAY_INIpaymentType", true, true, "%s"),
    ACCOUNT_TYPE("PAY_INIaccounttype", true, true, "%s");

    /**
     * Constructor arguments are stored unchanged; only isEnabled can be changed afterwards.
     */
    private String key;

    private boolean mandatory;

    /**
     * Enum constants are single shared instances, so setEnabled changes this flag for every user
     * of the constant in the same class loader until it is set back.
     */
    private boolean isEnabled;

    private String formatSpec;

    /**
     * Unmodifiable set of every constant; EnumSet iterates in declaration order, so
     * BENEFICIARY_TYPE comes first and ACCOUNT_TYPE last.
     */
    public static final Set<ExportField> STANDARD_FIELDS;
    static {
        EnumSet<ExportField> std = EnumSet.noneOf(ExportField.class);
        for (ExportField f : values()) {
            std.add(f);
        }
        // Wrapping makes add and remove throw UnsupportedOperationException, but the constants
        // inside can still be switched with setEnabled.
        STANDARD_FIELDS = Collections.unmodifiableSet(std);
    }

    private ExportField(String key, boolean mandatory, boolean isEnabled, String format) {
        this.key = key;
        this.mandatory = mandatory;
        this.isEnabled = isEnabled;
        this.formatSpec = format;
    }

    @Override
    public String getKey() {
        return this.key;
    }

    public boolean isMandatory() {
        return this.mandatory;
    }

    @Override
    public boolean isEnabled() {
        return this.isEnabled;
    }

    @Override
    public String getFormatSpec() {
        return this.formatSpec;
    }

    public void setEnabled(boolean isEnabled) {
        this.isEnabled = isEnabled;

    }

    @Override
    public String getFieldName() {
        // Returns the constant name, such as "BENEFICIARY_CODE", not the key "INIbeneficiaryCode".
        return this.name();
    }

}
