/*
 * Uses Java string concatenation, so a null value appears as the text null.
 */
package util;

/**
 * Joins a message and a value; the data binding mapper builds its error messages with it.
 */
public final class StringConcat {

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }
}
