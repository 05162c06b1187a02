/*
 * Checks that the debtor reference limit is 10 characters for Mozambique and 30 for South Africa,
 * and that a null country falls back to 30.
 */
package za.co.sb.payments.common.client.utils.debtor;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import za.co.sb.core.client.utils.country.CountryDetails;

public class DebtorUtilsTest {

    @Test
    public void referenceIsShorterForMozambique() {
        assertEquals(10, DebtorUtils.getReferenceMaxLength(CountryDetails.getInstance().getCountry("MZ")));
        assertEquals(30, DebtorUtils.getReferenceMaxLength(CountryDetails.getInstance().getCountry("ZA")));
        assertEquals(30, DebtorUtils.getReferenceMaxLength(null));
    }
}
