package app.exception;

import app.errors.HttpStatusException;

/**
 * Asks ConnectionManager to try the same channel once more; cause is the coded failure that led
 * to it.
 */
public final class RetryException extends Exception {
    public final HttpStatusException cause;

    public RetryException(HttpStatusException cause) {
        super(cause);
        this.cause = cause;
    }
}
