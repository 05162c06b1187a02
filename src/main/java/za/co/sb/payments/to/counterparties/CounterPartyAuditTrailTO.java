/*
 * Records one audit event as a timestamp, a user name, an event and a description;
 * CounterPartyCRUDTO keeps a list of these.
 */
package za.co.sb.payments.to.counterparties;

import java.util.Date;

/**
 * One event in a counterparty's audit trail.
 */
public class CounterPartyAuditTrailTO {

    /**
     * A java.util.Date held by reference with no zone. AVSCommonUtils.getDateInUserTimeZone can
     * render such a date in a user's zone, and gives the empty String for null.
     */
    private Date dateAndTime;
    private String userName;
    private String event;
    private String description;

    public Date getDateAndTime() {
        return dateAndTime;
    }

    public void setDateAndTime(Date dateAndTime) {
        this.dateAndTime = dateAndTime;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
