/*
 * Enriches beneficiary exports for CSV output, keeping all of the base field mapping and changing
 * only how payment type names are joined.
 */
package za.co.sb.payments.common.client.utils.beneficiary.export;

import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

import za.co.sb.payments.common.client.utils.beneficiary.BeneficiaryExportDataProvider;

public class BeneficiaryCSVExportEnricher extends BeneficiaryExportEnricher {

    public BeneficiaryCSVExportEnricher(Set<? extends ExportFieldInterface> customizeExportFields, BeneficiaryExportDataProvider provider, Map<String, String> map) {
        super(customizeExportFields, provider, map);
    }

    /**
     *{@inheritDoc}
     */
    @Override
    protected String getPaymentTypes(String referenceIDX) {
        // Empty when no map was given and null when the reference has no entry; "A, B" becomes
        // "A;B", while a comma with no following space is left as is.
        String paymentTypes = StringUtils.EMPTY;
        if(paymentTypeNames != null){
            paymentTypes = paymentTypeNames.get(referenceIDX);
            if(paymentTypes != null && paymentTypes.length() != 0){
                if ( paymentTypes.contains(",") ) paymentTypes = paymentTypes.replace( ", ", ";" );                
            }            
        }
        return paymentTypes;
    }
}
