/*
 * Writes a beneficiary's audit trail export. writeAuditTrail wraps the response writer and sorts
 * the audit trail entries by date. It then hands the exporter from ExporterFactory a context
 * holding the subsystem code, version, delimiter, quote character, customer details and a
 * provider-backed enricher. The protected writeHeader, writeAuditData and writeAuditTrailer
 * methods print to the PrintWriter kept by writeAuditTrail and read the beneficiary stored through
 * setAuditData, so both must be set before they are called. A comma delimiter gives quoted,
 * comma-separated rows; semicolon and tab both give fixed-width rows padded by
 * appendFillersAfterString.
 */
package za.co.sb.payments.common.client.utils.beneficiary.export;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import za.co.sb.core.client.utils.country.CountryDetails;
import za.co.sb.core.reference.to.CountryTO;
import za.co.sb.payments.common.client.utils.export.ExportDataProviderInterface;
import za.co.sb.payments.common.client.utils.export.Exporter;
import za.co.sb.payments.common.client.utils.export.ExporterFactory;
import za.co.sb.payments.common.client.utils.export.audit.AuditTrailExportContext;
import za.co.sb.payments.common.client.utils.export.audit.AuditTrailExportEnricher;
import za.co.sb.payments.common.to.AddressTO;
import za.co.sb.payments.to.beneficiaries.BeneficiaryCRUDTO;
import za.co.sb.payments.to.counterparties.CounterPartyAuditSummaryChangeTO;
import za.co.sb.payments.to.counterparties.CounterPartyAuditTrailTO;

public class BeneficiaryAuditTrailExportUtils
{

    /**
     * Record type code that starts the header line written by writeHeader.
     */
    private static final String HEADER_REC = "001";

    /**
     * Subsystem code used in the header line and, upper-cased to BLAT, in the configuration file
     * name.
     */
    private static final String HEADER_SUBSYSTEM = "bLat";

    /**
     * Record type code written at both the start and the end of the trailer line.
     */
    private static final String TRAILER_REC = "003";

    /**
     * Version used by the three-argument constructor; it appears in the header and in the
     * configuration file name.
     */
    private static final String DEFAULT_VERSION = "01.00";


    /**
     * Set at construction; it changes both the header text and which configuration file the
     * exporter is given.
     */
    private String version;
    /**
     * Null until setCustomerDetails is called, and passed as is to the export context.
     */
    private String[] customerDetails;
    /**
     * Only COMMA selects the quoted, delimited layout in the write methods; SEMICOLON and TAB both
     * fall through to the fixed-width layout.
     */
    private final DelimiterType delimiterType;
    private final SortOrder order;

    public enum DelimiterType
    {
        /**
         * Each delimiter is paired with a file suffix: csv for commas, txt for the other two.
         */
        SEMICOLON(';', "txt"), COMMA(',', "csv"), TAB('\t', "txt");

        public final char delimiter;

        public final String extension;

        private DelimiterType( char delimit, String ext )
        {
            delimiter = delimit;
            extension = ext;
        }
    }

    /**
     * Chooses oldest-first or newest-first ordering of audit trail entries by their date and time.
     */
    public enum SortOrder
    {
        ASCENDING, DESCENDING
    };

    /**
     * Orders audit trail entries by date and time; DESCENDING swaps the two arguments rather than
     * negating the result, so the newest entry comes first.
     */
    private static class AuditTrailComparator implements Comparator<CounterPartyAuditTrailTO>
    {

        private final SortOrder order;

        public AuditTrailComparator(SortOrder order)
        {
            this.order = order;
        }

        @Override
        public int compare( CounterPartyAuditTrailTO left, CounterPartyAuditTrailTO right )
        {
            CounterPartyAuditTrailTO auditTrailLeft;
            CounterPartyAuditTrailTO auditTrailRight;

            if ( order == SortOrder.ASCENDING )
            {
                auditTrailLeft = left;
                auditTrailRight = right;
            }
            else
            {
                auditTrailRight = left;
                auditTrailLeft = right;
            }

            // Relies on the natural ordering of the dates, so each entry must carry a date and
            // time.
            return auditTrailLeft.getDateAndTime().compareTo( auditTrailRight.getDateAndTime() );
        }

    }

    /**
     * Null until writeAuditTrail runs; the protected write methods print to it.
     */
    private PrintWriter writer = null;

    /**
     * Beneficiary read by the protected write methods; it is set only through setAuditData, not by
     * writeAuditTrail.
     */
    private BeneficiaryCRUDTO auditData;

    /**
     * Supplies status texts to writeAuditData and is handed to the enricher in the export context.
     */
    private ExportDataProviderInterface provider;
    /**
     * Uses DEFAULT_VERSION, so the configuration file is BenfExportAuditTrail_BLAT-01.00.xml.
     */
    public BeneficiaryAuditTrailExportUtils(ExportDataProviderInterface provider, DelimiterType delimiterType, SortOrder order)
    {
        this.provider = provider;
        this.delimiterType = delimiterType;
        this.order = order;
        this.version = DEFAULT_VERSION;
    }

    /**
     * Works like the other constructor but takes a caller-chosen version, which then names the
     * configuration file and fills the header.
     */
    public BeneficiaryAuditTrailExportUtils(ExportDataProviderInterface provider, DelimiterType delimiterType, SortOrder order, String version)
    {
        this.provider = provider;
        this.delimiterType = delimiterType;
        this.order = order;
        this.version = version;
    }

    /**
     * Sorts the caller's audit trail list in place, so the list must be modifiable and stays
     * reordered after the export. The protected write methods print to the same writer afterwards.
     */
    public void writeAuditTrail( Writer responseWriter, BeneficiaryCRUDTO data ) throws IOException
    {
        // The PrintWriter wraps the same response writer the exporter is given, so the protected
        // methods print to the same underlying output.
        writer = new PrintWriter( responseWriter );
        try
        {
            // Sorting before the context is built means the exporter receives the entries already
            // in the chosen order.
            Collections.sort( data.getAuditTrails(), new AuditTrailComparator( order) );

            // The factory creates the audit trail exporter from the context, and export runs it
            // against that context.
            Exporter<BeneficiaryCRUDTO> exporter = ExporterFactory.<BeneficiaryCRUDTO> getAuditTrailExporter( createExportContext( responseWriter, data ) );
            exporter.export();
        }
        catch ( IOException ioe )
        {
            throw ioe;
        }
    }

    /**
     * Bundles what the exporter needs: subsystem and version, the configuration file name, the
     * delimiter as a one-character string, a double-quote quoting character, the raw response
     * writer, customer details and an enricher that looks values up through the provider.
     */
    private AuditTrailExportContext<BeneficiaryCRUDTO> createExportContext( Writer responseWriter, BeneficiaryCRUDTO data )
    {
        AuditTrailExportContext<BeneficiaryCRUDTO> auditTrailExportContext = new AuditTrailExportContext<BeneficiaryCRUDTO>( HEADER_SUBSYSTEM, version,
                getConfigurationFile() );
        auditTrailExportContext.setDelimiter( String.valueOf( delimiterType.delimiter));
        auditTrailExportContext.setExportObject( data );
        auditTrailExportContext.setQuotingChar ( "\"" );
        auditTrailExportContext.setWriter( responseWriter );
        auditTrailExportContext.setCustomerDetails(customerDetails);
        auditTrailExportContext.setEnricher(new AuditTrailExportEnricher<BeneficiaryCRUDTO>(provider));
        return auditTrailExportContext;
    }

    /**
     * With the defaults, "BenfExportAuditTrail_" + "BLAT" + "-" + "01.00" + ".xml" gives
     * BenfExportAuditTrail_BLAT-01.00.xml.
     */
    private String getConfigurationFile()
    {
        StringBuilder builder = new StringBuilder();
        return builder.append("BenfExportAuditTrail_").append(HEADER_SUBSYSTEM.toUpperCase()).append("-").append(version).append(".xml").toString();
    }

    /**
     * With commas the header is 001,bLat,01.00, including a trailing comma; otherwise the three
     * values run together as 001bLat01.00 on one line.
     */
    protected void writeHeader() throws IOException
    {
        if ( delimiterType.delimiter == ',' )
        {
            writer.printf( "%s,%s,%s,%n",  HEADER_REC, HEADER_SUBSYSTEM, version);
        }
        else
        {
            writer.printf( "%s", HEADER_REC );
            writer.printf( "%s", HEADER_SUBSYSTEM );
            writer.printf( "%s", version );
            writer.println();
        }
    }

    /**
     * With three audit trail entries and commas the trailer is 003,3,003, and the line ends; in
     * the other layouts the values run together as 0033003 and no line separator follows.
     */
    protected void writeAuditTrailer() throws IOException
    {
        if ( delimiterType.delimiter == ',' )
        {
            writer.printf( "%s,%d,%s,%n", TRAILER_REC, auditData.getAuditTrails().size() , TRAILER_REC);
        }
        else
        {
            writer.printf( "%s", TRAILER_REC );
            writer.printf( "%d", auditData.getAuditTrails().size() );
            writer.printf( "%s", TRAILER_REC );
        }
    }

    /**
     * Writes the detail section in three blocks: five beneficiary lines built by the switch on i,
     * then one line per audit trail entry in sorted order, then one line per summary change. The
     * comma branch quotes each value and follows it with a comma; the other branch pads each value
     * to a fixed width and adds no separator.
     */
    protected void writeAuditData() throws IOException
    {

        StringBuilder buf = null;
        // In the fixed-width branch this stays null when the action is null, and then pads to
        // eight spaces.
        String value = null;

        BeneficiaryCRUDTO beneficiaryCRUDTO = auditData;
        // May be null; the address-based columns below are then left out rather than written
        // empty.
        AddressTO address=beneficiaryCRUDTO.getCounterPartyAddress();
        if ( delimiterType.delimiter == ',' )
        {
            // Each pass of i from 1 to 5 builds one line, so the beneficiary block is always five
            // lines, some possibly empty.
            for ( int i = 1; i < 6; i++ )
            {
                buf = new StringBuilder();
                switch ( i )
                {
                    case 1:
                        // String concatenation turns a null name into the text null inside the
                        // quotes.
                        value = "\"" + beneficiaryCRUDTO.getCounterPartyName() + "\"";
                        buf.append( String.format( "%s", value ) );
                        buf.append( delimiterType.delimiter );

                        value = "\"" + beneficiaryCRUDTO.getReferenceIDX() + "\"";
                        buf.append( String.format( "%s", value ) );
                        buf.append( delimiterType.delimiter );

                        // The country column appears only when the address, its code and a known
                        // country all exist, so the number of columns on this line can vary.
                        if (address!=null && address.getCountryCode()!=null)
                        {
                            String countryCode = address.getCountryCode();
                            CountryTO countryTO = CountryDetails.getInstance().getCountry(countryCode);
                            if (countryTO!=null)
                            {
                                value = "\"" + countryTO.getCountryName() + "\"";
                                buf.append( String.format( "%s", value ) );
                                buf.append( delimiterType.delimiter );
                            }
                        }
                        break;

                    case 2:
                        if (address!=null)
                        {
                            value = "\"" + address.getAddressLine1() + "\"";
                            buf.append( String.format( "%s", value ) );
                            buf.append( delimiterType.delimiter );
                        }

                        // When the reference is null its value is left out but the comma after it
                        // is still written, keeping an empty column.
                        if ( beneficiaryCRUDTO.getCounterPartyReference() != null )
                        {
                            value = "\"" + beneficiaryCRUDTO.getCounterPartyReference() + "\"";
                            buf.append( String.format( "%s", value ) );
                        }
                        buf.append( delimiterType.delimiter );
                        break;

                    case 3:
                        if (address!=null && address.getAddressLine2()!= null)
                        {
                            value = "\"" + address.getAddressLine2() + "\"";
                            buf.append( String.format( "%s", value ) );
                            buf.append( delimiterType.delimiter );
                        }
                    break;
                    
                    case 4:
                        if (address!=null && address.getAddressLine3()!= null)
                        {
                            value = "\"" + address.getAddressLine3() + "\"";
                            buf.append( String.format( "%s", value ) );
                            buf.append( delimiterType.delimiter );
                        }
                    break;


                    case 5:
                        // An action of N, in any case, is looked up as an entity status; any other
                        // action is resolved together with the authorise status; a null action
                        // leaves an empty quoted value.
                        String statusCode = beneficiaryCRUDTO.getAction();
                        value = "";
                        if (statusCode !=null)
                        {
                            if (statusCode.equalsIgnoreCase("N"))
                            {
                                value = provider.retrieveEntityStatus(statusCode);
                            }
                            else
                            {
                                value = provider.retrieveAuthorisationStatus(statusCode, beneficiaryCRUDTO.getAuthoriseStatus());
                            }
                        }
                        value = "\"" + value + "\"";
                        buf.append( String.format( "%s", value ) );
                        buf.append( delimiterType.delimiter );

                        // The originating channel closes the fifth line, again followed by a
                        // trailing comma.
                        value = "\"" + beneficiaryCRUDTO.getOriginatingChannel() + "\"";
                        buf.append( String.format( "%s", value ) );
                        buf.append( delimiterType.delimiter );
                        break;
                }

                writer.println( buf.toString() );
            }

            // Sorts the stored beneficiary's entries in the configured order before writing them
            // one per line.
            List<CounterPartyAuditTrailTO> auditTrails = auditData.getAuditTrails();
            Collections.sort( auditTrails, new AuditTrailComparator( order) );

            for ( CounterPartyAuditTrailTO auditTrail : auditTrails )
            {
                buf = new StringBuilder();
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss");
                String dateString = dateFormat.format(auditTrail.getDateAndTime());
                // Columns are date and time, user name, event and description, each quoted and
                // followed by a comma.
                buf.append( "\"" + String.format( "%s", dateString ) + "\"");
                buf.append( delimiterType.delimiter );
                buf.append( String.format( "%s", "\"" + auditTrail.getUserName() + "\"") );
                buf.append( delimiterType.delimiter );
                buf.append( String.format( "%s", "\"" + auditTrail.getEvent() + "\"") );
                buf.append( delimiterType.delimiter );
                buf.append( String.format( "%s", "\"" + auditTrail.getDescription() + "\"") );
                buf.append( delimiterType.delimiter );

                writer.println( buf.toString() );
            }

            // Each summary change becomes a line of field name, original value, updated value and
            // updated date, in list order.
            List<CounterPartyAuditSummaryChangeTO> auditSummaryChanges = beneficiaryCRUDTO.getAuditSummaryChangeTOs();
            for ( CounterPartyAuditSummaryChangeTO auditSummaryChange : auditSummaryChanges )
            {
                buf = new StringBuilder();
                buf.append( String.format( "%s", "\"" + auditSummaryChange.getFieldName() + "\"" ) );
                buf.append( delimiterType.delimiter );
                buf.append( String.format( "%s", "\"" + auditSummaryChange.getOriginalValue() + "\"") );
                buf.append( delimiterType.delimiter );
                buf.append( String.format( "%s", "\"" + auditSummaryChange.getUpdatedValue() + "\"" ) );
                buf.append( delimiterType.delimiter );

                SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss");
                String dateString = dateFormat.format(auditSummaryChange.getUpdatedDate());
                buf.append( "\"" + String.format( "%s", dateString ) + "\"");
                buf.append( delimiterType.delimiter );

                writer.println( buf.toString() );
            }

        }
        else
        {

            for ( int i = 1; i < 6; i++ )
            {
                buf = new StringBuilder();
                switch ( i )
                {
                    case 1:

                        // Widths on this line are name 19, reference index 15 and country 35.
                        // Padding never cuts, so a 22-character name keeps all 22 characters and
                        // moves every later column three places right.
                        String CounterPartyName = appendFillersAfterString( beneficiaryCRUDTO.getCounterPartyName(), " ", 19);
                        buf.append( String.format( "%s", CounterPartyName) );


                        String ReferenceIDX = appendFillersAfterString( beneficiaryCRUDTO.getReferenceIDX(), " ", 15);
                        buf.append( String.format( "%s", ReferenceIDX ) );

                        if (address!=null && address.getCountryCode()!=null)
                        {
                            String countryCode = address.getCountryCode();
                            CountryTO countryTO = CountryDetails.getInstance().getCountry(countryCode);
                            if (countryTO!=null)
                            {
                                String CountryName = appendFillersAfterString(countryTO.getCountryName(), " ", 35);
                                buf.append( String.format( "%s", CountryName ) );
                            }
                        }
                        break;

                    case 2:
                        if (address!=null)
                        {
                            String AddressLine1 = appendFillersAfterString(address.getAddressLine1(), " ", 30);
                            buf.append( String.format( "%s", AddressLine1 ) );
                        }

                        String CounterPartyReference = appendFillersAfterString(beneficiaryCRUDTO.getCounterPartyReference(), " ", 30);
                        buf.append( String.format( "%s", CounterPartyReference) );
                        break;

                    case 3:
                        if (address!=null && address.getAddressLine2()!= null)
                        {
                            String AddressLine2 = appendFillersAfterString(address.getAddressLine2(), " ", 30);
                            buf.append( String.format( "%s", AddressLine2 ) );
                        }
                    break;
                    case 4:
                        if (address!=null && address.getAddressLine3()!= null)
                        {
                            String AddressLine3 = appendFillersAfterString(address.getAddressLine3(), " ", 30);
                            buf.append( String.format( "%s", AddressLine3 ) );
                        }
                    break;
                    case 5:
                        // Same status lookup as in the comma branch, padded to 8; with a null
                        // action the status field is 8 spaces.
                        String statusCode = beneficiaryCRUDTO.getAction();
                        if (statusCode !=null)
                        {
                            if (statusCode.equalsIgnoreCase("N"))
                            {
                                value = provider.retrieveEntityStatus(statusCode);
                            }
                            else
                            {
                                value = provider.retrieveAuthorisationStatus(statusCode, beneficiaryCRUDTO.getAuthoriseStatus());
                            }
                        }

                        String status = appendFillersAfterString(value, " ", 8);
                        buf.append( String.format( "%s", status ) );

                        String OriginatingChannel = appendFillersAfterString(beneficiaryCRUDTO.getOriginatingChannel(), " ", 13);
                        buf.append( String.format( "%s", OriginatingChannel) );
                        break;
                }

                writer.println( buf.toString() );
            }

            List<CounterPartyAuditTrailTO> auditTrails = auditData.getAuditTrails();
            Collections.sort( auditTrails, new AuditTrailComparator( order) );

            for ( CounterPartyAuditTrailTO auditTrail : auditTrails )
            {
                buf = new StringBuilder();
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss");
                String dateString = dateFormat.format(auditTrail.getDateAndTime());
                // Widths per audit row are date 23, user 35, event 32 and description 70, so a row
                // with no overlong value is 160 characters.
                String date = appendFillersAfterString(dateString, " ", 23);
                buf.append( String.format( "%s", date ));

                String UserName = appendFillersAfterString(auditTrail.getUserName(), " ", 35);
                buf.append( String.format( "%s", UserName) );

                String Event = appendFillersAfterString(auditTrail.getEvent(), " ", 32);
                buf.append( String.format( "%s", Event ) );

                String Description = appendFillersAfterString(auditTrail.getDescription(), " ", 70);
                buf.append( String.format( "%s", Description ) );

                writer.println( buf.toString() );
            }

            // Summary changes are written in list order; unlike audit trail entries they are not
            // sorted.
            List<CounterPartyAuditSummaryChangeTO> auditSummaryChanges = beneficiaryCRUDTO.getAuditSummaryChangeTOs();
            for ( CounterPartyAuditSummaryChangeTO auditSummaryChange : auditSummaryChanges )
            {
                buf = new StringBuilder();
                // Each summary field is padded to 70, so a line with no overlong value is 280
                // characters.
                String FieldName = appendFillersAfterString(auditSummaryChange.getFieldName(), " ", 70);
                buf.append( String.format( "%s", FieldName ) );

                String OriginalValue = appendFillersAfterString(auditSummaryChange.getOriginalValue(), " ", 70);
                buf.append( String.format( "%s", OriginalValue) );

                String UpdatedValue = appendFillersAfterString(auditSummaryChange.getUpdatedValue(), " ", 70);
                buf.append( String.format( "%s", UpdatedValue ) );

                SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss");
                String dateString = dateFormat.format(auditSummaryChange.getUpdatedDate());
                String date = appendFillersAfterString(dateString, " ", 70);
                buf.append( String.format( "%s", date ) );

                writer.println( buf.toString() );
            }
        }
    }




    public BeneficiaryCRUDTO getAuditData()
    {
        return auditData;
    }

    /**
     * Must be called before the protected write methods, which read this beneficiary.
     */
    public void setAuditData( BeneficiaryCRUDTO auditData )
    {
        this.auditData = auditData;
    }
    
    public DelimiterType getDelimiterType()
    {
        return delimiterType;
    }

    /**
     * Appends filler characters after the String value of text
     *
     * @param text {@link String} of the text to be filled.
     * @param filler {@link String} of the filler characters to be used.
     * @param stringLength - int like 60 that is the total String length of the return variable if fillers was added
     * @return {@link String} value of the fillers
     */
    public String appendFillersAfterString(String text, String filler, int stringLength)
    {
        // Pads to stringLength by appending filler fillsize times: text "ABC", filler " " and
        // length 5 give "ABC  ". Longer text is returned unchanged, because fillsize is then zero
        // or negative.
        if (text != null)
        {
            StringBuffer textToFill = new StringBuffer(text);
            int fillsize = stringLength - text.length();
            for (int i = 0; i < fillsize; i++)
            {
                textToFill.append(filler);
            }
            return textToFill.toString();
        }
        else
        {
            // Null text yields stringLength copies of filler, for example 8 spaces for the status
            // column; a filler longer than one character makes the result longer than
            // stringLength.
            text = "";
            for (int i=0; i < stringLength; i++)
            {
                text = text + filler;
            }
        }

        return text;
    }

    /**
     * Stores the array reference without copying; createExportContext reads it when it builds the
     * context.
     */
    public void setCustomerDetails(String[] strings)
    {
        customerDetails = strings;
    }


}
