/*
 * Exercises BillsUtil helpers for bill payments: building the HTML continue message from interim
 * and final payment rows, joining a date with a time, choosing a due date, mapping labels, reading
 * values out of a bill's dynamic fields by label and currency, and building the biller reference.
 * The bill and transaction helpers build the smallest bill that carries one labelled dynamic
 * field.
 */
package za.co.sb.payments.common.client.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Test;

import za.co.sb.payments.instructionservice.to.BillsTO;
import za.co.sb.payments.instructionservice.to.DynamicFeildValueTO;
import za.co.sb.payments.instructionservice.to.TransactionCRUDTO;

public class BillsUtilTest {

    /**
     * Expected title texts; FINAL_TITLE already has the payment id P1 filled in.
     */
    private static final String FINAL_TITLE = "Payment P1 has already been paid";
    private static final String INTERIM_TITLE = "Interim payments have been made on this bill";

    private static final List<String[]> NONE = Collections.emptyList();

    @Test
    public void continueMessageHoldsTheFinalThenTheInterimPayments() {
        // Each row holds a date, a channel and an amount as text.
        List<String[]> interim = Arrays.asList(new String[] { "01/01/2026", "Online", "50.00" },
                new String[] { "02/01/2026", "Branch", "25.00" });
        List<String[]> fin = Collections.singletonList(new String[] { "03/01/2026", "Mobile", "100.00" });

        String both = BillsUtil.createContinueMessage("key", interim, fin, new String[] { "P1" }, true);
        assertTrue(both.startsWith("<HTML>" + FINAL_TITLE));
        // The final payment block comes before the interim title, and interim rows keep their list
        // order.
        assertTrue(both.indexOf("Mobile") < both.indexOf("<HTML>" + INTERIM_TITLE));
        assertTrue(both.indexOf("Online") < both.indexOf("Branch"));
        // The last interim row is closed by two line breaks.
        assertTrue(both.contains("25.00<BR><BR>"));

        String interimOnly = BillsUtil.createContinueMessage("key", interim, NONE, null, false);
        assertTrue(interimOnly.startsWith("<HTML>" + INTERIM_TITLE));
        assertFalse(interimOnly.contains("already been paid"));
        // Without a payment id the final-only message uses a generic already-paid title; with no
        // rows at all the result is null.
        assertTrue(BillsUtil.createContinueMessage("key", NONE, fin, null, false).startsWith("<HTML>This bill has already been paid"));
        assertNull(BillsUtil.createContinueMessage("key", NONE, NONE, null, false));
    }

    @Test
    public void datesAndSelection() {
        // GregorianCalendar months start at zero, so 11 is December and shows as 12; the date
        // comes from the first argument and the time of day from the second.
        assertEquals("24/12/2026 14:05:09", BillsUtil.getActionDate(new GregorianCalendar(2026, 11, 24).getTime(),
                new GregorianCalendar(1970, 0, 1, 14, 5, 9).getTime()));
        GregorianCalendar due = new GregorianCalendar(2026, 0, 31);
        GregorianCalendar scheduled = new GregorianCalendar(2026, 0, 15);
        // The due date wins when given; otherwise the scheduled date is used, and two nulls give
        // null.
        assertEquals(due.getTime(), BillsUtil.getDueDate(due.getTime(), scheduled.getTime()));
        assertEquals(scheduled.getTime(), BillsUtil.getDueDate(null, scheduled.getTime()));
        assertNull(BillsUtil.getDueDate(null, null));
        assertEquals(-1, BillsUtil.getSelectionIndex(2));
        assertEquals(0, BillsUtil.getSelectionIndex(1));
    }

    @Test
    public void dynamicLabels() {
        assertEquals("Payer name", BillsUtil.setDynamicLabelValues("payer name"));
        assertEquals("no such label", BillsUtil.setDynamicLabelValues("no such label"));
        assertNull(BillsUtil.setDynamicLabelValues(null));
    }

    private static BillsTO bill(String currency, String label, String value) {
        DynamicFeildValueTO field = new DynamicFeildValueTO();
        field.setDynamicLabel(label);
        field.setDynamicValue(value);
        BillsTO bill = new BillsTO();
        bill.setCurrencyCode(currency);
        bill.setTransactionLimitCurrency(currency);
        // Both currency fields get the same code, so either can decide how the lookups below
        // behave.
        bill.setDynamicFeildValueTO(new DynamicFeildValueTO());
        bill.getDynamicFeildValueTO().getDynamicFeildList().add(field);
        return bill;
    }

    private static TransactionCRUDTO transaction(BillsTO bill) {
        TransactionCRUDTO transaction = new TransactionCRUDTO();
        transaction.setBillsTO(bill);
        return transaction;
    }

    @Test
    public void namesAndCodesFromTheBillersFields() {
        // The entity name is found only for MZN and only with the exact label case; ZAR or a
        // lower-case label gives an empty string.
        assertEquals("Municipality", BillsUtil.populateEntityOrContributorName(transaction(bill("MZN", "Entity name", "Municipality"))));
        assertEquals("", BillsUtil.populateEntityOrContributorName(transaction(bill("ZAR", "Entity name", "Municipality"))));
        assertEquals("", BillsUtil.populateEntityOrContributorName(transaction(bill("MZN", "entity name", "Municipality"))));
        // The payer name label matches regardless of case, yet ZAR again gives an empty string.
        assertEquals("J Doe", BillsUtil.getPayerName(bill("TZS", "PAYER NAME", "J Doe")));
        assertEquals("", BillsUtil.getPayerName(bill("ZAR", "Payer name", "J Doe")));
        assertEquals("PAID", BillsUtil.getBillStatusCode(bill("USD", "Bill status code", "PAID")));
        assertEquals("", BillsUtil.getBillStatusCode(null));
        // A credit transaction is reported when the flag is set or the name is non-empty.
        assertTrue(BillsUtil.checkCreditTransaction("", true));
        assertTrue(BillsUtil.checkCreditTransaction("Municipality", false));
        assertFalse(BillsUtil.checkCreditTransaction("", false));
    }

    @Test
    public void billerReferenceIsCutAt35() {
        assertEquals("INV123 J Doe", BillsUtil.populateBillerReference("J Doe", "INV123"));
        // The reference and the separating space take 33 of the 35 characters, so only AB of the
        // payer name fits.
        assertEquals("INV-0000000000000000000000000000 AB", BillsUtil.populateBillerReference("ABCDEF", "INV-0000000000000000000000000000"));
        // An empty payer name adds no trailing space.
        assertEquals("INV123", BillsUtil.populateBillerReference("", "INV123"));
    }
}
