package za.co.sb.core.client.internationalizer;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Stand-in for the client framework's Internationalizer, which this library's build cannot have.
 * It reads its texts from the properties bundle {@value #BUNDLE} on the classpath. A key the
 * bundle doesn't hold throws {@link UnableToFindInternationalizationKeyException}.
 */
public final class Internationalizer {

    private static final String BUNDLE = "za.co.sb.core.client.internationalizer.Texts";
    private static final String MISSING_KEY = "ERRUnableToFindInternationalizationKeyExceptionKey";

    private static final Internationalizer INSTANCE = new Internationalizer();

    private final ResourceBundle texts = ResourceBundle.getBundle(BUNDLE, Locale.ROOT);

    private Internationalizer() {
    }

    public static Internationalizer getInstance() {
        return INSTANCE;
    }

    public String retrieveValue(String key) {
        return retrieveValue(key, (String[]) null);
    }

    /**
     * The text of the key with its {0}, {1}... placeholders filled from args by MessageFormat.
     */
    public String retrieveValue(String key, String[] args) {
        if (key == null || !texts.containsKey(key)) {
            throw new UnableToFindInternationalizationKeyException(MISSING_KEY, new String[] { key });
        }
        String text = texts.getString(key);
        return args == null ? text : MessageFormat.format(text, (Object[]) args);
    }

    /**
     * A module's texts are held in the same bundle under "module.key".
     */
    public String retrieveValue(String module, String key) {
        return retrieveValue(module + "." + key);
    }

    public String retreiveEntityStatus(String action) {
        return retrieveValue("entityStatus." + action);
    }

    public String retreiveAuthorisationStatus(String action, String authoriseStatus) {
        return retrieveValue("authorisationStatus." + action + "." + authoriseStatus);
    }
}
