/*
 * Formats two fields of each dormant counterparty row before it is written, replacing the raw
 * entries in the field map with strings from the data provider. BeneficiaryExportUtils attaches it
 * to the dormant export context.
 */
package za.co.sb.payments.common.client.utils.beneficiary.export;

import java.util.Map;

import za.co.sb.payments.common.client.utils.beneficiary.BeneficiaryExportDataProvider;
import za.co.sb.payments.common.client.utils.export.ExportEnricher;
import za.co.sb.payments.to.counterparties.DormantCounterpartyTO;

public class DormantExportEnricher implements ExportEnricher<DormantCounterpartyTO> {

    private BeneficiaryExportDataProvider dataProvider;

    public DormantExportEnricher(BeneficiaryExportDataProvider dataProvider) {
        this.dataProvider = dataProvider;
    }

    @Override
    public void enrich(Map<String, Object> objectFieldsMap, DormantCounterpartyTO exportObject) {
        /*
         * Format transactionAmount,transferCurrency
         */

        if (exportObject.getTransactionAmount() != null) {
            // The amount's string form and the row's transfer currency both go to the provider,
            // and the result replaces the map's transactionAmount entry.
            String transactionAmount = this.dataProvider.getFormattedAmount(exportObject.getTransactionAmount()
                    .toString(), exportObject.getTransferCurrency());

            objectFieldsMap.put("transactionAmount", transactionAmount);
        }

        /*
         * Format date
         */
        if (exportObject.getLastPaymentDate() != null) {
            // When the amount or date is null, its map entry is left unchanged.
            String lastPayDate = this.dataProvider.getFormattedDate(exportObject.getLastPaymentDate());

            objectFieldsMap.put("lastPaymentDate", lastPayDate);
        }

    }
}
