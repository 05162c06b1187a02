/*
 * Holds a postal address as three free-text lines plus a town name and a country code. Each field
 * is a plain String that stays null until set, and no field is checked or trimmed, so empty or
 * null values are stored and returned as given. CounterPartyCRUDTO and DebtorCRUDTO hold instances
 * of it.
 */
package za.co.sb.payments.common.to;

/**
 * A postal address.
 */
public class AddressTO {

    private String addressLine1;
    private String addressLine2;
    private String addressLine3;
    private String townName;
    /**
     * Kept exactly as passed; nothing here checks its length or case.
     */
    private String countryCode;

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

    public String getTownName() {
        return townName;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }
}
