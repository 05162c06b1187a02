package za.co.sb.core.datamodel;

/**
 * Stand-in for the client framework's table row data model; this library only passes it on.
 */
public class Data {
}
