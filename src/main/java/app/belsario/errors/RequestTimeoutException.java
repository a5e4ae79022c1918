/*
 * Checked exception built from a message alone, with no cause attached.
 */
package app.belsario.errors;

public final class RequestTimeoutException extends Exception {

    public RequestTimeoutException(String message) {
        super(message);
    }
}
