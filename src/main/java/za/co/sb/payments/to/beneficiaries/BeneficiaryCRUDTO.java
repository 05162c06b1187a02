package za.co.sb.payments.to.beneficiaries;

import za.co.sb.payments.to.counterparties.CounterPartyCRUDTO;

/**
 * A beneficiary with its audit history.
 */
public class BeneficiaryCRUDTO extends CounterPartyCRUDTO {
}
