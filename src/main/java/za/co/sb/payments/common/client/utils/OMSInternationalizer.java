/*
 * Translates keys through a shared Internationalizer that is fetched once when the class loads.
 * internationalizeOMS maps five fixed transaction type names to their keys, and the other methods
 * look keys up directly, optionally within a module. Those direct lookups reject a null key with
 * UnableToFindInternationalizationKeyException.
 */
package za.co.sb.payments.common.client.utils;

import java.util.ArrayList;
import java.util.List;

import za.co.sb.core.client.internationalizer.Internationalizer;
import za.co.sb.core.client.internationalizer.UnableToFindInternationalizationKeyException;

/**
 * OMS Internationalizer utility class.
 */
public class OMSInternationalizer {

    private static Internationalizer i18NInstance = Internationalizer.getInstance();

    public static String internationalizeOMS(String key) {
        if (key != null) {
            // Matching is exact and case-sensitive; any other name is returned unchanged, as is
            // null.
            switch (key) {
                case "Collection":
                    return i18NInstance.retrieveValue("INICollection");
                case "ThirdPartyPayment":
                    return i18NInstance.retrieveValue("INITPP");
                case "InterAccountTransfer":
                    return i18NInstance.retrieveValue("INIIAT");
                case "Third Party Payment":
                    return i18NInstance.retrieveValue("INIThirdPartyPayment");
                case "Inter Account Transfer":
                    return i18NInstance.retrieveValue("INIhistoricalValueInterAccountTransfer");
                default:
                    return key;
            }
        } else {
            return key;
        }
    }

    /**
     * Passes each element's toString through internationalizeOMS, in order; a null array or
     * element throws NullPointerException.
     */
    public static List<String> internationalizeList(Object[] objs) {
        List<String> list = new ArrayList<String>();

        for (int i = 0; i < objs.length; i++) {
            list.add(internationalizeOMS(objs[i].toString()));
        }
        return list;
    }

    /**
     * A null key fails at once with an exception carrying the null as its argument, and never
     * reaches the lookup.
     */
    public static String internationalize(String key) {
        if (key == null) {
            throw new UnableToFindInternationalizationKeyException("ERRUnableToFindInternationalizationKeyExceptionKey",
                    new String[] { key });
        } else {
            return i18NInstance.retrieveValue(key);
        }
    }

    /**
     * Like the single-argument list, but each element is looked up as a key within module, so an
     * element without a key fails instead of being returned unchanged.
     */
    public static List<String> internationalizeList(String module, Object[] objs) {
        List<String> list = new ArrayList<String>();

        for (int i = 0; i < objs.length; i++) {
            list.add(intertaionalize(module, objs[i].toString()));
        }
        return list;
    }

    /**
     * Module-scoped counterpart of internationalize, using the two-argument lookup.
     */
    public static String intertaionalize(String module, String key) {
        if (key == null) {
            throw new UnableToFindInternationalizationKeyException("ERRUnableToFindInternationalizationKeyExceptionKey",
                    new String[] { key });
        } else {
            return i18NInstance.retrieveValue(module, key);
        }
    }

}
