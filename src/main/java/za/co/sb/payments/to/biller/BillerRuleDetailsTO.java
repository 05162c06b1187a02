package za.co.sb.payments.to.biller;

/**
 * One reference of a biller validation rule's test data.
 */
public class BillerRuleDetailsTO {

    private String referenceName;

    public String getReferenceName() {
        return referenceName;
    }

    public void setReferenceName(String referenceName) {
        this.referenceName = referenceName;
    }
}
