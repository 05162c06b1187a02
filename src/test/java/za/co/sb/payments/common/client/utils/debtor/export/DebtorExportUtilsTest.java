/*
 * Tests DebtorExportUtils across three exports: the debtor list in comma, semicolon and tab modes,
 * a single debtor's audit trail, and the unused-debtor file. Each export writes a "001" header,
 * data rows and a "003" trailer that carries the row count. Columns are located through
 * ExportOutput helpers, either by title or by field position in the fixed-length layout config.
 */
package za.co.sb.payments.common.client.utils.debtor.export;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static za.co.sb.payments.common.client.utils.beneficiary.export.BeneficiaryAuditTrailExportUtilsTest.audited;
import static za.co.sb.payments.common.client.utils.export.ExportOutput.cell;
import static za.co.sb.payments.common.client.utils.export.ExportOutput.date;
import static za.co.sb.payments.common.client.utils.export.ExportOutput.field;
import static za.co.sb.payments.common.client.utils.export.ExportOutput.lines;
import static za.co.sb.payments.common.client.utils.export.ExportOutput.width;

import java.io.StringWriter;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.junit.Test;

import za.co.sb.payments.common.client.utils.debtor.SortOrder;
import za.co.sb.payments.common.client.utils.debtor.export.DebtorExportUtils.DelimiterType;
import za.co.sb.payments.common.client.utils.export.DebtorExportProvider;
import za.co.sb.payments.to.counterparties.CounterPartyExportTO;
import za.co.sb.payments.to.counterparties.CounterPartyListTO;
import za.co.sb.payments.to.debtors.DebtorCRUDTO;
import za.co.sb.payments.to.debtors.DebtorDetailTO;

public class DebtorExportUtilsTest {

    /**
     * The layout config that ExportOutput reads to find the record width and the position of each
     * field in the tab (fixed-length) output.
     */
    private static final String LIST_CONFIG = "DebtExport_deblist-01.00.xml";

    /**
     * The debtor name is derived from the code, and every debtor gets a limit of 250.00, so the
     * amount formatting can be checked on either row.
     */
    private static CounterPartyExportTO debtor(String code, String action, String authoriseStatus) {
        CounterPartyExportTO debtor = new CounterPartyExportTO();
        debtor.setReferenceIDX(code);
        debtor.setCounterPartyName("Name " + code);
        debtor.setTransactionLimit(new BigDecimal("250.00"));
        debtor.setAction(action);
        debtor.setAuthoriseStatus(authoriseStatus);
        return debtor;
    }

    private static List<String> exportList(DelimiterType delimiter) throws Exception {
        DebtorExportUtils utils = new DebtorExportUtils(DebtorExportProvider.getInstance(), delimiter, SortOrder.ASCENDING);
        // d2 (action N, null status) is listed before D1 (action A, status P). The ascending
        // export still writes D1 first, at index 2.
        utils.setData(new ArrayList<CounterPartyExportTO>(Arrays.asList(debtor("d2", "N", null), debtor("D1", "A", "P"))));
        utils.setFields(ExportField.STANDARD_FIELDS);
        // Only d2 has collection types. Its "DO, EFT" text is expected back as "DO;EFT" in the
        // comma export.
        utils.setCollections(Collections.singletonMap("d2", "DO, EFT"));
        StringWriter out = new StringWriter();
        utils.export(out);
        return lines(out);
    }

    @Test
    public void exportsDebtorListWithCommas() throws Exception {
        List<String> lines = exportList(DelimiterType.COMMA);
        // Five lines: the header, the title row, two debtor rows, and the trailer whose count is
        // 2.
        assertEquals(5, lines.size());
        // Text values are wrapped in tripled quotes, while the numeric limit "250.00" is written
        // bare.
        assertEquals("001,\"\"\"deblist\"\"\",\"\"\"01.00\"\"\",", lines.get(0));
        String titles = lines.get(1);
        // The -1 limit keeps the empty element after the trailing comma, so the count is one more
        // than the number of ExportField values.
        assertEquals(ExportField.values().length + 1, titles.split(",", -1).length);
        assertEquals("\"\"\"D1\"\"\"", cell(titles, lines.get(2), ",", "Debtor code"));
        // Action A with status P shows as "Pending create authorisation", while d2's action N with
        // no status shows as "Active".
        assertEquals("\"\"\"Pending create authorisation\"\"\"", cell(titles, lines.get(2), ",", "Status"));
        assertEquals("\"\"\"Active\"\"\"", cell(titles, lines.get(3), ",", "Status"));
        assertEquals("\"\"\"DO;EFT\"\"\"", cell(titles, lines.get(3), ",", "Collection types"));
        assertEquals("250.00", cell(titles, lines.get(3), ",", "Transaction limit"));
        assertEquals("003,2,", lines.get(4));
    }

    @Test
    public void exportsDebtorListWithSemicolonsAndSlottedCollectionTypes() throws Exception {
        List<String> lines = exportList(DelimiterType.SEMICOLON);
        assertEquals("001;\"\"\"deblist\"\"\";\"\"\"01.00\"\"\";", lines.get(0));
        // In semicolon mode the collection types fill 35-character slots: DO in the first, and EFT
        // padded across the remaining nine (315 characters), giving ten slots in all.
        assertEquals("\"\"\"" + StringUtils.rightPad("DO", 35) + StringUtils.rightPad("EFT", 35 * 9) + "\"\"\"",
                cell(lines.get(1), lines.get(3), ";", "Collection types"));
        assertEquals("003;2;", lines.get(4));
    }

    @Test
    public void exportsDebtorListAsFixedLengthWithTabs() throws Exception {
        List<String> lines = exportList(DelimiterType.TAB);
        // The TAB setting yields fixed-length records rather than tab-separated ones. The trailer
        // "00300002" is the record type 003 followed by the count 2 in five digits.
        assertEquals("001deblist        01.00", lines.get(0));
        assertEquals(width(LIST_CONFIG), lines.get(3).length());
        assertEquals(StringUtils.rightPad("d2", 35), field(LIST_CONFIG, lines.get(3), "referenceIDX"));
        assertEquals(StringUtils.rightPad("Active", 35), field(LIST_CONFIG, lines.get(3), "authoriseStatus"));
        assertEquals("00300002", lines.get(4));
    }

    @Test
    public void disabledFieldIsDropped() throws Exception {
        // ExportField values are shared enum state, so the finally block must re-enable the field
        // or later tests would lose the column. The disabled column keeps its title but holds only
        // an empty quoted value.
        ExportField.DEBTOR_NAME.setEnabled(false);
        try {
            List<String> lines = exportList(DelimiterType.COMMA);
            assertEquals("\"\"\"\"\"\"", cell(lines.get(1), lines.get(2), ",", "Debtor name"));
            assertEquals("\"\"\"D1\"\"\"", cell(lines.get(1), lines.get(2), ",", "Debtor code"));
        } finally {
            ExportField.DEBTOR_NAME.setEnabled(true);
        }
    }

    private static List<String> exportAuditTrail(String countryCode) throws Exception {
        // Reuses the beneficiary test's audited fixture. Only the address country changes, and
        // that country selects which audit layout is used.
        DebtorCRUDTO debtor = audited(new DebtorCRUDTO());
        debtor.getCounterPartyAddress().setCountryCode(countryCode);
        StringWriter out = new StringWriter();
        new DebtorExportUtils(DebtorExportProvider.getInstance(), DelimiterType.COMMA, SortOrder.DESCENDING).exportAuditTrail(out, debtor);
        return lines(out);
    }

    @Test
    public void auditTrailTriesTheCountryConfigurationFirst() throws Exception {
        // For "NA" a country-specific layout applies: six lines with name and country but no code,
        // and each section reduced to its label.
        assertEquals(Arrays.asList("001,audtrialdeblist,01.00,",
                "\"Bob\",\"Namibia\",",
                "\"Updated\",",
                "\"Created\",",
                "\"Bank\",",
                "003,2,003,"), exportAuditTrail("NA"));

        // For "ZA" the generic layout applies, giving ten lines that include the code and the full
        // audit columns.
        List<String> generic = exportAuditTrail("ZA");
        assertEquals(10, generic.size());
        assertEquals("\"Bob\",\"B1\",\"South Africa\",", generic.get(1));
        // Audit timestamps are formatted as dd-MMM-yyyy HH:mm:ss.
        assertEquals("\"05-Jan-2026 00:00:00\",\"bob\",\"Updated\",\"Updated by bob\",", generic.get(6));
        assertEquals("003,2,003,", generic.get(9));
    }

    /**
     * Builds one unused debtor. A null capturer or authoriser is allowed, to test how a missing
     * user is written.
     */
    private static DebtorDetailTO unused(String code, Date created, String capturer, String authoriser) {
        DebtorDetailTO detail = new DebtorDetailTO();
        detail.setReferenceIDX(code);
        detail.setCounterPartyName("Name " + code);
        detail.setAccountNumber("100");
        detail.setCreationDate(created);
        detail.setCapturer(capturer);
        detail.setAuthorizername(authoriser);
        return detail;
    }

    @Test
    public void exportsUnusedDebtorsLeavingNoColumnForAMissingCapturer() throws Exception {
        CounterPartyListTO unused = new CounterPartyListTO();
        // ExportOutput.date takes one-based months here, so (2026, 2, 3) appears as "03-Feb-2026".
        unused.getUnUsedDebtorList().add(unused("D2", date(2026, 2, 3), null, null));
        unused.getUnUsedDebtorList().add(unused("D1", date(2025, 11, 30), "carol", "dave"));
        StringWriter out = new StringWriter();
        new DebtorExportUtils(DebtorExportProvider.getInstance(), DelimiterType.COMMA, SortOrder.ASCENDING).exportUnusedUnlinkedFile(out, unused);

        List<String> lines = lines(out);
        // D2 has no capturer or authoriser, so its row stops after the creation date instead of
        // writing empty columns.
        assertEquals(Arrays.asList("001,\"unusabledeb\",\"01.00\",",
                "Debtor code,Debtor name,Account number,Creation date,Captured by,Authorised by,",
                "\"D1\",\"Name D1\",\"100\",\"30-Nov-2025\",\"carol\",\"dave\",",
                "\"D2\",\"Name D2\",\"100\",\"03-Feb-2026\",",
                "003,2,003,"), lines);
        // Confirms that D2's row has fewer fields than the title row.
        assertTrue(lines.get(3).split(",").length < lines.get(1).split(",").length);
    }
}
