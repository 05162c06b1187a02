/*
 * Drives BeneficiaryExportUtils through its three exports, the full beneficiary list, unused
 * beneficiaries and dormant beneficiaries, in CSV and fixed-length form, and checks the lines with
 * the ExportOutput helpers. The utils builder sets up two beneficiaries, a domestic one with an
 * alert and an international one pending update, along with the field sets, payment types and
 * account type names; export then receives a translated beneficiary type text that picks the
 * layout. Fixed-length checks slice a line by a field's position in the named XML configuration.
 */
package za.co.sb.payments.common.client.utils.beneficiary.export;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static za.co.sb.payments.common.client.utils.export.ExportOutput.cell;
import static za.co.sb.payments.common.client.utils.export.ExportOutput.date;
import static za.co.sb.payments.common.client.utils.export.ExportOutput.field;
import static za.co.sb.payments.common.client.utils.export.ExportOutput.lines;
import static za.co.sb.payments.common.client.utils.export.ExportOutput.width;

import java.io.StringWriter;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.junit.Test;

import za.co.sb.core.client.internationalizer.Internationalizer;
import za.co.sb.payments.common.client.utils.beneficiary.BeneficiaryExportDataProvider;
import za.co.sb.payments.common.client.utils.beneficiary.export.BeneficiaryExportUtils.DelimiterType;
import za.co.sb.payments.common.client.utils.beneficiary.export.BeneficiaryExportUtils.SortOrder;
import za.co.sb.payments.to.beneficiaries.AlertDetailsListTO;
import za.co.sb.payments.to.beneficiaries.AlertDetailsTO;
import za.co.sb.payments.to.beneficiaries.BeneficiaryDetailTO;
import za.co.sb.payments.to.beneficiaries.BeneficiaryExportTO;
import za.co.sb.payments.to.counterparties.CounterPartyListTO;
import za.co.sb.payments.to.counterparties.DormantCounterpartyListTO;
import za.co.sb.payments.to.counterparties.DormantCounterpartyTO;

public class BeneficiaryExportUtilsTest {

    /**
     * Configuration of the full layout, whose total width and field positions are used to slice
     * fixed-length lines.
     */
    private static final String ALL_CONFIG = "BenfExport_BALL-01.00.xml";

    /**
     * The caller's provider: texts and statuses from the Internationalizer, its own date and
     * amount formats.
     */
    static class Provider implements BeneficiaryExportDataProvider {
        @Override
        public String retrieveEntityStatus(String action, String authoriseStatus) {
            // Action N asks for the entity status, any other action for the authorisation status
            // of that action and authorise status; with the test data this gives Active and
            // Pending update authorisation.
            return "N".equals(action) ? Internationalizer.getInstance().retreiveEntityStatus(action)
                    : Internationalizer.getInstance().retreiveAuthorisationStatus(action, authoriseStatus);
        }

        @Override
        public String getFormattedDate(Date date) {
            // The one-argument form uses the year/month/day pattern, which is what the dormant
            // export's dates show.
            return getFormattedDate(date, "yyyy/MM/dd");
        }

        @Override
        public String getFormattedDate(Date date, String format) {
            return new SimpleDateFormat(format).format(date);
        }

        @Override
        public String getFormattedAmount(String amount, String currencyCode) {
            // Puts the currency code and a space before the amount, so 150.00 in ZAR becomes ZAR
            // 150.00 in the dormant export.
            return currencyCode + " " + amount;
        }

        @Override
        public String retrieveValue(String key) {
            return Internationalizer.getInstance().retrieveValue(key);
        }
    }

    /**
     * Supplies the translated beneficiary type texts, such as the one for INIall, that export
     * receives.
     */
    private static String text(String key) {
        return Internationalizer.getInstance().retrieveValue(key);
    }

    /** A domestic beneficiary with an alert, and an international one pending update. */
    private static BeneficiaryExportUtils utils(DelimiterType delimiter) {
        BeneficiaryExportTO domestic = new BeneficiaryExportTO();
        domestic.setReferenceIDX("B2");
        domestic.setCounterPartyName("Bob");
        // In the output this row's Bank address 1 and 2 cells come from the branch and town names,
        // while the row with classification 02 fills Bank address 1 from bankAddress1.
        domestic.setInstrumentClassification("01");
        domestic.setBankBranchName("Rosebank");
        domestic.setBankTownName("Johannesburg");
        // Code 2 is turned into Savings through the account type map set below.
        domestic.setAccountType("2");
        domestic.setCdiNumber("CDI0004417");
        domestic.setTransactionLimit(new BigDecimal("100.00"));
        domestic.setAction("N");
        AlertDetailsTO alert = new AlertDetailsTO();
        alert.setAlertType("EMAIL");
        alert.setEmailOrNumber("bob@example.com");
        domestic.setAlertDetailsListTO(new AlertDetailsListTO());
        domestic.getAlertDetailsListTO().getAlertDetailsList().add(alert);

        BeneficiaryExportTO international = new BeneficiaryExportTO();
        // The lower-case code a1 tests case-insensitive sorting against B2.
        international.setReferenceIDX("a1");
        international.setCounterPartyName("Al");
        international.setInstrumentClassification("02");
        international.setBankAddress1("1 Wall St");
        international.setAction("U");
        international.setAuthoriseStatus("P");

        BeneficiaryExportUtils utils = new BeneficiaryExportUtils(new Provider(), delimiter, SortOrder.ASCENDING);
        utils.setData(new ArrayList<BeneficiaryExportTO>(Arrays.asList(domestic, international)));
        // Each beneficiary type has its own field set; all four are set so any type text can be
        // exported.
        utils.setFields(ExportField.STANDARD_FIELDS);
        utils.setCdiFields(ExportFieldCDI.STANDARD_FIELDS);
        utils.setDomesticFields(ExportFieldDomestic.STANDARD_FIELDS);
        utils.setInternationalFields(ExportFieldInternational.STANDARD_FIELDS);
        Map<String, String> payments = new HashMap<String, String>();
        // Payment types are keyed by beneficiary code; the comma-separated text comes out as
        // EFT;RTC in CSV and in 35-character slots in fixed-length form.
        payments.put("B2", "EFT, RTC");
        utils.setPayment(payments);
        utils.setAccountTypeMap(Collections.singletonMap("2", "Savings"));
        return utils;
    }

    @Test
    public void exportsBeneficiariesAsCsv() throws Exception {
        BeneficiaryExportUtils utils = utils(DelimiterType.COMMA);
        // Customer details add two lines, titles and values, after the opening line; without them
        // the beneficiary column titles come second.
        utils.setCustomerDetails(new String[] { "Acme", "123" });
        StringWriter out = new StringWriter();
        utils.export(out, text("INIall"));

        List<String> lines = lines(out);
        // Seven lines: opening line, customer titles, customer values, column titles, two
        // beneficiary rows and the closing line.
        assertEquals(7, lines.size());
        // Text cells in this export carry three quote characters on each side, while titles and
        // the transaction limit are unquoted.
        assertEquals("001,\"\"\"bAll\"\"\",\"\"\"01.00\"\"\",", lines.get(0));
        assertEquals("Customer name,Customer number,", lines.get(1));
        assertEquals("\"\"\"Acme\"\"\",\"\"\"123\"\"\",", lines.get(2));
        String titles = lines.get(3);
        assertTrue(titles.startsWith("Beneficiary type,Entity type,Beneficiary code,Beneficiary name,"));
        // sorted by code, ignoring case
        String international = lines.get(4);
        // In code-point order B2 would come first because B is 66 and a is 97; a1 leading shows
        // the sort ignores case.
        assertEquals("\"\"\"a1\"\"\"", cell(titles, international, ",", "Beneficiary code"));
        assertEquals("\"\"\"Pending update authorisation\"\"\"", cell(titles, international, ",", "Status"));
        assertEquals("\"\"\"N\"\"\"", cell(titles, international, ",", "Entity type"));
        assertEquals("\"\"\"1 Wall St\"\"\"", cell(titles, international, ",", "Bank address 1"));
        String domestic = lines.get(5);
        assertEquals("\"\"\"Active\"\"\"", cell(titles, domestic, ",", "Status"));
        assertEquals("\"\"\"EFT;RTC\"\"\"", cell(titles, domestic, ",", "Payment types"));
        // Unlike the dormant export's amount, the limit is the bare number with no currency
        // prefix.
        assertEquals("100.00", cell(titles, domestic, ",", "Transaction limit"));
        assertEquals("\"\"\"Rosebank\"\"\"", cell(titles, domestic, ",", "Bank address 1"));
        assertEquals("\"\"\"Johannesburg\"\"\"", cell(titles, domestic, ",", "Bank address 2"));
        assertEquals("\"\"\"EMAIL\"\"\"", cell(titles, domestic, ",", "Alert type 1"));
        assertEquals("\"\"\"bob@example.com\"\"\"", cell(titles, domestic, ",", "Email or number 1"));
        assertEquals("\"\"\"Savings\"\"\"", cell(titles, domestic, ",", "Account type"));
        // The closing line holds 003 and 2, the same 2 as the number of beneficiary rows here.
        assertEquals("003,2,", lines.get(6));
    }

    @Test
    public void exportsBeneficiariesAsFixedLength() throws Exception {
        StringWriter out = new StringWriter();
        // Without customer details there are five lines: opening line, titles, two rows and the
        // closing line.
        utils(DelimiterType.TAB).export(out, text("INIall"));

        List<String> lines = lines(out);
        assertEquals(5, lines.size());
        // The export name bAll is padded to 15 characters before the version.
        assertEquals("001bAll           01.00", lines.get(0));
        // Titles are padded or cut to their widths too: Beneficiary type fills 35 characters and
        // Entity type is cut to 10, Entity typ.
        assertTrue(lines.get(1).startsWith("Beneficiary type                   Entity typBeneficiary code"));
        String domestic = lines.get(3);
        assertEquals(width(ALL_CONFIG), domestic.length());
        assertEquals(StringUtils.rightPad("B2", 35), field(ALL_CONFIG, domestic, "referenceIDX"));
        // The payment types field holds ten 35-character slots, EFT, RTC and eight blank ones, 350
        // characters in all.
        assertEquals(StringUtils.rightPad("EFT", 35) + StringUtils.rightPad("RTC", 35 * 9),
                field(ALL_CONFIG, domestic, "paymentTypeNames"));
        assertEquals(StringUtils.rightPad("100.00", 20), field(ALL_CONFIG, domestic, "transactionLimit"));
        assertEquals(StringUtils.rightPad("a1", 35), field(ALL_CONFIG, lines.get(2), "referenceIDX"));
        // The fixed-length closing line is 003 followed by the count zero-padded to five digits,
        // 00002, with no delimiters.
        assertEquals("00300002", lines.get(4));
    }

    @Test
    public void eachBeneficiaryTypeUsesItsOwnConfiguration() throws Exception {
        // Each row pairs a beneficiary type key with the name the opening line must show and the
        // number of field constants in that type's set.
        Object[][] types = { { "INIall", "bAll", ExportField.values().length },
            { "PAY_INIcompany", "bCDI", ExportFieldCDI.values().length },
            { "INIdomesticOnly", "bDom", ExportFieldDomestic.values().length },
            { "INIdomesticAndOrInternational", "bDfx", ExportFieldInternational.values().length } };
        for (Object[] type : types) {
            StringWriter out = new StringWriter();
            utils(DelimiterType.COMMA).export(out, text((String) type[0]));
            List<String> lines = lines(out);
            assertEquals("001,\"\"\"" + type[1] + "\"\"\",\"\"\"01.00\"\"\",", lines.get(0));
            // one column per constant, the alert constant taking eight
            assertEquals((Integer) type[2] + 7 + 1, lines.get(1).split(",", -1).length);
            // No customer details are set, so the closing line is the fifth line.
            assertEquals("003,2,", lines.get(4));
        }
    }

    @Test
    public void failedExportsReachTheCaller() throws Exception {
        try {
            // A type text matching none of the four types throws a RuntimeException rather than
            // writing an empty export.
            utils(DelimiterType.COMMA).export(new StringWriter(), "No such type");
            fail("unmatched export type");
        } catch (RuntimeException expected) {
        }
        BeneficiaryExportUtils utils = new BeneficiaryExportUtils(new Provider(), DelimiterType.COMMA, SortOrder.ASCENDING);
        // no configuration file has this version
        utils.setVersion("02.00");
        try {
            // An empty list still throws, so the configuration is loaded regardless of how many
            // rows there are.
            utils.exportUnusedBeneficiaries(new StringWriter(), new CounterPartyListTO());
            fail("missing configuration");
        } catch (RuntimeException expected) {
        }
    }

    @Test
    public void disabledFieldsAreDropped() throws Exception {
        // setEnabled changes enum constants shared across the whole JVM, so the finally block
        // turns them back on or later tests would see these fields off.
        ExportField.BENEFICIARY_NAME.setEnabled(false);
        ExportField.PAY_ALERT_TYPE.setEnabled(false);
        ExportFieldCDI.CDI_NUMBER.setEnabled(false);
        try {
            StringWriter out = new StringWriter();
            utils(DelimiterType.COMMA).export(out, text("INIall"));
            List<String> lines = lines(out);
            String titles = lines.get(1);
            String domestic = lines.get(3);
            assertEquals("\"\"\"B2\"\"\"", cell(titles, domestic, ",", "Beneficiary code"));
            // A disabled field keeps its title and column, but its cell is empty, six quote
            // characters; disabling PAY_ALERT_TYPE empties Alert type 1.
            assertEquals("\"\"\"\"\"\"", cell(titles, domestic, ",", "Beneficiary name"));
            assertEquals("\"\"\"\"\"\"", cell(titles, domestic, ",", "Alert type 1"));
            // a type's own set: the CDI number goes, the beneficiary name stays
            out = new StringWriter();
            utils(DelimiterType.COMMA).export(out, text("PAY_INIcompany"));
            lines = lines(out);
            // The company type reads ExportFieldCDI, so the ExportField switches above do not
            // apply to it.
            assertEquals("\"\"\"\"\"\"", cell(lines.get(1), lines.get(3), ",", "CDI number"));
            assertEquals("\"\"\"Bob\"\"\"", cell(lines.get(1), lines.get(3), ",", "Beneficiary name"));
        } finally {
            ExportField.BENEFICIARY_NAME.setEnabled(true);
            ExportField.PAY_ALERT_TYPE.setEnabled(true);
            ExportFieldCDI.CDI_NUMBER.setEnabled(true);
        }
    }

    @Test
    public void exportsUnusedBeneficiaries() throws Exception {
        CounterPartyListTO unused = new CounterPartyListTO();
        // Rows are added out of code order, and ascending sort writes B1 before B9.
        unused.getUnUsedBeneficiaryList().add(unused("B9", "200", date(2026, 2, 3)));
        unused.getUnUsedBeneficiaryList().add(unused("B1", "100", date(2025, 11, 30)));
        StringWriter out = new StringWriter();
        new BeneficiaryExportUtils(new Provider(), DelimiterType.COMMA, SortOrder.ASCENDING).exportUnusedBeneficiaries(out, unused);

        // This export quotes cells once and writes creation dates as day, short month name and
        // year rather than the provider's slash pattern.
        assertEquals(Arrays.asList("001,\"uben\",\"01.00\",",
                "Beneficiary code,Beneficiary name,Account number,Creation date,",
                "\"B1\",\"Name B1\",\"100\",\"30-Nov-2025\",",
                "\"B9\",\"Name B9\",\"200\",\"03-Feb-2026\",",
                "003,2,"), lines(out));
    }

    /**
     * Derives the name from the code, so each expected name follows from its code.
     */
    private static BeneficiaryDetailTO unused(String code, String account, Date created) {
        BeneficiaryDetailTO detail = new BeneficiaryDetailTO();
        detail.setReferenceIDX(code);
        detail.setCounterPartyName("Name " + code);
        detail.setAccountNumber(account);
        detail.setCreationDate(created);
        return detail;
    }

    private static DormantCounterpartyListTO dormant() {
        DormantCounterpartyListTO dormant = new DormantCounterpartyListTO();
        dormant.setFromDate(date(2026, 1, 1));
        dormant.setToDate(date(2026, 6, 30));
        dormant.getDormantCounterparty().add(dormant("D2", new BigDecimal("150.00"), date(2025, 12, 24)));
        // This entry has no amount and no last payment date, which the export writes as empty
        // cells.
        dormant.getDormantCounterparty().add(dormant("D1", null, null));
        return dormant;
    }

    private static DormantCounterpartyTO dormant(String code, BigDecimal amount, Date lastPayment) {
        DormantCounterpartyTO to = new DormantCounterpartyTO();
        to.setCode(code);
        to.setName("Name " + code);
        to.setTransactionAmount(amount);
        to.setTransferCurrency("ZAR");
        to.setLastPaymentDate(lastPayment);
        return to;
    }

    @Test
    public void exportsDormantBeneficiariesAsCsv() throws Exception {
        StringWriter out = new StringWriter();
        // Descending order keeps D2 ahead of D1; the from and to dates get their own titles and
        // values lines before the column titles.
        new BeneficiaryExportUtils(new Provider(), DelimiterType.COMMA, SortOrder.DESCENDING).exportDormantBeneficiary(out, dormant());

        // The account number is unset and written empty, and this closing line has a third part,
        // 003, which the full export's closing line lacks.
        assertEquals(Arrays.asList("001,\"dben\",\"01.00\",",
                "From date,To date,",
                "\"2026/01/01\",\"2026/06/30\",",
                "Beneficiary code,Beneficiary name,Account number,Last payment date,Last payment amount,Currency,",
                "\"D2\",\"Name D2\",\"\",\"2025/12/24\",\"ZAR 150.00\",\"ZAR\",",
                "\"D1\",\"Name D1\",\"\",\"\",\"\",\"ZAR\",",
                "003,2,003,"), lines(out));
    }

    @Test
    public void exportsDormantBeneficiariesAsFixedLength() throws Exception {
        StringWriter out = new StringWriter();
        new BeneficiaryExportUtils(new Provider(), DelimiterType.TAB, SortOrder.ASCENDING).exportDormantBeneficiary(out, dormant());

        List<String> lines = lines(out);
        // Seven lines: opening line, date titles, date values, column titles, D1, D2 and closing
        // line; ascending order puts D1 at index 4.
        assertEquals(7, lines.size());
        assertEquals("001dben           01.00", lines.get(0));
        // From date and To date are each padded to 12 characters, as are the two dates below them.
        assertEquals("From date   To date     ", lines.get(1));
        assertEquals("2026/01/01  2026/06/30  ", lines.get(2));
        String config = "DormantBenfExport-01.00.xml";
        assertEquals(StringUtils.rightPad("D1", 35), field(config, lines.get(4), "code"));
        // Amount and date come from the D2 row, padded to widths 25 and 12 taken from the dormant
        // configuration.
        assertEquals(StringUtils.rightPad("ZAR 150.00", 25), field(config, lines.get(5), "transactionAmount"));
        assertEquals(StringUtils.rightPad("2025/12/24", 12), field(config, lines.get(5), "lastPaymentDate"));
        // The closing line runs its three parts together: 003, the count as 00002, then 003.
        assertEquals("00300002003", lines.get(6));
    }
}
