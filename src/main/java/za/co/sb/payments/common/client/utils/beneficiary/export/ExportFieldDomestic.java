/*
 * Declares the columns of a beneficiary export for the domestic layout, each constant carrying a
 * lookup key, a mandatory flag, an enabled flag and a format pattern. STANDARD_FIELDS holds every
 * constant in declaration order, and exporters read them through ExportFieldInterface. The enabled
 * flag lives on the shared constant, so setEnabled changes it for every caller at once.
 */
package za.co.sb.payments.common.client.utils.beneficiary.export;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

public enum ExportFieldDomestic implements ExportFieldInterface {

    BENEFICIARY_CODE("INIbeneficiaryCode", true, true, "%s"),
    BENEFICIARY_NAME("INIbeneficiaryName", true, true, "%s"),
    ACCOUNT_NUMBER("PAY_INIaccountNumber", true, true, "%s"),
    IBAN_NUMBER("PAY_INIibanNumber", true, true, "%s"),
    BENEFICIARY_BANK_NAME("PAY_INIbeneficiaryBankName", true, true, "%s"),
    BANK_ADDRESS_1("PAY_INIbankAddress1", true, true, "%s"),
    BANK_ADDRESS_2("PAY_INIbankAddress2", false, true, "%s"),
    BANK_ADDRESS_3("PAY_INIbankAddress3", true, true, "%s"),
    BRANCH_NUMBER("PAY_INIbranchNumber", true, true, "%s"),
    SWIFT_ADDRESS("PAY_INIswiftAddress", true, true, "%s"),
	BENEFICIARY_ADDRESS_1("PAY_INIbeneficiaryAddress1", true, true, "%s"),
	BENEFICIARY_ADDRESS_2("PAY_INIbeneficiaryAddress2", false, true, "%s"),
	BENEFICIARY_ADDRESS_3("PAY_INIbeneficiaryAddress3", false, true, "%s"),
	BENEFICIARY_COUNTRY("PAY_INIbeneficiaryCountry", true, true, "%s"),
	BENEFICIARY_REFERENCE("INIbeneficiaryReference", true, true, "%s"),
	TRANSACTIONLIMIT("PAY_INItransactionLimit", true, true, "%s"),
	TRANSACTIONLIMIT_CURRENCY("PAY_INItransactionLimitCurrency", true, true, "%s"),
    BENEFICIARY_SUBMISSIONMECHANISM("PAY_INIsubmissionMechanism", true, true, "%s"),
	STATUS("PAY_INIstatus", true, true, "%s"),
	BENEFICIARY_TYPE("PAY_INIbeneficiaryType", true, true, "%s"),
	PAY_ALERT_TYPE("PAY_INIpayAlertForExport", false, true, "%s"),
	PAYMENT_TYPE("PAY_INIpaymentType", true, true, "%s"),
	/**
	 * Nineteen of the 23 constants are mandatory. BANK_ADDRESS_2, BENEFICIARY_ADDRESS_2,
	 * BENEFICIARY_ADDRESS_3 and PAY_ALERT_TYPE are optional, while BANK_ADDRESS_3 is mandatory.
	 */
	ACCOUNT_TYPE("PAY_INIaccounttype", true, true, "%s");
	
	/**
	 * Keys are shared with the same-named constants in the other layouts, e.g. BENEFICIARY_CODE
	 * maps to "INIbeneficiaryCode" in all three enums.
	 */
	private String key;
	private boolean	mandatory;
	private boolean isEnabled;
	private String formatSpec;
	public static final Set<ExportFieldDomestic> STANDARD_FIELDS;

	static {
		EnumSet<ExportFieldDomestic> std = EnumSet.noneOf(ExportFieldDomestic.class);
		for(ExportFieldDomestic f : ExportFieldDomestic.values()){
			std.add(f);
		}

		// Iterating this set follows declaration order, so BENEFICIARY_TYPE comes after STATUS
		// here.
		STANDARD_FIELDS = Collections.unmodifiableSet(std);
	}

	private ExportFieldDomestic(String key, boolean mandatory, boolean isEnabled, String format) {
		this.key = key;
		this.mandatory = mandatory;
		this.isEnabled = isEnabled;
		this.formatSpec = format;
	}

	public String getKey() {
		return key;
	}

	/**
	 * isMandatory is not part of ExportFieldInterface, so code holding only the interface cannot
	 * read it.
	 */
	public boolean isMandatory() {
		return mandatory;
	}

	public boolean isEnabled() {
		return isEnabled;
	}

	public String getFormatSpec() {
		return formatSpec;
	}

	/**
	 * This mutates the singleton constant, so disabling a column here also disables it for any
	 * later export that uses this enum.
	 */
	public void setEnabled(boolean isEnabled) {
		this.isEnabled = isEnabled;
	}

	/**
	 * @see za.co.sb.payments.common.client.utils.beneficiary.export.ExportFieldInterface#getFieldName()
	 */
	@Override
	public String getFieldName() {
		// Returns the Java name, e.g. "ACCOUNT_TYPE", while getKey returns "PAY_INIaccounttype".
		return this.name();
	}
}
