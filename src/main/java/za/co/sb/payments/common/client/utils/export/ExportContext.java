/*
 * Holds everything one export run needs: the data list, an optional enricher, the customized field
 * set, and the format, version and configuration file name from the parent context. Line layouts
 * are read from the configuration file on first use and cached, so every later getter returns
 * parts of that same parsed configuration.
 */
package za.co.sb.payments.common.client.utils.export;

import java.util.List;
import java.util.Set;

import za.co.sb.payments.common.client.utils.beneficiary.export.ExportFieldInterface;
import za.co.sb.payments.common.client.utils.export.xml.CustomerDetailsLine;
import za.co.sb.payments.common.client.utils.export.xml.DetailsLine;
import za.co.sb.payments.common.client.utils.export.xml.ExportConfiguration;
import za.co.sb.payments.common.client.utils.export.xml.ExportFieldDefinition;
import za.co.sb.payments.common.client.utils.export.xml.SubHeaderLine;

public class ExportContext<T> extends StandardExportContext {

    private List<T> exportData;
    private ExportEnricher<T> 		enricher;
    private ExportConfiguration 	exportConfiguration;
    /**
     * Accepts any set of field types that implement ExportFieldInterface, such as the debtor
     * ExportField set.
     */
    private Set<? extends ExportFieldInterface> customizeExportFields;

    public ExportContext(String format, String version, String configFile) {
        super(format, version, configFile);
    }

    public void setExportData(List<T> exportData) {
        this.exportData = exportData;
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

    public List<T> getExportData() {
        return exportData;
    }

    public ExportEnricher<T> getEnricher() {
        return enricher;
    }

    public void setEnricher(ExportEnricher<T> enricher) {
        this.enricher = enricher;
    }

    public DetailsLine getExportDetailsLine() {
        // All configuration getters go through getExportConfiguration, so the first of them to be
        // called triggers the file load.
        return getExportConfiguration().getDetailsLine();
    }

    public List<ExportFieldDefinition> getHeaderFields() {
        ExportConfiguration configuration = getExportConfiguration();
        return configuration.getHeaderLine().getExportFieldDefinition();
    }

    public SubHeaderLine getFirstSubHeaderLine() {
        if (getExportConfiguration().getSubHeaderLine() != null) {
            // A present but empty sub-header list makes get(0) throw IndexOutOfBoundsException;
            // only a null list returns null.
            return getExportConfiguration().getSubHeaderLine().get(0);
        }
        return null;
    }

    protected ExportConfiguration getExportConfiguration() {
        // Loaded once per context; changing the configuration file name afterwards does not reload
        // it.
        if (exportConfiguration == null) {
            exportConfiguration = ExportUtils.getExportConfiguration(configFile);
        }
        return exportConfiguration;
    }

    public CustomerDetailsLine getCustomerDetailsLine() {
        ExportConfiguration configuration = getExportConfiguration();
        return  configuration.getCustomerDetailsLine();
    }

	public Set<? extends ExportFieldInterface> getCustomizeExportFields() {
		return customizeExportFields;
	}

	public void setCustomizeExportFields(
			Set<? extends ExportFieldInterface> customizeExportFields) {
		this.customizeExportFields = customizeExportFields;
	}
}
