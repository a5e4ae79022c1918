package app.transport;

import org.apache.thrift.TException;
import org.apache.thrift.transport.TTransportException;
import app.cymeren.PlatformComponent;

/**
 * A connection endpoint that can open streams, expose its channel and be closed.
 */
public interface Session
        extends PlatformComponent {

    String getName();

    /**
     * Each call is expected to yield a new CymeRen stream over this session.
     */
    CymeRenTransport createStream() throws TTransportException;

    Object getHandle() throws TTransportException;

    /**
     * The acceptor TransportUtil.openChannel returns when external encryption is requested.
     */
    WrappedServerTransport getChannel();

    Readiness.ReadinessInfo getInfo() throws TException;

    Object getLocalHandle() throws TTransportException;

    Object getRemote();

    void closeSession() throws TTransportException;
}
