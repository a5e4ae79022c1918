/*
 * Checked Thrift exception that carries only a message.
 */
package app.transport;

import org.apache.thrift.TException;

public final class TransportError extends TException {
    public TransportError(String msg) {
        super(msg);
    }
}
