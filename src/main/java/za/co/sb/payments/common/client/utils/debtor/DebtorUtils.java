/*
 * Picks the maximum debtor reference length by country: 10 when the country code is "MZ",
 * otherwise 30, which also covers a null country or null code.
 */
package za.co.sb.payments.common.client.utils.debtor;

import za.co.sb.core.reference.to.CountryTO;

public class DebtorUtils {

    public static final int DEFAULT_REFERENCE_MAX_LENGTH = 30;
    public static final int MOZ_REFERENCE_MAX_LENGTH = 10;

    private DebtorUtils() {
    }

    public static boolean isMozambique(CountryTO country) {
        return country != null && "MZ".equals(country.getCountryCode());
    }

    public static int getReferenceMaxLength(CountryTO country) {
        return isMozambique(country) ? MOZ_REFERENCE_MAX_LENGTH : DEFAULT_REFERENCE_MAX_LENGTH;
    }
}
