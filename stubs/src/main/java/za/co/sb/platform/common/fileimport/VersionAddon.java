package za.co.sb.platform.common.fileimport;

/**
 * Stand-in for the platform's add-on that applies the changes of one file format version.
 */
public interface VersionAddon<T> extends Addon<T> {
}
