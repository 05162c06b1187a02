package za.co.sb.platform.common.fileimport;

/**
 * Stand-in for the platform's file-import add-on: a change applied to an imported or exported
 * record.
 */
public interface Addon<T> {

    void apply(T target);
}
