/*
 * Holds two separate lists, unused beneficiaries as BeneficiaryDetailTO and unused debtors as
 * DebtorDetailTO, each starting empty.
 */
package za.co.sb.payments.to.counterparties;

import java.util.ArrayList;
import java.util.List;

import za.co.sb.payments.to.beneficiaries.BeneficiaryDetailTO;
import za.co.sb.payments.to.debtors.DebtorDetailTO;

/**
 * The unused beneficiaries and the unused or unlinked debtors.
 */
public class CounterPartyListTO {

    /**
     * Both getters return the live lists and both setters replace them without copying, so a null
     * passed in reaches any later reader.
     */
    private List<BeneficiaryDetailTO> unUsedBeneficiaryList = new ArrayList<BeneficiaryDetailTO>();
    private List<DebtorDetailTO> unUsedDebtorList = new ArrayList<DebtorDetailTO>();

    public List<BeneficiaryDetailTO> getUnUsedBeneficiaryList() {
        return unUsedBeneficiaryList;
    }

    public void setUnUsedBeneficiaryList(List<BeneficiaryDetailTO> unUsedBeneficiaryList) {
        this.unUsedBeneficiaryList = unUsedBeneficiaryList;
    }

    public List<DebtorDetailTO> getUnUsedDebtorList() {
        return unUsedDebtorList;
    }

    public void setUnUsedDebtorList(List<DebtorDetailTO> unUsedDebtorList) {
        this.unUsedDebtorList = unUsedDebtorList;
    }
}
