/*
 * Writes a dormant-counterparty CSV export in a fixed order: header, customer details, an optional
 * sub header, the data lines and then the trailer. The sub header part writes column headers when
 * the configuration asks for them, followed by one line with the quoted from and to dates.
 * BeneficiaryExportUtils sets those dates before export() is called. The builder, delimiter,
 * quoting character, write helpers and TRAILER_REC all come from CSVExporter.
 */
package za.co.sb.payments.common.client.utils.beneficiary.export;

import java.io.IOException;

import org.apache.commons.collections.CollectionUtils;

import za.co.sb.payments.common.client.utils.export.CSVExporter;
import za.co.sb.payments.common.client.utils.export.ExportContext;
import za.co.sb.payments.common.client.utils.export.xml.SubHeaderLine;
import za.co.sb.payments.to.counterparties.DormantCounterpartyTO;

public class CSVDormantExporter extends CSVExporter<DormantCounterpartyTO> {

    private String fromDate;

    private String toDate;

    public CSVDormantExporter(ExportContext<DormantCounterpartyTO> context) {
        super(context);
    }

    @Override
    public void writeTrailer() throws IOException {

        // The inherited builder is shared between lines, so it is cleared before each one is
        // built.
        this.builder.setLength(0);
        String size = String.valueOf(this.context.getExportData().size());
        // Example: three rows with a comma delimiter give TRAILER_REC,3,TRAILER_REC, with the
        // trailer marker written at both ends.
        this.builder.append(TRAILER_REC).append(this.delimiter).append(size).append(this.delimiter);

        this.builder.append(TRAILER_REC).append(this.delimiter);
        this.write(this.builder.toString());
    }

    @Override
    public void export() throws IOException {

        this.writeHeader();
        this.writeCustomerDetails(this.context.getCustomerDetails(), this.context.getCustomerDetailsLine());

        // Write sub header if sub header and columns header are available
        SubHeaderLine subheaderLine = this.context.getFirstSubHeaderLine();
        // With no sub header line, or one without field definitions, neither the column headers
        // nor the date line are written.
        if (subheaderLine != null && !CollectionUtils.isEmpty(subheaderLine.getExportFieldDefinition())) {

            // Boolean.TRUE.equals treats a null flag as false.
            if (Boolean.TRUE.equals(subheaderLine.isShowColumns())) {
                this.writeColumnHeaders(subheaderLine.getExportFieldDefinition());
            }

            this.builder.setLength(0);
            // The dates are appended as they are, so an unset date appears as the text null.
            this.builder.append(this.quotingChar).append(this.getFromDate()).append(this.quotingChar)
                    .append(this.delimiter);
            this.builder.append(this.quotingChar).append(this.getToDate()).append(this.quotingChar)
                    .append(this.delimiter);
            this.write(this.builder.toString());
        }

        this.writeData(this.context.getExportDetailsLine());
        this.writeTrailer();
    }

    public String getFromDate() {
        return this.fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public String getToDate() {
        return this.toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

}
