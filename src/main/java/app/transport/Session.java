package app.transport;

import app.rpc.ConnectionException;
import app.rpc.transport.TransportException;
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
    CymeRenTransport createStream() throws TransportException;

    Object getHandle() throws TransportException;

    /**
     * The acceptor TransportUtil.openChannel returns when external encryption is requested.
     */
    WrappedServerTransport getChannel();

    Readiness.ReadinessInfo getInfo() throws ConnectionException;

    Object getLocalHandle() throws TransportException;

    Object getRemote();

    void closeSession() throws TransportException;
}
