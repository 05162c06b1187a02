/*
 * Turns export rows into delimited text lines using the context's delimiter and quoting character.
 * Header and trailer lines frame the data: the header holds the header code, format and version,
 * and the trailer holds the trailer code and the size of the export data. Data and customer lines
 * are built in the shared builder and passed to write. Each cell, including the last, is followed
 * by the delimiter.
 */
package za.co.sb.payments.common.client.utils.export;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import za.co.sb.payments.common.client.utils.export.xml.CustomerDetailsLine;
import za.co.sb.payments.common.client.utils.export.xml.ExportFieldDefinition;

public class CSVExporter<T> extends Exporter<T> {

    protected String delimiter;
    protected String quotingChar;
    

    public CSVExporter(ExportContext<T> context) {
        super(context);
        this.delimiter = context.getDelimiter();
        this.quotingChar = context.getQuotingChar();
        // A missing quoting character becomes empty, so cells go unquoted rather than showing the
        // text "null".
        if(quotingChar == null) {
        	
        	this.quotingChar = "";
        }
    }

    @Override
    public void writeHeader() throws IOException {
        // The builder is shared by all line writers, so each one clears it before use.
        builder.setLength(0);
        builder.append(ExportUtils.HEADER_REC).append(delimiter);
        // With a comma and a double quote the line reads 001,"FORMAT","VERSION", with the
        // context's actual values.
        builder.append(quotingChar).append(context.getFormat()).append(quotingChar);
        builder.append(delimiter);
        builder.append(quotingChar).append(context.getVersion()).append(quotingChar);
        builder.append(delimiter);
        write(builder.toString());
    }

    @Override
    protected void writeTrailer() throws IOException {
        builder.setLength(0);
        // The count is the number of export data items passed in, not the number of lines written.
        String size = String.valueOf(context.getExportData().size());
        builder.append(ExportUtils.TRAILER_REC).append(delimiter).append(size).append(delimiter);
        write(builder.toString());
    }

    @Override
    protected String getExportLine(Map<String, Object> objectFieldsMap, List<ExportFieldDefinition> fields) {
        builder.setLength(0);
        for (ExportFieldDefinition field : fields) {
            Object resultValue = objectFieldsMap.get(field.getName());
            if (resultValue == null) {
                // A null value becomes an empty quoted cell, or nothing when quoting is empty.
                builder.append(quotingChar + quotingChar);
            } else {
            	// transactionLimit is the only field written without quotes.
            	if ("transactionLimit".equals(field.getName())) {
            		builder.append(String.format("%s", resultValue.toString()));
            	} else {
            		builder.append(String.format("%s", quotingChar + resultValue.toString() + quotingChar));
            	}
            }
            builder.append(delimiter);
        }

        return builder.toString();
    }

    @Override
    protected void writeCustomerDetails(String[] customerDetails, CustomerDetailsLine lineConfiguration)
            throws IOException {
        
        if (customerDetails == null) {
          return;
        }

        if (lineConfiguration.isShowColumns() != null && lineConfiguration.isShowColumns()) {
            writeLineHeader(lineConfiguration.getExportFieldDefinition(), quotingChar);
        }

        List<ExportFieldDefinition> exportFieldList = lineConfiguration.getExportFieldDefinition();
        
        // Replaces the shared builder with a new one rather than clearing it; later writers keep
        // using this new instance.
        builder = new StringBuilder();
        // Stops at whichever is shorter, so extra detail values or extra configured fields are
        // skipped.
        for (int i = 0; (i < exportFieldList.size()) && (i < customerDetails.length); i++) {
            builder.append(quotingChar).append(customerDetails[i]).append(quotingChar);
            builder.append(delimiter);
        }
        
        write(builder.toString());
    }

    private void writeLineHeader(List<ExportFieldDefinition> exportFieldList, String quoingChar) throws IOException {
        builder.setLength(0);
        for (ExportFieldDefinition field : exportFieldList) {
            // A field with no constant gives an empty title cell here.
            if (field.getConstant() == null) {
                builder.append("");
            } else {
                builder.append(String.format("%s", field.getConstant()));
            }
            builder.append(delimiter);
        }
        write(builder.toString());
    }

    @Override
    protected void writeColumnHeaders(List<ExportFieldDefinition> exportFields) throws IOException {
        builder.setLength(0);
        for (ExportFieldDefinition field : exportFields) {
            // Unlike writeLineHeader, a null constant here is written as the text "null".
            builder.append(String.format("%s", field.getConstant()));
            builder.append(delimiter);
        }
        write(builder.toString());

    }
}
