/*
 * Checks that AccountTypeComboBoxRenderer offers account type choices only for the accountType
 * column, each with its value equal to its display text.
 */
package za.co.sb.payments.common.client.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import za.co.sb.core.common.to.ValueDisplayTextTO;

public class AccountTypeComboBoxRendererTest {

    @Test
    public void sixOptionsForTheAccountTypeColumnOnly() {
        AccountTypeComboBoxRenderer renderer = new AccountTypeComboBoxRenderer();
        List<String> codes = new ArrayList<String>();
        for (ValueDisplayTextTO option : renderer.get(0, "accountType", null, null)) {
            assertEquals(option.getDisplayText(), option.getValue());
            codes.add(AVSutils.getAccountTypeCodeFromName(option.getDisplayText()));
        }
        // Mapping each display text back through AVSutils gives codes 1 to 5 then 0, so the code 0
        // choice comes last.
        assertEquals(Arrays.asList("1", "2", "3", "4", "5", "0"), codes);
        assertNull(renderer.get(0, "accountNumber", null, null));
    }
}
