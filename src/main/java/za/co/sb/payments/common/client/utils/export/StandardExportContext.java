package za.co.sb.payments.common.client.utils.export;

import java.io.Writer;

/**
 * Class that contains attributes that are common for different export contexts.
 *
 */
public class StandardExportContext {
    /**
     * This is a mutable holder for export settings. Format, version and config file come from the
     * constructor. Writer, delimiter, customer details and quoting character stay null until their
     * setters are called.
     */
    protected String version;
    protected String format;
    protected String configFile;
    /**
     * The writer must be set before exporting. Exporter.write() only writes to it and does not
     * close it.
     */
    private Writer writer;
    /**
     * ExporterFactory chooses between CSV and fixed-length output from this value.
     */
    private String delimiter;
    /**
     * A null array makes Exporter.export() skip the customer details block. The setter stores the
     * array reference as given.
     */
    private String[] customerDetails;
    private String quotingChar;

    /**
     * Default constructor.
     *
     * @param format     the specified format to export the data to.
     * @param version    the specified version to export the data to.
     * @param configFile the configuration file to be used when exporting data.
     */
    public StandardExportContext(String format, String version, String configFile) {
        this.format = format;
        this.version = version;
        this.configFile = configFile;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getConfigFile() {
        return configFile;
    }

    public void setConfigFile(String configFile) {
        this.configFile = configFile;
    }

    public Writer getWriter() {
        return writer;
    }

    public void setWriter(Writer writer) {
        this.writer = writer;
    }

    public String getDelimiter() {
        return delimiter;
    }

    public void setDelimiter(String delimiter) {
        this.delimiter = delimiter;
    }

    public String[] getCustomerDetails() {
        return customerDetails;
    }

    public void setCustomerDetails(String[] customerDetails) {
        this.customerDetails = customerDetails;
    }

    public String getQuotingChar() {
        return quotingChar;
    }

    public void setQuotingChar(String quotingChar) {
        this.quotingChar = quotingChar;
    }
}
