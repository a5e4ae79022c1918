package app.transport;

import app.rpc.protocol.ProtocolException;

/**
 * Protocol error that keeps the first header byte that was rejected.
 */
public final class BadHeaderException extends ProtocolException {
    public final byte code;

    public BadHeaderException(byte code, String message) {
        super(message);
        this.code = code;
    }
}
