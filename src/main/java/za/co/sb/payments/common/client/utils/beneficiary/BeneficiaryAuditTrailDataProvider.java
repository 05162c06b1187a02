package za.co.sb.payments.common.client.utils.beneficiary;

import za.co.sb.payments.common.client.utils.export.ExportDataProviderInterface;

/**
 * Interface used to retrieve values for Beneficiary audit trail fields.
 */
public interface BeneficiaryAuditTrailDataProvider extends ExportDataProviderInterface {
}
