/*
 * Fills the field map for each exported beneficiary. enrich adds a resolved status, payment type
 * names from the subclass's getPaymentTypes, an optional account type name, either bank address
 * fields or an entity category depending on the instrument classification, and numbered alert
 * fields. The payment type map comes from the constructor and the account type map only from
 * setAccountTypeMap, so the account type value is left untouched until that setter is called.
 */
package za.co.sb.payments.common.client.utils.beneficiary.export;

import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

import za.co.sb.payments.common.client.utils.beneficiary.BeneficiaryExportDataProvider;
import za.co.sb.payments.common.client.utils.export.ExportEnricher;
import za.co.sb.payments.to.beneficiaries.AlertDetailsListTO;
import za.co.sb.payments.to.beneficiaries.AlertDetailsTO;
import za.co.sb.payments.to.beneficiaries.BeneficiaryExportTO;

public abstract class BeneficiaryExportEnricher implements ExportEnricher<BeneficiaryExportTO> {

    private BeneficiaryExportDataProvider dataProvider;
    private Map<String, String> accountTypeMap;
    private Set<? extends ExportFieldInterface> exportFields;
    protected Map<String, String> paymentTypeNames;

    
    public BeneficiaryExportEnricher( Set<? extends ExportFieldInterface> customizeExportFields, BeneficiaryExportDataProvider provider, Map<String, String> map){
        this.exportFields = customizeExportFields;
        this.dataProvider = provider;
        this.paymentTypeNames = map;
    }
    
    /**
     * Resolves the status from both the action and the authorise status through the data provider.
     */
    private String getStatus(BeneficiaryExportTO beneficiaryExportTO){    
       return dataProvider.retrieveEntityStatus(beneficiaryExportTO.getAction(),beneficiaryExportTO.getAuthoriseStatus());
    }

    /**
     * Subclasses turn a reference into the payment type text stored under paymentTypeNames.
     */
    protected abstract String getPaymentTypes(String referenceIDX);

    /**
     * {@inheritDoc}
     */
    @Override
    public void enrich( Map<String, Object> objectFieldsMap, BeneficiaryExportTO exportObject )
    {
        objectFieldsMap.put("authoriseStatus", getStatus(exportObject));
        objectFieldsMap.put( "paymentTypeNames", getPaymentTypes(exportObject.getReferenceIDX()));
        
        // With a map, the account type code is replaced by its mapped name.
        if ( accountTypeMap!=null )
        {
        	// An account type missing from the map is stored as null.
        	objectFieldsMap.put("accountType", accountTypeMap.get(exportObject.getAccountType()));
        }
        String benType = exportObject.getInstrumentClassification();

        // Classification 02 or 2 marks an international beneficiary; null or any other value is
        // treated as domestic.
        boolean isInternational = benType != null && ( benType.equals( "02" ) || benType.equals( "2" ) );
        if ( !isInternational  )
        {
            // Domestic rows use the branch and town names as the two bank address fields.
            objectFieldsMap.put("bankAddress1", exportObject.getBankBranchName());
            objectFieldsMap.put("bankAddress2", exportObject.getBankTownName());
        }else if ( StringUtils.isEmpty(exportObject.getEntityCategory())) {
        	// International rows with a null or empty entity category get N.
        	objectFieldsMap.put( "entityCategory", "N" );
        }
        
        // Alert fields are added only when an enabled PAY_ALERT_TYPE field is present; two alerts
        // give keys alertType1 to emailOrNumber1 and alertType2 to emailOrNumber2.
        for ( ExportFieldInterface field : exportFields )
        {
            if ( field.isEnabled() && "PAY_ALERT_TYPE".equals(field.getFieldName()) )
            {
                AlertDetailsListTO detailsList = exportObject.getAlertDetailsListTO();
                if ( detailsList != null && CollectionUtils.isEmpty(detailsList.getAlertDetailsList() ) == false ) {
                    int alertId = 0;
                    for ( int i = 0 ; i < detailsList.getAlertDetailsList().size() ; i++ )
                    {
                        AlertDetailsTO details = detailsList.getAlertDetailsList().get(i);
                        // Keys are numbered from 1, not from the list index 0.
                        alertId = i + 1;
                        
                        objectFieldsMap.put( "alertType"+alertId, details.getAlertType() );
                        objectFieldsMap.put( "notify"+alertId, details.getNotify() );
                        objectFieldsMap.put( "titleAndName"+alertId, details.getTitleAndName() );
                        objectFieldsMap.put( "emailOrNumber"+alertId, details.getEmailOrNumber() );
                    }
                }
            }
        }

    }

    /**
     * Sets the accountTypeMap
     */
    public void setAccountTypeMap( Map<String, String> accountTypeMap )
    {
        this.accountTypeMap = accountTypeMap;
    }
}
