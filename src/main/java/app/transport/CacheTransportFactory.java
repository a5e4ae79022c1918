/*
 * Channel factory named "cache" whose streams and acceptors carry no data. Every stream is a new
 * MemoryChannel for the given sid, and both acceptor methods return one shared
 * NonAcceptingServerTransport held in a static field. Its properties set priority 1, so it sorts
 * ahead of transports left at the default of 10.
 */
package app.transport;

import org.apache.thrift.transport.TServerTransport;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

public final class CacheTransportFactory implements ChannelFactory {
    /**
     * Shared by every instance of this factory and created on the first acceptor request.
     */
    public static NonAcceptingServerTransport unacceptingTransport;
    public TransportProperties properties;

    public CacheTransportFactory() {
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
        throw null;
    }

    @Override
    public TransportProperties getProperties() {
        // Built on the first call and reused afterwards; only the priority entry is set.
        if (this.properties == null) {
            this.properties = new TransportProperties();
            this.properties.values.put(TransportProperties.Property.PRIORITY, new Integer(1));
        }
        return this.properties;
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public int compareTo(Transport o) {
        // Sorts by ascending priority number: 1 against a default 10 gives -9, so this factory
        // sorts before the other.
        return getProperties().getPriority() - o.getProperties().getPriority();
    }

    @Override
    public String getTransportName() {
        return "cache";
    }

    @Override
    public TServerTransport openAcceptor(int port, String sid) throws TTransportException {
        if (unacceptingTransport == null) {
            unacceptingTransport = new NonAcceptingServerTransport();
        }
        return unacceptingTransport;
    }

    @Override
    public TTransport openStream(int port, String sid) throws TTransportException {
        return new MemoryChannel(sid);
    }

    @Override
    public TServerTransport openFallbackAcceptor(int port, String sid) throws TTransportException {
        if (unacceptingTransport == null) {
            unacceptingTransport = new NonAcceptingServerTransport();
        }
        return unacceptingTransport;
    }

    @Override
    public TTransport openFallbackStream(int port, String sid) throws TTransportException {
        return new MemoryChannel(sid);
    }
}
