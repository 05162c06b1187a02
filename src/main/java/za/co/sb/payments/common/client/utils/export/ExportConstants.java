package za.co.sb.payments.common.client.utils.export;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Constants used by the exporters.
 */
public class ExportConstants {

    /**
     * The delimiters that select the CSV exporters. Tab, or any other delimiter, selects the
     * fixed-length ones.
     */
    public static final List<String> DELIMETERS = Collections.unmodifiableList(Arrays.asList(",", ";"));
}
