package app.transport;

import app.rpc.transport.Acceptor;
import app.rpc.transport.StreamTransport;
import app.rpc.transport.TransportException;

/**
 * Acceptor whose open and close do nothing and whose accept always fails.
 */
public final class NonAcceptingServerTransport extends Acceptor {
    @Override
    public StreamTransport accept() throws TransportException {
        throw new TransportException("Can't accept connections with this transport.");
    }

    @Override
    public void open() throws TransportException {
    }

    @Override
    public void close() {
    }
}
