/*
 * Sort direction for the debtor export comparators; any value other than ASCENDING sorts
 * descending.
 */
package za.co.sb.payments.common.client.utils.debtor;

public enum SortOrder {
    ASCENDING,
    DESCENDING,
    
}
