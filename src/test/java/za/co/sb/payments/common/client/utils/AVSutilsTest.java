/*
 * Checks the AVSutils static helpers that turn status, account type and batch codes into display
 * text and back, tidy null or blank values, compare two institution lists and format dates in the
 * JVM's default zone. Unmatched or null codes are shown to yield an empty string rather than an
 * exception.
 */
package za.co.sb.payments.common.client.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Date;
import java.util.TimeZone;

import org.junit.Test;

public class AVSutilsTest {

    @Test
    public void statusesFromCodes() {
        assertEquals("Yes", AVSutils.getStatusFromStatusCode("Y"));
        assertEquals("No", AVSutils.getStatusFromStatusCode("N"));
        assertEquals("Unverified", AVSutils.getStatusFromStatusCode("U"));
        // An unmatched code gives an empty string, not null, and so does a null account status
        // code below.
        assertEquals("", AVSutils.getStatusFromStatusCode("X"));
        assertEquals("Open", AVSutils.getAccountStatusFromStatusCode("Y"));
        assertEquals("Closed", AVSutils.getAccountStatusFromStatusCode("N"));
        assertEquals("", AVSutils.getAccountStatusFromStatusCode(null));
    }

    @Test
    public void accountTypesBothWays() {
        assertEquals("Savings", AVSutils.getAccountTypeFromCode("2"));
        assertEquals("Unknown", AVSutils.getAccountTypeFromCode("0"));
        assertEquals("", AVSutils.getAccountTypeFromCode("9"));
        // The name lookup ignores case, so upper-case SAVINGS still maps to 2, and the round trip
        // through code 1 returns the same code.
        assertEquals("2", AVSutils.getAccountTypeCodeFromName("SAVINGS"));
        assertEquals("1", AVSutils.getAccountTypeCodeFromName(AVSutils.getAccountTypeFromCode("1")));
        assertEquals("", AVSutils.getAccountTypeCodeFromName("Credit card"));
    }

    @Test
    public void batchAndRequestStatusTexts() {
        assertEquals("Verification complete", AVSutils.getCorrectBatchStatus("CFARQ"));
        assertEquals("Awaiting verification response", AVSutils.getCorrectBatchStatus("Awaiting verification response"));
        assertEquals("Complete", AVSutils.getCorrectRequestStatus("Complete"));
        assertEquals("Awaiting response", AVSutils.getCorrectRequestStatus("Awaiting response"));
        // The input spells cut off without a hyphen, so the result is a looked-up text, not an
        // echo of the input.
        assertEquals("Cut-off time missed", AVSutils.getCorrectRequestStatus("Cut off time missed"));
        // other codes go through the key derived from them, or stand for themselves
        assertEquals("In progress", AVSutils.getCorrectBatchStatus("In Progress"));
        assertEquals("Submitted to bank", AVSutils.getCorrectRequestStatus("Submitted/Bank"));
        assertEquals("Rejected by bank", AVSutils.getCorrectBatchStatus("Rejected by bank"));
        assertEquals("", AVSutils.getCorrectBatchStatus(null));
        assertEquals("", AVSutils.getBatchAndRequestStatusFromCode(null));
    }

    @Test
    public void valuesAndInstitutions() {
        assertEquals("", AVSutils.ifNullAssignEmptyString(null));
        assertEquals("12", AVSutils.ifNullAssignEmptyString(12));
        // The literal text null and a single space both count as empty.
        assertEquals("", AVSutils.checkAndReturnValue("null"));
        assertEquals("", AVSutils.checkAndReturnValue(" "));
        assertEquals("x", AVSutils.checkAndReturnValue("x"));
        // The second list is a strict subset of the first: every entry is contained and the first
        // is larger.
        assertTrue(AVSutils.getFAPS().containsAll(AVSutils.getBVAFAPS()));
        assertTrue(AVSutils.getFAPS().size() > AVSutils.getBVAFAPS().size());
    }

    @Test
    public void datesInTheUsersTimeZone() {
        TimeZone jvmDefault = TimeZone.getDefault();
        // The default zone is process-wide, so the test sets a known zone for getUserTimeZone to
        // follow and restores the original in finally for later tests.
        TimeZone.setDefault(TimeZone.getTimeZone("Africa/Johannesburg"));
        try {
            assertEquals("Africa/Johannesburg", AVSutils.getUserTimeZone().getID());
            // Date(0) is the epoch at midnight UTC; Johannesburg is two hours ahead, so the text
            // shows 02:00:00.
            assertEquals("01/01/1970 02:00:00", AVSutils.getDateInUserTimeZone(new Date(0)));
            assertEquals("", AVSutils.getDateInUserTimeZone(null));
        } finally {
            TimeZone.setDefault(jvmDefault);
        }
    }
}
