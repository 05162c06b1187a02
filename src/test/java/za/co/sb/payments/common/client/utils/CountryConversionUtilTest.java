/*
 * Checks CountryConversionUtil lookups between two-letter country codes and country names in both
 * directions, ignoring case, and that an unknown code or name gives null rather than an empty
 * string.
 */
package za.co.sb.payments.common.client.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class CountryConversionUtilTest {

    @Test
    public void codesAndNamesBothWaysIgnoringCase() {
        assertEquals("South Africa", CountryConversionUtil.countryCodeToCountryName("za"));
        assertEquals("MZ", CountryConversionUtil.countryNameTOcountryCode("mozambique"));
        assertNull(CountryConversionUtil.countryNameTOcountryCode("Atlantis"));
        assertNull(CountryConversionUtil.countryCodeToCountryName("QQ"));
    }
}
