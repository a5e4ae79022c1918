/*
 * An unchecked exception carrying a message and, optionally, a cause.
 */
package tv.belsario.repackaged;

public class WrappedRuntimeException extends RuntimeException {

	/**
	 * A fixed serial id keeps serialized forms compatible.
	 */
	private static final long serialVersionUID = -360986353760294587L;

	public WrappedRuntimeException(String message) {
		super(message);
	}
	
	public WrappedRuntimeException(String message, Throwable throwable) {
		super(message, throwable);
	}
}
