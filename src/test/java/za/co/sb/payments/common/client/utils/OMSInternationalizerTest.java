/*
 * Checks OMSInternationalizer: turning payment type codes into display names, translating keys
 * with or without a module name, and translating arrays into lists in the same order.
 */
package za.co.sb.payments.common.client.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.util.Arrays;

import org.junit.Test;

import za.co.sb.core.client.internationalizer.UnableToFindInternationalizationKeyException;

public class OMSInternationalizerTest {

    @Test
    public void paymentTypesAndLists() {
        assertEquals("Third party payment", OMSInternationalizer.internationalizeOMS("ThirdPartyPayment"));
        // The spaced form is a different code from InterAccountTransfer and gets its own label.
        assertEquals("Inter-account transfer (historical)", OMSInternationalizer.internationalizeOMS("Inter Account Transfer"));
        // An unmatched code comes back unchanged and null gives null, unlike the key lookups
        // below, which throw.
        assertEquals("Salary", OMSInternationalizer.internationalizeOMS("Salary"));
        assertNull(OMSInternationalizer.internationalizeOMS(null));
        assertEquals(Arrays.asList("Collection", "Inter-account transfer", "Salary"),
                OMSInternationalizer.internationalizeList(new Object[] { "Collection", "InterAccountTransfer", "Salary" }));
    }

    @Test
    public void keysAndModuleKeys() {
        assertEquals("Saved", OMSInternationalizer.internationalize("INIsaved"));
        assertEquals("Order type", OMSInternationalizer.intertaionalize("OMS", "INIorderType"));
        assertEquals(Arrays.asList("Order type", "Order status"),
                OMSInternationalizer.internationalizeList("OMS", new Object[] { "INIorderType", "INIorderStatus" }));
        // fail() makes the test fail if the call returns normally instead of throwing
        // UnableToFindInternationalizationKeyException.
        try {
            OMSInternationalizer.internationalize(null);
            fail();
        } catch (UnableToFindInternationalizationKeyException expected) {
            // a null key is refused
        }
        try {
            OMSInternationalizer.intertaionalize("OMS", null);
            fail();
        } catch (UnableToFindInternationalizationKeyException expected) {
            // in a module too
        }
    }
}
