/*
 * Adds each exported beneficiary's creation date to its field map under "creationDate". The date
 * is formatted by the data provider passed to the constructor.
 */
package za.co.sb.payments.common.client.utils.beneficiary.export;

import java.util.Map;

import za.co.sb.payments.common.client.utils.beneficiary.BeneficiaryExportDataProvider;
import za.co.sb.payments.common.client.utils.export.ExportEnricher;
import za.co.sb.payments.to.beneficiaries.BeneficiaryDetailTO;

/**
 * The Class UnusedBeneficiaryEnricher.
 *
 */
public class UnusedBeneficiaryEnricher implements ExportEnricher<BeneficiaryDetailTO>{

	//formats the creation date
	private BeneficiaryExportDataProvider dataProvider;
	
	/**
	 * @param provider the data provider used for date formatting
	 */
	public UnusedBeneficiaryEnricher(BeneficiaryExportDataProvider provider) {
		this.dataProvider = provider;
	}

	/**
	 * @see za.co.sb.payments.common.client.utils.export.ExportEnricher#enrich(java.util.Map, java.lang.Object)
	 */
	@Override
	public void enrich(Map<String, Object> objectFieldsMap,
			BeneficiaryDetailTO exportObject) {

		// A null provider only fails here, when the first record is enriched. Map.put replaces any
		// value already stored under "creationDate".
		String date = this.dataProvider.getFormattedDate(exportObject.getCreationDate(),"dd-MMM-yyyy");
		objectFieldsMap.put("creationDate", date);

	}

}
