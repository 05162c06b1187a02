/*
 * Common view of an export column: enabled state, key, name and format.
 */
package za.co.sb.payments.common.client.utils.beneficiary.export;

public interface ExportFieldInterface {

	public boolean isEnabled();
	
	public String getKey();

	public String getFieldName();

	public String getFormatSpec();
}
