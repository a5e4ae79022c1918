package tv.belsario.repackaged;

/**
 * Simple static methods to be called at the start of your own methods to verify
 * correct arguments.
 */
public class Preconditions2 {


    /**
     * Ensures that an object reference is not null.
     *
     * @param reference an object reference
     * @param errorMessage the exception message to use if the check fails
     * @throws NullPointerException if {@code reference} is null
     */
    public static void requireNonNull(Object reference, String errorMessage) {
        // Throws NullPointerException carrying the given message rather than returning a default.
        if (reference == null) {
            throw new NullPointerException(errorMessage);
        }
    }

    /**
     * Ensures the truth of an expression.
     *
     * @param expression a boolean expression
     * @param errorMessage the exception message to use if the check fails
     * @throws IllegalArgumentException if {@code expression} is false
     */
    public static void checkArgument(boolean expression, String errorMessage) {
        // Throws IllegalArgumentException when the expression is false. The message may be null.
        if (!expression) {
            throw new IllegalArgumentException(errorMessage);
        }
    }
}
