/*
 * Declares the columns of a beneficiary export for the international layout. It adds personal
 * identification, locality, nationality and sending and receiving bank columns to the fields the
 * domestic layout also has. Each constant carries a lookup key, a mandatory flag, an enabled flag
 * and a format pattern. STANDARD_FIELDS holds every constant in declaration order, and exporters
 * read them through ExportFieldInterface. The enabled flag sits on the shared constant, so
 * setEnabled affects every user of it.
 */
package za.co.sb.payments.common.client.utils.beneficiary.export;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

public enum ExportFieldInternational implements ExportFieldInterface {

	/**
	 * BENEFICIARY_TYPE is declared first here, so it leads the iteration order of STANDARD_FIELDS,
	 * unlike the domestic layout where it comes near the end.
	 */
	BENEFICIARY_TYPE("PAY_INIbeneficiaryType", true, true, "%s"),
	/**
	 * The name and key differ here: getFieldName gives "ENTITY_CATEGORY" but getKey gives
	 * "INIentityType".
	 */
	ENTITY_CATEGORY("INIentityType", false, true, "%s"),
	BENEFICIARY_CODE("INIbeneficiaryCode", true, true, "%s"),
	BENEFICIARY_NAME("INIbeneficiaryName", true, true, "%s"),
	BENEFICIARY_SURNAME("INIsurName", false, true, "%s"),
	GENDER("INIgender", false, true, "%s"),
	IDENTIFICATION_TYPE("INIidentificationType", false, true, "%s"),
	IDENTIFICATION_NUMBER("INIidentificationNumber", false, true, "%s"),
	PASSPORT_COUNTRY("INIpassportCountry", false, true, "%s"),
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
	SUBURB("INIsuburb", false, true, "%s"),
	CITY("INIcity", false, true, "%s"),
	POSTALCODE("INIpostZipCode", false, true, "%s"),
	STATE_OR_PROVINCE("INIstateProvince", false, true, "%s"),
	BENEFICIARY_COUNTRY("PAY_INIbeneficiaryCountry", true, true, "%s"),
	NATIONALITY("INInationality", false, true, "%s"),
	BENEFICIARY_REFERENCE("INIbeneficiaryReference", true, true, "%s"),
	TRANSACTIONLIMIT("PAY_INItransactionLimit", true, true, "%s"),
	TRANSACTIONLIMIT_CURRENCY("PAY_INItransactionLimitCurrency", true, true, "%s"),
	RECEIVERS_BIC("PAY_INIreceiversBIC", false, true, "%s"),
	RECEIVERS_BANKNAME("PAY_INIreceiversBankName", false, true, "%s"),
	RECEIVERS_BANKCITY("PAY_INIreceiversBankCity", false, true, "%s"),
	SENDERS_BIC("PAY_INIsendersBIC", false, true, "%s"),
	SENDERS_BANKNAME("PAY_INIsendersBankName", false, true, "%s"),
	SENDERS_BANKCITY("PAY_INIsendersBankCity", false, true, "%s"),
	BENEFICIARY_SUBMISSIONMECHANISM("PAY_INIsubmissionMechanism", true, true, "%s"),
	STATUS("PAY_INIstatus", true, true, "%s"),
	PAY_ALERT_TYPE("PAY_INIpayAlertForExport", false, true, "%s"),
	PAYMENT_TYPE("PAY_INIpaymentType", true, true, "%s"),
	/**
	 * Of the 40 constants, 19 are mandatory and 21 are optional. The optional ones include all
	 * personal, locality and sender/receiver bank columns, BANK_ADDRESS_2 and PAY_ALERT_TYPE.
	 */
	ACCOUNT_TYPE("PAY_INIaccounttype", true, true, "%s");
	
	private String key;
	private boolean	mandatory;
	private boolean isEnabled;
	private String formatSpec;

	public static final Set<ExportFieldInternational> STANDARD_FIELDS;

	static {
		EnumSet<ExportFieldInternational> std = EnumSet.noneOf(ExportFieldInternational.class);
		for(ExportFieldInternational f : ExportFieldInternational.values()){
			std.add(f);
		}

		// Only the unmodifiable view is published, so the set's contents stay fixed after class
		// initialisation.
		STANDARD_FIELDS = Collections.unmodifiableSet(std);
	}

	private ExportFieldInternational(String key, boolean mandatory, boolean isEnabled, String format) {
		this.key = key;
		this.mandatory = mandatory;
		this.isEnabled = isEnabled;
		this.formatSpec = format;
	}

	public String getKey() {
		return key;
	}

	/**
	 * Not exposed through ExportFieldInterface, so reading it needs this concrete type.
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
	 * Changes the flag on the single shared constant, not on a per-export copy.
	 */
	public void setEnabled(boolean isEnabled) {
		this.isEnabled = isEnabled;
	}

	/**
	 * @see za.co.sb.payments.common.client.utils.beneficiary.export.ExportFieldInterface#getFieldName()
	 */
	@Override
	public String getFieldName() {
		// Returns the enum name, e.g. "SWIFT_ADDRESS", not the key "PAY_INIswiftAddress".
		return this.name();
	}
}
