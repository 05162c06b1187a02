/*
 * Extends CounterPartyCRUDTO with a debtor's creation and authorisation details, account and bank
 * data, transaction limit, collection types, mandates and update audit. The inherited counterparty
 * fields and audit lists stay in the superclass, and this class adds its own lists of mandates,
 * audit entries and collection type changes. Every list starts empty and every other field starts
 * null. Getters return the stored objects themselves, so changes made through them show in this
 * debtor. DebtorCRUDListTO carries a list of these.
 */
package za.co.sb.payments.to.debtors;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import za.co.sb.payments.common.to.AddressTO;
import za.co.sb.payments.to.counterparties.CounterPartyCRUDTO;

/**
 * A debtor with its mandates and its audit history.
 */
public class DebtorCRUDTO extends CounterPartyCRUDTO {

    private String createdBy;
    /**
     * These date-times are Strings, unlike the Date fields of the audit types, so whoever sets
     * them fixes their format, and they cannot be compared as times without parsing.
     */
    private String createdDateTime;
    private String lastAuthorisedBy;
    private String lastAuthorisedDateTime;
    /**
     * Declared here rather than in the base class. CounterPartyExportTO and CounterPartyDetailTO
     * have their own accountNumber fields, with no link to this one.
     */
    private String accountNumber;
    /**
     * nib, iban and accountNumber are independent Strings, and any mix of them may be set.
     */
    private String nib;
    private String iban;
    /**
     * An exact decimal with transactionLimitCurrency beside it; a limit of 5000 with a null
     * currency is allowed here.
     */
    private BigDecimal transactionLimit;
    private String transactionLimitCurrency;
    private String financialInstitutionName;
    private String branchSortCode;
    private String bic;
    private String bankBranchName;
    /**
     * A second AddressTO, for the bank branch, apart from the inherited counterPartyAddress. If a
     * caller sets both to the same object, a change through one shows in both.
     */
    private AddressTO bankBranchAddress;
    private String bankCountryCode;
    /**
     * One String for the collection type names, while the added and removed lists below hold the
     * changes; nothing keeps them in step.
     */
    private String collectionTypeNames;
    private List<DebtorMandateDetailsTO> mandateDetails = new ArrayList<DebtorMandateDetailsTO>();
    /**
     * A second list of the same type as mandateDetails, named for the create step; nothing here
     * moves entries between the two.
     */
    private List<DebtorMandateDetailsTO> mandateDetailsDuringCreate = new ArrayList<DebtorMandateDetailsTO>();
    /**
     * Update audit entries kept apart from the inherited auditTrails and auditSummaryChangeTOs
     * lists.
     */
    private List<DebtorUpdatedAudit> debtorUpdateAuditList = new ArrayList<DebtorUpdatedAudit>();
    /**
     * Added and removed collection types sit in separate lists, and nothing here stops the same
     * entry from being in both.
     */
    private List<FieldDetails> addedCollectionTypesList = new ArrayList<FieldDetails>();
    private List<FieldDetails> removedCollectionTypesList = new ArrayList<FieldDetails>();

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedDateTime() {
        return createdDateTime;
    }

    public void setCreatedDateTime(String createdDateTime) {
        this.createdDateTime = createdDateTime;
    }

    public String getLastAuthorisedBy() {
        return lastAuthorisedBy;
    }

    public void setLastAuthorisedBy(String lastAuthorisedBy) {
        this.lastAuthorisedBy = lastAuthorisedBy;
    }

    public String getLastAuthorisedDateTime() {
        return lastAuthorisedDateTime;
    }

    public void setLastAuthorisedDateTime(String lastAuthorisedDateTime) {
        this.lastAuthorisedDateTime = lastAuthorisedDateTime;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getNib() {
        return nib;
    }

    public void setNib(String nib) {
        this.nib = nib;
    }

    public String getIban() {
        return iban;
    }

    public void setIban(String iban) {
        this.iban = iban;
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

    public String getFinancialInstitutionName() {
        return financialInstitutionName;
    }

    public void setFinancialInstitutionName(String financialInstitutionName) {
        this.financialInstitutionName = financialInstitutionName;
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

    public String getBankBranchName() {
        return bankBranchName;
    }

    public void setBankBranchName(String bankBranchName) {
        this.bankBranchName = bankBranchName;
    }

    public AddressTO getBankBranchAddress() {
        return bankBranchAddress;
    }

    public void setBankBranchAddress(AddressTO bankBranchAddress) {
        this.bankBranchAddress = bankBranchAddress;
    }

    public String getBankCountryCode() {
        return bankCountryCode;
    }

    public void setBankCountryCode(String bankCountryCode) {
        this.bankCountryCode = bankCountryCode;
    }

    public String getCollectionTypeNames() {
        return collectionTypeNames;
    }

    public void setCollectionTypeNames(String collectionTypeNames) {
        this.collectionTypeNames = collectionTypeNames;
    }

    public List<DebtorMandateDetailsTO> getMandateDetails() {
        return mandateDetails;
    }

    /**
     * Replaces the list as given, without copying; passing null makes getMandateDetails return
     * null, unlike the empty list a new debtor starts with.
     */
    public void setMandateDetails(List<DebtorMandateDetailsTO> mandateDetails) {
        this.mandateDetails = mandateDetails;
    }

    public List<DebtorMandateDetailsTO> getMandateDetailsDuringCreate() {
        return mandateDetailsDuringCreate;
    }

    public void setMandateDetailsDuringCreate(List<DebtorMandateDetailsTO> mandateDetailsDuringCreate) {
        this.mandateDetailsDuringCreate = mandateDetailsDuringCreate;
    }

    public List<DebtorUpdatedAudit> getDebtorUpdateAuditList() {
        return debtorUpdateAuditList;
    }

    public void setDebtorUpdateAuditList(List<DebtorUpdatedAudit> debtorUpdateAuditList) {
        this.debtorUpdateAuditList = debtorUpdateAuditList;
    }

    public List<FieldDetails> getAddedCollectionTypesList() {
        return addedCollectionTypesList;
    }

    public void setAddedCollectionTypesList(List<FieldDetails> addedCollectionTypesList) {
        this.addedCollectionTypesList = addedCollectionTypesList;
    }

    public List<FieldDetails> getRemovedCollectionTypesList() {
        return removedCollectionTypesList;
    }

    public void setRemovedCollectionTypesList(List<FieldDetails> removedCollectionTypesList) {
        this.removedCollectionTypesList = removedCollectionTypesList;
    }
}
