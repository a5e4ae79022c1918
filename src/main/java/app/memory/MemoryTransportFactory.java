package app.memory;

import app.transport.ChannelFactory;
import app.transport.Transport;
import app.transport.TransportProperties;

import org.apache.thrift.transport.TIOStreamTransport;
import org.apache.thrift.transport.TServerTransport;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

import java.io.IOException;
import java.nio.channels.Channels;
import java.nio.channels.Pipe;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * The "memory" channel: services of this process talk through in-process pipes. A stream opened
 * to a service id is handed, as the other end of the pipes, to that service id's acceptor.
 */
public final class MemoryTransportFactory implements ChannelFactory {
    /** Acceptors by service id, shared by every instance. */
    public static final ConcurrentHashMap<String, MemoryServerTransport> acceptors = new ConcurrentHashMap<>();
    public TransportProperties properties;

    @Override
    public void start() {
    }

    @Override
    public void stop() {
        for (MemoryServerTransport acceptor : acceptors.values()) {
            acceptor.close();
        }
        acceptors.clear();
    }

    @Override
    public TransportProperties getProperties() {
        if (this.properties == null) {
            this.properties = new TransportProperties();
            // In-process pipes sort ahead of every other channel.
            this.properties.values.put(TransportProperties.Property.PRIORITY, Integer.valueOf(0));
        }
        return this.properties;
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public int compareTo(Transport o) {
        return getProperties().getPriority() - o.getProperties().getPriority();
    }

    @Override
    public String getTransportName() {
        return "memory";
    }

    @Override
    public TServerTransport openAcceptor(int port, String sid) throws TTransportException {
        MemoryServerTransport acceptor = acceptors.get(sid);
        if (acceptor == null || acceptor.closed) {
            acceptor = new MemoryServerTransport(sid);
            acceptors.put(sid, acceptor);
        }
        return acceptor;
    }

    @Override
    public TTransport openStream(int port, String sid) throws TTransportException {
        MemoryServerTransport acceptor = acceptors.get(sid);
        if (acceptor == null || acceptor.closed) {
            throw new TTransportException(TTransportException.NOT_OPEN, "No memory acceptor for service " + sid);
        }
        return acceptor.connect();
    }

    @Override
    public TServerTransport openFallbackAcceptor(int port, String sid) throws TTransportException {
        return openAcceptor(port, sid);
    }

    @Override
    public TTransport openFallbackStream(int port, String sid) throws TTransportException {
        return openStream(port, sid);
    }

    /** The acceptor of one service id: accept hands out the server ends of the streams opened to it. */
    public static final class MemoryServerTransport extends TServerTransport {
        public final String sid;
        public final LinkedBlockingQueue<TTransport> pending = new LinkedBlockingQueue<>();
        public volatile boolean closed;
        /** Put in the queue to wake a blocked accept. */
        public static final TTransport WAKE_UP = new TIOStreamTransport(new java.io.ByteArrayInputStream(new byte[0]));

        public MemoryServerTransport(String sid) {
            this.sid = sid;
        }

        /** Two pipes, one each way: the client end is returned, the server end waits for accept. */
        public TTransport connect() throws TTransportException {
            try {
                Pipe toServer = Pipe.open();
                Pipe toClient = Pipe.open();
                TTransport server = new TIOStreamTransport(Channels.newInputStream(toServer.source()), Channels.newOutputStream(toClient.sink()));
                TTransport client = new TIOStreamTransport(Channels.newInputStream(toClient.source()), Channels.newOutputStream(toServer.sink()));
                this.pending.put(server);
                return client;
            } catch (IOException | InterruptedException e) {
                throw new TTransportException(TTransportException.NOT_OPEN, "Could not open memory stream to " + this.sid, e);
            }
        }

        @Override
        public void listen() throws TTransportException {
            this.closed = false;
        }

        @Override
        public void close() {
            this.closed = true;
            interrupt();
        }

        @Override
        public void interrupt() {
            this.pending.offer(WAKE_UP);
        }

        @Override
        protected TTransport acceptImpl() throws TTransportException {
            try {
                TTransport server = this.pending.take();
                if (server == WAKE_UP || this.closed) {
                    throw new TTransportException(TTransportException.NOT_OPEN, "Memory acceptor interrupted or closed: " + this.sid);
                }
                return server;
            } catch (InterruptedException e) {
                throw new TTransportException(TTransportException.NOT_OPEN, "Interrupted waiting on " + this.sid, e);
            }
        }
    }
}
