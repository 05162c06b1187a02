package za.co.sb.core.common.to;

/**
 * Stand-in for the client framework's option of a drop-down: a value and the text shown for it.
 */
public class ValueDisplayTextTO {

    private String value;
    private String displayText;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getDisplayText() {
        return displayText;
    }

    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }
}
