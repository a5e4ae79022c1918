package app.handlers;

import app.connection.ConnectionPrefs;
import app.device.rpc.Route;
import app.transport.ConnectionConfig;
import app.transport.ExtendedTransport;
import app.transport.Transport;
import app.transport.TransportProperties;

import org.apache.thrift.transport.TServerTransport;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

/**
 * The "cloud" channel (the second local channel RegistrarService names). Reaching a device
 * through the cloud needs the vendor's relay service, which this app has no account with, so the
 * channel is never available: it puts no route on the local device and every connect fails.
 */
public final class HeaderLoadingState implements ExtendedTransport {
    public TransportProperties properties;

    @Override
    public TransportProperties getProperties() {
        if (this.properties == null) {
            this.properties = new TransportProperties();
        }
        return this.properties;
    }

    @Override
    public boolean isAvailable() {
        return false;
    }

    @Override
    public String getTransportName() {
        return "cloud";
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }

    @Override
    public int compareTo(Transport o) {
        return getProperties().getPriority() - o.getProperties().getPriority();
    }

    @Override
    public void addListener(ConnectionPrefs connectionPrefs) {
    }

    @Override
    public TTransport connect(ConnectionConfig config) throws TTransportException {
        throw new TTransportException(TTransportException.NOT_OPEN, "No cloud relay");
    }

    @Override
    public TTransport connectSecure(ConnectionConfig config) throws TTransportException {
        throw new TTransportException(TTransportException.NOT_OPEN, "No cloud relay");
    }

    @Override
    public String describe(TTransport link) throws TTransportException {
        throw new TTransportException("Not a cloud link: " + link);
    }

    @Override
    public String describeLink(Route route) {
        return route.uri;
    }

    @Override
    public String describeServer(TServerTransport server, boolean secure) throws TTransportException {
        throw new TTransportException("No cloud server");
    }

    @Override
    public TServerTransport getAcceptor() throws TTransportException {
        return null;
    }

    @Override
    public TServerTransport getListener() throws TTransportException {
        return null;
    }

    @Override
    public Route getSettings() throws TTransportException {
        return null;
    }

    @Override
    public boolean isRegistered() {
        return false;
    }

    @Override
    public Route lookupLink(String description) throws TTransportException {
        throw new TTransportException("No cloud relay for " + description);
    }

    @Override
    public Route openLink(String description, TTransport transport) {
        return null;
    }
}
