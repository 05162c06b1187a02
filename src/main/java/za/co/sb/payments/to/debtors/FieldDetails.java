/*
 * Pairs a field name with its old and new value, all as text, so a DebtorUpdatedAudit can list the
 * fields an update touched; the class only holds the values.
 */
package za.co.sb.payments.to.debtors;

/**
 * A field's value before and after a change.
 */
public class FieldDetails {

    private String fieldName;
    private String valueFrom;
    private String valueTo;

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getValueFrom() {
        return valueFrom;
    }

    public void setValueFrom(String valueFrom) {
        this.valueFrom = valueFrom;
    }

    public String getValueTo() {
        return valueTo;
    }

    public void setValueTo(String valueTo) {
        this.valueTo = valueTo;
    }
}
