/*
 * Checked exception that carries only a caller-supplied message and no cause.
 */
package app.belsario.errors;

public final class AuthorizationException extends Exception {

    public AuthorizationException(String message) {
        super(message);
    }
}
