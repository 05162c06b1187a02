/*
 * Exports one counterparty object, not a list, as delimited lines: a header, customer details, one
 * line per configured sub-header, a line for each element of the collections named by the details
 * line and the update details line, and a trailer. The object becomes a field map once and is
 * enriched, and every sub-header reads that map; collection elements get their own maps, with date
 * formatting but no enrichment. Delimiter and quoting character come from CSVExporter.
 */
package za.co.sb.payments.common.client.utils.export.audit;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.collections.CollectionUtils;

import za.co.sb.cashmanutils.common_utils.StringUtils;
import za.co.sb.payments.common.client.utils.export.CSVExporter;
import za.co.sb.payments.common.client.utils.export.ExportUtils;
import za.co.sb.payments.common.client.utils.export.xml.DetailsLine;
import za.co.sb.payments.common.client.utils.export.xml.ExportFieldDefinition;
import za.co.sb.payments.common.client.utils.export.xml.SubHeaderLine;
import za.co.sb.payments.common.client.utils.export.xml.UpdateDetailsLine;
import za.co.sb.payments.to.counterparties.CounterPartyCRUDTO;

public class AuditTrailCSVExporter<T extends CounterPartyCRUDTO> extends CSVExporter<T> {

    private AuditTrailExportContext<T> exportContext;
    private final Logger log = Logger.getLogger(AuditTrailCSVExporter.class.getName());
    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss");


    public AuditTrailCSVExporter(AuditTrailExportContext<T> context) {
        super(context);
        this.exportContext = context;
    }

    @Override
    public void export() throws IOException {
        writeHeader();
        writeCustomerDetails(exportContext.getCustomerDetails(), exportContext.getCustomerDetailsLine());
        final T crudTO = exportContext.getExportObject();
        List<SubHeaderLine> subHeaderLines = exportContext.getSubHeaderLines();
        // Any exception here, including an IOException from write or a failed cast, is logged and
        // rethrown as a RuntimeException, so no trailer is written after a failure.
        try {
            Map<String, Object> objectFieldsMap = ExportUtils.convertObjectToMap(crudTO);
            enrichData(objectFieldsMap, exportContext.getExportObject());
            if (!CollectionUtils.isEmpty(subHeaderLines)) {
                for (SubHeaderLine subHeaderLine : subHeaderLines) {
                    writeSubHeaderLine(subHeaderLine, objectFieldsMap);
                }
            }

            final DetailsLine detailsLine = exportContext.getExportDetailsLine();

            if (Boolean.TRUE.equals(detailsLine.isCollection())) {

                // The getter text is used as a map key; a null or empty collection writes no rows,
                // and a value that is not a Collection fails the cast.
                Collection<?> collection = (Collection<?>) objectFieldsMap.get(detailsLine.getGetter());
                if (!CollectionUtils.isEmpty(collection)) {
                    for (Object innerObj : collection) {
                        Map<String, Object> innerObjectFieldsMap = ExportUtils.convertObjectToMap(innerObj);
                        formatValues(innerObjectFieldsMap, detailsLine.getExportFieldDefinition());
                        write(getExportLine(innerObjectFieldsMap, detailsLine.getExportFieldDefinition()));
                    }
                }
            }
            // Update rows come after all detail rows and use the update line's own field
            // definitions.
            UpdateDetailsLine updatedDetailsLine = exportContext.getUpdateDetailsLine();

            if (Boolean.TRUE.equals(updatedDetailsLine.isCollection())) {

                Collection<?> collection = (Collection<?>) objectFieldsMap.get(updatedDetailsLine.getGetter());
                if (!CollectionUtils.isEmpty(collection)) {
                    for (Object innerObj : collection) {
                        Map<String, Object> innerObjectFieldsMap = ExportUtils.convertObjectToMap(innerObj);
                        formatValues(innerObjectFieldsMap, updatedDetailsLine.getExportFieldDefinition());
                        write(getExportLine(innerObjectFieldsMap, updatedDetailsLine.getExportFieldDefinition()));
                    }
                }
            }
        } catch (Exception e) {
            log.log(Level.SEVERE, "Exception occured when exporting file for [" + context.getFormat() + "] format", e);
            throw new RuntimeException("Exception occured when exporting file");
        }
        writeTrailer();
    }

    @Override
    public void writeHeader() throws IOException {
        builder.setLength(0);
        // Each value is followed by the delimiter, the last one too, so with "," format F and
        // version V the line is "001,F,V,".
        builder.append(HEADER_REC).append(delimiter);
        builder.append(context.getFormat()).append(delimiter);
        builder.append(context.getVersion()).append(delimiter);
        write(builder.toString());
    }

    private void formatValues(Map<String, Object> objectFieldsMap, List<ExportFieldDefinition> list) {
        for (ExportFieldDefinition fe : list) {
            if (!StringUtils.isEmpty(fe.getFormat())) {
                // A field with a non-empty format must hold a Date; a null value is left as is and
                // a non-Date value throws ClassCastException.
                Date object = (Date) objectFieldsMap.get(fe.getName());
                if (object != null) {
                    // The pattern is replaced before every use, so the one given at construction
                    // is never applied; the formatted string replaces the Date in the map.
                    dateFormat.applyPattern(fe.getFormat());
                    String dateTime = dateFormat.format(object);
                    objectFieldsMap.put(fe.getName(), dateTime);
                }
            }
        }
    }

    private void writeSubHeaderLine(SubHeaderLine subheaderLine, Map<String, Object> objectFieldsMap) {

        try {
            // A null list entry writes nothing; otherwise optional column titles come first, then
            // the values line.
            if (subheaderLine != null) {
                if (Boolean.TRUE.equals(subheaderLine.isShowColumns())) {
                    writeColumnHeaders(subheaderLine.getExportFieldDefinition());
                }
                write(getExportForSubHeaderLine(objectFieldsMap, subheaderLine.getExportFieldDefinition()));
            }
        } catch (Exception e) {
            log.log(Level.SEVERE, "Exception occured when exporting subheader", e);
            throw new RuntimeException("Exception occured when exporting subheader");
        }
    }

    private String getExportForSubHeaderLine(Map<String, Object> objectFieldsMap, List<ExportFieldDefinition> exportFields) {
        builder.setLength(0);
        for (ExportFieldDefinition field : exportFields) {
            Object resultValue = objectFieldsMap.get(field.getName());
            // Null or missing values are dropped together with their delimiter, so later values
            // shift left: for A, null, C with quote " and delimiter "," the line is "A","C",.
            if (resultValue != null) {
                builder.append(quotingChar).append(resultValue.toString()).append(quotingChar);
                builder.append(delimiter);
            }

        }

        return builder.toString();
    }

    @Override
    protected void writeTrailer() throws IOException {
        builder.setLength(0);
        final CounterPartyCRUDTO crud = exportContext.getExportObject();
        // The count is the object's number of audit trails, not the rows written; with 4 audit
        // trails and "," the line is "003,4,003,".
        final String size = String.valueOf(crud.getAuditTrails().size());
        builder.append(TRAILER_REC).append(delimiter).append(size).append(delimiter);
        builder.append(TRAILER_REC).append(delimiter);
        write(builder.toString());
    }

}
