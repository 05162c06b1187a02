/*
 * Holds four independent String fields for one alert, all null until set and stored without
 * checks; AlertDetailsListTO gathers these.
 */
package za.co.sb.payments.to.beneficiaries;

/**
 * A payment alert: its type and whom it notifies.
 */
public class AlertDetailsTO {

    private String alertType;
    /**
     * A String rather than a boolean, so its accepted values are set by the code that fills it,
     * not here.
     */
    private String notify;
    private String titleAndName;
    private String emailOrNumber;

    public String getAlertType() {
        return alertType;
    }

    public void setAlertType(String alertType) {
        this.alertType = alertType;
    }

    public String getNotify() {
        return notify;
    }

    public void setNotify(String notify) {
        this.notify = notify;
    }

    public String getTitleAndName() {
        return titleAndName;
    }

    public void setTitleAndName(String titleAndName) {
        this.titleAndName = titleAndName;
    }

    public String getEmailOrNumber() {
        return emailOrNumber;
    }

    public void setEmailOrNumber(String emailOrNumber) {
        this.emailOrNumber = emailOrNumber;
    }
}
