/*
 * Holds the few fields shown for a counterparty in an unused list: reference, name, account number
 * and creation date. BeneficiaryDetailTO extends it with nothing added, and CounterPartyListTO
 * holds those in its unused beneficiary list.
 */
package za.co.sb.payments.to.counterparties;

import java.util.Date;

/**
 * A counterparty as listed among the unused ones.
 */
public class CounterPartyDetailTO {

    private String referenceIDX;
    private String counterPartyName;
    private String accountNumber;
    /**
     * Stored by reference and null until set, so any reader has to allow for null.
     */
    private Date creationDate;

    public String getReferenceIDX() {
        return referenceIDX;
    }

    public void setReferenceIDX(String referenceIDX) {
        this.referenceIDX = referenceIDX;
    }

    public String getCounterPartyName() {
        return counterPartyName;
    }

    public void setCounterPartyName(String counterPartyName) {
        this.counterPartyName = counterPartyName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public Date getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }
}
