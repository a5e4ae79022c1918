package app.transport;

import app.connection.ConnectionPrefs;
import app.device.rpc.Route;
import app.rpc.transport.Acceptor;
import app.rpc.transport.StreamTransport;
import app.rpc.transport.TransportException;

/**
 * Transport that can also connect to routes and describe links and servers.
 */
public interface ExtendedTransport extends Transport {

    void addListener(ConnectionPrefs connectionPrefs);

    /**
     * Opens a stream to the route, port and timeout held in the config.
     */
    StreamTransport connect(ConnectionConfig connectionConfig) throws TransportException;

    /**
     * Same as connect, but for a secured stream.
     */
    StreamTransport connectSecure(ConnectionConfig connectionConfig) throws TransportException;

    String describe(StreamTransport link) throws TransportException;

    String describeLink(Route route);

    String describeServer(Acceptor acceptor, boolean secure) throws TransportException;

    Acceptor getAcceptor() throws TransportException;

    Acceptor getListener() throws TransportException;

    Route getSettings() throws TransportException;

    boolean isRegistered();

    /**
     * Resolves the given string into a Route.
     */
    Route lookupLink(String str) throws TransportException;

    Route openLink(String str, StreamTransport transport);
}
