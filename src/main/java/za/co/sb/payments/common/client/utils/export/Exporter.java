package za.co.sb.payments.common.client.utils.export;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.collections.CollectionUtils;

import za.co.sb.payments.common.client.utils.beneficiary.export.ExportFieldInterface;
import za.co.sb.payments.common.client.utils.export.xml.CustomerDetailsLine;
import za.co.sb.payments.common.client.utils.export.xml.DetailsLine;
import za.co.sb.payments.common.client.utils.export.xml.ExportFieldDefinition;

/**
 * An abstract layer for the Exporters.
 *
 * @param <T> A type of objects that are exported to a given Writer.
 */
public abstract class Exporter<T> {

    /**
     * Every line written through write() ends with CR LF, whatever the platform's line separator.
     */
    protected static final String NEW_LINE = "\r\n";

    /**
     * Holds context for the exported output.
     */
    protected ExportContext<T> context;

    /**
     * StringBuilder to be used in some calculations.
     */
    protected StringBuilder builder;

    // definitions of the basic columns
    public static final String HEADER_REC = "001";
    public static final String TRAILER_REC = "003";

    private final Logger log = Logger.getLogger(Exporter.class.getName());

    /**
     * Default constructor of the Exporter class that creates a new Exporter object from a given context.
     *
     * @param context holds context for the exported output
     */
    public Exporter(ExportContext<T> context) {
        this.context = context;
        // One scratch buffer is shared by all line builders. Each builder resets it before use, so
        // a line must be written before the next one is started.
        builder = new StringBuilder();
    }

    /**
     * Main entry point of the export process.
     *
     * @throws IOException thrown if there is a problem writing to the Writer
     */
    public void export() throws IOException {
        // The output order is header, customer details, data lines, then trailer. The customer
        // details block is skipped only when the context holds no customer details array.
        writeHeader();
        if (context.getCustomerDetails() != null) {
            writeCustomerDetails(context.getCustomerDetails(), context.getCustomerDetailsLine());
        }
        writeData(context.getExportDetailsLine());
        writeTrailer();
    }

    /**
     * Writes the header of the file to the Writer.
     *
     * @throws IOException thrown if there is a problem writing to the Writer
     */
    protected abstract void writeHeader() throws IOException;

    /**
     * Writes the customer details to the Writer.
     *
     * @param customerDetails data about a customer to be written to the Writer
     * @throws IOException thrown if there is a problem writing to the Writer
     */
    protected abstract void writeCustomerDetails(String[] customerDetails, CustomerDetailsLine configuration) throws IOException;

    /**
     * Writes fields of the specific type to the Writer.
     *
     * @param configuration holds information about export fields to be written to the Writer
     * @throws IOException thrown if there is a problem writing to the Writer
     */
    protected void writeData(DetailsLine configuration) throws IOException {
        Map<String, Object> objectFieldsMap = null;

        // write column headers if needed
        if (configuration != null && Boolean.TRUE.equals(configuration.isShowColumns())) {
            // The buffer is replaced rather than reset, so nothing left from the header or
            // customer details can leak into the column header line.
            builder = new StringBuilder();
            writeColumnHeaders(configuration.getExportFieldDefinition());
        }

        // write actual data
        for (T exportObject : context.getExportData()) {
            try {
                // A conversion failure is logged together with the format and aborts the whole
                // export. Lines already written stay in the Writer. The thrown RuntimeException
                // carries only a message, so the cause is found only in the log.
                objectFieldsMap = ExportUtils.convertObjectToMap(exportObject);
            } catch (Exception e) {
                log.log(Level.SEVERE, "Exception occured when exporting file for [" + context.getFormat() + "] format", e);
                throw new RuntimeException("Exception occured when exporting file");
            }
            // Enrichment runs before removal, so a disabled field added by the enricher is still
            // dropped.
            enrichData(objectFieldsMap, exportObject);
            removeUnselectedFields(objectFieldsMap);
            // Removed fields are missing from the map, but the full definition list is still
            // passed. Each subclass decides how a missing value is rendered.
            write(getExportLine(objectFieldsMap, configuration.getExportFieldDefinition()));
        }
    }

    /**
     * Writes column headers (column titles) of the exported data to the Writer.
     *
     * @param exportFieldDefinition holds information about export fields to be written to the Writer
     * @throws IOException thrown if there is a problem writing to the Writer
     */
    protected abstract void writeColumnHeaders(List<ExportFieldDefinition> exportFieldDefinition) throws IOException;

    /**
     * Adds useful information to exported data.
     *
     * @param map the field names and values of the exported object
     * @param exportObject the exported object
     */
    protected void enrichData(Map<String, Object> map, T exportObject) {
        if (context.getEnricher() != null) {
            context.getEnricher().enrich(map, exportObject);
        }
    }

    /**
     * Removes from the results the fields that are disabled in the customized export fields.
     *
     * @param map the field names and values of the exported object
     */
    private void removeUnselectedFields(Map<String, Object> map) {
        // A null or empty customization list leaves every field in place.
        if (CollectionUtils.isEmpty(context.getCustomizeExportFields())) {
            return;
        }
        // The lookup is rebuilt for every exported object. If two definitions share a key, the
        // last one wins.
        final Map<String, ExportFieldDefinition> exportCustomizeMap = new HashMap<>();

        for (ExportFieldDefinition field : context.getExportDetailsLine().getExportFieldDefinition()) {
            exportCustomizeMap.put(field.getKey(), field);
        }
        for (ExportFieldInterface field : context.getCustomizeExportFields()) {
            if (!field.isEnabled()) {
                // Customized fields are matched by definition key, but removal uses the definition
                // name, which is the map key. A field name with no matching definition is ignored.
                ExportFieldDefinition fieldDefinition = exportCustomizeMap.get(field.getFieldName());
                if (fieldDefinition != null) {
                    map.remove(fieldDefinition.getName());
                }
            }
        }
    }

    /**
     * Writes the input String to the Writer.
     *
     * @param line a String to be written to the Writer
     * @throws IOException thrown if there is a problem writing to the Writer
     */
    protected void write(String line) throws IOException {
        context.getWriter().write(line);
        context.getWriter().write(NEW_LINE);
    }

    /**
     * Writes the trailer of the file to the Writer.
     *
     * @throws IOException thrown if there is a problem writing to the Writer
     */
    protected abstract void writeTrailer() throws IOException;

    /**
     * Creates a String of field values in a given objectFieldsMap and formatted according to the collection exportFields and returns it.
     *
     * @param objectFieldsMap a Map of field names and their values in the exported object
     * @param exportFields a collection of fields that should be formatted according to length. delimeter etc that are written to the Writer
     * @return A formatted String of field values in a given objectFieldsMap
     */
    protected abstract String getExportLine(Map<String, Object> objectFieldsMap, List<ExportFieldDefinition> exportFields);
}
