/*
 * Holds one counterparty row for a list export: identity, account and bank details, the
 * counterparty's address and reference, transaction limit and currency, channel, action, authorise
 * status and account type. Every field starts null and is stored as given with no check, so an
 * export must allow for null anywhere. BeneficiaryExportTO extends it with more columns.
 */
package za.co.sb.payments.to.counterparties;

import java.math.BigDecimal;

/**
 * A counterparty as written by the list exports.
 */
public class CounterPartyExportTO {

    /**
     * The same field name appears on CounterPartyCRUDTO and CounterPartyDetailTO, but this class
     * extends neither of them, so nothing links the values.
     */
    private String referenceIDX;
    private String counterPartyName;
    private String accountNumber;
    /**
     * Kept as text alongside accountNumber; both may be set, and nothing here picks one over the
     * other.
     */
    private String iban;
    private String bankBranchName;
    /**
     * Three free bank address lines, separate from the counterparty's own addressLine1 to
     * addressLine3 below.
     */
    private String bankAddress1;
    private String bankAddress2;
    private String bankAddress3;
    private String branchSortCode;
    private String bic;
    /**
     * Flat String lines rather than an AddressTO; there is no town field here, and country is a
     * single String.
     */
    private String addressLine1;
    private String addressLine2;
    private String addressLine3;
    private String country;
    private String counterPartyReference;
    /**
     * BigDecimal keeps the amount exact, and its scale is whatever the caller set, so 100 and
     * 100.00 are both possible and print differently through toString.
     */
    private BigDecimal transactionLimit;
    /**
     * Paired with transactionLimit but set separately, so a limit can exist without a currency, or
     * a currency without a limit.
     */
    private String transactionLimitCurrency;
    private String originatingChannel;
    private String action;
    private String authoriseStatus;
    /**
     * A String with no fixed format here. AVSCommonUtils maps the codes 0 to 5 to keys and the
     * names back to codes, but this class does not call it.
     */
    private String accountType;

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

    public String getIban() {
        return iban;
    }

    public void setIban(String iban) {
        this.iban = iban;
    }

    public String getBankBranchName() {
        return bankBranchName;
    }

    public void setBankBranchName(String bankBranchName) {
        this.bankBranchName = bankBranchName;
    }

    public String getBankAddress1() {
        return bankAddress1;
    }

    public void setBankAddress1(String bankAddress1) {
        this.bankAddress1 = bankAddress1;
    }

    public String getBankAddress2() {
        return bankAddress2;
    }

    public void setBankAddress2(String bankAddress2) {
        this.bankAddress2 = bankAddress2;
    }

    public String getBankAddress3() {
        return bankAddress3;
    }

    public void setBankAddress3(String bankAddress3) {
        this.bankAddress3 = bankAddress3;
    }

    public String getBranchSortCode() {
        return branchSortCode;
    }

    public void setBranchSortCode(String branchSortCode) {
        this.branchSortCode = branchSortCode;
    }

    public String getBic() {
        return bic;
    }

    public void setBic(String bic) {
        this.bic = bic;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public String getAddressLine3() {
        return addressLine3;
    }

    public void setAddressLine3(String addressLine3) {
        this.addressLine3 = addressLine3;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCounterPartyReference() {
        return counterPartyReference;
    }

    public void setCounterPartyReference(String counterPartyReference) {
        this.counterPartyReference = counterPartyReference;
    }

    public BigDecimal getTransactionLimit() {
        return transactionLimit;
    }

    public void setTransactionLimit(BigDecimal transactionLimit) {
        this.transactionLimit = transactionLimit;
    }

    public String getTransactionLimitCurrency() {
        return transactionLimitCurrency;
    }

    public void setTransactionLimitCurrency(String transactionLimitCurrency) {
        this.transactionLimitCurrency = transactionLimitCurrency;
    }

    public String getOriginatingChannel() {
        return originatingChannel;
    }

    public void setOriginatingChannel(String originatingChannel) {
        this.originatingChannel = originatingChannel;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getAuthoriseStatus() {
        return authoriseStatus;
    }

    public void setAuthoriseStatus(String authoriseStatus) {
        this.authoriseStatus = authoriseStatus;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }
}
