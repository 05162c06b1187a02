/*
 * Base enricher for debtor exports. For each exported counterparty it puts an "authoriseStatus"
 * value, obtained from the data provider, and a "collectionTypeNames" value, whose format each
 * subclass supplies. The provider and the collection-type map, keyed by debtor reference, are
 * given at construction and shared with subclasses.
 */
package za.co.sb.payments.common.client.utils.debtor.export;

import java.util.Map;

import za.co.sb.payments.common.client.utils.export.ExportDataProviderInterface;
import za.co.sb.payments.common.client.utils.export.ExportEnricher;
import za.co.sb.payments.to.counterparties.CounterPartyExportTO;

public abstract class DebtorExportEnricher implements ExportEnricher<CounterPartyExportTO> {
    protected ExportDataProviderInterface dataProvider;
    protected Map<String, String> collectionTypeMap;

    public DebtorExportEnricher(ExportDataProviderInterface provider, Map<String, String> map) {
        this.dataProvider = provider;
        this.collectionTypeMap = map;
    }

    @Override
    public void enrich(Map<String, Object> objectFieldsMap, CounterPartyExportTO exportObject) {
        objectFieldsMap.put("authoriseStatus", getStatus(exportObject));
        objectFieldsMap.put("collectionTypeNames", getCollectionTypeNames(exportObject));
    }

    protected abstract String getCollectionTypeNames(CounterPartyExportTO exportObject);

    private String getStatus(CounterPartyExportTO exportTo) {
        String status = null;
        // Action "N" uses the entity status lookup on the action alone; any other action, null
        // included, uses the authorisation lookup with action and authorise status.
        if ("N".equals(exportTo.getAction())) {
            status = dataProvider.retrieveEntityStatus(exportTo.getAction());
        } else {
            status = dataProvider.retrieveAuthorisationStatus(exportTo.getAction(), exportTo.getAuthoriseStatus());
        }
        return status;
    }
}
