/*
 * Carries a bill's currency code, its transaction limit currency and one DynamicFeildValueTO, and
 * TransactionCRUDTO reaches it through getBillsTO. All three fields start null, so a caller must
 * check the nested value before reading its label, value or list.
 */
package za.co.sb.payments.instructionservice.to;

/**
 * The bill of a bill payment.
 */
public class BillsTO {

    private String currencyCode;
    private String transactionLimitCurrency;
    /**
     * Stored by reference, so changes made through the returned object show up in this bill.
     */
    private DynamicFeildValueTO dynamicFeildValueTO;

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getTransactionLimitCurrency() {
        return transactionLimitCurrency;
    }

    public void setTransactionLimitCurrency(String transactionLimitCurrency) {
        this.transactionLimitCurrency = transactionLimitCurrency;
    }

    public DynamicFeildValueTO getDynamicFeildValueTO() {
        return dynamicFeildValueTO;
    }

    public void setDynamicFeildValueTO(DynamicFeildValueTO dynamicFeildValueTO) {
        this.dynamicFeildValueTO = dynamicFeildValueTO;
    }
}
