/*
 * Supplies translated text and status labels for debtor exports through a single shared instance.
 * Each method passes its arguments straight to the Internationalizer singleton and returns its
 * result unchanged.
 */
package za.co.sb.payments.common.client.utils.export;

import za.co.sb.core.client.internationalizer.Internationalizer;
import za.co.sb.payments.common.client.utils.debtor.DebtorExportDataProvider;

public class DebtorExportProvider implements DebtorExportDataProvider {

	/**
	 * Private so getInstance is the only way to obtain an instance.
	 */
	private DebtorExportProvider() {

	}

	/**
	 * Created once when the class loads, so no lazy initialisation or locking is needed.
	 */
	private final static DebtorExportProvider INSTANCE = new DebtorExportProvider();

	public static DebtorExportProvider getInstance() {
		return INSTANCE;
	}

	@Override
	public String retrieveValue(String key) {
		return Internationalizer.getInstance().retrieveValue(key);
	}

	@Override
	public String retrieveEntityStatus(String action) {
		return Internationalizer.getInstance().retreiveEntityStatus(action);
	}

	@Override
	public String retrieveAuthorisationStatus(String action, String authoriseStatus) {
		return Internationalizer.getInstance().retreiveAuthorisationStatus(action, authoriseStatus);
	}

}
