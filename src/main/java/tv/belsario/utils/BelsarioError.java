package tv.belsario.utils;

/**
 * An error with a code (getError, e.g. "COMMAND_CANCELLED") and a message.
 */
public class BelsarioError extends Exception {

    private final String error;

    public BelsarioError(String error, String message) {
        super(message);
        this.error = error;
    }

    public static BelsarioError newError(String error) {
        return new BelsarioError(error, null);
    }

    public static BelsarioError newError(String error, String message) {
        return new BelsarioError(error, message);
    }

    public String getError() {
        return error;
    }
}
