/*
 * Test helpers that build dates and pick apart what an export wrote. A delimited row is read by
 * finding a title's position in the titles line and taking the cell at that same position. A
 * fixed-length row is read by adding up the lengths of the configuration's details-line fields, in
 * order, until the named field is reached.
 */
package za.co.sb.payments.common.client.utils.export;

import static org.junit.Assert.assertTrue;

import java.io.StringWriter;
import java.util.Arrays;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.regex.Pattern;

import za.co.sb.payments.common.client.utils.export.xml.ExportFieldDefinition;

/**
 * Dates for export data, and reads what an export wrote: its lines, the cell under a column title in a delimited line, and a
 * field of a fixed-length details line located through the export configuration.
 */
public final class ExportOutput {

    private ExportOutput() {
    }

    public static Date date(int year, int month, int day) {
        // The month given here starts at one and is shifted to Calendar's zero-based month, so
        // month 1 is January. The time is midnight in the JVM's default zone.
        return new GregorianCalendar(year, month - 1, day).getTime();
    }

    public static List<String> lines(StringWriter out) {
        // Splitting on a newline with an optional carriage return before it reads CRLF and LF
        // output the same way. String.split drops trailing empty lines.
        return Arrays.asList(out.toString().split("\r?\n"));
    }

    public static String cell(String titles, String row, String delimiter, String title) {
        // The delimiter is quoted so that characters such as | or . match literally. The -1 limit
        // keeps trailing empty cells so the positions line up: with titles "A,B,C" and row "1,,",
        // column B gives "".
        int index = Arrays.asList(titles.split(Pattern.quote(delimiter), -1)).indexOf(title);
        assertTrue("no column " + title, index >= 0);
        return row.split(Pattern.quote(delimiter), -1)[index];
    }

    public static String field(String configFile, String row, String name) {
        // Fields sit end to end in configuration order. With lengths 3 and 5, the second field is
        // row.substring(3, 8).
        int start = 0;
        for (ExportFieldDefinition definition : details(configFile)) {
            if (definition.getName().equals(name)) {
                return row.substring(start, start + definition.getLength());
            }
            start += definition.getLength();
        }
        throw new AssertionError("no field " + name);
    }

    public static int width(String configFile) {
        // The sum of every details-line field length, which is the width of one fixed-length
        // details row.
        int width = 0;
        for (ExportFieldDefinition definition : details(configFile)) {
            width += definition.getLength();
        }
        return width;
    }

    private static List<ExportFieldDefinition> details(String configFile) {
        // Reads the configuration again on every call, so getExportConfiguration's
        // IllegalArgumentException for an unknown file reaches the calling test.
        return ExportUtils.getExportConfiguration(configFile).getDetailsLine().getExportFieldDefinition();
    }
}
