/*
 * Checks that FileConverter writes a byte array into a file named from the given base name and
 * extension and returns it, and returns null for a null array.
 */
package za.co.sb.payments.common.client.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class FileConverterTest {

    @Test
    public void bytesLandInATemporaryFile() throws Exception {
        byte[] content = new byte[3000];
        for (int i = 0; i < content.length; i++) {
            // The cast wraps at 256, so the content runs through every byte value several times.
            content[i] = (byte) i;
        }
        File file = FileConverter.convertByteArrayToFile(content, "report", "pdf");
        assertTrue(file.getName().startsWith("report File ") && file.getName().endsWith(".pdf"));
        assertArrayEquals(content, Files.readAllBytes(file.toPath()));
        assertNull(FileConverter.convertByteArrayToFile(null, "report", "pdf"));
        // nothing to open
        DocumentUtils.openDocument(null);
    }
}
