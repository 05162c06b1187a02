/*
 * Defines the columns of a biller export. Each constant carries a label key, a mandatory flag, an
 * enabled flag and a format string, and exposes them through ExportFieldInterface, with the
 * constant's own name as the field name. STANDARD_FIELDS holds every constant, all constants start
 * enabled, and all use "%s" as their format.
 */
package za.co.sb.payments.common.client.utils.biller.export;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

import za.co.sb.payments.common.client.utils.beneficiary.export.ExportFieldInterface;

public enum ExportBiller implements ExportFieldInterface {
    /**
     * The constructor arguments are label key, mandatory flag, enabled flag and format; the
     * declaration order here is also the iteration order of STANDARD_FIELDS.
     */
    BILLER_ID("PAY_INIexportBillerId", true, true, "%s"),
    RRS_IDENTIFIER("PAY_INIcin", true, true, "%s"),
    CDI_NUMBER("PAY_INIcdiNumber", true, true, "%s"),
    BILLER_NAME("PAY_INIbillerName", true, true, "%s"),
    BILLER_TYPE("PAY_INIbillerType",true, true, "%s"),
    STATUS("PAY_INIstatus",true, true, "%s"),
    COUNTRY("PAY_INIbopPostalAddressCountryLbl",true, true, "%s"),
    ADDRESS_LINE_1("PAY_INIbopAddress1Lbl2",true, true, "%s"),
    ADDRESS_LINE_2("PAY_INIbopAddress2Lbl2",false, true, "%s"),
    ACCOUNT_NAME("PAY_INIacctName",false, true, "%s"),
    ACCOUNT_NUMBER("PAY_INIaccountNumber",true, true, "%s"),
    CURRENCY("PAY_INIcurrency066",false, true, "%s"),
    BIC_SWIFT("PAY_INIbicSwift",false, true, "%s"),
    POSTING_METHOD("PAY_INIPostingMethod",false, true, "%s"),
	BANK_NAME("PAY_INIbankName1",true, true, "%s"),
	BRANCH_NAME("PAY_INIbranchName",true, true, "%s"),
	POSTING_OPTION("PAY_INIpostingOption",false, true, "%s"),
	PAYMENT_METHOD("INIpaymentMethod",false, true, "%s"),
	CHANNELS_AVAILABLE("INIchannelsAvailable",false, true, "%s"),
	Validation_Type("INIvalidationType",false, true, "%s"),
	HOSTTOHOST_FREQUENCY("INIhostToHostFrequency",false, true, "%s"),
	REFERENCE_NAME("PAY_INIreferencename", false, true, "%s"),
	VALIDATION_RULE("PAY_INIvalidationType", false, true, "%s"), ;

    private String      key;
    private boolean     mandatory;
    /**
     * This is mutable state on an enum constant, so setEnabled changes it for every user of that
     * constant in the running program, not for a single export.
     */
    private boolean     isEnabled;
    private String      formatSpec;

    public static final Set<ExportBiller> STANDARD_FIELDS;

    static {
        // EnumSet iterates in declaration order, and the set is wrapped read-only, so callers
        // cannot add or remove fields.
        EnumSet<ExportBiller> std = EnumSet.noneOf(ExportBiller.class);
        for (ExportBiller f : ExportBiller.values()) {
            std.add(f);
        }
        STANDARD_FIELDS = Collections.unmodifiableSet(std);
    }

    private ExportBiller(String key, boolean mandatory, boolean isEnabled, String format) {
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
        return this.name();
    }

}
