/*
 * Transport that makes server acceptors and client streams for a port and an id, each in a normal
 * and a fallback form; TransportUtil chooses between the forms by the descriptor's encryption
 * flags.
 */
package app.transport;

import org.apache.thrift.transport.TServerTransport;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

public interface ChannelFactory extends Transport {

    TServerTransport openAcceptor(int i, String str) throws TTransportException;

    TTransport openStream(int i, String str) throws TTransportException;

    TServerTransport openFallbackAcceptor(int i, String str) throws TTransportException;

    TTransport openFallbackStream(int i, String str) throws TTransportException;
}
