/*
 * Exception type that only forwards a message, or a message and a cause, to its parent class.
 */
package tv.belsario.repackaged;

public class UnknownDeviceException extends WrappedRuntimeException {

    private static final long SERIAL_ID = 18652370184765725L;

    public UnknownDeviceException(String detailMessage) {
        super(detailMessage);
    }

    public UnknownDeviceException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }
}
