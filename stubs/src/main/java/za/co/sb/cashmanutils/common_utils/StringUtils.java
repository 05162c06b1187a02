package za.co.sb.cashmanutils.common_utils;

/**
 * Stand-in for the bank's shared string helpers.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
