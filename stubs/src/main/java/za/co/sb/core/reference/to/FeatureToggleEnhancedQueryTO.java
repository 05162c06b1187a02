package za.co.sb.core.reference.to;

/**
 * Stand-in for the client framework's feature-toggle query: it only holds the four names that
 * identify a toggle.
 */
public class FeatureToggleEnhancedQueryTO {

    private final String group;
    private final String category;
    private final String feature;
    private final String toggle;

    public FeatureToggleEnhancedQueryTO(String group, String category, String feature, String toggle) {
        this.group = group;
        this.category = category;
        this.feature = feature;
        this.toggle = toggle;
    }
}
