package app.transport;

import app.rpc.transport.Acceptor;
import app.rpc.transport.StreamTransport;
import app.rpc.transport.TransportException;

/**
 * Acceptor that puts a server-side BridgeTransport handshake in front of every accepted stream.
 */
public final class ServerTransport extends DelegatingServerTransport {
    public ServerTransport(Acceptor delegate) {
        super(delegate);
    }

    // Wraps each accepted stream in a server-side bridge transport and opens it.
    @Override
    public final StreamTransport accept() throws TransportException {
        // Headers are null and server is true, so open() reads the peer's optional device headers.
        BridgeTransport bridge = new BridgeTransport(this.delegate.createStream(), null, true);
        // Open before returning, so the caller receives a stream whose handshake is already done.
        bridge.open();
        return bridge;
    }
}
