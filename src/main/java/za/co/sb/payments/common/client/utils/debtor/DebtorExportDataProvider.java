/*
 * Data provider for debtor exports that adds a lookup returning a string value for a given name.
 */
package za.co.sb.payments.common.client.utils.debtor;

import za.co.sb.payments.common.client.utils.export.ExportDataProviderInterface;

public interface DebtorExportDataProvider extends ExportDataProviderInterface {
    public String retrieveValue(String name);
}
