package za.co.sb.payments.to.beneficiaries;

import za.co.sb.payments.to.counterparties.CounterPartyDetailTO;

/**
 * A beneficiary as listed among the unused ones.
 */
public class BeneficiaryDetailTO extends CounterPartyDetailTO {
}
