/*
 * Wraps the list of DebtorCRUDTO records, which starts empty; the getter returns it live and the
 * setter replaces it as given.
 */
package za.co.sb.payments.to.debtors;

import java.util.ArrayList;
import java.util.List;

/**
 * The debtors of an audit report.
 */
public class DebtorCRUDListTO {

    private List<DebtorCRUDTO> debtorList = new ArrayList<DebtorCRUDTO>();

    public List<DebtorCRUDTO> getDebtorList() {
        return debtorList;
    }

    public void setDebtorList(List<DebtorCRUDTO> debtorList) {
        this.debtorList = debtorList;
    }
}
