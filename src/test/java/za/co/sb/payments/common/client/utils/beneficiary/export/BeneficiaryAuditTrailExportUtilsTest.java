/*
 * Checks that BeneficiaryAuditTrailExportUtils writes one counterparty's audit trail as CSV or as
 * fixed-length text: an opening line, the name, code, country, address and reference, the status
 * and channel, the audit events in date order, the field changes and a closing line. The audited
 * builder fills any CounterPartyCRUDTO with the same data, and export runs one full export into a
 * StringWriter. One test also shows that calling the separate write steps in order gives the same
 * text as the single call.
 */
package za.co.sb.payments.common.client.utils.beneficiary.export;

import static org.junit.Assert.assertEquals;
import static za.co.sb.payments.common.client.utils.export.ExportOutput.date;
import static za.co.sb.payments.common.client.utils.export.ExportOutput.lines;

import java.io.StringWriter;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.junit.Test;

import za.co.sb.payments.common.client.utils.beneficiary.export.BeneficiaryAuditTrailExportUtils.DelimiterType;
import za.co.sb.payments.common.client.utils.beneficiary.export.BeneficiaryAuditTrailExportUtils.SortOrder;
import za.co.sb.payments.common.client.utils.export.ExportDataProvider;
import za.co.sb.payments.common.to.AddressTO;
import za.co.sb.payments.to.beneficiaries.BeneficiaryCRUDTO;
import za.co.sb.payments.to.counterparties.CounterPartyAuditSummaryChangeTO;
import za.co.sb.payments.to.counterparties.CounterPartyAuditTrailTO;
import za.co.sb.payments.to.counterparties.CounterPartyCRUDTO;

public class BeneficiaryAuditTrailExportUtilsTest {

    /** A counterparty pending update, with two audit events out of order and one field change. */
    public static <T extends CounterPartyCRUDTO> T audited(T crud) {
        crud.setCounterPartyName("Bob");
        crud.setReferenceIDX("B1");
        crud.setCounterPartyReference("REF1");
        crud.setOriginatingChannel("Online");
        // Action U with authorise status P is what becomes the pending update status text in the
        // output.
        crud.setAction("U");
        crud.setAuthoriseStatus("P");
        AddressTO address = new AddressTO();
        address.setCountryCode("ZA");
        address.setAddressLine1("1 Main Rd");
        address.setAddressLine3("Rosebank");
        crud.setCounterPartyAddress(address);
        // The later event is added first, so the sorted output shows the writer orders events by
        // date.
        crud.getAuditTrails().add(event(date(2026, 1, 5), "bob", "Updated"));
        crud.getAuditTrails().add(event(date(2026, 1, 2), "alice", "Created"));
        CounterPartyAuditSummaryChangeTO change = new CounterPartyAuditSummaryChangeTO();
        change.setFieldName("Bank");
        change.setOriginalValue("Old");
        change.setUpdatedValue("New");
        // ExportOutput.date takes a one-based month, so month 1 prints as Jan.
        change.setUpdatedDate(date(2026, 1, 5));
        crud.getAuditSummaryChangeTOs().add(change);
        return crud;
    }

    private static CounterPartyAuditTrailTO event(Date when, String user, String event) {
        CounterPartyAuditTrailTO trail = new CounterPartyAuditTrailTO();
        trail.setDateAndTime(when);
        trail.setUserName(user);
        trail.setEvent(event);
        trail.setDescription(event + " by " + user);
        return trail;
    }

    private static StringWriter export(DelimiterType delimiter) throws Exception {
        StringWriter out = new StringWriter();
        // Ascending order puts the earlier event first in both layouts.
        new BeneficiaryAuditTrailExportUtils(ExportDataProvider.getInstance(), delimiter, SortOrder.ASCENDING)
                .writeAuditTrail(out, audited(new BeneficiaryCRUDTO()));
        return out;
    }

    /**
     * Country code ZA is written as its name, and each CSV line ends with a delimiter after its
     * last cell.
     */
    @Test
    public void writesAuditTrailAsCsv() throws Exception {
        // the sub-header writes nothing for the missing address line 2
        assertEquals(Arrays.asList("001,bLat,01.00,",
                "\"Bob\",\"B1\",\"South Africa\",",
                "\"1 Main Rd\",\"REF1\",",
                "",
                "\"Rosebank\",",
                "\"Pending update authorisation\",\"Online\",",
                "\"02-Jan-2026 00:00:00\",\"alice\",\"Created\",\"Created by alice\",",
                "\"05-Jan-2026 00:00:00\",\"bob\",\"Updated\",\"Updated by bob\",",
                "\"Bank\",\"Old\",\"New\",\"05-Jan-2026 00:00:00\",",
                "003,2,003,"), lines(export(DelimiterType.COMMA)));
    }

    @Test
    public void writeMethodsPrintTheSameCsvAsTheExporter() throws Exception {
        BeneficiaryCRUDTO data = audited(new BeneficiaryCRUDTO());
        BeneficiaryAuditTrailExportUtils utils = new BeneficiaryAuditTrailExportUtils(ExportDataProvider.getInstance(),
                DelimiterType.COMMA, SortOrder.ASCENDING);
        StringWriter out = new StringWriter();
        utils.writeAuditTrail(out, data);
        List<String> exported = lines(out);
        // Clearing the buffer lets the same writer collect the second run for comparison.
        out.getBuffer().setLength(0);
        // setAuditData comes first because the write steps that follow take no data argument and
        // write what was set here.
        utils.setAuditData(data);
        utils.writeHeader();
        utils.writeAuditData();
        utils.writeAuditTrailer();
        assertEquals(exported, lines(out));
    }

    @Test
    public void writesAuditTrailAsFixedLength() throws Exception {
        // With TAB the output is not tab-separated: every value is padded to a fixed width and cut
        // when longer, so the status becomes just Pending plus a space, its first 8 characters;
        // the opening line pads the export name to 15 characters, and the closing line drops the
        // delimiters, giving 0032003.
        assertEquals(Arrays.asList("001bLat" + StringUtils.repeat(" ", 11) + "01.00",
                StringUtils.rightPad("Bob", 19) + StringUtils.rightPad("B1", 15) + StringUtils.rightPad("South Africa", 35),
                StringUtils.rightPad("1 Main Rd", 30) + StringUtils.rightPad("REF1", 30),
                "",
                StringUtils.rightPad("Rosebank", 30),
                "Pending " + StringUtils.rightPad("Online", 13),
                StringUtils.rightPad("02-Jan-2026 00:00:00", 23) + StringUtils.rightPad("alice", 35)
                        + StringUtils.rightPad("Created", 32) + StringUtils.rightPad("Created by alice", 70),
                StringUtils.rightPad("05-Jan-2026 00:00:00", 23) + StringUtils.rightPad("bob", 35)
                        + StringUtils.rightPad("Updated", 32) + StringUtils.rightPad("Updated by bob", 70),
                StringUtils.rightPad("Bank", 70) + StringUtils.rightPad("Old", 70) + StringUtils.rightPad("New", 70)
                        + StringUtils.rightPad("05-Jan-2026 00:00:00", 70),
                "0032003"), lines(export(DelimiterType.TAB)));
    }
}
