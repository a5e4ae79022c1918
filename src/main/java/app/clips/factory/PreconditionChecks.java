package app.clips.factory;

public final class PreconditionChecks {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Throws IllegalArgumentException if expression is false
     */
    public static void checkArgument(String msg, boolean expression) {
        // String.valueOf makes a null message the text "null".
        if (!expression) throw new IllegalArgumentException(String.valueOf(msg));
    }

    /**
     * Throws NullPointerException if value is null
     */
    public static void checkNotNullNpe(Object value, String msg) {
        if (value == null) throw new NullPointerException(msg);
    }

    /**
     * Throws IllegalStateException if expression is false
     */
    public static void checkState(String msg, boolean expression) {
        if (!expression) throw new IllegalStateException(String.valueOf(msg));
    }

    /**
     * Throws IllegalArgumentException if expression is false
     */
    public static void checkArgumentState(boolean expression) {
        if (!expression) throw new IllegalArgumentException();
    }

    /**
     * Throws IllegalStateException with message if value is null
     */
    public static void checkStateNotNullMessage(Object value, String msg) {
        if (value == null) throw new IllegalStateException(msg);
    }

    /**
     * Throws IllegalStateException if expression is false
     */
    public static void checkStateFlag(boolean expression) {
        if (!expression) throw new IllegalStateException();
    }

    /**
     * Throws IndexOutOfBoundsException if index is out of bounds
     */
    public static void checkElementIndex(int index, int size) {
        // Valid indexes run from 0 to size - 1; a size of 0 rejects every index.
        if (index < 0 || index >= size) throw new IndexOutOfBoundsException();
    }

    /**
     * Throws IllegalStateException without a message if value is null
     */
    public static void checkStateNotNull(Object value) {
        if (value == null) throw new IllegalStateException();
    }
}
