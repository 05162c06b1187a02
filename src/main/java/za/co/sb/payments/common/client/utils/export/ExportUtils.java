/*
 * Provides static helpers shared by the exporters. They turn an object into a property map by
 * reading its bean getters, and load export layouts from an XML resource with JAXB through the
 * thread's context class loader. They also pad text to fixed widths and hold the header and
 * trailer record codes that frame each file.
 */
package za.co.sb.payments.common.client.utils.export;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

import za.co.sb.payments.common.client.utils.export.xml.ExportConfiguration;
import za.co.sb.platform.common.fileimport.Addon;
import za.co.sb.platform.common.fileimport.VersionAddon;

public class ExportUtils {

    /*
     * Header & trailer rec contains 3 char 001 & 003 respectively
     */
    protected static final String HEADER_REC = "001";
    protected static final String TRAILER_REC = "003";
    public static final String SINGLE_QUOTE = "\"";
    public static final String TRIPLE_QUOTES = "\"\"\"";
    protected static final String DOUBLE_TRIPLE_QUOTES = "\"\"\"\"\"\"";

    public static <T> Map<String, Object> convertObjectToMap(T object)
            throws IntrospectionException, IllegalAccessException, IllegalArgumentException,
            InvocationTargetException {
        Map<String, Object> objectFieldsMap = new HashMap<String, Object>();

        // Introspection of the full class hierarchy includes the "class" property from getClass,
        // so every map also holds a "class" entry.
        BeanInfo info = Introspector.getBeanInfo(object.getClass());

        for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
            Method method = pd.getReadMethod();

            if (method != null) {
                // A getter that returns null still adds its key with a null value, which the
                // exporters treat as an empty cell.
                objectFieldsMap.put(pd.getName(), method.invoke(object));
            }
        }
        return objectFieldsMap;
    }

    public static boolean isExportConfigurationExists(String configFile) {
        // Uses the same context class loader lookup as getExportConfiguration, so a true result
        // means that load can find the resource.
        return (Thread.currentThread().getContextClassLoader().getResource(configFile) != null);
    }

    public static ExportConfiguration getExportConfiguration(String configFile) {
        if (configFile == null) {
            throw new IllegalArgumentException("Configuration file can not be null");
        }
        // The try-with-resources closes the stream after unmarshalling, even on failure.
        try (InputStream stream = Thread.currentThread().getContextClassLoader().getResourceAsStream(configFile)) {
            // A new JAXB context is created on every call; ExportContext caches the result per
            // context to avoid repeating this.
            JAXBContext jaxbContext = JAXBContext.newInstance(ExportConfiguration.class);

            Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();

            return (ExportConfiguration) unmarshaller.unmarshal(stream);
        } catch (JAXBException | IOException e) {
            // The file name is added to the message and the original exception is kept as the
            // cause.
            throw new RuntimeException("JAXB export configuration data failed for the file [ " + configFile + " ].", e);
        }

    }

    public static String appendFillersAfterString(String text, String filler, int stringLength) {
        if (text == null) {
            text = "";
        }

        // Too long text is cut: "ABCDEF" with length 3 gives "ABC".
        if (text.length() > stringLength) {
            return text.substring(0, stringLength);
        }
        // Short text is right-padded: "AB" with a space filler and length 5 gives "AB   "; null
        // gives 5 fillers.
        return StringUtils.rightPad(text, stringLength, filler);
    }

    public static String appendZerosBeforeNumericString(String text, int stringLength) {
        if (text == null) {
            text = "";
        }
        // Never truncates: "12" with length 5 gives "00012", but "123456" with length 5 stays six
        // digits.
        return StringUtils.leftPad(text, stringLength, "0");
    }

    public static void applyVersionModifications(Map<String, Object> objectFieldsMap) {

        List<VersionAddon<Map<String, Object>>> addonList = new ArrayList<VersionAddon<Map<String, Object>>>();

        if (!CollectionUtils.isEmpty(addonList)) {
            for (Addon<Map<String, Object>> addon : addonList) {
                addon.apply(objectFieldsMap);
            }
        }

    }
}
