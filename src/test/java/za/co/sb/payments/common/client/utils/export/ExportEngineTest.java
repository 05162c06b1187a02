/*
 * Tests the export helpers: fixed-width padding and zero-filling in ExportUtils, the exporter that
 * ExporterFactory picks from a context's delimiter, and how looking up an export configuration
 * treats an unknown or null file name.
 */
package za.co.sb.payments.common.client.utils.export;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

import za.co.sb.payments.common.client.utils.export.audit.AuditTrailCSVExporter;
import za.co.sb.payments.common.client.utils.export.audit.AuditTrailExportContext;
import za.co.sb.payments.to.counterparties.CounterPartyCRUDTO;

public class ExportEngineTest {

    @Test
    public void padsAndCutsToLength() {
        // Text longer than the length is cut from the right, shorter text gets the filler added
        // after it, and null becomes the filler repeated to the length.
        assertEquals("ABCD", ExportUtils.appendFillersAfterString("ABCDEFG", " ", 4));
        assertEquals("AB  ", ExportUtils.appendFillersAfterString("AB", " ", 4));
        assertEquals("***", ExportUtils.appendFillersAfterString(null, "*", 3));
        // Zeros are added in front up to the length, and null gives all zeros. A longer number
        // such as the six digits of 123456 is kept whole rather than cut to five, unlike
        // appendFillersAfterString.
        assertEquals("00042", ExportUtils.appendZerosBeforeNumericString("42", 5));
        assertEquals("00000", ExportUtils.appendZerosBeforeNumericString(null, 5));
        assertEquals("123456", ExportUtils.appendZerosBeforeNumericString("123456", 5));
    }

    /**
     * Only the delimiter changes between cases; the other constructor arguments are the same every
     * time.
     */
    private static <T> ExportContext<T> context(String delimiter) {
        ExportContext<T> context = new ExportContext<T>("f", "1", "none.xml");
        context.setDelimiter(delimiter);
        return context;
    }

    private static AuditTrailExportContext<CounterPartyCRUDTO> auditContext(String delimiter) {
        AuditTrailExportContext<CounterPartyCRUDTO> context = new AuditTrailExportContext<CounterPartyCRUDTO>("f", "1", "none.xml");
        context.setDelimiter(delimiter);
        return context;
    }

    @Test
    public void delimiterChoosesCsvOrFixedLength() {
        // The expected classes show that a comma or a semicolon selects a CSV exporter, while a
        // tab or no delimiter at all selects the fixed-length one. The audit-trail method follows
        // the same split.
        assertEquals(CSVExporter.class, ExporterFactory.getExporter(context(",")).getClass());
        assertEquals(CSVExporter.class, ExporterFactory.getExporter(context(";")).getClass());
        assertEquals(FixedLengthExporter.class, ExporterFactory.getExporter(context("\t")).getClass());
        assertEquals(FixedLengthExporter.class, ExporterFactory.getExporter(context(null)).getClass());
        assertEquals(AuditTrailCSVExporter.class, ExporterFactory.getAuditTrailExporter(auditContext(";")).getClass());
        assertEquals(AuditTrailFixedExporter.class, ExporterFactory.getAuditTrailExporter(auditContext("\t")).getClass());
        // A null context is expected to be rejected with an IllegalArgumentException.
        try {
            ExporterFactory.getExporter(null);
            fail();
        } catch (IllegalArgumentException expected) {
            // a context is required
        }
    }

    @Test
    public void configurationMustExist() {
        // Version 01.00 of the debtor list configuration is expected to exist and 09.99 is not.
        // Reading the missing one, or a null name, must throw an IllegalArgumentException.
        assertTrue(ExportUtils.isExportConfigurationExists("DebtExport_deblist-01.00.xml"));
        assertFalse(ExportUtils.isExportConfigurationExists("DebtExport_deblist-09.99.xml"));
        try {
            ExportUtils.getExportConfiguration("DebtExport_deblist-09.99.xml");
            fail();
        } catch (IllegalArgumentException expected) {
            // no stream to read
        }
        try {
            ExportUtils.getExportConfiguration(null);
            fail();
        } catch (IllegalArgumentException expected) {
            // a file name is required
        }
    }
}
