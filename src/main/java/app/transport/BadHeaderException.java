/*
 * Protocol exception for a malformed header that also carries the offending first byte in code.
 */
package app.transport;

import org.apache.thrift.protocol.TProtocolException;

public final class BadHeaderException extends TProtocolException {
    public final byte code;

    public BadHeaderException(byte code, String message) {
        super(message);
        this.code = code;
    }
}
