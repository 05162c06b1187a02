/*
 * Writes the export as fixed-position lines: a header, optional customer details, one line per
 * exported object and a trailer holding the record count. Each value goes through
 * ExportUtils.appendFillersAfterString with a space filler and a length taken from a field
 * definition, so column positions come from those lengths rather than from delimiters. Every
 * method clears the inherited builder first because the previous line's text is still in it.
 */
package za.co.sb.payments.common.client.utils.export;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;

import za.co.sb.payments.common.client.utils.export.xml.CustomerDetailsLine;
import za.co.sb.payments.common.client.utils.export.xml.ExportFieldDefinition;

/**
 * Class that knows how to export a given set of data ({@link ExportContext}) to a fixed position file.
 *
 * @param <T> type of the exported object that are exported to a given Writer.
 */
public class FixedLengthExporter<T> extends Exporter<T> {

    protected static final String WHITE_SPACE = " ";

    // field positions of the basic columns
    private static final int SYSTEM_IDENTIFIER_INDEX = 0;
    private static final int FORMAT_INDEX = 1;
    private static final int VERSION_INDEX = 2;


    /**
     * Default constructor of the FixedLengthExporter class that creates a new FixedLengthExporter object from a given context.
     *
     * @param context holds context for the exported output
     */
    public FixedLengthExporter(ExportContext<T> context) {
        super(context);
    }

    @Override
    protected void writeHeader() throws IOException {
        builder.setLength(0);

        // The header list must hold at least three definitions, read at indexes 0, 1 and 2 for the
        // record type, format and version widths; fewer throws IndexOutOfBoundsException.
        List<ExportFieldDefinition> headerFields = context.getHeaderFields();

        // The record type "001" is sized by the first definition's length, while the trailer uses
        // a fixed width.
        String header = ExportUtils.appendFillersAfterString(HEADER_REC, WHITE_SPACE, headerFields.get(SYSTEM_IDENTIFIER_INDEX).getLength());
        String format = ExportUtils.appendFillersAfterString(context.getFormat(), WHITE_SPACE, headerFields.get(FORMAT_INDEX).getLength());
        String version = ExportUtils.appendFillersAfterString(context.getVersion(), WHITE_SPACE, headerFields.get(VERSION_INDEX).getLength());

        builder.append(header).append(format).append(version);
        write(builder.toString());
    }

    @Override
    protected void writeCustomerDetails(String[] customerDetails, CustomerDetailsLine lineConfiguration) throws IOException {
        // Returns without writing when there are no details; export already skips null, so this
        // only matters for direct calls.
        if (customerDetails == null) {
            return;
        }

        builder.setLength(0);
        // write column headers for customer details
        if (Boolean.TRUE.equals(lineConfiguration.isShowColumns())) {
            for (ExportFieldDefinition field : lineConfiguration.getExportFieldDefinition()) {
                builder.append(String.format("%s", ExportUtils.appendFillersAfterString(field.getConstant(), WHITE_SPACE, field.getLength())));
            }
            write(builder.toString());
        }
        // customerDetails is read by position, so it needs at least as many entries as there are
        // field definitions; extra entries are ignored.
        List<ExportFieldDefinition> exportFieldList = lineConfiguration.getExportFieldDefinition();
        builder.setLength(0);
        for (int i = 0; i < exportFieldList.size(); i++) {
            builder.append(ExportUtils.appendFillersAfterString(customerDetails[i], WHITE_SPACE, exportFieldList.get(i).getLength()));
        }
        write(builder.toString());
    }

    @Override
    protected void writeTrailer() throws IOException {
        builder.setLength(0);
        // The trailer record type has a fixed width of 3 instead of a configured field length.
        String trailer = ExportUtils.appendFillersAfterString(TRAILER_REC, WHITE_SPACE, 3);
        // An empty data list gives an empty string rather than "0"; with 42 objects "42" is passed
        // with a width of 5.
        final String tSize = (CollectionUtils.isEmpty(context.getExportData())) ? "" : String.valueOf(context.getExportData().size());
        String size = ExportUtils.appendZerosBeforeNumericString(tSize, 5);
        builder.append(trailer).append(size);
        write(builder.toString());
    }

    @Override
    protected String getExportLine(Map<String, Object> objectFieldsMap, List<ExportFieldDefinition> exportFields) {
        builder.setLength(0);
        for (ExportFieldDefinition field : exportFields) {
            // A field missing from the map, including one dropped by removeUnselectedFields, or a
            // null value becomes an empty string that is still filled to the field's length, so
            // later columns keep their positions.
            Object value = objectFieldsMap.get(field.getName());
            String tempValue = "";
            if (value != null) {
                tempValue = value.toString();
            }
            String resultValue = ExportUtils.appendFillersAfterString(tempValue, WHITE_SPACE, field.getLength());
            builder.append(String.format("%s", resultValue));
        }
        return builder.toString();
    }

    @Override
    protected void writeColumnHeaders(List<ExportFieldDefinition> exportFieldDefinition) throws IOException {
        builder.setLength(0);
        for (ExportFieldDefinition field : exportFieldDefinition) {
            builder.append(ExportUtils.appendFillersAfterString(field.getConstant(), WHITE_SPACE, field.getLength()));
        }
        write(builder.toString());
    }
}
