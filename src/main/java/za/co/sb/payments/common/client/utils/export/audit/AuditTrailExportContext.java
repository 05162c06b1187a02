/*
 * Export context for a single counterparty object, adding access to the sub-header lines and
 * update details line held in the export configuration.
 */
package za.co.sb.payments.common.client.utils.export.audit;

import java.util.List;

import za.co.sb.payments.common.client.utils.export.ExportContext;
import za.co.sb.payments.common.client.utils.export.xml.SubHeaderLine;
import za.co.sb.payments.common.client.utils.export.xml.UpdateDetailsLine;
import za.co.sb.payments.to.counterparties.CounterPartyCRUDTO;

public class AuditTrailExportContext<T extends CounterPartyCRUDTO> extends ExportContext<T> {

    private T exportObject;

    public AuditTrailExportContext(String format, String version, String configFile) {
        super(format, version, configFile);
    }

    public T getExportObject() {
        return exportObject;
    }

    public void setExportObject(T exportObject) {
        this.exportObject = exportObject;
    }

    /**
     * Returns the configuration's sub-header list, or null when it has none; the exporter treats
     * null and empty alike.
     */
    public List<SubHeaderLine> getSubHeaderLines() {

        if (getExportConfiguration().getSubHeaderLine() != null) {
            return getExportConfiguration().getSubHeaderLine();
        }

        return null;
    }

    public UpdateDetailsLine getUpdateDetailsLine() {
        return getExportConfiguration().getUpdateDetailsLine();

    }
}
