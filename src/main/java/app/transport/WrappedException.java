package app.transport;

import app.rpc.ConnectionException;

/**
 * Adapts any Throwable into a ConnectionException, keeping it as the cause.
 */
public final class WrappedException extends ConnectionException {
    public WrappedException(Throwable cause) {
        super(cause);
    }
}
