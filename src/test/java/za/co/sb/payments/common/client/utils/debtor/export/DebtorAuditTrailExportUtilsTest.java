/*
 * Exercises DebtorAuditTrailExportUtils on two fully populated debtors, in both the comma layout
 * and the fixed-width layout. In each layout the full report writes a new-debtor section and an
 * update section per debtor, while the partial report writes only the update sections. The
 * assertions pin exact lines, so they record the column order, the date formats and the status
 * wording that the exporter produces.
 */
package za.co.sb.payments.common.client.utils.debtor.export;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static za.co.sb.payments.common.client.utils.export.ExportOutput.date;
import static za.co.sb.payments.common.client.utils.export.ExportOutput.lines;

import java.io.StringWriter;
import java.math.BigDecimal;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.junit.Test;

import za.co.sb.payments.common.client.utils.debtor.SortOrder;
import za.co.sb.payments.common.client.utils.debtor.export.DebtorAuditTrailExportUtils.DelimiterType;
import za.co.sb.payments.common.client.utils.export.DebtorExportProvider;
import za.co.sb.payments.common.to.AddressTO;
import za.co.sb.payments.to.debtors.DebtorCRUDListTO;
import za.co.sb.payments.to.debtors.DebtorCRUDTO;
import za.co.sb.payments.to.debtors.DebtorMandateDetailsTO;
import za.co.sb.payments.to.debtors.DebtorUpdatedAudit;
import za.co.sb.payments.to.debtors.FieldDetails;

public class DebtorAuditTrailExportUtilsTest {

    /**
     * Builds one changed field. A null "from" stands for an added collection type and a null "to"
     * for a removed one.
     */
    private static FieldDetails change(String name, String from, String to) {
        FieldDetails details = new FieldDetails();
        details.setFieldName(name);
        details.setValueFrom(from);
        details.setValueTo(to);
        return details;
    }

    /**
     * Every mandate spans 2026-01-01 to 2026-12-31. Those dates appear as 260101/261231 in the
     * comma layout and as 20260101/20261231 in the fixed layout.
     */
    private static DebtorMandateDetailsTO mandate(String id) {
        DebtorMandateDetailsTO mandate = new DebtorMandateDetailsTO();
        mandate.setMandateId(id);
        mandate.setMandateType("Recurring");
        mandate.setFrequency("Monthly");
        mandate.setBeginDate(date(2026, 1, 1));
        mandate.setEndDate(date(2026, 12, 31));
        mandate.setDebitDay(15);
        mandate.setFixedAmount("100.00");
        mandate.setCurrency("ZAR");
        mandate.setStatus("Active");
        mandate.setAction("Added");
        return mandate;
    }

    /**
     * Gives each debtor the same audit shape: a create-time mandate M1, a current mandate M2, one
     * update with a name change, and one added and one removed collection type. Both debtors
     * therefore produce sections of the same length.
     */
    private static DebtorCRUDTO debtor(String code, String name, String action, String authoriseStatus) {
        DebtorCRUDTO debtor = new DebtorCRUDTO();
        debtor.setReferenceIDX(code);
        debtor.setCounterPartyName(name);
        debtor.setAction(action);
        debtor.setAuthoriseStatus(authoriseStatus);
        AddressTO address = new AddressTO();
        address.setCountryCode("ZA");
        address.setAddressLine1("1 Main Rd");
        debtor.setCounterPartyAddress(address);
        AddressTO branch = new AddressTO();
        branch.setTownName("Johannesburg");
        debtor.setBankBranchAddress(branch);
        debtor.setCreatedBy("alice");
        debtor.setCreatedDateTime("20260101 10:00:00");
        debtor.setLastAuthorisedBy("dave");
        debtor.setLastAuthorisedDateTime("20260101 11:00:05");
        debtor.setCounterPartyReference("REF");
        debtor.setOriginatingChannel("Online");
        debtor.setAccountNumber("12345");
        debtor.setTransactionLimit(new BigDecimal("500.00"));
        debtor.setTransactionLimitCurrency("ZAR");
        debtor.setFinancialInstitutionName("Bank A");
        debtor.setBranchSortCode("051001");
        debtor.setBic("SBZAZAJJ");
        debtor.setBankBranchName("Rosebank");
        debtor.setBankCountryCode("ZA");
        debtor.setCollectionTypeNames("DO;EFT");
        debtor.getMandateDetailsDuringCreate().add(mandate("M1"));
        debtor.getMandateDetails().add(mandate("M2"));
        DebtorUpdatedAudit update = new DebtorUpdatedAudit();
        update.setUpdatedBy("bob");
        // GregorianCalendar months are zero-based, so 0 is January. Unset seconds default to 0,
        // which is why the expected text reads "20260102 09:30:00".
        update.setUpdatedDateTime(new GregorianCalendar(2026, 0, 2, 9, 30).getTime());
        update.setAuthorisedBy("carol");
        update.setAuthorisedDateTime(new GregorianCalendar(2026, 0, 2, 9, 45, 59).getTime());
        update.getFieldDetailsList().add(change("Name", "Old", "New"));
        debtor.getDebtorUpdateAuditList().add(update);
        debtor.getAddedCollectionTypesList().add(change("Collection type", null, "RTC"));
        debtor.getRemovedCollectionTypesList().add(change("Collection type", "EFT", null));
        return debtor;
    }

    private static DebtorAuditTrailExportUtils utils(DelimiterType delimiter) {
        // Beta is added before Alpha, yet the report lists D1 (Alpha) first, so the ascending
        // order comes from the exporter and not from the list. Beta's action D with status E is
        // expected as "Pending delete endorsement", and its NIB replaces the account number in the
        // DI row.
        DebtorCRUDTO beta = debtor("D2", "Beta", "D", "E");
        beta.setNib("NIB9");
        DebtorCRUDTO alpha = debtor("D1", "Alpha", "N", null);
        DebtorCRUDListTO list = new DebtorCRUDListTO();
        list.getDebtorList().add(beta);
        list.getDebtorList().add(alpha);
        DebtorAuditTrailExportUtils utils = new DebtorAuditTrailExportUtils(DebtorExportProvider.getInstance(), delimiter, SortOrder.ASCENDING);
        utils.setAuditData(list);
        utils.setVersion("01.00");
        return utils;
    }

    /**
     * Right-pads with spaces to a fixed column width, matching how the fixed layout fills short
     * values.
     */
    private static String pad(String text, int length) {
        return StringUtils.rightPad(text, length);
    }

    @Test
    public void writesFullAndPartialReportsWithCommas() throws Exception {
        StringWriter out = new StringWriter();
        utils(DelimiterType.COMMA).exportFullAuditTrailFile(out);
        List<String> full = lines(out);
        // 37 lines are one header plus 18 lines per debtor. Alpha fills indexes 1 to 18 and Beta
        // starts again at 19 with its own "New Debtor Details" heading.
        assertEquals(37, full.size());
        assertEquals("FH,Full Audit,01.00,", full.get(0));
        assertEquals("New Debtor Details,", full.get(1));
        assertEquals("ND,D1,alice,20260101 10:00:00,dave,20260101 11:00:05,", full.get(3));
        // After the account number comes an empty column. The mandate's debit day 15 is followed
        // by two empty columns before the amount, and the row ends with an empty column plus a
        // trailing comma.
        assertEquals("DI,Alpha,ZA,1 Main Rd,REF,Online,12345,,Active,500.00,ZAR,Bank A,051001,SBZAZAJJ,Rosebank,Johannesburg,ZA,"
                + "DO;EFT,M1,Recurring,Monthly,260101,261231,15,,,100.00,ZAR,Active,,", full.get(5));
        assertEquals("UD,D1,bob,20260102 09:30:00,carol,20260102 09:45:59,", full.get(8));
        assertEquals("UI,Name,Old,New,", full.get(10));
        // An added collection type is shown by its new value (RTC), and a removed one by its old
        // value (EFT) two lines later.
        assertEquals("UI,RTC,", full.get(13));
        assertEquals("UI,EFT,", full.get(15));
        // Unlike the create-time row for M1, the current mandate row carries the mandate action
        // "Added" before its trailing empty column.
        assertEquals("UI,M2,Recurring,Monthly,260101,261231,15,,,100.00,ZAR,Active,Added,,", full.get(18));
        assertEquals("New Debtor Details,", full.get(19));
        assertEquals("DI,Beta,ZA,1 Main Rd,REF,Online,NIB9,,Pending delete endorsement,500.00,ZAR,Bank A,051001,SBZAZAJJ,"
                + "Rosebank,Johannesburg,ZA,DO;EFT,M1,Recurring,Monthly,260101,261231,15,,,100.00,ZAR,Active,,", full.get(23));

        out = new StringWriter();
        utils(DelimiterType.COMMA).exportPartialAuditTrailFile(out);
        List<String> partial = lines(out);
        // 29 lines are one header plus 14 lines per debtor. D1's update row sits at index 4 and
        // D2's at 18, exactly 14 apart.
        assertEquals(29, partial.size());
        assertEquals("FH,Partial Audit,01.00,", partial.get(0));
        assertEquals("Updated Debtor Details,", partial.get(2));
        assertEquals("UD,D1,bob,20260102 09:30:00,carol,20260102 09:45:59,", partial.get(4));
        assertEquals("UD,D2,bob,20260102 09:30:00,carol,20260102 09:45:59,", partial.get(18));
        assertFalse(partial.contains("New Debtor Details,"));
    }

    @Test
    public void writesFullAndPartialReportsInFixedLayout() throws Exception {
        StringWriter out = new StringWriter();
        utils(DelimiterType.FIXED).exportFullAuditTrailFile(out);
        List<String> full = lines(out);
        assertEquals("FH  Full Audit     01.00", full.get(0));
        assertEquals("New Debtor Details", full.get(1));
        // The fixed layout has no delimiters. Codes and user names take 16 characters each, and
        // the 17-character timestamps are written unpadded.
        assertEquals("ND" + pad("D1", 16) + pad("alice", 16) + "20260101 10:00:00" + pad("dave", 16) + "20260101 11:00:05", full.get(3));
        // "DO;EFT" is split into 35-character slots: DO fills one, and EFT is padded to 490, so
        // the collection types take 525 characters in total. The begin date, end date and debit
        // day run together as "202601012026123115", followed by 50 blank characters and a
        // 25-character amount.
        assertEquals("DI" + pad("Alpha", 35) + "ZA" + pad("1 Main Rd", 35) + pad("REF", 35) + pad("Online", 34)
                + pad("12345", 35) + pad("", 34) + pad("Active", 35) + pad("500.00", 20) + "ZAR" + pad("Bank A", 35)
                + pad("051001", 15) + pad("SBZAZAJJ", 15) + pad("Rosebank", 35) + pad("Johannesburg", 35) + "ZA"
                + pad("DO", 35) + pad("EFT", 490) + pad("M1", 35) + pad("Recurring", 35) + pad("Monthly", 35)
                + "202601012026123115" + pad("", 50) + pad("100.00", 25) + "ZAR" + pad("Active", 35), full.get(5));
        // Fixed-layout lines are located from the "UI Removed" marker instead of fixed indexes, so
        // the checks that follow are relative to that marker.
        int removed = full.indexOf("UI Removed");
        assertEquals("UI" + pad("EFT", 35), full.get(removed + 1));
        assertEquals("UI Mandate", full.get(removed + 2));
        // The mandate update row starts and ends with a single space, unlike the other UI rows.
        assertEquals("UI " + pad("M2", 35) + pad("Recurring", 35) + pad("Monthly", 35) + "202601012026123115" + pad("", 50)
                + pad("100.00", 25) + "ZAR" + pad("Active", 35) + pad("Added", 35) + " ", full.get(removed + 4));
        assertEquals("New Debtor Details", full.get(removed + 5));
        // One "New Debtor Details" heading per debtor, so two headings for the two debtors.
        assertEquals(2, Collections.frequency(full, "New Debtor Details"));

        out = new StringWriter();
        utils(DelimiterType.FIXED).exportPartialAuditTrailFile(out);
        List<String> partial = lines(out);
        assertEquals("FH  Partial Audit  01.00", partial.get(0));
        assertEquals("Updated Debtor Details", partial.get(1));
        assertEquals("UD" + pad("D1", 16) + pad("bob", 16) + "20260102 09:30:00" + pad("carol", 16) + "20260102 09:45:59", partial.get(3));
        // The partial fixed report repeats the "Updated Debtor Details" heading once for each
        // debtor.
        assertEquals(2, Collections.frequency(partial, "Updated Debtor Details"));
        assertFalse(partial.contains("New Debtor Details"));
    }
}
