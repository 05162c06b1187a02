/*
 * Checks the shared ClientLocalizationProvider instance: a key returns its text, and message
 * arguments fill placeholders, P7 landing where the payment id goes.
 */
package za.co.sb.payments.common.client.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ClientLocalizationProviderTest {

    @Test
    public void valuesAndMessagesWithArguments() {
        assertEquals("Savings", ClientLocalizationProvider.INSTANCE.retrieveValue("INIsavings"));
        assertEquals("Payment P7 has already been paid",
                ClientLocalizationProvider.INSTANCE.retrieveInternationalizedMessage("WRNPaymentAlreadyPaidPaymentTitle", new String[] { "P7" }));
    }
}
