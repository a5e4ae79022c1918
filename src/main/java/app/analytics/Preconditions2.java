/*
 * Static guard helpers that return silently when the condition holds and otherwise throw. Argument
 * checks raise IllegalArgumentException, and the state and null checks raise
 * IllegalStateException.
 */
package app.analytics;

public final class Preconditions2 {
    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            // String.valueOf turns a null message into the text "null" instead of failing here.
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkElementIndex(int index, int size) {
        // Valid indices run from 0 to size - 1. With size 3, an index of 3 or -1 throws, and every
        // index throws when size is 0.
        if (index >= 0 && index < size) {
            return;
        }
        throw new IndexOutOfBoundsException();
    }

    public static void checkNotNull(Object value, String message) {
        if (value != null) {
            return;
        }
        // A null value gives IllegalStateException here, not NullPointerException.
        throw new IllegalStateException(message);
    }

    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }

    public static void checkState(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    public static void checkNotNull(Object value) {
        if (value != null) {
            return;
        }
        throw new IllegalStateException();
    }
}
