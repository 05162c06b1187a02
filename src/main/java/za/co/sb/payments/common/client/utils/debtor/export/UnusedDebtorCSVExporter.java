/*
 * Writes debtors to delimited text in a fixed order: a header, an optional customer details block,
 * one line per debtor, then a trailer. It keeps the base CSV header and data handling but changes
 * two things. The trailer repeats the trailer code after the record count. Null approver or
 * capturer values drop their column entirely.
 */
package za.co.sb.payments.common.client.utils.debtor.export;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import za.co.sb.payments.common.client.utils.export.CSVExporter;
import za.co.sb.payments.common.client.utils.export.ExportContext;
import za.co.sb.payments.common.client.utils.export.xml.ExportFieldDefinition;
import za.co.sb.payments.to.debtors.DebtorDetailTO;

public class UnusedDebtorCSVExporter extends CSVExporter<DebtorDetailTO> {

	public UnusedDebtorCSVExporter(ExportContext<DebtorDetailTO> context) {
		super(context);	
		
	}

	@Override
    public void writeTrailer() throws IOException {
        builder.setLength(0);
        String size = String.valueOf(context.getExportData().size());
        builder.append(TRAILER_REC).append(delimiter).append(size).append(delimiter);
        builder.append(TRAILER_REC).append(delimiter);
        write(builder.toString());
    }

	@Override
	public void export() throws IOException {
		writeHeader();
		// Customer details are optional; when absent the data rows follow the header directly.
		if(context.getCustomerDetails() != null){
			writeCustomerDetails(context.getCustomerDetails(), context.getCustomerDetailsLine());
		}
		writeData(context.getExportDetailsLine());
		writeTrailer();
	}
	
	@Override
    public String getExportLine(
            Map<String, Object> objectFieldsMap, List<ExportFieldDefinition> fields) {
		builder.setLength(0);
        for (ExportFieldDefinition field : fields) {
            Object resultValue = objectFieldsMap.get(field.getName());
            // A null authorizername or capturer value writes no cell and no delimiter, so later
            // columns shift left by one in that row.
            if(resultValue == null && ("authorizername".equals(field.getName()) || "capturer".equals(field.getName())))
            	continue;
            if (resultValue == null) {
                // Other null values still keep their column as an empty quoted pair.
                builder.append(quotingChar).append(quotingChar);
            } else {
                builder.append(quotingChar).append(resultValue.toString()).append(quotingChar);
            }
            // Every cell, including the last, is followed by the delimiter, so each line ends with
            // one.
            builder.append(delimiter);
        }

        return builder.toString();
    }

}
