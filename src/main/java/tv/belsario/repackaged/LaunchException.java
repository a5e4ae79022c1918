/*
 * Runtime exception for a launch failure, with a message and optional cause.
 */
package tv.belsario.repackaged;

public class LaunchException extends WrappedRuntimeException {

	public LaunchException(String message) {
		super(message);
	}

	public LaunchException(String message, Throwable cause) {
		super(message, cause);
	}
}
