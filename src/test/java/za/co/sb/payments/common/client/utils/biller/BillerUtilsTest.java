/*
 * Checks that BillerStringParamGenerator joins the test-data references of a list of validation
 * rules into one readable string, and that BillerValidationListConverter turns reference names
 * into BillerRuleDetailsTO lists and back.
 */
package za.co.sb.payments.common.client.utils.biller;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import za.co.sb.payments.to.biller.BillerRuleDetailsTO;
import za.co.sb.payments.to.biller.BillerValidationRuleTO;

public class BillerUtilsTest {

    /**
     * Builds the rule test data through the same converter the second test checks, so a fault in
     * getValidationListRev shows up in both tests.
     */
    private static List<BillerRuleDetailsTO> references(String... names) {
        return BillerValidationListConverter.getValidationListRev(Arrays.asList(names));
    }

    @Test
    public void parameterListsEveryReferenceOfEveryRule() {
        BillerValidationRuleTO first = new BillerValidationRuleTO();
        first.setOptNegativeTestData(references("D"));
        first.setOptPositiveTestData(references("C"));
        first.setNegativeTestData(references("B"));
        first.setPositiveTestData(references("A"));
        BillerValidationRuleTO second = new BillerValidationRuleTO();
        second.setPositiveTestData(null);
        second.setOptPositiveTestData(references("E"));

        // The setters run in D, C, B, A order, yet the result reads A,B,C,D: each rule gives
        // positive, negative, optional positive, then optional negative references. The second
        // rule's null positive list adds nothing. The last reference is joined with " and "
        // instead of a comma.
        assertEquals("A,B,C,D and E", BillerStringParamGenerator.generateParam(Arrays.asList(first, second)));
        // A single reference gets no " and ", and an empty rule list gives an empty string.
        assertEquals("E", BillerStringParamGenerator.generateParam(Collections.singletonList(second)));
        assertEquals("", BillerStringParamGenerator.generateParam(Collections.<BillerValidationRuleTO>emptyList()));
    }

    @Test
    public void listsConvertBothWays() {
        List<BillerRuleDetailsTO> details = references("Ref 1", "Ref 2");
        assertEquals(2, details.size());
        // The round trip keeps both the count and the order of the names.
        assertEquals(Arrays.asList("Ref 1", "Ref 2"), BillerValidationListConverter.getValidationList(details));
    }
}
