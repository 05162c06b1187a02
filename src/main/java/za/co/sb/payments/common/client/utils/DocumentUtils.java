package za.co.sb.payments.common.client.utils;

import java.awt.Desktop;
import java.io.File;
import java.io.IOException;
import java.util.logging.Logger;

import za.co.sb.core.client.logging.factory.LoggerFactory;
import za.co.sb.core.client.logging.util.CommonLogUtil;

/**
 * Util class to provide document utility methods
 */
public class DocumentUtils {

    private DocumentUtils() {
        // prevent instance of class
    }

    private static final Logger LOG = LoggerFactory.getLoggerComponent().getLogger(DocumentUtils.class.getName());

    /**
     * To open the Report Document received as file
     *
     * @param document File
     */
    public static void openDocument(File document) {
        // A null document is ignored, and so is a platform without Desktop support. An IOException
        // is only logged at info level; other exceptions from open propagate.
        if (document == null) {
            return;
        }
        try {
            if (Desktop.isDesktopSupported()) {
                Desktop.getDesktop().open(document);
            }
        } catch (IOException ioException) {
            LOG.info("Document not found: " + CommonLogUtil.stack2string(ioException));
        }
    }
}
