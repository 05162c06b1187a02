/*
 * Checks that the ExportDataProvider and DebtorExportProvider singletons turn an action code, or
 * an action and authorisation status pair, into display text. It also checks that
 * DebtorExportProvider resolves a plain text key.
 */
package za.co.sb.payments.common.client.utils.export;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ExportDataProviderTest {

    @Test
    public void providersResolveStatusesThroughTheInternationalizer() {
        assertEquals("Active", ExportDataProvider.getInstance().retrieveEntityStatus("N"));
        assertEquals("Pending update authorisation", ExportDataProvider.getInstance().retrieveAuthorisationStatus("U", "P"));
        assertEquals("Active", DebtorExportProvider.getInstance().retrieveEntityStatus("N"));
        assertEquals("Pending delete endorsement", DebtorExportProvider.getInstance().retrieveAuthorisationStatus("D", "E"));
        assertEquals("Saved", DebtorExportProvider.getInstance().retrieveValue("INIsaved"));
    }
}
