package za.co.sb.payments.common.client.utils;

/**
 * Helper class for checking if the beneficiary account type should change
 */
public class BeneficiaryAccountTypeCheckHelper {

    /**
     *
     * Checks if the supplied account number and currency are different from the current ones.
     *
     * @param newAccountNumber      The new account number that the user is trying to set
     * @param newCurrency           The new currency that the user is trying to set
     *                              DO NOTE that @newAccountNumber and @newCurrency can be null
     *
     * @param orgAccountNumber      The original account number to check against
     * @param orgCurrency           The original currency code to check against
     *                              DO NOTE that @orgAccountNumber and @orgCurrency can be null
     *
     * @return                      True if the account number or currency have changed
     */
    public static boolean checkIfAccNumOrCurrencyChanged(String newAccountNumber, String newCurrency,
            String orgAccountNumber, String orgCurrency) {

        // Comparison ignores case. A pair where either side is null counts as unchanged: an
        // original of null and a new "123" gives false. A change in either pair is enough to
        // return true.
        if ((orgAccountNumber != null && newAccountNumber != null && !orgAccountNumber.equalsIgnoreCase(newAccountNumber))) {
            return true;
        } else if ((orgCurrency != null && newCurrency != null && !orgCurrency.equalsIgnoreCase(newCurrency))) {
            return true;
        } else {
            return false;
        }
    }

}
