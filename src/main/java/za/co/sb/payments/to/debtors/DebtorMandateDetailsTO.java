/*
 * Holds one debit order mandate of a debtor as a plain bean. Each field has a getter that returns
 * it and a setter that overwrites it, with no validation, defaults or links between fields.
 * Amounts are kept as text, so any parsing or currency handling falls to the caller.
 */
package za.co.sb.payments.to.debtors;

import java.util.Date;

/**
 * A debit order mandate of a debtor.
 */
public class DebtorMandateDetailsTO {

    private String mandateId;
    private String mandateType;
    private String frequency;
    /**
     * The setters store the given Date object itself, so changing that object later also changes
     * the mandate's begin or end date.
     */
    private Date beginDate;
    private Date endDate;
    /**
     * Boxed, so it stays null until set, and unboxing it into an int while it is still null throws
     * a NullPointerException.
     */
    private Integer debitDay;
    /**
     * The three amounts are separate text fields; nothing here ties one to the others or to the
     * currency.
     */
    private String minAmount;
    private String maxAmount;
    private String fixedAmount;
    private String currency;
    private String status;
    private String action;

    public String getMandateId() {
        return mandateId;
    }

    public void setMandateId(String mandateId) {
        this.mandateId = mandateId;
    }

    public String getMandateType() {
        return mandateType;
    }

    public void setMandateType(String mandateType) {
        this.mandateType = mandateType;
    }

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public Date getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(Date beginDate) {
        this.beginDate = beginDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public Integer getDebitDay() {
        return debitDay;
    }

    public void setDebitDay(Integer debitDay) {
        this.debitDay = debitDay;
    }

    public String getMinAmount() {
        return minAmount;
    }

    public void setMinAmount(String minAmount) {
        this.minAmount = minAmount;
    }

    public String getMaxAmount() {
        return maxAmount;
    }

    public void setMaxAmount(String maxAmount) {
        this.maxAmount = maxAmount;
    }

    public String getFixedAmount() {
        return fixedAmount;
    }

    public void setFixedAmount(String fixedAmount) {
        this.fixedAmount = fixedAmount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
