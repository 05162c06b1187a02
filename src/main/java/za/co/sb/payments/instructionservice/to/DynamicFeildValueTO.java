/*
 * Holds a label and value pair and, through the same type, a list of further pairs, so one
 * instance can be a single field, a container of fields, or both.
 */
package za.co.sb.payments.instructionservice.to;

import java.util.ArrayList;
import java.util.List;

/**
 * A biller-defined field: its label and value, or the list of such fields.
 */
public class DynamicFeildValueTO {

    private String dynamicLabel;
    private String dynamicValue;
    /**
     * Starts as an empty list so callers can add to it without a null check. The getter returns
     * this same list, and the setter replaces it without copying, so passing null makes the getter
     * return null.
     */
    private List<DynamicFeildValueTO> dynamicFeildList = new ArrayList<DynamicFeildValueTO>();

    public String getDynamicLabel() {
        return dynamicLabel;
    }

    public void setDynamicLabel(String dynamicLabel) {
        this.dynamicLabel = dynamicLabel;
    }

    public String getDynamicValue() {
        return dynamicValue;
    }

    public void setDynamicValue(String dynamicValue) {
        this.dynamicValue = dynamicValue;
    }

    public List<DynamicFeildValueTO> getDynamicFeildList() {
        return dynamicFeildList;
    }

    public void setDynamicFeildList(List<DynamicFeildValueTO> dynamicFeildList) {
        this.dynamicFeildList = dynamicFeildList;
    }
}
