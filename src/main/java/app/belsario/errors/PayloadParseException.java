/*
 * Checked exception that takes only a message and adds nothing else.
 */
package app.belsario.errors;

public final class PayloadParseException extends Exception {

    public PayloadParseException(String message) {
        super(message);
    }
}
