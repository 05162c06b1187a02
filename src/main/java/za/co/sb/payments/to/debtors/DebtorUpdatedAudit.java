/*
 * Records one change to a debtor: who updated it and when, who authorised it and when, and the
 * before and after values of changed fields as FieldDetails entries.
 */
package za.co.sb.payments.to.debtors;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * One update of a debtor: who made and authorised it, and the fields it changed.
 */
public class DebtorUpdatedAudit {

    private String updatedBy;
    private Date updatedDateTime;
    private String authorisedBy;
    private Date authorisedDateTime;
    /**
     * Starts as an empty list, so the getter returns a list rather than null until a setter
     * replaces it; the getter hands out this same list, so entries added through it land in the
     * audit.
     */
    private List<FieldDetails> fieldDetailsList = new ArrayList<FieldDetails>();

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public Date getUpdatedDateTime() {
        return updatedDateTime;
    }

    public void setUpdatedDateTime(Date updatedDateTime) {
        this.updatedDateTime = updatedDateTime;
    }

    public String getAuthorisedBy() {
        return authorisedBy;
    }

    public void setAuthorisedBy(String authorisedBy) {
        this.authorisedBy = authorisedBy;
    }

    public Date getAuthorisedDateTime() {
        return authorisedDateTime;
    }

    public void setAuthorisedDateTime(Date authorisedDateTime) {
        this.authorisedDateTime = authorisedDateTime;
    }

    public List<FieldDetails> getFieldDetailsList() {
        return fieldDetailsList;
    }

    public void setFieldDetailsList(List<FieldDetails> fieldDetailsList) {
        this.fieldDetailsList = fieldDetailsList;
    }
}
