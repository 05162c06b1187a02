package za.co.sb.payments.common.client.utils.export;

import za.co.sb.payments.common.client.utils.export.audit.AuditTrailCSVExporter;
import za.co.sb.payments.common.client.utils.export.audit.AuditTrailExportContext;
import za.co.sb.payments.to.counterparties.CounterPartyCRUDTO;

/**
 * A factory that creates different types of Exporters depened on a type of the ExportContext.
 *
 */
public class ExporterFactory {

    /**
     * Creates a new instance of Exporter. Type of Exporter is dependent on its context.
     *
     * @param context holds context for the exported output
     * @return Exporter created from a given context
     */
    public static <T> Exporter<T> getExporter(ExportContext<T> context) {
        // A null context is rejected before any exporter type is chosen.
        if (null == context) {
            throw new IllegalArgumentException("ExportContext can not be null");
        }

        // Only a delimiter found in DELIMETERS selects CSV. Any other delimiter value produces a
        // fixed-length exporter.
        if (ExportConstants.DELIMETERS.contains(context.getDelimiter())) {
            // CSV stream has been requested
            return new CSVExporter<T>(context);
        }
        // FIXED LENGTH exporter is default
        return new FixedLengthExporter<T>(context);

    }

    /**
     * Audit-trail exports follow the same delimiter rule but produce the audit-trail variants,
     * which export a single CounterPartyCRUDTO.
     */
    public static <T extends CounterPartyCRUDTO> Exporter<T> getAuditTrailExporter(AuditTrailExportContext<T> context) {
        if (null == context) {
            throw new IllegalArgumentException("ExportContext can not be null");
        }

        if (ExportConstants.DELIMETERS.contains(context.getDelimiter())) {
            // CSV stream has been requested
            return new AuditTrailCSVExporter<T>(context);
        }
        // FIXED LENGTH exporter is default
        return new AuditTrailFixedExporter<T>(context);

    }
}
