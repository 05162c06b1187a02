/*
 * Fixed-length form of the debtor enricher. It looks up a debtor's collection types by reference,
 * splits them into names, and writes each of the first ten through
 * ExportUtils.appendFillersAfterString with width 35, then adds filler for any of the ten slots
 * left empty.
 */
package za.co.sb.payments.common.client.utils.debtor.export;

import java.util.Map;

import za.co.sb.payments.common.client.utils.export.ExportDataProviderInterface;
import za.co.sb.payments.common.client.utils.export.ExportUtils;
import za.co.sb.payments.to.counterparties.CounterPartyExportTO;

public class DebtorFixedLengthEnricher extends DebtorExportEnricher {

    public DebtorFixedLengthEnricher(ExportDataProviderInterface provider, Map<String, String> map) {
        super(provider, map);
    }

    @Override
    protected String getCollectionTypeNames(CounterPartyExportTO exportObject) {
        String collCode = exportObject.getReferenceIDX();
        String value = "";
        int counter = 0;
        if (this.collectionTypeMap != null) {
            String collectionTypes = collectionTypeMap.get(collCode);
            if (!(collectionTypes == null || collectionTypes.length() == 0)) {
                // Turning ", " into "," first keeps the split from leaving a leading space on
                // names; any name after the tenth is dropped.
                if (collectionTypes.contains(",")) {
                    collectionTypes = collectionTypes.replace(", ", ",");
                    String [] colTypes = collectionTypes.split(",");
                    for (int i = 0; i < 10 && i < colTypes.length; i++) {
                        value = value + ExportUtils.appendFillersAfterString( colTypes[i] == null ? "" : colTypes[i]," ",35);
                        counter++;
                    }
                } else {
                    value = value + ExportUtils.appendFillersAfterString(collectionTypes, " ", 35);
                    counter++;
                }
            }
        }

        // "A, B, C" fills three slots and then one filler of width 245 for the other seven; no map
        // or no entry gives a single filler of width 350.
        if (counter < 10) {
            counter = 10 - counter;
            if (counter != 0) {
                value = value + ExportUtils.appendFillersAfterString("", " ", 35 * counter);
            }
        }
        return value;
    }

}
