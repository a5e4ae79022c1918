package app.transport;

import app.rpc.transport.Acceptor;
import app.rpc.transport.TransportException;

/**
 * Acceptor that forwards its lifecycle calls to an inner acceptor; subclasses supply accept().
 */
public class DelegatingServerTransport extends Acceptor {
    /**
     * Final, so the wrapper stays tied to one inner acceptor for its whole life.
     */
    public final Acceptor delegate;

    public DelegatingServerTransport(Acceptor delegate) {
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
    public final void open() throws TransportException {
        this.delegate.open();
    }
}
