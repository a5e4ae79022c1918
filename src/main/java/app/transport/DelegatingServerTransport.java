/*
 * Base for acceptors that wrap another TServerTransport: listen, interrupt and close go straight
 * to the wrapped one, and each subclass supplies acceptImpl to wrap every accepted stream.
 */
package app.transport;

import org.apache.thrift.transport.TServerTransport;
import org.apache.thrift.transport.TTransportException;

public abstract class DelegatingServerTransport extends TServerTransport {
    public final TServerTransport delegate;

    public DelegatingServerTransport(TServerTransport delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void close() {
        this.delegate.close();
    }

    @Override
    public final void interrupt() {
        this.delegate.interrupt();
    }

    @Override
    public final void listen() throws TTransportException {
        this.delegate.listen();
    }
}
