/*
 * Describes one counterparty of a dormant list by code, name and account number, with the amount,
 * currency and date of its last payment. All six fields start null, so a counterparty with no
 * recorded payment can carry a null amount and date.
 */
package za.co.sb.payments.to.counterparties;

import java.math.BigDecimal;
import java.util.Date;

/**
 * A counterparty with no payment in the period, and its last payment.
 */
public class DormantCounterpartyTO {

    private String code;
    private String name;
    private String accountNumber;
    /**
     * BigDecimal keeps the amount exact. transferCurrency is the only link to its currency, so an
     * amount of 250.00 carries no currency without it.
     */
    private BigDecimal transactionAmount;
    private String transferCurrency;
    /**
     * Held by reference as a Date with no zone.
     */
    private Date lastPaymentDate;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public BigDecimal getTransactionAmount() {
        return transactionAmount;
    }

    public void setTransactionAmount(BigDecimal transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public String getTransferCurrency() {
        return transferCurrency;
    }

    public void setTransferCurrency(String transferCurrency) {
        this.transferCurrency = transferCurrency;
    }

    public Date getLastPaymentDate() {
        return lastPaymentDate;
    }

    public void setLastPaymentDate(Date lastPaymentDate) {
        this.lastPaymentDate = lastPaymentDate;
    }
}
