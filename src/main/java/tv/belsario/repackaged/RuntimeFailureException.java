/*
 * Exception with a message and an optional cause, both passed unchanged to
 * WrappedRuntimeException's constructors.
 */
package tv.belsario.repackaged;

public class RuntimeFailureException extends WrappedRuntimeException {

    private static final long serialVersionUID = 18652370184765725L;

    public RuntimeFailureException(String message) {
        super(message);
    }

    public RuntimeFailureException(String message, Throwable cause) {
        super(message, cause);
    }
}
