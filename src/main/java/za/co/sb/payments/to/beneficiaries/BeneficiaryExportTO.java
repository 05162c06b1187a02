/*
 * Extends CounterPartyExportTO with the extra columns of a beneficiary row: personal identity,
 * bank and address details, the sending and receiving banks, and the alerts. Every field here
 * except the alert holder is a String, and each starts null and is stored as given, so an exporter
 * reading a row must allow for null in any of them. Fields here such as bankName and city sit
 * beside similar inherited ones (bankBranchName, addressLine1 to addressLine3), and nothing links
 * the two sets.
 */
package za.co.sb.payments.to.beneficiaries;

import za.co.sb.payments.to.counterparties.CounterPartyExportTO;

/**
 * A beneficiary as written by the beneficiary list export.
 */
public class BeneficiaryExportTO extends CounterPartyExportTO {

    /**
     * Free text; nothing here limits it to a fixed set of values.
     */
    private String beneficiaryType;
    private String instrumentClassification;
    private String entityCategory;
    /**
     * Kept apart from the inherited counterPartyName, and nothing joins the two, so the caller has
     * to build a full name.
     */
    private String surname;
    private String gender;
    private String identificationType;
    /**
     * Held as a String, so leading zeros and letters survive; identificationType beside it is not
     * checked against it.
     */
    private String identificationNumber;
    private String passportCountry;
    /**
     * Another identifier kept as text; nothing ties it to identificationNumber.
     */
    private String cdiNumber;
    /**
     * Separate from the inherited bankBranchName and bankAddress fields; setting one leaves the
     * others unchanged.
     */
    private String bankName;
    private String bankTownName;
    /**
     * These address parts sit beside the inherited addressLine1 to addressLine3 and country, and
     * each is filled and read on its own.
     */
    private String suburb;
    private String city;
    private String postalCode;
    private String stateOrProvince;
    /**
     * nationality and passportCountry are separate values, and nothing checks one against the
     * other.
     */
    private String nationality;
    /**
     * The receiving bank and the sending bank each get a BIC, a name and a city, apart from the
     * inherited bic field.
     */
    private String receiversBic;
    private String receiversBankName;
    private String receiversBankCity;
    private String sendersBic;
    private String sendersBankName;
    private String sendersBankCity;
    /**
     * Null until set, unlike the list fields elsewhere that start empty, so a reader must check it
     * before calling getAlertDetailsList.
     */
    private AlertDetailsListTO alertDetailsListTO;

    public String getBeneficiaryType() {
        return beneficiaryType;
    }

    public void setBeneficiaryType(String beneficiaryType) {
        this.beneficiaryType = beneficiaryType;
    }

    public String getInstrumentClassification() {
        return instrumentClassification;
    }

    public void setInstrumentClassification(String instrumentClassification) {
        this.instrumentClassification = instrumentClassification;
    }

    public String getEntityCategory() {
        return entityCategory;
    }

    public void setEntityCategory(String entityCategory) {
        this.entityCategory = entityCategory;
    }

    public String getSurname() {
        return surname;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getIdentificationType() {
        return identificationType;
    }

    public void setIdentificationType(String identificationType) {
        this.identificationType = identificationType;
    }

    public String getIdentificationNumber() {
        return identificationNumber;
    }

    public void setIdentificationNumber(String identificationNumber) {
        this.identificationNumber = identificationNumber;
    }

    public String getPassportCountry() {
        return passportCountry;
    }

    public void setPassportCountry(String passportCountry) {
        this.passportCountry = passportCountry;
    }

    public String getCdiNumber() {
        return cdiNumber;
    }

    public void setCdiNumber(String cdiNumber) {
        this.cdiNumber = cdiNumber;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankTownName() {
        return bankTownName;
    }

    public void setBankTownName(String bankTownName) {
        this.bankTownName = bankTownName;
    }

    public String getSuburb() {
        return suburb;
    }

    public void setSuburb(String suburb) {
        this.suburb = suburb;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getStateOrProvince() {
        return stateOrProvince;
    }

    public void setStateOrProvince(String stateOrProvince) {
        this.stateOrProvince = stateOrProvince;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getReceiversBic() {
        return receiversBic;
    }

    public void setReceiversBic(String receiversBic) {
        this.receiversBic = receiversBic;
    }

    public String getReceiversBankName() {
        return receiversBankName;
    }

    public void setReceiversBankName(String receiversBankName) {
        this.receiversBankName = receiversBankName;
    }

    public String getReceiversBankCity() {
        return receiversBankCity;
    }

    public void setReceiversBankCity(String receiversBankCity) {
        this.receiversBankCity = receiversBankCity;
    }

    public String getSendersBic() {
        return sendersBic;
    }

    public void setSendersBic(String sendersBic) {
        this.sendersBic = sendersBic;
    }

    public String getSendersBankName() {
        return sendersBankName;
    }

    public void setSendersBankName(String sendersBankName) {
        this.sendersBankName = sendersBankName;
    }

    public String getSendersBankCity() {
        return sendersBankCity;
    }

    public void setSendersBankCity(String sendersBankCity) {
        this.sendersBankCity = sendersBankCity;
    }

    public AlertDetailsListTO getAlertDetailsListTO() {
        return alertDetailsListTO;
    }

    public void setAlertDetailsListTO(AlertDetailsListTO alertDetailsListTO) {
        this.alertDetailsListTO = alertDetailsListTO;
    }
}
