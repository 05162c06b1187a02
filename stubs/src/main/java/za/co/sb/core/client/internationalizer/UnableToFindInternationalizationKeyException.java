package za.co.sb.core.client.internationalizer;

import java.util.Arrays;

/**
 * Stand-in for the client framework's exception for a text key that cannot be found. The key
 * names the error message and the arguments fill it.
 */
public class UnableToFindInternationalizationKeyException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public UnableToFindInternationalizationKeyException(String key, String[] args) {
        super(key + " " + Arrays.toString(args));
    }
}
