/*
 * An exception carrying a message and optional cause, both passed straight to
 * UnknownDeviceException's constructors.
 */
package tv.belsario.repackaged;

public class RequestException extends UnknownDeviceException {

    public RequestException(String message) {
        super(message);
    }
    public RequestException(String message, Throwable e) {
        super(message, e);
    }
}
