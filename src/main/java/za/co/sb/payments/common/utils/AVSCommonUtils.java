package za.co.sb.payments.common.utils;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.apache.commons.lang.StringUtils;

/**
 * Account verification (AVS) helpers shared by the client and the server: status codes, account
 * types, the taking-part institutions and the user's time zone.
 */
public class AVSCommonUtils {

    private static final String DATE_TIME_FORMAT = "dd/MM/yyyy HH:mm:ss";

    /**
     * Account types: the code, its i18n key and the English name of that key.
     */
    private static final String[][] ACCOUNT_TYPES = {
        { "1", "INIcurrentcheque", "Current/Cheque" },
        { "2", "INIsavings", "Savings" },
        { "3", "INItransmission", "Transmission" },
        { "4", "INIbond", "Bond" },
        { "5", "INIinvestment", "Investment" },
        { "0", "INIunknown", "Unknown" }
    };

    /**
     * The institutions that take part in account verification.
     */
    private static final List<String> FAPS = Collections.unmodifiableList(Arrays.asList(
            "ABSA", "African Bank", "Capitec", "FNB", "Investec", "Nedbank", "Standard Bank"));

    /**
     * Those of the taking-part institutions that also take bank-verified (BVA) checks.
     */
    private static final List<String> BVA_FAPS = Collections.unmodifiableList(Arrays.asList(
            "ABSA", "FNB", "Nedbank", "Standard Bank"));

    public String ifNullAssignEmptyString(Object value) {
        return value == null ? "" : value.toString();
    }

    /**
     * Returns the value, or the empty String for null, blank or the text "null".
     */
    public String checkAndReturnValue(String fieldValue) {
        return StringUtils.isBlank(fieldValue) || "null".equals(fieldValue) ? "" : fieldValue;
    }

    /**
     * The answer of one verification check: Y "Yes", N "No", U "Unverified", anything else "".
     */
    public String getStatusFromStatusCode(String statusCode) {
        return fromYesNoUnverified(statusCode, "Yes", "No");
    }

    /**
     * The state of the account: Y "Open", N "Closed", U "Unverified", anything else "".
     */
    public String getAccountStatusFromStatusCode(String statusCode) {
        return fromYesNoUnverified(statusCode, "Open", "Closed");
    }

    private String fromYesNoUnverified(String statusCode, String yes, String no) {
        if ("Y".equals(statusCode)) {
            return yes;
        } else if ("N".equals(statusCode)) {
            return no;
        } else if ("U".equals(statusCode)) {
            return "Unverified";
        }
        return "";
    }

    /**
     * The i18n key of the account type code, or null for an unknown code.
     */
    public String getAccountTypeKeyFromCode(String accountTypeCode) {
        for (String[] accountType : ACCOUNT_TYPES) {
            if (accountType[0].equals(accountTypeCode)) {
                return accountType[1];
            }
        }
        return null;
    }

    /**
     * The code of the account type name, ignoring case, or the empty String for an unknown name.
     */
    public String getAccountTypeCodeFromName(String accountTypeName) {
        for (String[] accountType : ACCOUNT_TYPES) {
            if (accountType[2].equalsIgnoreCase(accountTypeName)) {
                return accountType[0];
            }
        }
        return "";
    }

    public List<String> getFAPS() {
        return FAPS;
    }

    public List<String> getBVAFAPS() {
        return BVA_FAPS;
    }

    /**
     * The time zone of the id, or the JVM's default zone for a null or empty id.
     */
    public TimeZone getUserTimeZone(String zoneId) {
        return StringUtils.isEmpty(zoneId) ? TimeZone.getDefault() : TimeZone.getTimeZone(zoneId);
    }

    /**
     * The date as "dd/MM/yyyy HH:mm:ss" in the time zone of the id, or the empty String for a
     * null date.
     */
    public String getDateInUserTimeZone(Date date, String zoneId) {
        if (date == null) {
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat(DATE_TIME_FORMAT);
        format.setTimeZone(getUserTimeZone(zoneId));
        return format.format(date);
    }
}
