/*
 * Base type for a counterparty record with its audit history. It holds identifiers, a name, a
 * reference, a channel, an action and an authorise status, an AddressTO, and two audit lists.
 * BeneficiaryCRUDTO adds nothing to it, and DebtorCRUDTO extends it with bank, limit and mandate
 * data. The scalar fields and the address start null, while both lists start empty, so callers can
 * append entries without creating the lists first.
 */
package za.co.sb.payments.to.counterparties;

import java.util.ArrayList;
import java.util.List;

import za.co.sb.payments.common.to.AddressTO;

/**
 * A counterparty (beneficiary or debtor) with its audit history.
 */
public class CounterPartyCRUDTO {

    private String referenceIDX;
    private String counterPartyName;
    private String counterPartyReference;
    private String originatingChannel;
    /**
     * action and authoriseStatus are free Strings; nothing here limits them to known values.
     */
    private String action;
    private String authoriseStatus;
    /**
     * Held by reference, so changing the AddressTO after setting it changes this record too.
     */
    private AddressTO counterPartyAddress;
    /**
     * The trail lists events and the summary lists field changes. Both getters return the live
     * list, and each setter replaces it as given, null included.
     */
    private List<CounterPartyAuditTrailTO> auditTrails = new ArrayList<CounterPartyAuditTrailTO>();
    private List<CounterPartyAuditSummaryChangeTO> auditSummaryChangeTOs = new ArrayList<CounterPartyAuditSummaryChangeTO>();

    public String getReferenceIDX() {
        return referenceIDX;
    }

    public void setReferenceIDX(String referenceIDX) {
        this.referenceIDX = referenceIDX;
    }

    public String getCounterPartyName() {
        return counterPartyName;
    }

    public void setCounterPartyName(String counterPartyName) {
        this.counterPartyName = counterPartyName;
    }

    public String getCounterPartyReference() {
        return counterPartyReference;
    }

    public void setCounterPartyReference(String counterPartyReference) {
        this.counterPartyReference = counterPartyReference;
    }

    public String getOriginatingChannel() {
        return originatingChannel;
    }

    public void setOriginatingChannel(String originatingChannel) {
        this.originatingChannel = originatingChannel;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getAuthoriseStatus() {
        return authoriseStatus;
    }

    public void setAuthoriseStatus(String authoriseStatus) {
        this.authoriseStatus = authoriseStatus;
    }

    public AddressTO getCounterPartyAddress() {
        return counterPartyAddress;
    }

    public void setCounterPartyAddress(AddressTO counterPartyAddress) {
        this.counterPartyAddress = counterPartyAddress;
    }

    public List<CounterPartyAuditTrailTO> getAuditTrails() {
        return auditTrails;
    }

    public void setAuditTrails(List<CounterPartyAuditTrailTO> auditTrails) {
        this.auditTrails = auditTrails;
    }

    public List<CounterPartyAuditSummaryChangeTO> getAuditSummaryChangeTOs() {
        return auditSummaryChangeTOs;
    }

    public void setAuditSummaryChangeTOs(List<CounterPartyAuditSummaryChangeTO> auditSummaryChangeTOs) {
        this.auditSummaryChangeTOs = auditSummaryChangeTOs;
    }
}
