/*
 * Writes dormant counterparty records as a fixed-length export. The sequence is a header, customer
 * details, an optional block of column headers followed by a from/to date line, the data lines,
 * and a trailer carrying the record count. Each line is built in the inherited builder and then
 * passed to write. setFromDate and setToDate must be called before export for the date line to
 * hold values.
 */
package za.co.sb.payments.common.client.utils.beneficiary.export;

import java.io.IOException;

import org.apache.commons.collections.CollectionUtils;

import za.co.sb.payments.common.client.utils.export.ExportContext;
import za.co.sb.payments.common.client.utils.export.ExportUtils;
import za.co.sb.payments.common.client.utils.export.FixedLengthExporter;
import za.co.sb.payments.common.client.utils.export.xml.SubHeaderLine;
import za.co.sb.payments.to.counterparties.DormantCounterpartyTO;

/**
 * The Class FixedLengthDormantExporter.
 *
 */
public class FixedLengthDormantExporter extends FixedLengthExporter<DormantCounterpartyTO>{

	private String fromDate;
	private String toDate;

	/**
	 * @param context is the Context with required data
	 */
	public FixedLengthDormantExporter(ExportContext<DormantCounterpartyTO> context) {
		super(context);
	}

	public void writeTrailer() throws IOException {

		// The builder is inherited and reused across lines, so it is emptied before the trailer is
		// assembled.
		builder.setLength(0);
	

		String trailer = ExportUtils.appendFillersAfterString(TRAILER_REC, WHITE_SPACE, 3);

		// CollectionUtils.isEmpty is true for null as well as empty data, and an empty string then
		// stands in for the count. For example, 42 records give "42", which is passed on with
		// width 5.
		String tSize = CollectionUtils.isEmpty(context.getExportData()) ? "" : String.valueOf(context.getExportData().size());
		String size = ExportUtils.appendZerosBeforeNumericString(tSize, 5);

		// The same marker string is written on both sides of the count.
		builder.append(trailer).
		append(size).append(trailer);

		write(builder.toString());
	}

	
	public void export() throws IOException {

		writeHeader();
		writeCustomerDetails(context.getCustomerDetails(), context.getCustomerDetailsLine());
		SubHeaderLine subheaderLine = context.getFirstSubHeaderLine();
		// The date line is written only when a first sub-header line exists and has field
		// definitions; otherwise the data lines follow the customer details directly.
		if(subheaderLine != null && !CollectionUtils.isEmpty(subheaderLine.getExportFieldDefinition())){
			// Boolean.TRUE.equals treats a null isShowColumns as false, so column headers are
			// skipped.
			if(Boolean.TRUE.equals(subheaderLine.isShowColumns())) {
		        	writeColumnHeaders(subheaderLine.getExportFieldDefinition());
		    	}
			builder.setLength(0);
			

			// From date comes before to date, each passed to appendFillersAfterString with width
			// 12.
			builder.append(String.format("%s", ExportUtils.appendFillersAfterString(getFromDate(), WHITE_SPACE, 12)));
			builder.append(String.format("%s", ExportUtils.appendFillersAfterString(getToDate(), WHITE_SPACE, 12)));
			
			write(builder.toString());
		}
		
		writeData(context.getExportDetailsLine());
		writeTrailer();
	}

	public String getFromDate() {
		return fromDate;
	}

	public void setFromDate(String fromDate) {
		this.fromDate = fromDate;
	}

	public String getToDate() {
		return toDate;
	}

	public void setToDate(String toDate) {
		this.toDate = toDate;
	}

}
