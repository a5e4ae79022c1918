/*
 * Declares a transport that also opens client connections from a ConnectionConfig in plain and
 * secure forms, hands out acceptors and listeners, maps between Route values and strings, and
 * takes ConnectionPrefs listeners.
 */
package app.transport;

import app.connection.ConnectionPrefs;
import app.device.rpc.Route;
import org.apache.thrift.transport.TServerTransport;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

public interface ExtendedTransport extends Transport {

    void addListener(ConnectionPrefs connectionPrefs);

    TTransport connect(ConnectionConfig connectionConfig) throws TTransportException;

    TTransport connectSecure(ConnectionConfig connectionConfig) throws TTransportException;

    String describe(TTransport link) throws TTransportException;

    String describeLink(Route route);

    String describeServer(TServerTransport acceptor, boolean secure) throws TTransportException;

    TServerTransport getAcceptor() throws TTransportException;

    TServerTransport getListener() throws TTransportException;

    Route getSettings() throws TTransportException;

    boolean isRegistered();

    Route lookupLink(String str) throws TTransportException;

    Route openLink(String str, TTransport transport);
}
