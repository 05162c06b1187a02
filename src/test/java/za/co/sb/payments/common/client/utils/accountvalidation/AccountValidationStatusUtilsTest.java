/*
 * Checks how AccountValidationStatusUtils derives a validation status from a request holding two
 * names and a result code, and how a Locale-bound instance turns a request or a status code into
 * description text.
 */
package za.co.sb.payments.common.client.utils.accountvalidation;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.Test;

public class AccountValidationStatusUtilsTest {

    private final AccountValidationStatusUtils utils = new AccountValidationStatusUtils(Locale.ENGLISH);

    @Test
    public void statusAndDescriptionOfARequest() {
        // The names differ only in case and the code is 000, which counts as success.
        AccountValidationStatusRequest match = new AccountValidationStatusRequest("J Smith", "j smith", "000");
        assertEquals(AccountValidationStatus.VALIDATION_SUCCESS, AccountValidationStatusUtils.getAccountValidationStatus(match));
        assertEquals("Account validated", utils.getStatusDescription(match));

        // Code 202 with names that really differ gives a name mismatch.
        AccountValidationStatusRequest mismatch = new AccountValidationStatusRequest("J Smith", "J Smyth", "202");
        assertEquals(AccountValidationStatus.NAME_MISMATCH, AccountValidationStatusUtils.getAccountValidationStatus(mismatch));
        assertEquals("Account name does not match", utils.getStatusDescription(mismatch));

        // a failure code is its own key: without a description it stands for itself
        AccountValidationStatusRequest failed = new AccountValidationStatusRequest("J Smith", "J Smith", "0");
        assertEquals(AccountValidationStatus.VALIDATION_FAILED, AccountValidationStatusUtils.getAccountValidationStatus(failed));
        assertEquals("0", utils.getStatusDescription(failed));
        // Passing the enum's own code rather than the request gives the failure text.
        assertEquals("Account validation failed", utils.getStatusDescription(AccountValidationStatus.VALIDATION_FAILED.getCode()));
    }
}
