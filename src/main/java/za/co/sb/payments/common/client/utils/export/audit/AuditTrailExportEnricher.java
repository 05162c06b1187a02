/*
 * Adds display values to an exported counterparty's field map: the country name, three address
 * lines and a resolved authorisation status, each under a fixed key.
 */
package za.co.sb.payments.common.client.utils.export.audit;

import java.util.Map;

import za.co.sb.core.client.utils.country.CountryDetails;
import za.co.sb.core.reference.to.CountryTO;
import za.co.sb.payments.common.client.utils.export.ExportDataProviderInterface;
import za.co.sb.payments.common.client.utils.export.ExportEnricher;
import za.co.sb.payments.common.to.AddressTO;
import za.co.sb.payments.to.counterparties.CounterPartyCRUDTO;

public class AuditTrailExportEnricher<T extends CounterPartyCRUDTO> implements ExportEnricher<T> {

    private ExportDataProviderInterface provider;

    public AuditTrailExportEnricher(ExportDataProviderInterface provider) {
        this.provider = provider;
    }


    @Override
    public void enrich(Map<String, Object> objectFieldsMap, T exportObject) {

        AddressTO address = exportObject.getCounterPartyAddress();
        if (address != null) {
            // The country name is added only when CountryDetails finds the code; an unknown code
            // leaves the key unset.
            if (address.getCountryCode() != null) {
                String countryCode = address.getCountryCode();
                CountryTO countryTO = CountryDetails.getInstance().getCountry(countryCode);
                if (countryTO != null) {
                    objectFieldsMap.put("counterPartyCountry", countryTO.getCountryName());
                }
            }

            // Null address lines are not written, so any value already in the map under that key
            // is kept.
            if (address.getAddressLine1() != null) {
                objectFieldsMap.put("addressLine1", address.getAddressLine1());
            }

            if (address.getAddressLine2() != null) {
                objectFieldsMap.put("addressLine2", address.getAddressLine2());
            }

            if (address.getAddressLine3() != null) {
                objectFieldsMap.put("addressLine3", address.getAddressLine3());
            }
        }

        String statusCode = exportObject.getAction();
        String status = null;
        if (statusCode != null) {
            // Action "N", in any case, is resolved as an entity status from the action alone; any
            // other action uses the action plus the object's authoriseStatus.
            if ("N".equalsIgnoreCase(statusCode)) {
                status = provider.retrieveEntityStatus(statusCode);
            } else {
                status = provider.retrieveAuthorisationStatus(statusCode, exportObject.getAuthoriseStatus());
            }

            // The resolved text overwrites the authoriseStatus entry even when it is null; a null
            // action leaves the entry untouched.
            objectFieldsMap.put("authoriseStatus", status);
        }
    }


}
