package za.co.sb.payments.common.client.utils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.logging.Logger;

import za.co.sb.core.client.logging.factory.LoggerFactory;
import za.co.sb.core.client.logging.util.CommonLogUtil;

/***
 * The File Converter class will perform the conversion of
 * an array of bytes to a temporary File.
 *
 *
 */
public class FileConverter {

    private static final String FILE_SEPARATOR_DOT = ".";
    private static final String JAVA_IO_TMPDIR = "java.io.tmpdir";
    private static final String FILE = " File ";

    private static final Logger LOG = LoggerFactory.getLoggerComponent().getLogger(FileConverter.class.getName());

    private FileConverter(){
        // Prevent instantiation  of private constructor
    }

    /***
     * The method will perform the conversion of an array of bytes to a file
     *
     * @param fileContent the byte array of file content
     * @param fileName the name of the file
     * @param fileType the extension type
     * @return the generated file, or null if the content or file type is null or the write fails
     */
    public static File convertByteArrayToFile(byte[] fileContent, String fileName, String fileType) {
        File generatedFile = null;
        if (fileContent == null || fileType == null) {
            return generatedFile;
        } else {
            // A timestamp suffix keeps names apart. For example, "report" with type "pdf" gives
            // "<tmpdir>/report File <millis>.pdf". fileType must not include the dot.
            if (fileName == null || "".equals(fileName)) {
                fileName = FILE + (Calendar.getInstance().getTimeInMillis());
            } else {
                fileName = fileName + FILE + (Calendar.getInstance().getTimeInMillis());
            }
        }

        ByteArrayInputStream bais;
        try {

            bais = new ByteArrayInputStream(fileContent);

            String generatedFilePath = (System.getProperty(JAVA_IO_TMPDIR)) + File.separator + fileName + FILE_SEPARATOR_DOT
                    + fileType;
            generatedFile = new File(generatedFilePath);

            // The file is registered for deletion at JVM exit before it is written, so it is
            // always treated as temporary.
            generatedFile.deleteOnExit();
            FileOutputStream outStream = new FileOutputStream(generatedFile);

            // Content is copied in 1024-byte chunks until the input stream reports -1.
            byte[] buffer = new byte[1024];
            int bytesRead;
            try {
                while ((bytesRead = bais.read(buffer)) != -1) {
                    outStream.write(buffer, 0, bytesRead);
                }
            } finally {
                bais.close();
                outStream.close();
            }
        } catch (IOException ioException) {
            // A partial or absent file is not returned.
            LOG.info("Error occured while getting the file"+CommonLogUtil.stack2string(ioException));
            generatedFile = null;
        }

        return generatedFile;
    }
}
