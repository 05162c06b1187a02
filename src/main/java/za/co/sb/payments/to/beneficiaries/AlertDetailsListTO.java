/*
 * Wraps a list of AlertDetailsTO; BeneficiaryExportTO carries one of these.
 */
package za.co.sb.payments.to.beneficiaries;

import java.util.ArrayList;
import java.util.List;

/**
 * The payment alerts of a beneficiary.
 */
public class AlertDetailsListTO {

    /**
     * Starts empty and is returned live, so adding through the getter changes this object; the
     * setter may install null.
     */
    private List<AlertDetailsTO> alertDetailsList = new ArrayList<AlertDetailsTO>();

    public List<AlertDetailsTO> getAlertDetailsList() {
        return alertDetailsList;
    }

    public void setAlertDetailsList(List<AlertDetailsTO> alertDetailsList) {
        this.alertDetailsList = alertDetailsList;
    }
}
