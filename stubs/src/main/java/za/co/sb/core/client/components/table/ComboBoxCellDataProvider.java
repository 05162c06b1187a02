package za.co.sb.core.client.components.table;

import java.util.List;

import javax.swing.JTable;

import za.co.sb.core.common.to.ValueDisplayTextTO;
import za.co.sb.core.datamodel.Data;

/**
 * Stand-in for the client framework's source of the options of a combo box cell in a table.
 */
public interface ComboBoxCellDataProvider {

    List<ValueDisplayTextTO> get(int rowNr, String columnKey, Data rowData, JTable table);
}
