package app.transport;

import app.rpc.ConnectionException;

/**
 * Connection failure raised by the transport layer, carrying only a message.
 */
public final class TransportError extends ConnectionException {
    public TransportError(String msg) {
        super(msg);
    }
}
