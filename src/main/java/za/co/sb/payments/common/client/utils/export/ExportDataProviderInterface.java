/*
 * Declares the two status label lookups that export data providers implement.
 */
package za.co.sb.payments.common.client.utils.export;

public interface ExportDataProviderInterface {
    public String retrieveEntityStatus(String action);
    public String retrieveAuthorisationStatus(String action, String authoriseStatus);
}
