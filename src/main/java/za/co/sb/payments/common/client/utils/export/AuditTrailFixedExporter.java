package za.co.sb.payments.common.client.utils.export;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.collections.CollectionUtils;

import za.co.sb.payments.common.client.utils.export.audit.AuditTrailExportContext;
import za.co.sb.payments.common.client.utils.export.xml.DetailsLine;
import za.co.sb.payments.common.client.utils.export.xml.ExportFieldDefinition;
import za.co.sb.payments.common.client.utils.export.xml.SubHeaderLine;
import za.co.sb.payments.common.client.utils.export.xml.UpdateDetailsLine;
import za.co.sb.payments.to.counterparties.CounterPartyAuditSummaryChangeTO;
import za.co.sb.payments.to.counterparties.CounterPartyAuditTrailTO;
import za.co.sb.payments.to.counterparties.CounterPartyCRUDTO;

/**
 * The type bound gives access to the audit trail and summary lists that the export reads.
 */
public class AuditTrailFixedExporter<T extends CounterPartyCRUDTO> extends FixedLengthExporter<T> {
    
    /**
     * Kept separately from the inherited context because only this type supplies the export
     * object, sub-header lines and update details line.
     */
    private AuditTrailExportContext<T> exportContext ;
    private final Logger log        = Logger.getLogger(AuditTrailFixedExporter.class.getName());
	private SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss");
    public AuditTrailFixedExporter(AuditTrailExportContext<T> context) {
		super(context);
		this.exportContext = context;
	}

    @Override
    public void export() throws IOException {
        writeHeader();

        if (exportContext.getCustomerDetails() != null) {
            writeCustomerDetails(exportContext.getCustomerDetails(), exportContext.getCustomerDetailsLine());
        }

        CounterPartyCRUDTO crudTO = exportContext.getExportObject();

        List<SubHeaderLine> subHeaderLines = exportContext.getSubHeaderLines();

        try {
            // The counterparty's readable bean properties become the map that enrichment and all
            // sub-header lines read from.
            Map<String, Object> objectFieldsMap = ExportUtils.convertObjectToMap(crudTO);

            enrichData(objectFieldsMap, exportContext.getExportObject());

            // Every sub-header line is filled from the same counterparty map, so a field can
            // appear in more than one of them.
            if (!CollectionUtils.isEmpty(subHeaderLines)) {
                for (SubHeaderLine subheaderLine : subHeaderLines) {
                    writeSubHeaderLine(subheaderLine, objectFieldsMap);
                }
            }

            DetailsLine detailsLine = exportContext.getExportDetailsLine();

            // Boolean.TRUE.equals treats a null show-columns setting as false.
            if (Boolean.TRUE.equals(detailsLine.isShowColumns())) {
                writeColumnHeaders(detailsLine.getExportFieldDefinition());
            }

            for (CounterPartyAuditTrailTO exportObject : crudTO.getAuditTrails()) {
                // Each audit entry gets a fresh map from its own properties; the counterparty map
                // and enricher are not reused for these rows.
                objectFieldsMap = ExportUtils.convertObjectToMap(exportObject);
                
		// Replaces the raw date with text so the fixed-width row shows the formatted timestamp.
		formatDateInAuditTrail(objectFieldsMap, exportObject);
			
                write(getExportLine(objectFieldsMap, detailsLine.getExportFieldDefinition()));
            }
            
            // Change summaries use their own field layout, separate from the audit trail rows.
            UpdateDetailsLine updatedDetailsLine = exportContext.getUpdateDetailsLine();
            
            for(CounterPartyAuditSummaryChangeTO auditSummary : crudTO.getAuditSummaryChangeTOs()) {
            	objectFieldsMap = ExportUtils.convertObjectToMap(auditSummary);
            	
            	formatDateInUpdateAuditTrail(objectFieldsMap, auditSummary);
            	
            	write(getExportLine(objectFieldsMap, updatedDetailsLine.getExportFieldDefinition()));
            	 
            	
            }

        } catch (Exception e) {
            log.log(Level.SEVERE, "Exception occured when exporting file for [" + context.getFormat() + "] format", e);
            throw new RuntimeException("Exception occured when exporting file");
        }

        // Outside the try block, so a trailer write error reaches the caller as IOException.
        writeTrailer();
    }
    
    private void formatDateInAuditTrail(Map<String, Object> objectFieldsMap, CounterPartyAuditTrailTO to) {
    	
    	// Pattern dd-MMM-yyyy HH:mm:ss gives day, short month, year and 24-hour time.
    	String dateTime = dateFormat.format(to.getDateAndTime());
    	
    	objectFieldsMap.put("dateAndTime", dateTime);
    	
    }
    
    private void formatDateInUpdateAuditTrail(Map<String, Object> objectFieldsMap, CounterPartyAuditSummaryChangeTO to) {
    	
    	String dateTime = dateFormat.format(to.getUpdatedDate());
    	
    	objectFieldsMap.put("updatedDate", dateTime)    	;
    }
    
    /**
     * Writes optional column titles, then one value line; a null sub-header line writes nothing.
     */
    private void writeSubHeaderLine(SubHeaderLine subheaderLine, Map<String, Object> objectFieldsMap) {
        try {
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

    /**
     * Each present value is padded or cut to its field length; a null value adds nothing at all,
     * so the fields after it move left instead of keeping their positions.
     */
    private String getExportForSubHeaderLine(Map<String, Object> objectFieldsMap, List<ExportFieldDefinition> fields) {
        builder.setLength(0);
        for (ExportFieldDefinition field : fields) {
            Object resultValue = objectFieldsMap.get(field.getName());
            if (resultValue != null) {
                builder.append(ExportUtils
                        .appendFillersAfterString(resultValue.toString(), WHITE_SPACE, field.getLength()));
            }
        }
        return builder.toString();
    }

    @Override
    public void writeTrailer() throws IOException {

        builder.setLength(0);

        // The trailer code already has 3 characters, so padding to 3 leaves it unchanged.
        String trailer = ExportUtils.appendFillersAfterString(ExportUtils.TRAILER_REC, WHITE_SPACE, 3);

        CounterPartyCRUDTO crud = exportContext.getExportObject();
        // Counts only audit trail entries; change summary rows are not included.
        String tSize = String.valueOf(crud.getAuditTrails().size());

        // With 2 audit entries the line is "0032003": trailer code, count, trailer code.
        builder.append(trailer).append(tSize).append(trailer);

        write(builder.toString());

    }

}
