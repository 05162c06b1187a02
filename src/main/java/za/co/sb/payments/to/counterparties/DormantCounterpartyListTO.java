/*
 * Holds the from and to dates of a period together with the DormantCounterpartyTO entries for it.
 * Nothing checks that fromDate is before toDate or that the entries fall between them.
 */
package za.co.sb.payments.to.counterparties;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The counterparties with no payment between two dates.
 */
public class DormantCounterpartyListTO {

    private Date fromDate;
    private Date toDate;
    /**
     * Starts empty, so a period with no dormant counterparty gives an empty list rather than null,
     * unless a setter installs null.
     */
    private List<DormantCounterpartyTO> dormantCounterparty = new ArrayList<DormantCounterpartyTO>();

    public Date getFromDate() {
        return fromDate;
    }

    public void setFromDate(Date fromDate) {
        this.fromDate = fromDate;
    }

    public Date getToDate() {
        return toDate;
    }

    public void setToDate(Date toDate) {
        this.toDate = toDate;
    }

    public List<DormantCounterpartyTO> getDormantCounterparty() {
        return dormantCounterparty;
    }

    public void setDormantCounterparty(List<DormantCounterpartyTO> dormantCounterparty) {
        this.dormantCounterparty = dormantCounterparty;
    }
}
