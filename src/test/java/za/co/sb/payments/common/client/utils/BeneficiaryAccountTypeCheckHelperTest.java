/*
 * Checks when checkIfAccNumOrCurrencyChanged reports a change: a different account number or
 * currency counts, while a difference only in letter case does not.
 */
package za.co.sb.payments.common.client.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BeneficiaryAccountTypeCheckHelperTest {

    @Test
    public void accountNumberOrCurrencyChange() {
        // Either pair differing is enough, as the first two calls show.
        assertTrue(BeneficiaryAccountTypeCheckHelper.checkIfAccNumOrCurrencyChanged("456", "ZAR", "123", "ZAR"));
        assertTrue(BeneficiaryAccountTypeCheckHelper.checkIfAccNumOrCurrencyChanged("123", "USD", "123", "ZAR"));
        assertFalse(BeneficiaryAccountTypeCheckHelper.checkIfAccNumOrCurrencyChanged("ab1", "zar", "AB1", "ZAR"));
        // a missing side is no change
        assertFalse(BeneficiaryAccountTypeCheckHelper.checkIfAccNumOrCurrencyChanged("456", null, null, "ZAR"));
    }
}
