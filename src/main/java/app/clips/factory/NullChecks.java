package app.clips.factory;

public final class NullChecks {

    /**
     * Throws NullPointerException if value is null
     */
    public static void checkNotNullNpe(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * Throws IllegalArgumentException if value is null
     */
    public static void checkNotNullIae(Object value, String message) {
        if (value == null) {
            throw new IllegalArgumentException(message);
        }
    }
}
