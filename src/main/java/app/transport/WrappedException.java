package app.transport;

import org.apache.thrift.transport.TTransportException;

/**
 * Adapts any Throwable into a TTransportException, keeping it as the cause.
 */
public final class WrappedException extends TTransportException {
    public WrappedException(Throwable cause) {
        super(cause);
    }
}
