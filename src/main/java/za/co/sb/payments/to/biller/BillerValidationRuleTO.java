/*
 * Groups a rule's test references into four lists: positive, negative, and their optional
 * counterparts. Each list holds BillerRuleDetailsTO entries that carry only a reference name. The
 * lists are independent, so a reference may appear in several, and nothing here checks for
 * duplicates.
 */
package za.co.sb.payments.to.biller;

import java.util.ArrayList;
import java.util.List;

/**
 * A biller validation rule with its test data.
 */
public class BillerValidationRuleTO {

    /**
     * Each list starts empty and is returned as the same object, so callers can add to it
     * directly. A setter swaps in the given list without copying, and passing null makes that
     * getter return null.
     */
    private List<BillerRuleDetailsTO> positiveTestData = new ArrayList<BillerRuleDetailsTO>();
    private List<BillerRuleDetailsTO> negativeTestData = new ArrayList<BillerRuleDetailsTO>();
    private List<BillerRuleDetailsTO> optPositiveTestData = new ArrayList<BillerRuleDetailsTO>();
    private List<BillerRuleDetailsTO> optNegativeTestData = new ArrayList<BillerRuleDetailsTO>();

    public List<BillerRuleDetailsTO> getPositiveTestData() {
        return positiveTestData;
    }

    public void setPositiveTestData(List<BillerRuleDetailsTO> positiveTestData) {
        this.positiveTestData = positiveTestData;
    }

    public List<BillerRuleDetailsTO> getNegativeTestData() {
        return negativeTestData;
    }

    public void setNegativeTestData(List<BillerRuleDetailsTO> negativeTestData) {
        this.negativeTestData = negativeTestData;
    }

    public List<BillerRuleDetailsTO> getOptPositiveTestData() {
        return optPositiveTestData;
    }

    public void setOptPositiveTestData(List<BillerRuleDetailsTO> optPositiveTestData) {
        this.optPositiveTestData = optPositiveTestData;
    }

    public List<BillerRuleDetailsTO> getOptNegativeTestData() {
        return optNegativeTestData;
    }

    public void setOptNegativeTestData(List<BillerRuleDetailsTO> optNegativeTestData) {
        this.optNegativeTestData = optNegativeTestData;
    }
}
