/*
 * Builds two sample debtors, hands them to a DebtorExportUtils set up with the debtor export
 * provider, a comma delimiter and ascending sort order, and writes the export as UTF-8 text to
 * standard output. The data, fields and collections are all set before export is called.
 */
package za.co.sb.payments.common.client.utils.example;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import za.co.sb.payments.common.client.utils.debtor.SortOrder;
import za.co.sb.payments.common.client.utils.debtor.export.DebtorExportUtils;
import za.co.sb.payments.common.client.utils.debtor.export.DebtorExportUtils.DelimiterType;
import za.co.sb.payments.common.client.utils.debtor.export.ExportField;
import za.co.sb.payments.common.client.utils.export.DebtorExportProvider;
import za.co.sb.payments.to.counterparties.CounterPartyExportTO;

/**
 * The README's example: a debtor list exported to CSV on standard output.
 */
public class DebtorCsvExample {

    /**
     * Every sample debtor gets the same account number, limit and currency, so only the code,
     * name, action and authorisation status differ between rows.
     */
    private static CounterPartyExportTO debtor(String code, String name, String action, String authoriseStatus) {
        CounterPartyExportTO debtor = new CounterPartyExportTO();
        debtor.setReferenceIDX(code);
        debtor.setCounterPartyName(name);
        debtor.setAccountNumber("0001234567");
        debtor.setTransactionLimit(new BigDecimal("5000.00"));
        debtor.setTransactionLimitCurrency("ZAR");
        debtor.setAction(action);
        debtor.setAuthoriseStatus(authoriseStatus);
        return debtor;
    }

    public static void main(String[] args) throws IOException {
        DebtorExportUtils utils = new DebtorExportUtils(DebtorExportProvider.getInstance(), DelimiterType.COMMA, SortOrder.ASCENDING);
        // The debtors are listed out of code order (D2 before D1), and D1 has no authorisation
        // status. The ArrayList copies the fixed-size Arrays.asList view into a list that can be
        // changed.
        utils.setData(new ArrayList<CounterPartyExportTO>(Arrays.asList(
                debtor("D2", "Beta Traders", "A", "P"), debtor("D1", "Alpha Stores", "N", null))));
        utils.setFields(ExportField.STANDARD_FIELDS);
        // Only D1 gets a collections entry, and its key is the same code that was passed to
        // setReferenceIDX.
        utils.setCollections(Collections.singletonMap("D1", "Debit order, EFT"));

        Writer out = new OutputStreamWriter(System.out, StandardCharsets.UTF_8);
        utils.export(out);
        // The writer is flushed but never closed, so standard output stays open. Without this
        // flush, text held in the OutputStreamWriter's buffer might never be printed.
        out.flush();
    }
}
