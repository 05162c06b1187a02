/*
 * Holds one FeatureToggleEnhancedQueryTO per feature toggle, each built from four strings when the
 * class loads and shared through a static final field. Only PAYMENTS2 is reused as an argument;
 * every other argument is an inline literal, so spelling and case must be kept exactly when
 * copying or editing a query.
 */
package za.co.sb.payments.common.client.utils;

import za.co.sb.core.reference.to.FeatureToggleEnhancedQueryTO;

/**
 * Constants used by feature-toggles
 */
public class PaymentFeatureToggleConstants {

    /**
     * First argument of the four statement-reference queries below; other payments queries spell
     * their first argument differently, as "PAYMENTS" or "Payments 2".
     */
    public static final String PAYMENTS2 = "PAYMENTS 2";
    /**
     * Same text as the third argument of the four statement-reference queries, but they pass their
     * own literal, so editing this constant does not change them.
     */
    public static final String INSTRUCTIONID = "Instruction id";

    // PSD7 BOL Customer Enhancements
    public static final FeatureToggleEnhancedQueryTO CUST_DEBIT_REF_INSTRUCTIONID_ITEMIZED_TOGGLEQUERYTO = new FeatureToggleEnhancedQueryTO(PAYMENTS2, "Debit statement reference", "Instruction id", "PSD7-BOL320-Itemized");
    /**
     * Same first three arguments as the itemized debit query above; only the fourth string
     * differs.
     */
    public static final FeatureToggleEnhancedQueryTO CUST_DEBIT_REF_INSTRUCTIONID_CONSOLIDATED_TOGGLEQUERYTO = new FeatureToggleEnhancedQueryTO(PAYMENTS2, "Debit statement reference", "Instruction id", "PSD7-BOL320-Consolidated");
    /**
     * Credit counterpart of the debit queries: only the second argument and the fourth string
     * change.
     */
    public static final FeatureToggleEnhancedQueryTO CUST_CREDIT_REF_INSTRUCTIONID_ITEMIZED_TOGGLEQUERYTO = new FeatureToggleEnhancedQueryTO(PAYMENTS2, "Credit statement reference", "Instruction id", "PSD7BOL-586-Itemized");
    /**
     * Pairs with the itemized credit query on the same first three arguments.
     */
    public static final FeatureToggleEnhancedQueryTO CUST_CREDIT_REF_INSTRUCTIONID_CONSOLIDATED_TOGGLEQUERYTO = new FeatureToggleEnhancedQueryTO(PAYMENTS2, "Credit statement reference", "Instruction id", "PSD7BOL-587-Consolidated");

    //value date validations fix
    public static final FeatureToggleEnhancedQueryTO BUGFIX_CDI_VALUEDATED_VALIDATION = new FeatureToggleEnhancedQueryTO("PAYMENTS","CDI validation", "CDI validation - valuedated payment", "CTPM-1468");
    
    /**
     * Its first argument is not a payments string, unlike most queries here.
     */
    public static final FeatureToggleEnhancedQueryTO AVSFEATURETOGGLEQUERYTO = new FeatureToggleEnhancedQueryTO("Account Services", "AS", "AVS fields", "AVS");

    /**
     * Shares the "DP" first argument with the upload and unpaids queries further down.
     */
    public static final FeatureToggleEnhancedQueryTO AGGREGATOR_FEATURETOGGLE_QUERYTO = new FeatureToggleEnhancedQueryTO("DP", "Biller Engine", "Aggregator List on Billers", "Aggregator List");

    /** allows changes to the debtor screen for Mozambique **/
    public static final FeatureToggleEnhancedQueryTO DEBTORCHANGESFORMOZQUERYTO = new FeatureToggleEnhancedQueryTO("Collections 2", "Mozambique Direct Debits", "Debtor Management", "Enable_Moz_Debtor_Screen_Change");

    /** allows changes to the itemised debit statement reference **/
    public static final FeatureToggleEnhancedQueryTO CUSTOMERREFTOGGLEQUERYTO = new FeatureToggleEnhancedQueryTO("Payments 2", "Debit statement reference", "Itemised Statement Reference", "Enable_CustomerRef_Change");

    /** allows to use Enable Scrollable List **/
    public static final FeatureToggleEnhancedQueryTO CVA_DEBTOR_SLV_SCROLLABLE_LIST = new FeatureToggleEnhancedQueryTO("Collections 2", "BOL Optimisation - Scrollable List", "CVA Debtor SLV", "Enable_Scrollable_List");

    /**
     * Differs from the CVA scrollable-list query above only in its third argument; both use the
     * same fourth string.
     */
    public static final FeatureToggleEnhancedQueryTO BVA_DEBTOR_SLV_SCROLLABLE_LIST = new FeatureToggleEnhancedQueryTO("Collections 2", "BOL Optimisation - Scrollable List", "BVA Debtor SLV", "Enable_Scrollable_List");
    /** allows to use the CVA EFTS and SDPS upload **/
    public static final FeatureToggleEnhancedQueryTO CVA_EFTS_SDPS_FILE_TEMPLATE = new FeatureToggleEnhancedQueryTO("DP", "EFTS and SDPS", "EFTS and SDPS upload", "DP-527");

    /** allows to use the CVA EFTS collection upload **/
    public static final FeatureToggleEnhancedQueryTO CVA_EFTS_FILE_TEMPLATE = new FeatureToggleEnhancedQueryTO("DP", "EFTS", "EFTS Collection upload", "DP-611");

    /** allows to use CVA unpaids and vets for Finacle **/
    public static final FeatureToggleEnhancedQueryTO CVA_UNPAID_VET_FOR_FINACLE = new FeatureToggleEnhancedQueryTO("DP", "UNPAIDS AND VETS FOR FINACLE", "UNPAIDS AND VETS FOR FINACLE CVA", "DP-742");

    /** allows to use BVA unpaids and vets for Finacle **/
    public static final FeatureToggleEnhancedQueryTO BVA_UNPAID_VET_FOR_FINACLE = new FeatureToggleEnhancedQueryTO("DP", "UNPAIDS AND VETS FOR FINACLE", "UNPAIDS AND VETS FOR FINACLE BVA", "DP-749");

    //Shows the import transactions button on namibia
    public static final FeatureToggleEnhancedQueryTO IMPORT_TRANSACTIONS_NAMIBIA_BUTTON = new FeatureToggleEnhancedQueryTO("Collections 2", "NamibiaChannelMigration", "ImportTransaction", "COL2-958");

    /**
     * Uses "Collections" as its first argument, distinct from the "Collections 2" used by the
     * debtor and import queries.
     */
    public static final FeatureToggleEnhancedQueryTO RECALL_BANK_ERROR = new FeatureToggleEnhancedQueryTO("Collections", "BankError", "BankErrorRecall", "COL1-3406");

    /**
     * Uses "PAYMENTS" without the 2, so it is not built from PAYMENTS2.
     */
    public static final FeatureToggleEnhancedQueryTO BUGFIX_BENEFICIARY_COUNTTRY_FXIMPORT = new FeatureToggleEnhancedQueryTO("PAYMENTS", "Import transaction", "Import transaction for FX", "CTPM-638");

    /**
     * Passes the same text as both its second and third arguments.
     */
    public static final FeatureToggleEnhancedQueryTO FEATURE_ZIMRA_TARMS = new FeatureToggleEnhancedQueryTO("PAYMENTS", "Zimra TaRMS Biller", "Zimra TaRMS Biller", "CTPP-777");

    /**
     * Like the query above, repeats one string as its second and third arguments.
     */
    public static final FeatureToggleEnhancedQueryTO REGISTER_MANDATES = new FeatureToggleEnhancedQueryTO("Collections", "RM Mandates", "RM Mandates", "CTDC-318");

    /** Allows toggle for service level search **/
    public static final FeatureToggleEnhancedQueryTO NRT_SERVICELEVEL_TOGGLE = new FeatureToggleEnhancedQueryTO("PAYMENTS", "Find an instruction", "Service level search", "CTPM-1787");

}
