package za.co.sb.core.reference.to;

/**
 * Stand-in for the client framework's country transfer object.
 */
public class CountryTO {

    private final String countryCode;
    private final String countryName;

    public CountryTO(String countryCode, String countryName) {
        this.countryCode = countryCode;
        this.countryName = countryName;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryName() {
        return countryName;
    }
}
