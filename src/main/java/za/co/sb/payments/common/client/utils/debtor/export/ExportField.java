/*
 * Defines the fixed set of debtor export columns, each carrying a lookup key, a mandatory flag, an
 * enabled flag and a "%s" format spec exposed through ExportFieldInterface. STANDARD_FIELDS is
 * built once from all constants. Because enum constants are single shared instances, setEnabled
 * changes the flag for every caller in the running program.
 */
package za.co.sb.payments.common.client.utils.debtor.export;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

import za.co.sb.payments.common.client.utils.beneficiary.export.ExportFieldInterface;

public enum ExportField implements ExportFieldInterface {

	
	DEBTOR_CODE("PAY_INIdebtorCode", true, true, "%s"),
	DEBTOR_NAME("PAY_INIdebtorName", true, true, "%s"),
	ACCOUNT_NUMBER("PAY_INIaccountNumber", true, true, "%s"),
	IBAN_NUMBER("PAY_INIiban", true, true, "%s"),
	BANK_BRANCH_NAME("PAY_INIbankSlashBranchName", true, true,"%s"),
	DEBTOR_BANK_ADDRESS_1("PAY_INIdebtorBankAddress1", false, true, "%s"),
	DEBTOR_BANK_ADDRESS_2("PAY_INIdebtorBankAddress2", false, true, "%s"),
	DEBTOR_BANK_ADDRESS_3("PAY_INIdebtorBankAddress3", true, true, "%s"),
	SORT_CODE("PAY_INIsortCode", true, true,"%s"),
	BIC_SWIFT("PAY_INIbicSwift", true, true, "%s"),
	DEBTOR_ADDRESS_1("PAY_INIdebtorAddress1", true, true, "%s"),
	DEBTOR_ADDRESS_2("PAY_INIdebtorAddress2", false, true, "%s"),
	DEBTOR_ADDRESS_3("PAY_INIdebtorAddress3", false, true, "%s"),
	DEBTOR_COUNTRY("PAY_INIdebtorCountry", true, true, "%s"),
	DEBTOR_REFERANCE("PAY_INIdebtorReference", true, true, "%s"),
	TRANSACTION_LIMIT("PAY_INItransactionLimit", true, true, "%s"),
	TRANSACTION_LIMIT_CURRENCY("PAY_INItransactionLimitCurrency", true, true, "%s"),
	SUBMISSION_MECHANISM("PAY_INIsubmissionMechanism", true, true, "%s"),	
	STATUS("PAY_INIstatus", true, true, "%s"),
	COLLECTION_TYPE("PAY_INIcollectionTypes", true, true, "%s"),
	ACCOUNT_TYPE("PAY_INIaccounttype", true, true , "%s"),
	;

	private String key;
	private boolean mandatory;
	/**
	 * The only mutable field, so the only state that can differ between two reads of the same
	 * constant.
	 */
	private boolean isEnabled;
	private String formatSpec;
	
	public static final Set<ExportField> STANDARD_FIELDS;

	static {
	    // EnumSet iterates in declaration order, so the set lists columns in the order the
	    // constants appear above.
	    EnumSet<ExportField> std = EnumSet.noneOf(ExportField.class);
	    for (ExportField f : ExportField.values()) {
	        std.add(f);
	    }
	    // Callers can read but not add or remove fields; this does not freeze each constant's
	    // enabled flag.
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
		return key;
	}
    
	
	public boolean isMandatory() {
		return mandatory;
	}
	
	@Override
	public boolean isEnabled() {
		return isEnabled;
	}
	
	@Override
	public String getFormatSpec() {
		return formatSpec;
	}
	
	public void setEnabled(boolean isEnabled) {
		this.isEnabled = isEnabled;
	}
	
	@Override
	public String getFieldName() {
		// Returns the constant name such as DEBTOR_CODE, not the lookup key.
		return name();
	}
}
