/*
 * Holds the string codes used as status filter values.
 */
package za.co.sb.payments.common.client.utils;

/**
 * Constants used by Payments for Statuses.
 */
public class StatusConstants
{
    //Status filter constants
    public static final String ALL = "All";
    public static final String ACTIVE = "INIactive";
    public static final String INACTIVE = "INIinactive";
    /**
     * Unprefixed, unlike the more specific pending-endorsement codes after it.
     */
    public static final String PENDINGENDORSEMENT = "PendingEndorsement";
    /**
     * This creation code has no PAY_ prefix, unlike the update and delete codes that follow.
     */
    public static final String PENDING_ENDORSEMENT_CREATION = "INIpendingCreateEndorse";
    public static final String PENDING_ENDORSEMENT_UPDATE = "PAY_INIpendingUpdateEndorse";
    public static final String PENDING_ENDORSEMENT_DELETE = "PAY_INIpendingDelEndorse";
    public static final String INACTIVE_CUSTOMER_LIMITS = "PAY_INIinActiveCustomerLimits";


}
