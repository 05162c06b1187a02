package za.co.sb.payments.common.client.utils;

import java.util.Collection;
import java.util.Iterator;

import za.co.sb.core.client.utils.country.CountryDetails;
import za.co.sb.core.reference.to.CountryTO;

/**
 * Country Conversion Utility class converting countryCode to countryName and vise versa.
 *
 *
 */
public class CountryConversionUtil {

    /**
     * Function converts the country code to country name.
     *
     * @param countryCode
     *
     * @return countryName
     */
    public static String countryCodeToCountryName(String countryCode) {
        // Linear, case-insensitive scan where the first match wins. The result is null if no
        // country matches. A null countryCode throws NullPointerException.
        Collection<CountryTO> countryTOList = CountryDetails.getInstance().getCountryList();
        String countryName = null;

        for (Iterator<CountryTO> iter = countryTOList.iterator(); iter.hasNext();) {
            CountryTO country = iter.next();
            if (countryCode.equalsIgnoreCase(country.getCountryCode())) {
                countryName = country.getCountryName();
                break;
            }
        }
        return countryName;
    }

    /**
     * Function converts the country name to country code.
     *
     * @param countryName
     *
     * @return countryCode
     */
    public static String countryNameTOcountryCode(String countryName) {
        // Same scan keyed on the name. A null countryName throws NullPointerException, and an
        // unmatched name gives null.
        Collection<CountryTO> countryTOList = CountryDetails.getInstance().getCountryList();
        String countryCode = null;

        for (Iterator<CountryTO> iter = countryTOList.iterator(); iter.hasNext();) {
            CountryTO country = iter.next();
            if (countryName.equalsIgnoreCase(country.getCountryName())) {
                countryCode = country.getCountryCode();
                break;
            }
        }
        return countryCode;
    }

}
