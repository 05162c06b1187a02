package za.co.sb.payments.common.client.utils;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JTable;

import za.co.sb.core.client.components.table.ComboBoxCellDataProvider;
import za.co.sb.core.client.internationalizer.Internationalizer;
import za.co.sb.core.common.to.ValueDisplayTextTO;
import za.co.sb.core.datamodel.Data;

/**
 * The account type combo box renderer is used to display drop down list from a combo box component.
 *
 *
 * @see ComboBoxCellDataProvider
 */
public class AccountTypeComboBoxRenderer implements ComboBoxCellDataProvider {

    /**
     * The list is built once per renderer, and the same instance is returned for every row.
     * Changes made to it by a caller show in every row.
     */
    ArrayList<ValueDisplayTextTO> accountTypeList = new ArrayList<ValueDisplayTextTO>();

    /**
     * Creates a new account type combo box renderer. Accounts types are stored in accountTypeList.
     */
    public AccountTypeComboBoxRenderer() {
        // Value and display text are both the localized label, so a selected cell holds translated
        // text rather than a code. The order of the adds is the order of the drop-down.
        ValueDisplayTextTO cacc = new ValueDisplayTextTO();
        cacc.setDisplayText(Internationalizer.getInstance().retrieveValue("INIcurrentcheque"));
        cacc.setValue(Internationalizer.getInstance().retrieveValue("INIcurrentcheque"));
        accountTypeList.add(cacc);

        ValueDisplayTextTO sacc = new ValueDisplayTextTO();
        sacc.setDisplayText(Internationalizer.getInstance().retrieveValue("INIsavings"));
        sacc.setValue(Internationalizer.getInstance().retrieveValue("INIsavings"));
        accountTypeList.add(sacc);

        ValueDisplayTextTO tacc = new ValueDisplayTextTO();
        tacc.setDisplayText(Internationalizer.getInstance().retrieveValue("INItransmission"));
        tacc.setValue(Internationalizer.getInstance().retrieveValue("INItransmission"));
        accountTypeList.add(tacc);

        ValueDisplayTextTO bacc = new ValueDisplayTextTO();
        bacc.setDisplayText(Internationalizer.getInstance().retrieveValue("INIbond"));
        bacc.setValue(Internationalizer.getInstance().retrieveValue("INIbond"));
        accountTypeList.add(bacc);

        ValueDisplayTextTO iacc = new ValueDisplayTextTO();
        iacc.setDisplayText(Internationalizer.getInstance().retrieveValue("INIinvestment"));
        iacc.setValue(Internationalizer.getInstance().retrieveValue("INIinvestment"));
        accountTypeList.add(iacc);

        ValueDisplayTextTO anvacc = new ValueDisplayTextTO();
        anvacc.setDisplayText(Internationalizer.getInstance().retrieveValue("INIunknown"));
        anvacc.setValue(Internationalizer.getInstance().retrieveValue("INIunknown"));
        accountTypeList.add(anvacc);
    }

    /**
     * Returns the list of accountTypeList
     *
     * @param rowNr int The row number of the combo box.
     *
     * @param columnKey String The column key of the combo box.
     *
     * @param rowData Data The row data.
     *
     * @param table JTable The table of the combo box.
     *
     * @return accountTypeList ArrayList, or null for any other column key
     */
    @Override
    public List<ValueDisplayTextTO> get(int rowNr, String columnKey, Data rowData, JTable table) {

        // Only the "accountType" column gets options. Every other column key receives null.
        if ("accountType".equals(columnKey)) {
            return accountTypeList;
        }
        return null;
    }

}
