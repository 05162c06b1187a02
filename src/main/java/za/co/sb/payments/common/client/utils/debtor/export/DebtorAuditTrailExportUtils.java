/*
 * Writes a debtor audit trail export, in either comma-separated or fixed-width form, from a
 * DebtorCRUDListTO supplied through setAuditData. An export method wraps the caller's Writer in a
 * PrintWriter kept in a field and writes one FH header line. writeAuditData then sorts the debtors
 * by counterparty name and, for each debtor, emits labelled rows: ND/DI rows for the debtor as
 * created (full audit only), UD/UI rows for each recorded update, rows for collection types added
 * or removed, and the current mandates. Status text comes from the DebtorExportDataProvider, and
 * fixed-width fields are cut or padded by appendFillersAfterString. Audit data, and optionally the
 * version, must be set before either export method runs.
 */
package za.co.sb.payments.common.client.utils.debtor.export;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import za.co.sb.payments.common.client.utils.debtor.DebtorExportDataProvider;
import za.co.sb.payments.common.client.utils.debtor.SortOrder;
import za.co.sb.payments.common.to.AddressTO;
import za.co.sb.payments.to.debtors.DebtorCRUDListTO;
import za.co.sb.payments.to.debtors.DebtorCRUDTO;
import za.co.sb.payments.to.debtors.DebtorMandateDetailsTO;
import za.co.sb.payments.to.debtors.DebtorUpdatedAudit;
import za.co.sb.payments.to.debtors.FieldDetails;

/**
 * Holds per-export state. The writer is replaced on each export call, while auditData and version
 * persist, so one instance can export the same data as a full and then a partial audit.
 */
public class DebtorAuditTrailExportUtils {
	
	/**
	 * Used only to turn a debtor's action code into status text, and only the three-argument
	 * constructor sets it.
	 */
	private DebtorExportDataProvider dataProvider;
	/**
	 * Written into the FH header. A null value prints as the text null in CSV and as five spaces
	 * in fixed-width output.
	 */
	private String version;
	
	/**
	 * The two-letter codes FH, ND, DI, UD and UI open each data line so a reader can tell row
	 * kinds apart. The other constants are the column labels printed on the label rows.
	 */
	private static final String HEADER_REC = "FH";
	private static final String NEW_DEBTOR = "ND";
	private static final String DEBTOR_CODE="Debtor code";
	private static final String CREATED_BY="Created by";
	private static final String DATE_TIME_CREATED="Date and time created";
	private static final String LAST_AUTHORISER="Last authoriser";
	private static final String DATE_TIME_AUTHORISED="Date and time authorised";
	
	private static final String NEW_DEBTOR_DETAILS = "DI";
	private static final String DEBTOR_NAME="Debtor name" ;
	private static final String DEBTOR_COUNTRY_CODE = "Debtor country code";
	private static final String ADDRESS_LINE1 = "Address line 1";
	private static final String DEBTOR_REFERENCE = "Debtor reference";
	private static final String SOURCE = "Source";
	private static final String ACCOUNT_NO = "Account no/NIB number";
	private static final String IBAN = "IBAN";
	private static final String STATUS = "Status";
	private static final String TRANSACTION_LIMIT = "Transaction Limit";
	private static final String TRANSACTION_LIMIT_CURRENCY = "Transaction limit currency";
	private static final String BANK_NAME = "Bank name";
	private static final String SORT_CODE = "Sort code"; 
	private static final String BIC = "BIC(SWIFT)";
	private static final String BRANCH_NAME = "Branch name";
	private static final String CITY = "City";
	private static final String COUNTRY = "Country";
	private static final String COLLECTION_TYPES = "Collection types"; 

	private static final String MANDATE_ID = "Mandate id"; 
	private static final String MANDATE_TYPE = "Mandate type";
	private static final String FREQUENCY = "Frequency";
	private static final String PERIOD_BEGIN_DATE = "Period begin date";
	private static final String PERIOD_END_DATE = "Period end date"; 
	private static final String DEBIT_DAY = "Debit day"; 
	private static final String MINIMUM_AMOUNT = "Minimum amount"; 
	private static final String MAXIMUM_AMOUNT = "Maximum amount";
	private static final String FIXED_AMOUNT = "Fixed amount";
	private static final String CURRENCY = "Currency";
	private static final String ACTION = "Action";
	
	private static final String UPDATED_DEBTOR = "Updated Debtor Details";
	private static final String UPDATED_BY="Updated by";
	private static final String DATE_TIME_UPDATED="Date and time updated";
	private static final String UPDATED_FIELD="Updated field";
	private static final String VALUE_FROM="Value from";
	private static final String VALUE_TO="Value to";
	
	private static final String COLLECTION_TYPE="Collection Type";
	private static final String COLLECTION_ADDED="Added";
	private static final String COLLECTION_REMOVED="Removed";
	
	private static final String MANDATE_HEADER="Mandate";
	
	private static final String NEW_DEBTOR_DETAILS_HEADER ="New Debtor Details";
	
	private static final String UPDATED_DEBTOR_DETAILS = "UD";
	private static final String UPDATED_FIELD_DETAILS = "UI";
	
	/**
	 * The HEADER_*_DESC values go into the FH line, and FULL_AUDIT and PARTIAL_AUDIT are what
	 * writeAuditData compares against. Any auditType other than FULL_AUDIT behaves as a partial
	 * audit.
	 */
	private static final String HEADER_FULL_DESC = "Full Audit";
	private static final String HEADER_PARTIAL_DESC = "Partial Audit";
	private static final String FULL_AUDIT = "FullAudit";
	private static final String PARTIAL_AUDIT = "PartialAudit";

	/**
	 * Supplies the status provider that writeAuditData needs whenever a debtor has a non-null
	 * action code.
	 */
	public DebtorAuditTrailExportUtils(DebtorExportDataProvider dataProvider, DelimiterType delimiterType, SortOrder sortOrder) {
		this.dataProvider = dataProvider;
		this.delimiterType = delimiterType;
		this.order = sortOrder;
	}
	
	/**
	 * Orders debtors by counterparty name using String.compareTo, which is case-sensitive. Any
	 * order other than ASCENDING gives descending order.
	 */
	private static class DebtorComparator implements Comparator<DebtorCRUDTO> {
		    private final SortOrder order;

		    public DebtorComparator(SortOrder order) {
		        this.order = order;
		    }

		    /**
		     * Descending order is produced by swapping the arguments rather than negating the
		     * result. Both debtors must have a non-null counterparty name.
		     */
		    @Override
		    public int compare(DebtorCRUDTO left, DebtorCRUDTO right) {
		        DebtorCRUDTO debtorLeft;
		        DebtorCRUDTO debtorRight;
		        if (order == SortOrder.ASCENDING) {
		            debtorLeft=left;
		            debtorRight=right;
		        } else {
		            debtorLeft=right;
		            debtorRight=left;
		        }
		        return debtorLeft.getCounterPartyName().compareTo(debtorRight.getCounterPartyName());
		    }
	}
	
	/**
	 * writeHeader and writeAuditData branch on the constant itself: COMMA selects the CSV layout
	 * and FIXED the padded text layout. getExtension gives the matching file suffix.
	 */
	public enum DelimiterType {
        COMMA(',', "CSV"), FIXED(' ', "txt");
        
        final char delimiter;
        final String extension;
        DelimiterType(char delimiter, String extension) {
            this.delimiter = delimiter;
            this.extension = extension;
        }

        public String getExtension() {
            return extension;
        }
    }

    public enum ReportType { FULL, PARTIAL };

    /**
     * Both are fixed at construction. writer stays null until an export method assigns it, so
     * writeHeader and writeAuditData cannot run on their own before that.
     */
    private final DelimiterType delimiterType;
    private final SortOrder order;
    private PrintWriter writer=null;
    /**
     * Must be set through setAuditData before exporting. writeAuditData sorts its debtor list in
     * place, so the caller's list ends up reordered.
     */
    private DebtorCRUDListTO auditData;

    /**
     * Leaves dataProvider unset, yet the status lookup in writeAuditData uses it whenever a debtor
     * carries an action code.
     */
    public DebtorAuditTrailExportUtils(DelimiterType delimiter, SortOrder order) {
        this.delimiterType = delimiter;
        this.order = order;
    }

	/**
	 * Writes an FH header labelled Full Audit, then every debtor block including the ND/DI
	 * creation rows. PrintWriter reports write failures through checkError instead of throwing,
	 * and nothing here flushes or closes output, so both stay with the caller.
	 */
	public void exportFullAuditTrailFile(Writer output) throws IOException {
    	writer = new PrintWriter(output);
    	writeHeader(HEADER_FULL_DESC);
    	writeAuditData(FULL_AUDIT);
    }
    
    /**
     * Same as the full export but with the Partial Audit header, so each debtor block starts at
     * its update rows.
     */
    public void exportPartialAuditTrailFile(Writer output) throws IOException {
    	writer = new PrintWriter(output);
    	writeHeader(HEADER_PARTIAL_DESC);
    	writeAuditData(PARTIAL_AUDIT);
    }
    
    /**
     * In CSV this gives FH,Partial Audit,<version>, with a trailing comma. In fixed form each
     * field is padded: FH to 4, the description to 15 and the version to 5. For example, Full
     * Audit (10 characters) gains five spaces and Partial Audit (13) gains two.
     */
    protected void writeHeader(String headerDesc) throws IOException {
    	
        if(DelimiterType.COMMA.equals(delimiterType)){
	        this.writer.printf("%s,%s,%s,%n", 
	        		HEADER_REC,headerDesc,version);
        }
        else{
	        this.writer.printf("%s%s%s%n",
	                appendFillersAfterString(HEADER_REC, " ",4),
	                appendFillersAfterString(headerDesc, " ",15),
	                appendFillersAfterString(version, " ", 5));
        }
    }
    
    /**
     * Walks the sorted debtors and writes one block per debtor. Field values are gathered first
     * with empty-string fallbacks, then one of two parallel branches lays them out as CSV or
     * fixed-width. Both branches emit the same sections in the same order.
     */
    protected void writeAuditData(String auditType) throws IOException {
    	List<DebtorCRUDTO> debtorList = auditData.getDebtorList();
    	// Sorting happens on every call, so the list is reordered before each export.
    	Collections.sort(debtorList, new DebtorComparator(order));
    	for (DebtorCRUDTO debtorCrudTO :  debtorList) {
    		AddressTO address = debtorCrudTO.getCounterPartyAddress();
    		AddressTO branchAddress = debtorCrudTO.getBankBranchAddress();
    		// These start empty so that a missing address, branch address or action still yields a
    		// blank field rather than null.
    		String branchCity = "";
    		
    		if(branchAddress != null)
    			branchCity = branchAddress.getTownName();
    		String countryCode ="";
    		String addressLine1 ="";
    		String status = "";

    		String bankName = debtorCrudTO.getFinancialInstitutionName();
    		
    		String collectionTypeNames = debtorCrudTO.getCollectionTypeNames()==null ? "": debtorCrudTO.getCollectionTypeNames();
    		// The country code and address line are taken only when a country code is present. An
    		// address whose country code is null leaves both fields empty.
    		if(address != null && address.getCountryCode()!=null){
    			countryCode = address.getCountryCode();
    			addressLine1 = address.getAddressLine1();
    		}
    		// An action of N in any case is resolved as an entity status. Any other non-null
    		// action is resolved together with the authorise status, and a null action leaves the
    		// status empty.
    		String statusCode = debtorCrudTO.getAction();
    		if(statusCode != null){
    			if("N".equalsIgnoreCase(statusCode) ){
    				status = dataProvider.retrieveEntityStatus(statusCode);
    			}
    			else
    				status = dataProvider.retrieveAuthorisationStatus(statusCode,debtorCrudTO.getAuthoriseStatus());
    			
    		}
    		String lastAuthoriser = debtorCrudTO.getLastAuthorisedBy()==null ?"": debtorCrudTO.getLastAuthorisedBy();
    		String authDateString = debtorCrudTO.getLastAuthorisedDateTime()==null ?"": debtorCrudTO.getLastAuthorisedDateTime();
    		
    		// These lists feed the sections below. The during-create list drives the DI mandate
    		// columns, the update audit list the UD/UI rows, the two collection-type lists the
    		// Added and Removed rows, and mandateDetails the current mandate section.
    		List<DebtorMandateDetailsTO> mandateList = debtorCrudTO.getMandateDetails();
    		List<DebtorMandateDetailsTO> createdMandateList = debtorCrudTO.getMandateDetailsDuringCreate();
    		List<DebtorUpdatedAudit> updatedAuditList = debtorCrudTO.getDebtorUpdateAuditList();
    		List<FieldDetails> addedCollectionTypesList =  debtorCrudTO.getAddedCollectionTypesList();
    		List<FieldDetails> removedCollectionTypesList = debtorCrudTO.getRemovedCollectionTypesList();
    		
             if(DelimiterType.COMMA.equals(delimiterType)){
            	 // A partial audit skips the new debtor section and starts at the update records.
            	 if(auditType.equals(FULL_AUDIT)){
	            	this.writer.printf("%s,%n", 
	        				NEW_DEBTOR_DETAILS_HEADER);
	        		// Writes the ND label row followed by the ND value row. The created date-time
	        		// is printed as supplied, while the authoriser fields fall back to empty.
	        		this.writer.printf("%s,%s,%s,%s,%s,%s,%n", 
	    	                NEW_DEBTOR,DEBTOR_CODE,CREATED_BY,DATE_TIME_CREATED,LAST_AUTHORISER,DATE_TIME_AUTHORISED);
	                this.writer.printf("%s,%s,%s,%s,%s,%s,%n", 
	    	                NEW_DEBTOR,debtorCrudTO.getReferenceIDX(),debtorCrudTO.getCreatedBy(),debtorCrudTO.getCreatedDateTime(),lastAuthoriser,authDateString);
	                // The label row has 18 debtor columns, then one 12-column block of mandate
	                // labels per created mandate. The double comma leaves each block's twelfth
	                // column empty, matching the value row.
	                this.writer.printf("%s,%s,%s,%s,%s,%s,%s,%s,%s,%s,%s,%s,%s,%s,%s,%s,%s,%s,",
	    	                NEW_DEBTOR_DETAILS,DEBTOR_NAME,DEBTOR_COUNTRY_CODE,ADDRESS_LINE1,DEBTOR_REFERENCE,SOURCE,ACCOUNT_NO,IBAN,STATUS,TRANSACTION_LIMIT,
	    	                TRANSACTION_LIMIT_CURRENCY,BANK_NAME,SORT_CODE,BIC,BRANCH_NAME,CITY,COUNTRY,COLLECTION_TYPES);
	                if(createdMandateList != null )
	                {
	                	for(int i=0;i<createdMandateList.size();i++){
		                	this.writer.printf("%s,%s,%s,%s,%s,%s,%s,%s,%s,%s,%s,,",
		                			MANDATE_ID,MANDATE_TYPE,FREQUENCY,PERIOD_BEGIN_DATE,PERIOD_END_DATE,DEBIT_DAY,MINIMUM_AMOUNT,MAXIMUM_AMOUNT,FIXED_AMOUNT,CURRENCY,STATUS);
	                	}
	                }
	    	        this.writer.println();
	                // The account column shows the NIB when present and the account number
	                // otherwise. IBAN falls back to empty, while other null getters print as the
	                // text null.
	                this.writer.printf("%s,%s,%s,%s,%s,%s,%s,%s,%s,%s,%s,%s,%s,%s,%s,%s,%s,%s,",
	    	                NEW_DEBTOR_DETAILS,debtorCrudTO.getCounterPartyName(),countryCode,addressLine1,
	    	                debtorCrudTO.getCounterPartyReference(),debtorCrudTO.getOriginatingChannel(),debtorCrudTO.getNib()!=null?debtorCrudTO.getNib():debtorCrudTO.getAccountNumber(),
	    	                (debtorCrudTO.getIban()==null?"": debtorCrudTO.getIban()),status,debtorCrudTO.getTransactionLimit(),debtorCrudTO.getTransactionLimitCurrency(),
	    	                bankName,debtorCrudTO.getBranchSortCode(),debtorCrudTO.getBic(),debtorCrudTO.getBankBranchName(),branchCity,debtorCrudTO.getBankCountryCode(),
	    	                collectionTypeNames);
	                
	                if(createdMandateList != null )
	     	       {
	     		       for(DebtorMandateDetailsTO mandateTO : createdMandateList){
	     		    	  // yyMMdd gives six-digit dates in CSV, whereas the fixed layout uses
	     		    	  // eight-digit yyyyMMdd.
	     		    	  SimpleDateFormat mandateFormat = new SimpleDateFormat("yyMMdd");
	     		    	  String beginDate =  mandateFormat.format(mandateTO.getBeginDate());
	     		    	 String endDate =  mandateFormat.format(mandateTO.getEndDate());
	     		    	  // Mandate id and the three amounts print empty when null. Each mandate
	     		    	  // ends with an empty column, as in the label blocks.
	     		    	  this.writer.printf("%s,%s,%s,%s,%s,%s,%s,%s,%s,%s,%s,,",
	     		    			    (mandateTO.getMandateId()==null?"":mandateTO.getMandateId()),mandateTO.getMandateType(),
	     	                		mandateTO.getFrequency(),beginDate,endDate,mandateTO.getDebitDay(), (mandateTO.getMinAmount()==null?"":mandateTO.getMinAmount()),
	     	                		(mandateTO.getMaxAmount()==null?"":mandateTO.getMaxAmount()),(mandateTO.getFixedAmount()==null?"":mandateTO.getFixedAmount()),mandateTO.getCurrency(),mandateTO.getStatus());
	     		            }
	     	       }
            	 }
	     		  // In a full audit this ends the DI value row. In a partial audit nothing has
	     		  // been written yet for this debtor, so it produces a blank line.
	     		  this.writer.println();
	     		 // The section is skipped for a null or empty list. Each audit entry gets its own
	     		 // UD label row and value row, followed by its UI field rows.
	     		 if(updatedAuditList != null  && updatedAuditList.size()>0)
	     		 {
	     			this.writer.printf("%s,%n", 
	     					UPDATED_DEBTOR);
		     		
	     			for(DebtorUpdatedAudit debtorUpdatedAudit : updatedAuditList) {
		     			this.writer.printf("%s,%s,%s,%s,%s,%s,%n", 
				                UPDATED_DEBTOR_DETAILS,DEBTOR_CODE,UPDATED_BY,DATE_TIME_UPDATED,LAST_AUTHORISER,DATE_TIME_AUTHORISED);
		     			
	     				String updatedDt ="";
	     				String authorisedDt ="";	 
	     				
	     				// Formats as yyyyMMdd HH:mm:ss; a missing date leaves its column empty.
	     				SimpleDateFormat updateAuditFormat = new SimpleDateFormat("yyyyMMdd HH:mm:ss");
	     				
	     				if(debtorUpdatedAudit.getUpdatedDateTime() != null){
		     				updatedDt = updateAuditFormat.format(debtorUpdatedAudit.getUpdatedDateTime());
		     				}
		     				if(debtorUpdatedAudit.getAuthorisedDateTime() != null){
		     				authorisedDt = updateAuditFormat.format(debtorUpdatedAudit.getAuthorisedDateTime());
		     			}
		     			this.writer.printf("%s,%s,%s,%s,%s,%s,%n", 
		     					UPDATED_DEBTOR_DETAILS,debtorCrudTO.getReferenceIDX(),debtorUpdatedAudit.getUpdatedBy(),updatedDt,(debtorUpdatedAudit.getAuthorisedBy()==null?"":debtorUpdatedAudit.getAuthorisedBy()),authorisedDt);
		     			List<FieldDetails> fieldDetailList = debtorUpdatedAudit.getFieldDetailsList();
		     			// With a null field list neither the UI label row nor any value rows are
		     			// written. An empty list still gets the label row.
		     			if(fieldDetailList != null ){
		     				this.writer.printf("%s,%s,%s,%s,%n", 
		     						UPDATED_FIELD_DETAILS,UPDATED_FIELD,VALUE_FROM,VALUE_TO);
		     				for(FieldDetails fieldDetails : fieldDetailList){
		     					this.writer.printf("%s,%s,%s,%s,%n",
		     							UPDATED_FIELD_DETAILS,fieldDetails.getFieldName(),fieldDetails.getValueFrom(),fieldDetails.getValueTo());
		     				}
		     			}
		     		}
	     		}
	    		 // Both collection-type lists must be non-null because size is read without a
	    		 // check. The Collection Type row appears only when at least one list has entries.
	    		 if(removedCollectionTypesList.size()>0 || addedCollectionTypesList.size()>0){
	    			 this.writer.printf("%s,%s,%n",
	        				 UPDATED_FIELD_DETAILS,COLLECTION_TYPE);
	    		 }
	    		 if(addedCollectionTypesList.size()>0){
	        		 this.writer.printf("%s,%s,%n", 
	            				 UPDATED_FIELD_DETAILS,COLLECTION_ADDED);
		        	 // count gives the first value the UI prefix and later values a leading
		        	 // semicolon. For example, values A, B and C become UI,A;B;C, then a trailing
		        	 // comma and a newline.
		        	 int count=0;
		        	for(FieldDetails colType : addedCollectionTypesList){
		        		if(count++ ==0)   
		        			this.writer.printf("%s,%s", 
		        				UPDATED_FIELD_DETAILS,colType.getValueTo());
		        		else
		        			this.writer.printf(";%s",
			        		colType.getValueTo());
		        	}	 
		        	this.writer.printf("%s,%n", 
				        		"");
	    	     }
	    		 // Built the same way from the from-values. This row ends with a comma but no
	    		 // newline, and the println after the collection section closes it. When this list
	    		 // is empty, that println produces a blank line instead.
	    		 if(removedCollectionTypesList.size()>0){
	    			 this.writer.printf("%s,%s,%n", 
	        				 UPDATED_FIELD_DETAILS,COLLECTION_REMOVED);
		        	 int count=0;
		              for(FieldDetails colType : removedCollectionTypesList){	        		
		        		if(count++ ==0)    
			        		this.writer.printf("%s,%s",
			        		UPDATED_FIELD_DETAILS,colType.getValueFrom());
		        		else
		        			this.writer.printf(";%s", 
				            colType.getValueFrom());
	            	}
		              this.writer.printf("%s,",
		        		"");
	         
	    		}
	    // collection update end
	    		 this.writer.println();
	    		 // The UI,Mandate row is written for every debtor, even one with no mandates.
	    		 this.writer.printf("%s,%s,%n", 
	    				 UPDATED_FIELD_DETAILS,MANDATE_HEADER); 
	    		 if(mandateList != null)
	    		 {
	    			 // The 13 labels, including the UI prefix, repeat once per mandate, and each
	    			 // block ends with an empty column. This keeps every mandate's values under
	    			 // its own labels on one long line.
	    			 for(int i=0;i<mandateList.size();i++){
	    	             this.writer.printf("%s,%s,%s,%s,%s,%s,%s,%s,%s,%s,%s,%s,%s,,",
	    	                UPDATED_FIELD_DETAILS,MANDATE_ID,MANDATE_TYPE,FREQUENCY,PERIOD_BEGIN_DATE,PERIOD_END_DATE,DEBIT_DAY,MINIMUM_AMOUNT,MAXIMUM_AMOUNT,FIXED_AMOUNT,CURRENCY,STATUS,ACTION);
		    	     }
	    	        this.writer.println();
	    		    // All mandates share one row. Dates use yyMMdd, null ids, amounts and status
	    		    // print empty, and the action is printed as is.
	    		    for(DebtorMandateDetailsTO mandateTO : mandateList){
	    		    	 SimpleDateFormat mandateFormat = new SimpleDateFormat("yyMMdd");
	    		    	 String beginDate =  mandateFormat.format(mandateTO.getBeginDate());
	    		    	 String endDate =  mandateFormat.format(mandateTO.getEndDate());
	        		     this.writer.printf("%s,%s,%s,%s,%s,%s,%s,%s,%s,%s,%s,%s,%s,,",
	        		    		 	UPDATED_FIELD_DETAILS,(mandateTO.getMandateId()==null?"":mandateTO.getMandateId()),mandateTO.getMandateType(),
	                                mandateTO.getFrequency(),beginDate,endDate,mandateTO.getDebitDay(), (mandateTO.getMinAmount()==null?"":mandateTO.getMinAmount()),
	                            (mandateTO.getMaxAmount()==null?"":mandateTO.getMaxAmount()),(mandateTO.getFixedAmount()==null?"":mandateTO.getFixedAmount()),mandateTO.getCurrency(),(mandateTO.getStatus()==null?"":mandateTO.getStatus()),mandateTO.getAction());
	        		        }
	    		    this.writer.println();
	    		 }
             } else
             {
            	// The fixed-width full-audit section mirrors the CSV one but pads each value to a
            	// set width and omits separators.
            	if(auditType.equals(FULL_AUDIT)){
            		this.writer.printf("%s%n",NEW_DEBTOR_DETAILS_HEADER);
                    this.writer.printf("%s %s %s %s %s %s%n",NEW_DEBTOR,DEBTOR_CODE,CREATED_BY, DATE_TIME_CREATED,LAST_AUTHORISER,DATE_TIME_AUTHORISED);
                    // ND is joined to the first field with no separator. Code, creator, created
                    // time, authoriser and authorised time take widths 16, 16, 17, 16 and 17, and
                    // a null value becomes that many spaces.
                    this.writer.printf("%s%s%s%s%s%s%n",NEW_DEBTOR,
            			appendFillersAfterString(debtorCrudTO.getReferenceIDX()," ",16),
            			appendFillersAfterString(debtorCrudTO.getCreatedBy()," ",16),
            			appendFillersAfterString(debtorCrudTO.getCreatedDateTime()," ",17),
            			appendFillersAfterString(lastAuthoriser," ",16),
            			appendFillersAfterString(authDateString," ",17));
            		 // collectionTypeNames is never null here because of the default above. It is
            		 // rebuilt as up to 15 names of 35 characters each, so A;B becomes A and 34
            		 // spaces followed by B and 34 spaces, and an empty value splits into one
            		 // empty entry of 35 spaces.
            		 if(collectionTypeNames != null){
                     	String[] collectionTypeArray = collectionTypeNames.split(";");
                     	for(int i=0;i<collectionTypeArray.length;i++){
                     		String collectionType = collectionTypeArray[i];
                     		if(i==0)
                         		collectionTypeNames = appendFillersAfterString(collectionType," ",35);
                        	else if(i<15)
                        	  collectionTypeNames = collectionTypeNames+appendFillersAfterString(collectionType," ",35);
                         }
                     	
                    }
        		  // Labels are separated by single spaces rather than padded to the value widths.
        		  // Each created mandate adds one label group, with no space between groups.
        		  this.writer.printf("%s %s %s %s %s %s %s %s %s %s %s %s %s %s %s %s %s %s ",
		                	NEW_DEBTOR_DETAILS,DEBTOR_NAME,DEBTOR_COUNTRY_CODE,ADDRESS_LINE1,DEBTOR_REFERENCE,SOURCE,ACCOUNT_NO,IBAN,STATUS,TRANSACTION_LIMIT,TRANSACTION_LIMIT_CURRENCY,
		                	BANK_NAME,SORT_CODE,BIC,BRANCH_NAME,CITY,COUNTRY,COLLECTION_TYPES);
	        	 
	               if(createdMandateList != null)
	               {
	            	   for(int i=0;i<createdMandateList.size();i++){
	                	   this.writer.printf("%s %s %s %s %s %s %s %s %s %s %s",
		                			MANDATE_ID,MANDATE_TYPE,FREQUENCY,PERIOD_BEGIN_DATE,PERIOD_END_DATE,DEBIT_DAY,MINIMUM_AMOUNT,MAXIMUM_AMOUNT,FIXED_AMOUNT,CURRENCY,STATUS);
	                	}
	               	}
	               this.writer.println();
		           // Most text takes width 35. Channel and IBAN take 34, the limit 20, sort code
		           // and BIC 15, and collection types 525 (15 × 35). Country code, limit currency
		           // and bank country code are unpadded, and the transaction limit must be
		           // non-null because toString is called on it.
		           this.writer.printf("%s%s%s%s%s%s%s%s%s%s%s%s%s%s%s%s%s%s", NEW_DEBTOR_DETAILS,
	                appendFillersAfterString(debtorCrudTO.getCounterPartyName()," ",35),
	                countryCode,
	                appendFillersAfterString(addressLine1," ",35),
	                appendFillersAfterString(debtorCrudTO.getCounterPartyReference()," ",35),
	                appendFillersAfterString(debtorCrudTO.getOriginatingChannel()," ",34),
	                appendFillersAfterString(debtorCrudTO.getNib()!=null?debtorCrudTO.getNib():debtorCrudTO.getAccountNumber()," ",35),
	                
	                appendFillersAfterString(debtorCrudTO.getIban()," ",34),
	                appendFillersAfterString(status," ",35),
	                appendFillersAfterString(debtorCrudTO.getTransactionLimit().toString()," ",20), 
	                debtorCrudTO.getTransactionLimitCurrency(),
	                appendFillersAfterString(bankName," ",35),
	                appendFillersAfterString(debtorCrudTO.getBranchSortCode()," ",15),  
	                appendFillersAfterString(debtorCrudTO.getBic()," ",15), 
	                appendFillersAfterString(debtorCrudTO.getBankBranchName()," ",35),
	                appendFillersAfterString(branchCity," ",35),
	                debtorCrudTO.getBankCountryCode(),
	                appendFillersAfterString(collectionTypeNames," ",525));
	           
	          if(createdMandateList!= null){       
	            for(DebtorMandateDetailsTO mandateTO : createdMandateList)
	            {
		            // Each created mandate adds 236 characters: three 35-wide texts, two 8-digit
		            // dates, a 2-wide debit day, three 25-wide amounts, a 3-wide currency and a
		            // 35-wide status. Debit day must be non-null.
		            SimpleDateFormat mandateFormat = new SimpleDateFormat("yyyyMMdd");
		            String beginDate =  mandateFormat.format(mandateTO.getBeginDate());
		            String endDate =  mandateFormat.format(mandateTO.getEndDate());
		            this.writer.printf("%s%s%s%s%s%s%s%s%s%s%s", 
		        	 		appendFillersAfterString(mandateTO.getMandateId()," ",35),
		                    appendFillersAfterString(mandateTO.getMandateType()," ",35),
		                    appendFillersAfterString(mandateTO.getFrequency()," ",35),
		                    appendFillersAfterString(beginDate," ", 8),
		                    appendFillersAfterString(endDate," ", 8),
		                    appendFillersAfterString(mandateTO.getDebitDay().toString()," ",2), 
		                    appendFillersAfterString(mandateTO.getMinAmount()," ",25), 
		                    appendFillersAfterString(mandateTO.getMaxAmount()," ",25),
		                    appendFillersAfterString(mandateTO.getFixedAmount()," ",25),
		                    appendFillersAfterString(mandateTO.getCurrency()," ",3),
		                    appendFillersAfterString(mandateTO.getStatus()," ",35));
	                    
	                }
	            }
	            // Ends the DI value row, including any mandate fields appended to it.
	            this.writer.println();
            	}
            	
	        // As in CSV, a null or empty update list skips the section, and each entry gets its
	        // own UD label and value rows.
	        if(updatedAuditList != null  && updatedAuditList.size()>0)
		 	{
			  this.writer.printf("%s%n",UPDATED_DEBTOR);
	     		for(DebtorUpdatedAudit debtorUpdatedAudit : updatedAuditList){
	     			this.writer.printf("%s %s %s %s %s %s%n",UPDATED_DEBTOR_DETAILS,DEBTOR_CODE,UPDATED_BY,DATE_TIME_UPDATED,LAST_AUTHORISER,DATE_TIME_AUTHORISED);
	     			String updatedDt ="";
	     			String authorisedDt ="";
	     			// This pattern always yields 17 characters, matching the 17-wide date columns
	     			// below, so a timestamp is never cut.
	     			SimpleDateFormat updateAuditFormat = new SimpleDateFormat("yyyyMMdd HH:mm:ss");
	     			if(debtorUpdatedAudit.getUpdatedDateTime() != null){
		     			updatedDt = updateAuditFormat.format(debtorUpdatedAudit.getUpdatedDateTime());
		     			}
		     		if(debtorUpdatedAudit.getAuthorisedDateTime() != null){
		     			authorisedDt = updateAuditFormat.format(debtorUpdatedAudit.getAuthorisedDateTime());
		     		}
		     					
		     			// UD is followed directly by reference 16, updater 16, updated time 17,
		     			// authoriser 16 and authorised time 17. A null authoriser becomes 16
		     			// spaces.
		     			this.writer.printf("%s%s%s%s%s%s%n",UPDATED_DEBTOR_DETAILS,
		     					appendFillersAfterString(debtorCrudTO.getReferenceIDX()," ",16),
		     					appendFillersAfterString(debtorUpdatedAudit.getUpdatedBy()," ",16),
		     					appendFillersAfterString(updatedDt," ",17),
		     					appendFillersAfterString(debtorUpdatedAudit.getAuthorisedBy()," ",16),
		     					appendFillersAfterString(authorisedDt," ",17));
		     			List<FieldDetails> fieldDetailList = debtorUpdatedAudit.getFieldDetailsList();
		     			if(fieldDetailList != null )
		     			{
		     				// Each field row is UI followed by the field name at width 45 and the
		     				// old and new values at width 70 each. Longer values are cut to fit.
		     				this.writer.printf("%s %s %s %s%n", UPDATED_FIELD_DETAILS,UPDATED_FIELD,VALUE_FROM,VALUE_TO);
		     				for(FieldDetails fieldDetails : fieldDetailList){
				                this.writer.printf("%s%s%s%s%n",
				        		UPDATED_FIELD_DETAILS,
				        		appendFillersAfterString(fieldDetails.getFieldName()," ",45),
				        		appendFillersAfterString(fieldDetails.getValueFrom()," ",70),
				        		appendFillersAfterString(fieldDetails.getValueTo()," ",70));
				        	}
		     			}
		     		}
	      }
	        // collectionCount is shared: the Added loop starts it from zero and the Removed loop
	        // resets it. Each list therefore begins its row with UI.
	        int collectionCount =0;
	        if(removedCollectionTypesList.size()>0 || addedCollectionTypesList.size()>0){
	       		this.writer.printf("%s %s%n",
	       				UPDATED_FIELD_DETAILS,COLLECTION_TYPE);   
	       			}
	        if(addedCollectionTypesList.size()>0){
	        		this.writer.printf("%s %s%n", 
	            		UPDATED_FIELD_DETAILS,COLLECTION_ADDED);
		        	// at most 15 collection types per line
		        	for(FieldDetails colType : addedCollectionTypesList){
		        		// UI is printed only before the first value, with no space, and each value
		        		// fills 35 columns. For example, 20 added types give UI plus 15 × 35 = 525
		        		// characters, and the last five are not written.
		        		if(collectionCount==0)
		        			this.writer.printf("%s",UPDATED_FIELD_DETAILS);
		        			this.writer.printf("%s",
		        			appendFillersAfterString(colType.getValueTo()," ",35));
				 
		        		if(++collectionCount==15)
		        			break;
		        	}
	        		this.writer.println();
		        }
	        // Same layout as Added but uses each entry's from-value, with the same cap of 15
	        // values.
	        if(removedCollectionTypesList.size()>0){
		        this.writer.printf("%s %s%n",UPDATED_FIELD_DETAILS,COLLECTION_REMOVED);
		        collectionCount =0;
		          	for(FieldDetails colType : removedCollectionTypesList){
			              	if(collectionCount==0)
			        			this.writer.printf("%s",UPDATED_FIELD_DETAILS);
				              this.writer.printf("%s",
				              	appendFillersAfterString(colType.getValueFrom()," ",35));
				              	
				              if(++collectionCount==15)
				            	  break;
				              	
		              	}
	              
		           
		           this.writer.println();
	           }
	           // As in CSV, the Mandate row is written for every debtor.
	           this.writer.printf("%s %s%n",UPDATED_FIELD_DETAILS,MANDATE_HEADER);
	           if(mandateList != null )
	           {
		            // One space-separated label group per mandate, each ending with a space, all
		            // on a single line.
		            for(int i=0;i<mandateList.size();i++){
		            	this.writer.printf("%s %s %s %s %s %s %s %s %s %s %s %s %s ",
		                                    UPDATED_FIELD_DETAILS,MANDATE_ID,MANDATE_TYPE,FREQUENCY,PERIOD_BEGIN_DATE,PERIOD_END_DATE,DEBIT_DAY,MINIMUM_AMOUNT,MAXIMUM_AMOUNT,FIXED_AMOUNT,CURRENCY,STATUS,ACTION);
		            	}
		            this.writer.println();
		          for(DebtorMandateDetailsTO mandateTO : mandateList){
			         SimpleDateFormat mandateFormat = new SimpleDateFormat("yyyyMMdd");
			        String beginDate =  mandateFormat.format(mandateTO.getBeginDate());
			        String endDate =  mandateFormat.format(mandateTO.getEndDate());
			        // Each mandate writes UI, a space, then the same padded fields as the DI
			        // mandates, plus a 35-wide action and a trailing space. All mandates share one
			        // line, closed by the println after the loop, and debit day must be non-null.
			        this.writer.printf("%s %s%s%s%s%s%s%s%s%s%s%s%s ",
			                UPDATED_FIELD_DETAILS,
			        		appendFillersAfterString(mandateTO.getMandateId()," ",35),
				            appendFillersAfterString(mandateTO.getMandateType()," ",35),
				            appendFillersAfterString(mandateTO.getFrequency()," ",35),
				            appendFillersAfterString(beginDate," ", 8),
				            appendFillersAfterString(endDate," ", 8),
			        		appendFillersAfterString(mandateTO.getDebitDay().toString()," ",2), 
			        		appendFillersAfterString(mandateTO.getMinAmount()," ",25), 
			        		appendFillersAfterString(mandateTO.getMaxAmount()," ",25),
			        		appendFillersAfterString(mandateTO.getFixedAmount()," ",25),
			        		appendFillersAfterString(mandateTO.getCurrency()," ",3),
			        		appendFillersAfterString(mandateTO.getStatus()," ",35),
			        		appendFillersAfterString(mandateTO.getAction()," ",35));
			        }
			        this.writer.println();
		            }
        }
        
    }
    }
    
    /**
     * Returns text cut or padded to stringLength by appending filler once per missing character.
     * Filler is appended whole, so the length equals stringLength only for a one-character filler,
     * which every call here uses. For example, ("FH", " ", 4) gives FH plus two spaces, and a
     * 40-character name at width 35 keeps its first 35 characters.
     */
    public String appendFillersAfterString(String text,String filler, int stringLength ) {
    	if(text != null){
    		if(text.length()>stringLength )
    			text = text.substring(0,stringLength);
        int textLength = text.length();
        StringBuffer textToFill=new StringBuffer(text); 
        int fillsize = stringLength - textLength;
        for(int i=0;i<fillsize;i++){
            textToFill.append(filler);
        	}
        return textToFill.toString(); 
        }
    	else{
    		// A null text yields stringLength fillers, so a missing value still fills its whole
    		// column.
    		text = "";
    		for(int i=0;i<stringLength;i++){
    			text = text+filler; 
    }  	
        return text;
        
    }
   
}

	/**
	 * Returns the data last set, with its debtor list in sorted order once an export has run.
	 */
	public DebtorCRUDListTO getAuditData() {
		return auditData;
	}
	
	/**
	 * Must be called before either export method, since writeAuditData reads the debtor list from
	 * it.
	 */
	public void setAuditData(DebtorCRUDListTO auditData) {
		this.auditData= auditData;
	}

	/**
	 * Optional. The value is printed in the FH header, as the text null in CSV or as five spaces
	 * in fixed form if never set.
	 */
	public void setVersion(String version) {
		this.version = version;
	}


}
