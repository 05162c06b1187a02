/*
 * Exports debtor data in three forms: the debtor list, one debtor's audit trail, and the unused
 * debtor list. Each path sorts its data in place by the configured order, builds an export context
 * with delimiter, quoting character, writer and enricher, and hands it to an exporter. The debtor
 * list, fields, collections, customer details and optional version come from setters and must be
 * set before export; the other two paths take their data as an argument. The version, defaulted to
 * "01.00" if unset, picks the XML configuration file name. Failures are logged and rethrown.
 */
package za.co.sb.payments.common.client.utils.debtor.export;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import za.co.sb.payments.common.client.utils.debtor.DebtorExportDataProvider;
import za.co.sb.payments.common.client.utils.debtor.SortOrder;
import za.co.sb.payments.common.client.utils.export.ExportContext;
import za.co.sb.payments.common.client.utils.export.ExportUtils;
import za.co.sb.payments.common.client.utils.export.Exporter;
import za.co.sb.payments.common.client.utils.export.ExporterFactory;
import za.co.sb.payments.common.client.utils.export.audit.AuditTrailCSVExporter;
import za.co.sb.payments.common.client.utils.export.audit.AuditTrailExportContext;
import za.co.sb.payments.common.client.utils.export.audit.AuditTrailExportEnricher;
import za.co.sb.payments.common.to.AddressTO;
import za.co.sb.payments.to.counterparties.CounterPartyAuditTrailTO;
import za.co.sb.payments.to.counterparties.CounterPartyDetailTO;
import za.co.sb.payments.to.counterparties.CounterPartyExportTO;
import za.co.sb.payments.to.counterparties.CounterPartyListTO;
import za.co.sb.payments.to.debtors.DebtorCRUDTO;
import za.co.sb.payments.to.debtors.DebtorDetailTO;

public class DebtorExportUtils {

    private static final String EXPORT_DEBTORS_ERR = "Error occured while export debtors";
    private static final String EXPORT_AUDIT_TRAIL_FOR_DEBTOR_ERR = "Exception occured while export audit trail for debtor";

    /**
     * The {0} slot takes either a country-specific version such as "MZ-01.00" or the plain
     * version.
     */
    public static final String AUDIT_TRAIL_EXPORT_CFG = "DebtExportAuditTrail-{0}.xml";

    /**
     * "MZ" and "01.00" give "MZ-01.00"; MessageFormat prints a null country code as the text
     * "null".
     */
    public static final String VERSION_TEMPLATE = "{0}-{1}";

    /**
     * Serves the status lookups for the debtor enrichers and for the audit-trail enricher.
     */
    private DebtorExportDataProvider dataProvider;

    private static final Logger LOG = Logger.getLogger(DebtorExportUtils.class.getName());

    /**
     * Stays null until setVersion or the first export sets it; once defaulted to "01.00", it is
     * kept for later exports on this instance.
     */
    private String version;

    /**
     * Passed as-is to the debtor-list and unused-debtor contexts; the audit-trail context does not
     * receive it.
     */
    private String[] customerDetails = null;

    private static final String HEADER_SUBSYSTEM = "deblist";
    private static final String HEADER_UNUSED_SUBSYSTEM = "unusabledeb";
    public static final String HEADER_AUDITTRAIL_SUBSYSTEM = "audtrialdeblist";

    /**
     * fields limits the debtor-list columns; collections maps a debtor reference to its collection
     * type names for the enricher.
     */
    private Set<ExportField> fields;
    private Map<String, String> collections;
    private ArrayList<String> status;

    /**
     * Both are fixed at construction: the delimiter type sets the separator character and the
     * enricher choice, and the order drives all three sorts.
     */
    private final DelimiterType delimiterType;
    private final SortOrder order;

    public DebtorExportUtils(DebtorExportDataProvider dataProvider, DelimiterType delimiterType, SortOrder order) {
        super();
        this.dataProvider = dataProvider;
        this.delimiterType = delimiterType;
        this.order = order;
    }

    /**
     * Semicolon and tab both use the "txt" extension, and only comma uses "csv".
     */
    public enum DelimiterType {
        SEMICOLON(';', "txt"), COMMA(',', "csv"), TAB('\t', "txt");
        public final char delimiter;
        public final String extension;

        DelimiterType(char delimit, String ext) {
            this.delimiter = delimit;
            this.extension = ext;
        }

        public String getExtension() {
            return extension;
        }
    }

    /**
     * Compares references without regard to case; descending swaps the operands rather than
     * negating the result, and a null reference throws NullPointerException.
     */
    private static class DebtorComparator implements Comparator<CounterPartyExportTO> {
        private final SortOrder order;

        public DebtorComparator(SortOrder order) {
            this.order = order;
        }

        public int compare(CounterPartyExportTO left, CounterPartyExportTO right) {
            CounterPartyExportTO debtorExportLeft;
            CounterPartyExportTO debtorExportRight;
            if (order == SortOrder.ASCENDING) {
                debtorExportLeft = left;
                debtorExportRight = right;
            } else {
                debtorExportRight = left;
                debtorExportLeft = right;
            }
            return debtorExportLeft.getReferenceIDX().compareToIgnoreCase(debtorExportRight.getReferenceIDX());
        }
    }

    /**
     * Orders audit entries by their date and time through its own compareTo, with descending done
     * by swapping operands.
     */
    private static class AuditTrailComparator implements Comparator<CounterPartyAuditTrailTO> {
        private final SortOrder order;

        public AuditTrailComparator(SortOrder order) {
            this.order = order;
        }

        public int compare(CounterPartyAuditTrailTO left, CounterPartyAuditTrailTO right) {
            CounterPartyAuditTrailTO counterPartyAuditLeft;
            CounterPartyAuditTrailTO counterPartyAuditRight;
            if (order == SortOrder.ASCENDING) {
                counterPartyAuditLeft = left;
                counterPartyAuditRight = right;
            } else {
                counterPartyAuditRight = left;
                counterPartyAuditLeft = right;
            }

            return counterPartyAuditLeft.getDateAndTime().compareTo(counterPartyAuditRight.getDateAndTime());
        }
    }

    /**
     * Orders unused debtor details by creation date, with descending done by swapping operands.
     */
    private static class UnlinkedUnusedComparator implements Comparator<CounterPartyDetailTO> {
        private final SortOrder order;

        public UnlinkedUnusedComparator(SortOrder order) {
            this.order = order;
        }

        @Override
        public int compare(CounterPartyDetailTO left, CounterPartyDetailTO right) {
            CounterPartyDetailTO counterPartyDetailLeft;
            CounterPartyDetailTO counterPartyDetailRight;
            if (order == SortOrder.ASCENDING) {
                counterPartyDetailLeft = left;
                counterPartyDetailRight = right;
            } else {
                counterPartyDetailRight = left;
                counterPartyDetailLeft = right;
            }
            return counterPartyDetailLeft.getCreationDate().compareTo(counterPartyDetailRight.getCreationDate());
        }
    }

    /**
     * Replaced with a new PrintWriter on each debtor-list or audit-trail export; the unused-debtor
     * export writes to its output directly.
     */
    private PrintWriter writer = null;

    /**
     * Must be set through setData before export, because export sorts it in place; a null list
     * makes Collections.sort throw NullPointerException.
     */
    private List<CounterPartyExportTO> data;
    private DebtorCRUDTO auditData;
    private CounterPartyListTO unusedUnlinkedData;

    private Map<String, String> accountTypeMap = null;

    /**
     * The steps run in a set order: default the version, wrap the output, sort, then build the
     * context, so the context picks up both the version and the sorted list.
     */
    public void export(Writer output) throws IOException {
        if (version == null) {
            version = "01.00";
        }
        writer = new PrintWriter(output);

        // Sorts the caller's list itself, so the caller also sees the new order afterwards.
        Collections.sort(data, new DebtorComparator(order));
        try {
            Exporter<CounterPartyExportTO> exporter = ExporterFactory.getExporter(createDebtorContext());
            exporter.export();
        } catch (Exception e) {
            LOG.log(Level.SEVERE, EXPORT_DEBTORS_ERR, e);
            // Rethrowing the caught Exception compiles under the throws IOException clause because
            // only IOException or unchecked exceptions can leave the try block.
            throw e;
        }
    }

    /**
     * The given data replaces auditData, and its audit-trail list is sorted in place; null data
     * throws NullPointerException when its trails are read.
     */
    public void exportAuditTrail(Writer output, DebtorCRUDTO data) throws IOException {
        writer = new PrintWriter(output);
        this.auditData = data;
        if (version == null) {
            version = "01.00";
        }
        Collections.sort(data.getAuditTrails(), new AuditTrailComparator(order));
        // The configuration file is tried first with the country-specific version and falls back
        // to the plain one.
        AuditTrailExportContext<DebtorCRUDTO> exportContext = 
        		new AuditTrailExportContext<DebtorCRUDTO>(HEADER_AUDITTRAIL_SUBSYSTEM, version, getAuditTrailConfigurationFile(data));
        exportContext.setEnricher(new AuditTrailExportEnricher<DebtorCRUDTO>(dataProvider));
        exportContext.setDelimiter(String.valueOf(delimiterType.delimiter));
        exportContext.setExportObject(data);
        // Uses a single double quote as the quoting character, unlike the three used in the
        // debtor-list context.
        exportContext.setQuotingChar("\"");
        exportContext.setWriter(writer);
        try {
            AuditTrailCSVExporter<DebtorCRUDTO> auditTrailExporter = new AuditTrailCSVExporter<DebtorCRUDTO>(exportContext);
            auditTrailExporter.export();
        } catch (Exception e) {
            LOG.log(Level.SEVERE, EXPORT_AUDIT_TRAIL_FOR_DEBTOR_ERR, e);
            throw e;
        }
    }

    private String getAuditTrailConfigurationFile(String version) {
        return MessageFormat.format(AUDIT_TRAIL_EXPORT_CFG, version);
    }

    /**
     * Country "MZ" and version "01.00" try "DebtExportAuditTrail-MZ-01.00.xml"; if ExportUtils
     * reports that it does not exist, "DebtExportAuditTrail-01.00.xml" is used instead.
     */
    private String getAuditTrailConfigurationFile(DebtorCRUDTO data) {
        String cfgFile = getAuditTrailConfigurationFile(getCountrySpecificVersion(data));
        return ExportUtils.isExportConfigurationExists(cfgFile) ? cfgFile : getAuditTrailConfigurationFile(version);
    }

    private String getCountrySpecificVersion(DebtorCRUDTO data) {
        return MessageFormat.format(VERSION_TEMPLATE, getDebtorCountryCode(data), version);
    }

    /**
     * Returns null for a null address, and the caller below returns null for null data, so a
     * missing country reaches the version template as "null".
     */
    public static String getCountryCode(AddressTO address) {
        return address == null ? null : address.getCountryCode();
    }

    public static String getDebtorCountryCode(DebtorCRUDTO data) {
        return data == null ? null : getCountryCode(data.getCounterPartyAddress());
    }

    /**
     * Stores the given list as unusedUnlinkedData before building the context, which reads it from
     * that field; the output is not wrapped in a PrintWriter.
     */
    public void exportUnusedUnlinkedFile(Writer output, CounterPartyListTO data) throws IOException {
        this.unusedUnlinkedData = data;
        if (version == null) {
            version = "01.00";
        }
        try {
            UnusedDebtorCSVExporter unusedExporter = new UnusedDebtorCSVExporter(createUnusedDebtorContext(output));
            unusedExporter.export();
        } catch (Exception e) {
            LOG.log(Level.SEVERE, EXPORT_AUDIT_TRAIL_FOR_DEBTOR_ERR, e);
            throw e;
        }
    }

    /**
     * Sorts the unused debtor list of the stored data in place by creation date, and gives the
     * context a new UnusedDebtorEnricher for each export.
     */
    private ExportContext<DebtorDetailTO> createUnusedDebtorContext(Writer output) {
        ExportContext<DebtorDetailTO> unusedContext = new ExportContext<DebtorDetailTO>(HEADER_UNUSED_SUBSYSTEM, version, getUnusableConfigFile());
        List<DebtorDetailTO> unUsedList = unusedUnlinkedData.getUnUsedDebtorList();

        Collections.sort(unUsedList, new UnlinkedUnusedComparator(order));
        unusedContext.setExportData(unUsedList);
        unusedContext.setDelimiter(String.valueOf(delimiterType.delimiter));
        unusedContext.setWriter(output);
        unusedContext.setCustomerDetails(customerDetails);
        unusedContext.setQuotingChar("\"");
        unusedContext.setEnricher(new UnusedDebtorEnricher());
        return unusedContext;
    }

    /**
     * Version "01.00" gives "UnusableDebtExport-01.00.xml".
     */
    private String getUnusableConfigFile() {
        final StringBuilder builder = new StringBuilder();
        return builder.append("UnusableDebtExport-").append(version).append(".xml" ).toString();
    }

    private ExportContext<CounterPartyExportTO> createDebtorContext() {
        ExportContext<CounterPartyExportTO> exportContext = new ExportContext<CounterPartyExportTO>(HEADER_SUBSYSTEM, version, getConfigurationFile(
                HEADER_SUBSYSTEM, version));
        exportContext.setWriter(writer);
        exportContext.setDelimiter(String.valueOf(delimiterType.delimiter));
        exportContext.setExportData(data);
        exportContext.setCustomerDetails(customerDetails);
        exportContext.setCustomizeExportFields(fields);
        // Three double quotes are set as the quoting character for the debtor list.
        exportContext.setQuotingChar("\"\"\"");
        // Only COMMA has the comma character, so it alone gets the CSV enricher; SEMICOLON and TAB
        // get the fixed-length enricher.
        if (DelimiterType.COMMA.delimiter == delimiterType.delimiter) {
            exportContext.setEnricher(new DebtorCSVExportEnricher(dataProvider, collections));
        } else {
            exportContext.setEnricher(new DebtorFixedLengthEnricher(dataProvider, collections));
        }
        return exportContext;
    }

    /**
     * Format "deblist" and version "01.00" give "DebtExport_deblist-01.00.xml".
     */
    private String getConfigurationFile(String format, String version) {
        StringBuilder buf = new StringBuilder();
        return buf.append("DebtExport_").append(format).append("-").append(version).append(".xml").toString();
    }

    public Map<String, String> getCollections() {
        return collections;
    }

    public void setCollections(Map<String, String> collections) {
        this.collections = collections;
    }

    public ArrayList<String> getStatus() {
        return status;
    }

    public void setStatus(ArrayList<String> status) {
        this.status = status;
    }

    public Set<ExportField> getFields() {
        return fields;
    }

    public void setFields(Set<ExportField> fields) {
        this.fields = fields;
    }

    public List<CounterPartyExportTO> getData() {
        return data;
    }

    public void setData(List<CounterPartyExportTO> data) {
        this.data = data;
    }

    public DebtorCRUDTO getAuditData() {
        return auditData;
    }

    public void setAuditData(DebtorCRUDTO auditData) {
        this.auditData = auditData;
    }

    public CounterPartyListTO getUnusedUnlinkedData() {
        return unusedUnlinkedData;
    }

    public void setUnusedUnlinkedData(CounterPartyListTO unusedUnlinkedData) {
        this.unusedUnlinkedData = unusedUnlinkedData;
    }

    public Map<String, String> getAccountTypeMap() {
        return accountTypeMap;
    }

    public void setAccountTypeMap(Map<String, String> accountTypeMap) {
        this.accountTypeMap = accountTypeMap;
    }

    /**
     * Takes effect only on exports started afterwards; setting null again lets the next export
     * default to "01.00".
     */
    public void setVersion(String version) {
        this.version = version;

    }

    public void setCustomerDetails(String[] customerDetails) {
        this.customerDetails = customerDetails;
    }
}
