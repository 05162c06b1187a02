/*
 * Adds to each debtor's field map a "creationDate" entry holding the creation date as text in day,
 * short month, year form, replacing the value read from the object.
 */
package za.co.sb.payments.common.client.utils.debtor.export;

import java.text.SimpleDateFormat;
import java.util.Map;

import za.co.sb.payments.common.client.utils.export.ExportEnricher;
import za.co.sb.payments.to.debtors.DebtorDetailTO;

public class UnusedDebtorEnricher implements ExportEnricher<DebtorDetailTO> {
    
    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy");

    @Override
    public void enrich(Map<String, Object> objectFieldsMap, DebtorDetailTO exportObject) {
        objectFieldsMap.put("creationDate", dateFormat.format(exportObject.getCreationDate()));
    }
}
