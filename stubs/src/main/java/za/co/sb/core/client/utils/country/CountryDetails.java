package za.co.sb.core.client.utils.country;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import za.co.sb.core.reference.to.CountryTO;

/**
 * Stand-in for the client framework's country reference data: the JDK's ISO 3166 country codes
 * with their English names.
 */
public final class CountryDetails {

    private static final CountryDetails INSTANCE = new CountryDetails();

    private final Map<String, CountryTO> countries = new LinkedHashMap<String, CountryTO>();

    private CountryDetails() {
        for (String code : Locale.getISOCountries()) {
            countries.put(code, new CountryTO(code, new Locale("", code).getDisplayCountry(Locale.ENGLISH)));
        }
    }

    public static CountryDetails getInstance() {
        return INSTANCE;
    }

    /**
     * The country of the two-letter code, or null when there is none.
     */
    public CountryTO getCountry(String code) {
        return countries.get(code);
    }

    public Collection<CountryTO> getCountryList() {
        return Collections.unmodifiableCollection(countries.values());
    }
}
