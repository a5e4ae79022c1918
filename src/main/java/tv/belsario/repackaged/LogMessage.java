/*
 * Holds a message, optional format arguments and an optional cause, all set once in a constructor
 * and read through getters; no formatting happens here.
 */
package tv.belsario.repackaged;

/**
 * A log message with optional format arguments and cause.
 */
public class LogMessage {

    /**
     * Shared instance with a null message, null arguments and a null cause.
     */
    public static LogMessage EMPTY = new LogMessage(null);

    private String message;
    private Object[] args;
    private Throwable cause;

    public LogMessage(String message) {
        this(message, null, null);
    }

    public LogMessage(String message, Object[] args, Throwable cause) {
        this.message = message;
        this.cause = cause;
        this.args = args;
    }

    public Object[] getArgs() {
        return args;
    }

    public String getMessage() {
        return message;
    }

    public Throwable getCause() {
        return cause;
    }


}
