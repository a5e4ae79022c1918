package app.services;

import android.content.Context;

import app.connection.ConnectionPrefs;
import app.connection.WhisperLog;
import app.cymeren.EvroNoEvent;
import app.device.rpc.Route;
import app.transport.ConnectionConfig;
import app.transport.ExtendedTransport;
import app.transport.Transport;
import app.transport.TransportProperties;

import network.NetworkUtils;

import org.apache.thrift.transport.TServerSocket;
import org.apache.thrift.transport.TServerTransport;
import org.apache.thrift.transport.TSocket;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

import java.net.Socket;
import java.net.SocketException;

/**
 * The "inet" channel: TCP sockets on the local Wi-Fi/Ethernet address. The listener serves plain
 * connections, the acceptor the ones the session encrypts; both ports go into the local route.
 * A link is described as "address:port".
 */
public final class InetTransport implements ExtendedTransport {
    public final Context context;
    /** Told when the local address changes, so the local device's routes are put again. */
    public final EvroNoEvent routesChanged;
    public TransportProperties properties;
    public TServerSocket listener;
    public TServerSocket acceptor;
    public volatile String localAddress;

    public InetTransport(Context context, EvroNoEvent routesChanged) {
        this.context = context;
        this.routesChanged = routesChanged;
        this.localAddress = findLocalAddress();
    }

    public static String findLocalAddress() {
        try {
            return NetworkUtils.getLocalAddress();
        } catch (SocketException e) {
            WhisperLog.logWarning("InetTransport", "No local address: " + e.getMessage(), null);
            return null;
        }
    }

    @Override
    public TransportProperties getProperties() {
        if (this.properties == null) {
            this.properties = new TransportProperties();
        }
        return this.properties;
    }

    @Override
    public boolean isAvailable() {
        return this.localAddress != null;
    }

    @Override
    public String getTransportName() {
        return "inet";
    }

    @Override
    public void start() {
    }

    @Override
    public synchronized void stop() {
        if (this.listener != null) {
            this.listener.close();
            this.listener = null;
        }
        if (this.acceptor != null) {
            this.acceptor.close();
            this.acceptor = null;
        }
    }

    @Override
    public int compareTo(Transport o) {
        return getProperties().getPriority() - o.getProperties().getPriority();
    }

    /** A network change: the local address is looked up again, and a new one is put on the local device. */
    @Override
    public void addListener(ConnectionPrefs connectionPrefs) {
        String address = connectionPrefs.wifiEth ? findLocalAddress() : null;
        String previous = this.localAddress;
        this.localAddress = address;
        if (address != null && !address.equals(previous)) {
            this.routesChanged.run();
        }
    }

    @Override
    public TTransport connect(ConnectionConfig config) throws TTransportException {
        return open(config, config.port != 0 ? config.port : config.host.unsecurePort);
    }

    @Override
    public TTransport connectSecure(ConnectionConfig config) throws TTransportException {
        return open(config, config.port != 0 ? config.port : config.host.securePort);
    }

    public static TTransport open(ConnectionConfig config, int port) throws TTransportException {
        if (config.host == null || config.host.ipv4 == null) {
            throw new TTransportException(TTransportException.NOT_OPEN, "No inet address in route");
        }
        TSocket socket = new TSocket(config.host.ipv4, port, config.timeout);
        socket.open();
        return socket;
    }

    /** The remote end of a socket link. */
    @Override
    public String describe(TTransport link) throws TTransportException {
        if (!(link instanceof TSocket) || ((TSocket) link).getSocket() == null) {
            throw new TTransportException("Not an inet link: " + link);
        }
        Socket socket = ((TSocket) link).getSocket();
        return socket.getInetAddress().getHostAddress() + ":" + socket.getPort();
    }

    @Override
    public String describeLink(Route route) {
        return route.ipv4 + ":" + route.unsecurePort;
    }

    /** Where the local server is reached. */
    @Override
    public String describeServer(TServerTransport server, boolean secure) throws TTransportException {
        if (!(server instanceof TServerSocket) || this.localAddress == null) {
            throw new TTransportException("Not an inet server: " + server);
        }
        return this.localAddress + ":" + ((TServerSocket) server).getServerSocket().getLocalPort();
    }

    @Override
    public synchronized TServerTransport getAcceptor() throws TTransportException {
        if (this.acceptor == null) {
            this.acceptor = new TServerSocket(0);
        }
        return this.acceptor;
    }

    @Override
    public synchronized TServerTransport getListener() throws TTransportException {
        if (this.listener == null) {
            this.listener = new TServerSocket(0);
        }
        return this.listener;
    }

    /** The local route: the address and the ports of the listener and the acceptor. */
    @Override
    public Route getSettings() throws TTransportException {
        if (this.localAddress == null) {
            throw new TTransportException(TTransportException.NOT_OPEN, "No local inet address");
        }
        Route route = new Route();
        route.ipv4 = this.localAddress;
        route.setUnsecurePort(((TServerSocket) getListener()).getServerSocket().getLocalPort());
        route.setSecurePort(((TServerSocket) getAcceptor()).getServerSocket().getLocalPort());
        return route;
    }

    @Override
    public boolean isRegistered() {
        return isAvailable();
    }

    /** Reads an "address:port" description back into a route. */
    @Override
    public Route lookupLink(String description) throws TTransportException {
        int colon = description == null ? -1 : description.lastIndexOf(':');
        if (colon <= 0) {
            throw new TTransportException("Bad inet link: " + description);
        }
        Route route = new Route();
        route.ipv4 = description.substring(0, colon);
        try {
            route.setUnsecurePort(Integer.parseInt(description.substring(colon + 1)));
        } catch (NumberFormatException e) {
            throw new TTransportException("Bad inet port: " + description, e);
        }
        return route;
    }

    /** The route back to the peer: from its description, else from the socket it came in on. */
    @Override
    public Route openLink(String description, TTransport transport) {
        try {
            return lookupLink(description != null ? description : describe(transport));
        } catch (TTransportException e) {
            WhisperLog.logWarning("InetTransport", "No route for link: " + e.getMessage(), null);
            return null;
        }
    }
}
