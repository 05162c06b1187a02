/*
 * Carries a debtor's counterparty details plus two extra text values, the capturer and the
 * authorizername, in plain fields with matching getters and setters and no checks.
 */
package za.co.sb.payments.to.debtors;

import za.co.sb.payments.to.counterparties.CounterPartyDetailTO;

/**
 * A debtor as listed among the unused or unlinked ones.
 */
public class DebtorDetailTO extends CounterPartyDetailTO {

    private String capturer;
    private String authorizername;

    public String getCapturer() {
        return capturer;
    }

    public void setCapturer(String capturer) {
        this.capturer = capturer;
    }

    public String getAuthorizername() {
        return authorizername;
    }

    public void setAuthorizername(String authorizername) {
        this.authorizername = authorizername;
    }
}
