/*
 * Builds the fixed-length payment-types value for one beneficiary row. It takes up to ten payment
 * types for the row's referenceIDX from the inherited paymentTypeNames map and passes each to
 * ExportUtils.appendFillersAfterString with width 35. One more filler call covers the slots left
 * over, so ten slots are accounted for.
 */
package za.co.sb.payments.common.client.utils.beneficiary.export;

import java.util.Map;
import java.util.Set;

import za.co.sb.payments.common.client.utils.beneficiary.BeneficiaryExportDataProvider;
import za.co.sb.payments.common.client.utils.export.ExportUtils;

public class BeneficiaryFixedLengthEnricher extends BeneficiaryExportEnricher {

    public BeneficiaryFixedLengthEnricher(Set<? extends ExportFieldInterface> customizeExportFields,
            BeneficiaryExportDataProvider provider, Map<String, String> map) {
        super(customizeExportFields, provider, map);
    }

    @Override
    protected String getPaymentTypes(String referenceIDX) {
        int counter = 0;
        String value = "";
        String paymentTypes = "";
        if (this.paymentTypeNames != null) {
            paymentTypes = this.paymentTypeNames.get(referenceIDX);
            if (paymentTypes != null && paymentTypes.length() != 0) {
                if (paymentTypes.contains(",")) {
                    // Drop the space after each comma before splitting by the delimiter
                    paymentTypes = paymentTypes.replace(", ", ",");
                    String[] pmtTypes = paymentTypes.split(",");

                    // Types after the tenth are dropped.
                    for (int i = 0; i < 10 && i < pmtTypes.length; i++) {
                        value += ExportUtils.appendFillersAfterString(pmtTypes[i] == null ? "" : pmtTypes[i], " ", 35); //NOSONAR
                        counter++;
                    }
                } else {
                    value += ExportUtils.appendFillersAfterString(paymentTypes, " ", 35); //NOSONAR
                    counter++;
                }
            }
        }
        // A null map or a missing or empty entry leaves counter at 0, which gives one filler of
        // width 350.
        if (counter < 10) {
            counter = 10 - counter;
            if (counter != 0) {
                value += ExportUtils.appendFillersAfterString(null, " ", 35 * counter); //NOSONAR
            }
        }

        return value;
    }
}
