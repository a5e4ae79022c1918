package app.transport;

import app.rpc.transport.Acceptor;
import app.rpc.transport.StreamTransport;
import app.rpc.transport.TransportException;

/**
 * Opens acceptors and streams for a port and service id.
 */
public interface ChannelFactory extends Transport {

    /**
     * Used for internally encrypted acceptors; TransportUtil clamps negative ports to 0 first.
     */
    Acceptor openAcceptor(int i, String str) throws TransportException;

    /**
     * TransportUtil uses it for streams that are not internally encrypted.
     */
    StreamTransport openStream(int i, String str) throws TransportException;

    Acceptor openFallbackAcceptor(int i, String str) throws TransportException;

    /**
     * TransportUtil uses it for internally encrypted streams.
     */
    StreamTransport openFallbackStream(int i, String str) throws TransportException;
}
