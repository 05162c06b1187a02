/*
 * Wraps one BillsTO, null until set, as the way in to a bill's currency and biller fields.
 */
package za.co.sb.payments.instructionservice.to;

/**
 * A payment instruction.
 */
public class TransactionCRUDTO {

    private BillsTO billsTO;

    public BillsTO getBillsTO() {
        return billsTO;
    }

    public void setBillsTO(BillsTO billsTO) {
        this.billsTO = billsTO;
    }
}
