/*
 * Declares the columns of a beneficiary export for the CDI layout, each constant carrying a lookup
 * key, a mandatory flag, an enabled flag and a format pattern. STANDARD_FIELDS collects every
 * constant, and exporters read the columns through ExportFieldInterface. Because each enum
 * constant is a single instance, a flag changed through setEnabled is seen by every user of that
 * constant until it is set again.
 */
package za.co.sb.payments.common.client.utils.beneficiary.export;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

public enum ExportFieldCDI implements ExportFieldInterface {

	BENEFICIARY_CODE("INIbeneficiaryCode", true, true, "%s"),
	BENEFICIARY_NAME("INIbeneficiaryName", true, true, "%s"),
	CDI_NUMBER("PAY_INIcdiNumber", false, true, "%s"),
	BENEFICIARY_COUNTRY("PAY_INIbeneficiaryCountry", true, true, "%s"),
	BENEFICIARY_REFERENCE("INIbeneficiaryReference", true, true, "%s"),
	TRANSACTIONLIMIT("PAY_INItransactionLimit", true, true, "%s"),
	TRANSACTIONLIMIT_CURRENCY("PAY_INItransactionLimitCurrency", true, true, "%s"),
	BENEFICIARY_SUBMISSIONMECHANISM("PAY_INIsubmissionMechanism", true, true, "%s"),
	STATUS("PAY_INIstatus", true, true, "%s"),
	BENEFICIARY_TYPE("PAY_INIbeneficiaryType", true, true, "%s"),
	PAY_ALERT_TYPE("PAY_INIpayAlertForExport", false, true, "%s"),
	/**
	 * Ten of the twelve constants are mandatory (CDI_NUMBER and PAY_ALERT_TYPE are not), and every
	 * constant starts enabled with the pattern "%s".
	 */
	PAYMENT_TYPE("PAY_INIpaymentType", true, true, "%s");

	private String key;
	private boolean	mandatory;
	private boolean isEnabled;
	private String formatSpec;

	public static final Set<ExportFieldCDI> STANDARD_FIELDS;

	static {
		EnumSet<ExportFieldCDI> std = EnumSet.noneOf(ExportFieldCDI.class);
		for(ExportFieldCDI f : ExportFieldCDI.values()){
			std.add(f);
		}

		// An EnumSet iterates in declaration order, and the unmodifiable wrapper stops callers
		// from adding or removing entries.
		STANDARD_FIELDS = Collections.unmodifiableSet(std);
	}

	private ExportFieldCDI(String key, boolean mandatory, boolean isEnabled, String format) {
		this.key = key;
		this.mandatory = mandatory;
		this.isEnabled = isEnabled;
		this.formatSpec = format;
	}

	public String getKey() {
		return key;
	}

	public boolean isMandatory() {
		return mandatory;
	}

	public boolean isEnabled() {
		return isEnabled;
	}

	public String getFormatSpec() {
		return formatSpec;
	}

	public void setEnabled(boolean isEnabled) {
		this.isEnabled = isEnabled;
	}

	/**
	 * @see za.co.sb.payments.common.client.utils.beneficiary.export.ExportFieldInterface#getFieldName()
	 */
	@Override
	public String getFieldName() {
		// Returns the constant name rather than its key, e.g. "CDI_NUMBER" instead of
		// "PAY_INIcdiNumber".
		return this.name();
	}
}
