/*
 * Builds display text for bill payments: an HTML warning that lists earlier payments, a combined
 * action date and time, localized dynamic field labels, and values taken from a bill's dynamic
 * field list. Every method is static and keeps no state. The dynamic field lookups share one
 * pattern: check the currency and that the field list is non-empty, then return the value of a
 * field whose label matches, or the empty string.
 */
package za.co.sb.payments.common.client.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

import za.co.sb.core.client.internationalizer.Internationalizer;
import za.co.sb.core.client.internationalizer.UnableToFindInternationalizationKeyException;
import za.co.sb.payments.instructionservice.to.BillsTO;
import za.co.sb.payments.instructionservice.to.DynamicFeildValueTO;
import za.co.sb.payments.instructionservice.to.TransactionCRUDTO;

/**
 * Utility methods for bills
 *
 */
public class BillsUtil {

    /**
     * Each String[] in iPlist and fPlist is read as one row of three cells, at indexes 0, 1 and 2,
     * placed under the Date, Channel and Amount headings. Shorter arrays throw
     * ArrayIndexOutOfBoundsException and null lists throw NullPointerException. The result is the
     * fPlist message followed by the iPlist message when both lists have rows, the single message
     * when only one does, and null when both are empty.
     */
    public static String createContinueMessage(String key, List<String[]> iPlist, List<String[]> fPlist, String[] param,
            boolean isCreatePaymrnt) {
        String fpData = null;
        String ipData = null;
        String continuePopupMessage = null;
        String finalMsg = null;
        String interimMsg = null;
        String innerTitle = null;

        // Only the create-payment title receives param as message arguments.
        if (isCreatePaymrnt) {
            innerTitle = Internationalizer.getInstance().retrieveValue("WRNPaymentAlreadyPaidPaymentTitle", param);
        } else {
            innerTitle = Internationalizer.getInstance().retrieveValue("WRNPaymentAlreadyPaidTitle");
        }

        String innerContent = Internationalizer.getInstance().retrieveValue("WRNPaymentAlreadyPaidContent");

        Iterator<String[]> it = iPlist.listIterator();

        String finalString = "<HTML>" + innerTitle
                + "</span><BR><p><&nbsp Date <&nbsp <&nbsp <&nbsp <&nbsp <&nbsp <&nbsp <&nbsp <&nbsp <&nbsp <&nbsp <&nbsp <&nbsp <&nbsp <&nbsp <&nbsp <&nbsp <&nbsp <&nbsp <&nbsp <&nbsp <&nbsp Channel <&nbsp <&nbsp <&nbsp <&nbsp <&nbsp <&nbsp <&nbsp <&nbsp <&nbsp <&nbsp Amount </p> ";

        String interimString = "<HTML>" + innerContent
                + "<BR><p><&nbsp Date <&nbsp <&nbsp <&nbsp <&nbsp <&nbsp <&nbsp <&nbsp <&nbsp <&nbsp <&nbsp <&nbsp <&nbsp <&nbsp <&nbsp <&nbsp <&nbsp <&nbsp <&nbsp <&nbsp <&nbsp <&nbsp Channel <&nbsp <&nbsp <&nbsp <&nbsp <&nbsp <&nbsp <&nbsp <&nbsp <&nbsp <&nbsp Amount </p> ";

        // Rows are appended to ipData in list order, and the message is rebuilt after each row, so
        // it always holds the header plus every row so far.
        while (it.hasNext()) {

            String[] params = it.next();

            if (ipData != null) {
                ipData = ipData + "<&nbsp <t>" + params[0] + "<&nbsp <&nbsp <&nbsp <&nbsp <&nbsp <&nbsp <&nbsp <t> <t> <t> " + params[1] +
                        "<&nbsp <&nbsp <&nbsp <&nbsp <&nbsp <&nbsp <&nbsp <&nbsp <&nbsp <&nbsp <&nbsp <&nbsp <&nbsp <&nbsp  <t> " + params[2] + "<BR><BR>";

                interimMsg = interimString + ipData;
                continuePopupMessage = interimMsg;
            } else {
                ipData = "<&nbsp <t>" + params[0] + "<&nbsp <&nbsp <&nbsp <&nbsp <&nbsp <&nbsp <&nbsp <t> <t> <t> " + params[1] +
                        "<&nbsp <&nbsp <&nbsp <&nbsp <&nbsp <&nbsp <&nbsp <&nbsp <&nbsp <&nbsp <&nbsp <&nbsp <&nbsp <&nbsp  <t> " + params[2] + "<BR><BR>";

                interimMsg = interimString + ipData;
                continuePopupMessage = interimMsg;
            }

        }

        // fPlist rows go under the innerTitle header instead of innerContent, and are accumulated
        // into fpData the same way.
        Iterator<String[]> iter = fPlist.listIterator();

        while (iter.hasNext()) {

            String[] params = iter.next();

            if (fpData != null) {
                fpData = fpData + "<&nbsp <t>" + params[0] + "<&nbsp <&nbsp <&nbsp <&nbsp <&nbsp <&nbsp <&nbsp <t> <t> <t> " + params[1] +
                        "<&nbsp <&nbsp <&nbsp <&nbsp <&nbsp <&nbsp <&nbsp <&nbsp <&nbsp <&nbsp <&nbsp <&nbsp <&nbsp <&nbsp  <t> " + params[2] + "<BR><BR>";

                finalMsg = finalString + fpData;
                continuePopupMessage = finalMsg;
            } else {
                fpData = "<&nbsp <t>" + params[0] + "<&nbsp <&nbsp <&nbsp <&nbsp <&nbsp <&nbsp <&nbsp <t> <t> <t> " + params[1] +
                        "<&nbsp <&nbsp <&nbsp <&nbsp <&nbsp <&nbsp <&nbsp <&nbsp <&nbsp <&nbsp <&nbsp <&nbsp <&nbsp <&nbsp  <t> " + params[2] + "<BR><BR>";

                finalMsg = finalString + fpData;
                continuePopupMessage = finalMsg;
            }

        }

        // Both are non-null only when both lists had rows. Otherwise continuePopupMessage keeps
        // whichever message was built, or null.
        if (finalMsg != null && interimMsg != null) {
            continuePopupMessage = finalMsg + interimMsg;
        }

        return continuePopupMessage;
    }

    /**
     * The calendar day comes from actionDate and the clock time from actionTime, so the two may be
     * separate Date objects. Both are formatted in the JVM default time zone, giving a day-first
     * date, a space, then a 24-hour time.
     */
    public static String getActionDate(Date actionDate, Date actionTime) {

        // Create the date formats for the date and time:
        String datePattern = "dd/MM/yyyy";
        String timePattern = "HH:mm:ss";
        SimpleDateFormat simDate = new SimpleDateFormat(datePattern);
        SimpleDateFormat simTime = new SimpleDateFormat(timePattern);

        String actiondate = simDate.format(actionDate);
        String actiontime = simTime.format(actionTime);

        String actionDateTime = actiondate + " " + actiontime;

        return actionDateTime;
    }

    /**
     * Prefers dueDate and falls back to scheduledDate; returns null when both are null.
     */
    public static Date getDueDate(Date dueDate, Date scheduledDate) {

        if (dueDate != null) {
            return dueDate;
        } else {
            return (scheduledDate != null ? scheduledDate : null);
        }
    }

    /**
     * The key is built from the label with each word capitalised and whitespace removed, so
     * "payment reference" becomes "gINIbillsPaymentReference". Null or empty labels, and labels
     * whose key is not found, are returned unchanged.
     */
    public static String setDynamicLabelValues(String namkey) {

        try {
            return StringUtils.isNotEmpty(namkey) ?
                    Internationalizer.getInstance().retrieveValue("gINIbills".concat(StringUtils.deleteWhitespace(StringUtils.capitaliseAllWords(namkey))))
                    :
                    namkey;
        } catch (UnableToFindInternationalizationKeyException e) {
            return namkey;
        }
    }

    // honour selection index for single additional info.
    public static int getSelectionIndex(int additionalInformationSize) {
        // Returns 0 only when there is at most one item, and -1 for two or more.
        return (additionalInformationSize > 1 ? -1 : 0);
    }

    /**
     * Only bills whose currency is MZN, in any case, are searched. The label must exactly match
     * one of the three names (case-sensitive, unlike the lookups below), and the value of a
     * matching field is returned. A null transactionCRUDTO throws NullPointerException.
     */
    public static String populateEntityOrContributorName(TransactionCRUDTO transactionCRUDTO) {
        if (Objects.nonNull(transactionCRUDTO.getBillsTO())
                && StringUtils.equalsIgnoreCase("MZN", transactionCRUDTO.getBillsTO().getCurrencyCode())
                && Objects.nonNull(transactionCRUDTO.getBillsTO().getDynamicFeildValueTO())
                && CollectionUtils.isNotEmpty(transactionCRUDTO.getBillsTO().getDynamicFeildValueTO().getDynamicFeildList())) {
            List<String> entityList = Stream.of(new String[]{"Contributor name", "Customer name", "Entity name"})
                    .collect(Collectors.toList());
            return transactionCRUDTO.getBillsTO().getDynamicFeildValueTO().getDynamicFeildList().stream()
                    .filter(dynamic -> entityList.contains(dynamic.getDynamicLabel()))
                    .map(DynamicFeildValueTO::getDynamicValue).findAny().orElse("");
        }
        return "";
    }

    /**
     * True whenever isMozBillsTransaction is set; otherwise true only when entityName is
     * non-empty.
     */
    public static boolean checkCreditTransaction(String entityName, boolean isMozBillsTransaction) {
        return isMozBillsTransaction || StringUtils.isNotEmpty(entityName);
    }

    /**
     * The currency check reads getTransactionLimitCurrency and accepts TZS or USD in any case,
     * whereas getBillStatusCode reads getCurrencyCode. A null billsTO yields the empty string.
     */
    public static String getPayerName(BillsTO billsTO) {
        if (Objects.nonNull(billsTO) && (StringUtils.equalsIgnoreCase("TZS", billsTO.getTransactionLimitCurrency())
                || StringUtils.equalsIgnoreCase("USD", billsTO.getTransactionLimitCurrency()))
                && Objects.nonNull(billsTO.getDynamicFeildValueTO())
                && CollectionUtils.isNotEmpty(billsTO.getDynamicFeildValueTO().getDynamicFeildList())) {
            return billsTO.getDynamicFeildValueTO().getDynamicFeildList().stream()
                    .filter(dynamic -> StringUtils.equalsIgnoreCase("Payer name", dynamic.getDynamicLabel()))
                    .map(DynamicFeildValueTO::getDynamicValue).findAny().orElse("");
        }
        return "";
    }

    /**
     * Appends a space and the payer name, then cuts the result to 35 characters. A 30-character
     * reference with a 10-character name gives 41 characters, trimmed to the reference, the space
     * and the first 4 letters of the name. With an empty or null payer name, the reference is
     * returned as it is.
     */
    public static String populateBillerReference(String payerName, String billerReference) {
        return StringUtils.isNotEmpty(payerName) ?
                StringUtils.left(billerReference.concat(" ").concat(payerName), 35)
                : billerReference;
    }

    /**
     * Same search as getPayerName, but for the label "Bill status code", and the currency is read
     * from getCurrencyCode.
     */
    public static String getBillStatusCode(BillsTO billsTO) {
        if (Objects.nonNull(billsTO) && (StringUtils.equalsIgnoreCase("TZS", billsTO.getCurrencyCode())
                || StringUtils.equalsIgnoreCase("USD", billsTO.getCurrencyCode()))
                && Objects.nonNull(billsTO.getDynamicFeildValueTO())
                && CollectionUtils.isNotEmpty(billsTO.getDynamicFeildValueTO().getDynamicFeildList())) {
            return billsTO.getDynamicFeildValueTO().getDynamicFeildList().stream()
                    .filter(dynamic -> StringUtils.equalsIgnoreCase("Bill status code", dynamic.getDynamicLabel()))
                    .map(DynamicFeildValueTO::getDynamicValue).findAny().orElse("");
        }
        return "";
    }
}
