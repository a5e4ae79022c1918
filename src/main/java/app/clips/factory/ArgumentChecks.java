/*
 * Single null check that throws IllegalArgumentException carrying the given message.
 */
package app.clips.factory;

public final class ArgumentChecks {
    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new IllegalArgumentException(message);
        }
    }
}
