/*
 * Acceptor that wraps each accepted stream in a server-side BridgeTransport and reads its Device
 * header block before returning it. If that read fails, the accepted stream is closed and the
 * error is rethrown, so callers receive only bridges whose header exchange succeeded.
 */
package app.transport;

import org.apache.thrift.transport.TServerTransport;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

public final class ServerTransport extends DelegatingServerTransport {
    public ServerTransport(TServerTransport delegate) {
        super(delegate);
    }

    // Wraps each accepted stream in a server-side bridge transport and opens it.
    @Override
    public final TTransport acceptImpl() throws TTransportException {
        TTransport accepted = this.delegate.accept();
        BridgeTransport bridge = new BridgeTransport(accepted, null, true);
        try {
            bridge.open();
        } catch (TTransportException | RuntimeException e) {
            accepted.close();
            throw e;
        }
        return bridge;
    }
}
