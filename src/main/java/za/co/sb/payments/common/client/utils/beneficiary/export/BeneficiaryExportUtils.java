/*
 * Writes three kinds of beneficiary export to a caller's Writer: the main beneficiary list, unused
 * beneficiaries and dormant counterparties. Each public export method wraps the Writer in a
 * PrintWriter and defaults the version. It then builds an ExportContext that carries the writer,
 * delimiter, quoting, customer details, sorted data and an enricher, and hands it to an Exporter
 * that does the writing. For the main and dormant exports, the delimiter type fixed at
 * construction chooses between comma-separated and fixed-length handling, and the sort order is
 * applied in place to each data list. Setters must supply data, field sets and optional settings
 * before the matching export call, which overwrites the shared writer and the per-run fields it
 * uses.
 */
package za.co.sb.payments.common.client.utils.beneficiary.export;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import za.co.sb.payments.common.client.utils.beneficiary.BeneficiaryExportDataProvider;
import za.co.sb.payments.common.client.utils.export.ExportContext;
import za.co.sb.payments.common.client.utils.export.Exporter;
import za.co.sb.payments.common.client.utils.export.ExporterFactory;
import za.co.sb.payments.to.beneficiaries.BeneficiaryDetailTO;
import za.co.sb.payments.to.beneficiaries.BeneficiaryExportTO;
import za.co.sb.payments.to.counterparties.CounterPartyDetailTO;
import za.co.sb.payments.to.counterparties.CounterPartyListTO;
import za.co.sb.payments.to.counterparties.DormantCounterpartyListTO;
import za.co.sb.payments.to.counterparties.DormantCounterpartyTO;

/**
 * Utility class to export beneficiaries.
 */
public class BeneficiaryExportUtils {

    /**
     * Pairs each supported delimiter with a file extension: COMMA gives ',' with "csv" and TAB
     * gives a tab with "txt". Elsewhere in this class only the comma character selects CSV
     * handling, so a tab leads to fixed-length handling.
     */
    public enum DelimiterType {
        COMMA(',', "csv"), TAB('\t', "txt");
        public final char delimiter;

        public final String extension;

        private DelimiterType(char delimit, String ext) {
            this.delimiter = delimit;
            this.extension = ext;
        }
    }

    public enum SortOrder {
        ASCENDING, DESCENDING;
    }

    /**
     * Orders beneficiary export rows by referenceIDX, ignoring case. DESCENDING is done by
     * swapping the two arguments rather than negating the result. For "abc" and "ABD", ascending
     * returns a negative value so abc comes first, and descending returns a positive one so ABD
     * comes first.
     */
    private static class BeneficiaryComparator implements Comparator<BeneficiaryExportTO> {
        private final SortOrder order;

        public BeneficiaryComparator(SortOrder order) {
            this.order = order;
        }

        @Override
        public int compare(BeneficiaryExportTO left, BeneficiaryExportTO right) {
            BeneficiaryExportTO benExportLeft;
            BeneficiaryExportTO benExportRight;

            // Only ASCENDING is tested, so a null order takes the swapped, descending branch.
            if (this.order == SortOrder.ASCENDING) {
                benExportLeft = left;
                benExportRight = right;
            } else {
                benExportRight = left;
                benExportLeft = right;
            }

            return (benExportLeft.getReferenceIDX()).compareToIgnoreCase(benExportRight.getReferenceIDX());
        }

    }

    private static class UnusedComparator implements Comparator<CounterPartyDetailTO> {
        private final SortOrder order;

        public UnusedComparator(SortOrder order) {
            this.order = order;
        }

        @Override
        public int compare(CounterPartyDetailTO left, CounterPartyDetailTO right) {
            CounterPartyDetailTO counterPartyDetailLeft;
            CounterPartyDetailTO counterPartyDetailRight;

            if (this.order == SortOrder.ASCENDING) {
                counterPartyDetailLeft = left;
                counterPartyDetailRight = right;
            } else {
                counterPartyDetailRight = left;
                counterPartyDetailLeft = right;
            }

            // Unlike the beneficiary comparator, account numbers are compared case-sensitively
            // with String.compareTo, so "a1" sorts after "B1" in ascending order because 'a' is 97
            // and 'B' is 66.
            return counterPartyDetailLeft.getAccountNumber().compareTo(counterPartyDetailRight.getAccountNumber());
        }

    }

    private static class DormantComparator implements Comparator<DormantCounterpartyTO> {
        private final SortOrder order;

        public DormantComparator(SortOrder order) {
            this.order = order;
        }

        @Override
        public int compare(DormantCounterpartyTO left, DormantCounterpartyTO right) {
            DormantCounterpartyTO dormantCounterPartyLeft;
            DormantCounterpartyTO dormantCounterPartyRight;

            if (this.order == SortOrder.ASCENDING) {
                dormantCounterPartyLeft = left;
                dormantCounterPartyRight = right;
            } else {
                dormantCounterPartyRight = left;
                dormantCounterPartyLeft = right;
            }

            // Dormant counterparties sort by code, case-sensitively, with the same argument swap
            // for descending order.
            return dormantCounterPartyLeft.getCode().compareTo(dormantCounterPartyRight.getCode());
        }
    }

    /**
     * Supplies the type labels compared in export() and the date formatting used for dormant
     * exports, and is passed to every enricher.
     */
    private BeneficiaryExportDataProvider dataProvider;

    /**
     * Stays null until setVersion or the first export call, which sets "01.00" and keeps it for
     * later calls on this instance; it is also part of every config file name.
     */
    private String version;

    /**
     * Holds the field set picked in export() for the current beneficiary type and goes to both the
     * context and the enricher; when no type matches it keeps whatever it held before.
     */
    private Set<? extends ExportFieldInterface> exportFields;

    private final Logger log = Logger.getLogger(BeneficiaryExportUtils.class.getName());

    /**
     * Subsystem header names passed as the first ExportContext argument for the unused and dormant
     * exports, in the place benfType takes for the main export.
     */
    private static final String HEADER_UNUSED_SUBSYSTEM = "uben";

    private static final String HEADER_DORMANT_SUBSYSTEM = "dben";

    /**
     * Set by export() to one of four codes; it becomes the main export's header and, upper-cased,
     * part of its config file name.
     */
    private String benfType;

    /**
     * unusedData and dormantData only carry the argument of the public unused or dormant export
     * call to the private methods that build its context and exporter.
     */
    private CounterPartyListTO unusedData;

    private DormantCounterpartyListTO dormantData;

    /**
     * The four field sets are chosen by beneficiary type: fields for the all type, cdiFields for
     * the CDI type, domesticFields and internationalFields for the other two; each must be set
     * before an export of that type.
     */
    private Set<ExportField> fields;

    private Set<ExportFieldCDI> cdiFields;

    private Set<ExportFieldDomestic> domesticFields;

    private Set<ExportFieldInternational> internationalFields;

    private final DelimiterType delimiterType;

    private final SortOrder order;

    private Map<String, String> payment;

    /**
     * Rebuilt around the caller's Writer at the start of each export and passed into the context;
     * this class does not close it.
     */
    private PrintWriter writer;

    /**
     * Rows for the main export; they must be non-null and modifiable because export() sorts them
     * in place.
     */
    private List<BeneficiaryExportTO> data;

    /**
     * Optional lookup passed to the main export's enricher; it is null unless set.
     */
    private Map<String, String> accountTypeMap = null;

    /**
     * Optional customer detail values given to every context; they are null unless set.
     */
    private String[] customerDetails = null;

    /**
     * Provides basic information to export utility for export beneficiary details.
     * 
     * @param dataProvider
     *        beneficiary export data provider interface
     * @param delimiter
     *        Export data delimiter
     * @param order
     *        order of the sorting data
     */
    public BeneficiaryExportUtils(BeneficiaryExportDataProvider dataProvider, DelimiterType delimiter, SortOrder order) {
        this.dataProvider = dataProvider;
        // delimiterType and order are final, so one instance keeps the same format and sort
        // direction for all its exports.
        this.delimiterType = delimiter;
        this.order = order;

    }

    public void setFields(Set<ExportField> fields) {
        this.fields = fields;

    }

    public void setCdiFields(Set<ExportFieldCDI> cdiFields) {
        this.cdiFields = cdiFields;

    }

    public void setDomesticFields(Set<ExportFieldDomestic> domesticFields) {
        this.domesticFields = domesticFields;

    }

    public void setInternationalFields(Set<ExportFieldInternational> internationalFields) {
        this.internationalFields = internationalFields;

    }

    public void setData(List<BeneficiaryExportTO> data) {
        // The reference itself is stored, so export() reorders the caller's list.
        this.data = data;

    }

    public void setPayment(Map<String, String> payment) {
        // Passed unchanged to whichever enricher the main export builds.
        this.payment = payment;

    }

    public void export(Writer output, String beneficiaryType) throws IOException {
        // Sorting happens before the type check, so the list is reordered even if the export later
        // fails.
        this.writer = new PrintWriter(output);
        /*
         * Sort the data based on the order
         */
        Collections.sort(this.data, new BeneficiaryComparator(this.order));
        /*
         * Default version if none is set
         */
        if (this.version == null) {
            this.version = "01.00";
        }

        // The first matching label wins; only the CDI test trims beneficiaryType, while the other
        // three compare it exactly.
        if (this.dataProvider.retrieveValue("INIall").equals(beneficiaryType)) {
            /*
             * If export type is ALL
             */

            this.benfType = "bAll";
            this.setExportFields(this.fields); // Standard fields
        } else if (this.dataProvider.retrieveValue("PAY_INIcompany").equals(beneficiaryType.trim())) {
            /*
             * If export type is CDI
             */

            this.benfType = "bCDI";
            this.setExportFields(this.cdiFields); // CDI fields
        } else if (this.dataProvider.retrieveValue("INIdomesticOnly").equals(beneficiaryType)) {
            /*
             * If export type is DOMESTIC
             */

            this.benfType = "bDom";
            this.setExportFields(this.domesticFields); // Domestic fields
        } else if (this.dataProvider.retrieveValue("INIdomesticAndOrInternational").equals(beneficiaryType)) {
            /*
             * If export type is INTERNATIONAL
             */

            this.benfType = "bDfx";
            this.setExportFields(this.internationalFields); // International fields

        }

        // Every failure, including one caused by an unmatched export type, is logged and rethrown.
        try {

            // createBeneficiaryContext reads benfType, version and the chosen field set, so it has
            // to run after the branch above has set them.
            Exporter<BeneficiaryExportTO> exporter = ExporterFactory
                    .getExporter(this.createBeneficiaryContext(this.delimiterType.delimiter));
            exporter.export();

        } catch (Exception e) { // NOSONAR
            /*
             * Log Exception if any
             */
            this.log.log(Level.SEVERE, "Exception occured while exporting beneficiaries", e);
            // Rethrowing the caught Exception compiles under throws IOException because the try
            // block can only throw IOException or unchecked exceptions.
            throw e;
        }

    }

    /**
     * Builds the main export's context from the fields set by export() and the setters; the
     * delimiter argument decides both the context delimiter and which enricher formats each row.
     */
    private ExportContext<BeneficiaryExportTO> createBeneficiaryContext(char delimiter) {

        ExportContext<BeneficiaryExportTO> exportContext = new ExportContext<BeneficiaryExportTO>(this.benfType,
                this.version, this.getBeneficiaryExportConfigFile());

        exportContext.setWriter(this.writer);

        exportContext.setDelimiter(String.valueOf(delimiter));

        exportContext.setExportData(this.data);

        exportContext.setCustomerDetails(this.customerDetails);

        // The customize-fields list is the set chosen for the export type in export(), the same
        // set the enricher below receives.
        exportContext.setCustomizeExportFields(this.exportFields);
        // Beneficiary exports quote values with three double quotation marks
        exportContext.setQuotingChar("\"\"\"");

        BeneficiaryExportEnricher enricher;
        // A comma gets the CSV enricher and a tab, the only other DelimiterType, gets the
        // fixed-length one; both receive the same field set and payment map.
        if (delimiter == ',') {
            enricher = new BeneficiaryCSVExportEnricher(this.exportFields, this.dataProvider, this.payment);

        } else {
            enricher = new BeneficiaryFixedLengthEnricher(this.exportFields, this.dataProvider, this.payment);
        }
        // A null map is passed through as it is.
        enricher.setAccountTypeMap(this.accountTypeMap);
        exportContext.setEnricher(enricher);
        return exportContext;

    }

    /**
     * Every exception, including IOException, is logged and rethrown to the caller.
     */
    public void exportUnusedBeneficiaries(Writer output, CounterPartyListTO uData) throws IOException {
        // Unlike export(), this path has no beneficiary-type selection and uses a fixed subsystem
        // header and config name.
        this.writer = new PrintWriter(output);
        this.unusedData = uData;
        /*
         * Default version if none is set
         */
        if (this.version == null) {
            this.version = "01.00";
        }
        try {
            // Sorting and context building run inside the try, so a null uData or list also goes
            // through the log-and-rethrow path.
            Exporter<BeneficiaryDetailTO> exporter = ExporterFactory.getExporter(this.createUnusedBeneficiaryContext());
            exporter.export();
        } catch (Exception e) { // NOSONAR
            /*
             * Log Exception if any
             */
            this.log.log(Level.SEVERE, "Exception occured when exporting dormant beneficiaries", e);
            throw e;
        }
    }

    private ExportContext<BeneficiaryDetailTO> createUnusedBeneficiaryContext() {

        ExportContext<BeneficiaryDetailTO> unusedContext = new ExportContext<BeneficiaryDetailTO>(HEADER_UNUSED_SUBSYSTEM,
                this.version, this.getUnusableConfigFile());

        // Fetch the unused beneficiary list from unused data and sort them by account no
        List<BeneficiaryDetailTO> unUsedList = this.unusedData.getUnUsedBeneficiaryList();
        // Sorts in place whatever list getUnUsedBeneficiaryList returns, by account number.
        Collections.sort(unUsedList, new UnusedComparator(this.order));
        unusedContext.setExportData(unUsedList);

        unusedContext.setDelimiter(String.valueOf(this.delimiterType.delimiter));
        unusedContext.setWriter(this.writer);
        unusedContext.setCustomerDetails(this.customerDetails);
        /*
         * Unused beneficiaries are quoted with a single double quotation mark.
         */
        unusedContext.setQuotingChar("\"");
        // The unused enricher gets only the data provider, with no field set or payment map.
        unusedContext.setEnricher(new UnusedBeneficiaryEnricher(this.dataProvider));
        return unusedContext;
    }

    /***
     * Method to Export Dormant Beneficiary list based on export type
     * 
     * @param output
     *        Writer instance
     * @param data
     *        Data to be exported
     * @throws IOException
     */
    public void exportDormantBeneficiary(Writer output, DormantCounterpartyListTO data) throws IOException {
        this.writer = new PrintWriter(output);
        this.dormantData = data;
        /*
         * Default version if none is set
         */
        if (this.version == null) {
            this.version = "01.00";
        }

        try {
            // createDormantContext runs first as the argument, so the exporter receives a context
            // whose delimiter and data are already set.
            Exporter<DormantCounterpartyTO> exporter = this.getDormantExporter(this.createDormantContext());
            exporter.export();
        } catch (Exception e) { // NOSONAR
            // Log Exception if any
            this.log.log(Level.SEVERE, "Exception occured when exporting dormant beneficiaries", e);
            throw e;
        }
    }

    /**
     * Chooses the exporter from the context's delimiter string: "," gives the CSV exporter and
     * anything else the fixed-length one. Both receive the same provider-formatted from and to
     * dates of the whole dormant list.
     */
    private Exporter<DormantCounterpartyTO> getDormantExporter(ExportContext<DormantCounterpartyTO> dormantContext) {

        // date formatting for from date and to date
        String fromDate = this.dataProvider.getFormattedDate(this.dormantData.getFromDate());
        String toDate = this.dataProvider.getFormattedDate(this.dormantData.getToDate());
        if (",".equals(dormantContext.getDelimiter())) {
            CSVDormantExporter exporter = new CSVDormantExporter(dormantContext);
            exporter.setFromDate(fromDate);
            exporter.setToDate(toDate);
            return exporter;

        } else {
            FixedLengthDormantExporter exporter = new FixedLengthDormantExporter(dormantContext);
            exporter.setFromDate(fromDate);
            exporter.setToDate(toDate);
            return exporter;
        }
    }

    /**
     * Set up like the unused context but with the dormant header, config name and enricher.
     */
    private ExportContext<DormantCounterpartyTO> createDormantContext() {
        ExportContext<DormantCounterpartyTO> dormantContext = new ExportContext<DormantCounterpartyTO>(
                HEADER_DORMANT_SUBSYSTEM, this.version, this.getDormantConfigFile());

        // Data to be exported is sorted here.
        List<DormantCounterpartyTO> exportData = this.dormantData.getDormantCounterparty();
        // Sorted in place by code before being set as the export data.
        Collections.sort(exportData, new DormantComparator(this.order));

        dormantContext.setCustomerDetails(this.customerDetails);
        dormantContext.setExportData(exportData);

        dormantContext.setEnricher(new DormantExportEnricher(this.dataProvider));
        dormantContext.setQuotingChar("\"");
        dormantContext.setDelimiter(String.valueOf(this.delimiterType.delimiter));
        dormantContext.setWriter(this.writer);

        return dormantContext;
    }

    private String getBeneficiaryExportConfigFile() {
        StringBuilder builder = new StringBuilder();

        // Example: benfType "bDom" with version "01.00" gives "BenfExport_BDOM-01.00.xml";
        // benfType must be non-null here because toUpperCase is called on it.
        builder.append("BenfExport_").append(this.benfType.toUpperCase()).append("-").append(this.version)
                .append(".xml");

        return builder.toString();
    }

    private String getDormantConfigFile() {
        // Example: version "01.00" gives "DormantBenfExport-01.00.xml"; unlike the main name, it
        // has no type part.
        return "DormantBenfExport-" + this.version + ".xml";
    }

    private String getUnusableConfigFile() {
        return "UnusableBenfExport-" + this.version + ".xml";
    }

    /**
     * @param version
     *        the version to set
     */
    public void setVersion(String version) {
        // A version set before an export replaces the "01.00" default; setting null brings the
        // default back on the next export.
        this.version = version;
    }

    public Map<String, String> getAccountTypeMap() {
        return this.accountTypeMap;
    }

    public void setAccountTypeMap(Map<String, String> accountTypeMap) {
        this.accountTypeMap = accountTypeMap;
    }

    private void setExportFields(Set<? extends ExportFieldInterface> fields) {
        // The wildcard type lets export() store whichever of the four field sets matched.
        this.exportFields = fields;

    }

    public void setCustomerDetails(String[] customerDetails) {
        this.customerDetails = customerDetails;

    }

}
