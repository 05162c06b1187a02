/*
 * Records one changed field of a counterparty: its name, the value before and after, and when it
 * changed. CounterPartyCRUDTO keeps a list of these.
 */
package za.co.sb.payments.to.counterparties;

import java.util.Date;

/**
 * One field change in a counterparty's audit summary.
 */
public class CounterPartyAuditSummaryChangeTO {

    private String fieldName;
    /**
     * Both values are Strings whatever the field's type, so a number or date field must be turned
     * into text before it is stored.
     */
    private String originalValue;
    private String updatedValue;
    /**
     * Stored by reference, so a Date changed after setting also changes here.
     */
    private Date updatedDate;

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getOriginalValue() {
        return originalValue;
    }

    public void setOriginalValue(String originalValue) {
        this.originalValue = originalValue;
    }

    public String getUpdatedValue() {
        return updatedValue;
    }

    public void setUpdatedValue(String updatedValue) {
        this.updatedValue = updatedValue;
    }

    public Date getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(Date updatedDate) {
        this.updatedDate = updatedDate;
    }
}
