/*
 * Lets an exporter add or replace entries in a row's field map before the row is written.
 */
package za.co.sb.payments.common.client.utils.export;

import java.util.Map;

public interface ExportEnricher<T> {

    void enrich(Map<String, Object> objectFieldsMap, T exportObject);

}
