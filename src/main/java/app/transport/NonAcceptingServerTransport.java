/*
 * Server transport whose listen and close do nothing and whose acceptImpl always throws, so a
 * server loop over it fails with a TTransportException on its first accept.
 */
package app.transport;

import org.apache.thrift.transport.TServerTransport;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

public final class NonAcceptingServerTransport extends TServerTransport {
    @Override
    public TTransport acceptImpl() throws TTransportException {
        throw new TTransportException("Can't accept connections with this transport.");
    }

    @Override
    public void listen() throws TTransportException {
    }

    @Override
    public void close() {
    }
}
