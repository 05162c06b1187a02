/*
 * Declares lookups that turn raw beneficiary values into display strings: status text, dates,
 * amounts with currency, and keyed values.
 */
package za.co.sb.payments.common.client.utils.beneficiary;

import java.util.Date;

public interface BeneficiaryExportDataProvider {

    String retrieveEntityStatus(String entityType, String statusCode);

    String getFormattedDate(Date date);

    String getFormattedDate(Date date, String format);

    String getFormattedAmount(String amount, String currencyCode);

    String retrieveValue(String key);
}
