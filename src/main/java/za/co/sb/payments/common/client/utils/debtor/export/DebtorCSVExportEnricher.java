/*
 * CSV form of the debtor enricher. It looks up a debtor's collection types by its reference and
 * replaces each ", " with ";", because the CSV export uses the comma as its delimiter.
 */
package za.co.sb.payments.common.client.utils.debtor.export;

import java.util.Map;

import za.co.sb.payments.common.client.utils.export.ExportDataProviderInterface;
import za.co.sb.payments.to.counterparties.CounterPartyExportTO;

public class DebtorCSVExportEnricher extends DebtorExportEnricher {

    public DebtorCSVExportEnricher(ExportDataProviderInterface provider, Map<String, String> map) {
        super(provider, map);
    }

    @Override
    protected String getCollectionTypeNames(CounterPartyExportTO exportObject) {
        String collCode = exportObject.getReferenceIDX();
        String collTypes = "";
        // With no map the result is "", but a reference missing from the map yields null; "A, B"
        // becomes "A;B", while "A,B" keeps its comma because only comma-space pairs are replaced.
        if (this.collectionTypeMap != null) {
            collTypes = this.collectionTypeMap.get(collCode);
            if (!(collTypes == null || collTypes.length() == 0)) {
                if (collTypes.contains(",")) {
                    collTypes = collTypes.replace(", ", ";");
                }
            }
        }
        return collTypes;
    }

}
