/*
 * Checked exception holding just a message string, with no extra fields.
 */
package app.belsario.errors;

public final class ConnectionException extends Exception {

    public ConnectionException(String message) {
        super(message);
    }
}
