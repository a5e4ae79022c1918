/*
 * Static helpers that choose channel factories and build server acceptors and client streams from
 * the security, flag and access fields of an ActivityTracker descriptor. openChannel chooses the
 * acceptor form, wraps it, and decides whether a Session component supplies the channel instead.
 * createTransport finds a factory by name or, failing that, by priority, and returns the stream
 * together with that factory's name.
 */
package app.transport;

import app.connection.CardViewHelper;
import app.connection.FlagUtils;
import app.connection.WhisperLog;
import app.device.rpc.AccessScope;
import app.device.rpc.ActivityTracker;
import app.device.rpc.EncryptionType;
import app.device.rpc.ServiceFlags;
import org.apache.thrift.transport.TServerTransport;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;
import app.cymeren.PlatformManager;
import java.util.HashSet;
import java.util.Iterator;
import java.util.TreeSet;

public final class TransportUtil {

    /**
     * Wraps the acceptor in a CymeRen server transport unless it is already wrapped or cannot
     * accept.
     */
    public static TServerTransport openChannel(ActivityTracker desc, ChannelFactory factory, int port) throws TTransportException {
        TServerTransport acceptor;
        // With internal encryption the normal acceptor is used; otherwise the fallback one is
        // used, and a service flagged extended with local access also gets a ServerTransport
        // around it, which reads each client's bridge headers.
        if (FlagUtils.hasFlag(desc.security, EncryptionType.INTERNAL_ENCRYPTION)) {
            // A negative port becomes 0 before any factory sees it.
            if (port < 0) {
                port = 0;
            }
            acceptor = factory.openAcceptor(port, desc.sid);
        } else {
            if (port < 0) {
                port = 0;
            }
            acceptor = factory.openFallbackAcceptor(port, desc.sid);
            if (FlagUtils.hasFlag(desc.flags, ServiceFlags.FLAG_EXTENDED) && FlagUtils.hasFlag(desc.accessLevel, AccessScope.LOCAL)) {
                acceptor = new ServerTransport(acceptor);
            }
        }
        // Wrapped and non-accepting acceptors are returned as they are, so the ServerTransport
        // case and the cache factory's acceptor skip everything below.
        if ((acceptor instanceof DelegatingServerTransport) || (acceptor instanceof NonAcceptingServerTransport)) {
            return acceptor;
        }
        if (FlagUtils.hasFlag(desc.security, EncryptionType.EXTERNAL_ENCRYPTION)) {
            // With external encryption the Session component's channel is returned in place of the
            // factory's acceptor.
            if (PlatformManager.getInstance().hasComponent(Session.class)) {
                return PlatformManager.getInstance().getComponent(Session.class).getChannel();
            }
            throw new TTransportException("Secure Transport not supported");
        }
        return new WrappedServerTransport(acceptor, factory.getTransportName(), true);
    }

    public static TransportHandle createTransport(ActivityTracker desc, String transportName, int port, HashSet<String> hashSet) throws TTransportException {
        ChannelFactory f;
        TTransport stream;
        PlatformManager platformManager = PlatformManager.getInstance();
        // Any name that fails the isNullOrEmpty check defaults to "memory".
        if (CardViewHelper.isNullOrEmpty(transportName)) {
            transportName = "memory";
        }
        ChannelFactory f2 = platformManager.createChannel(desc, transportName);
        if (f2 == null) {
            // Fall back to the available factory with the best priority that is not excluded.
            TreeSet<ChannelFactory> treeSet = new TreeSet();
            Iterator it = PlatformManager.getInstance().channelFactories.values().iterator();
            while (it.hasNext()) {
                f = (ChannelFactory) it.next();
                // Skips null, unavailable and excluded-by-name factories. The TreeSet orders by
                // compareTo, so the lowest priority number comes first; factories with equal
                // priority count as duplicates, and only the first one added is kept.
                if (f != null && f.isAvailable() && !hashSet.contains(f.getTransportName())) {
                    treeSet.add(f);
                }
            }
            Iterator it2 = treeSet.iterator();
            if (it2.hasNext()) {
                f2 = (ChannelFactory) it2.next();
            } else {
                f2 = null;
            }
        }
        // Logs and returns null, rather than throwing, when no factory is found.
        if (f2 == null) {
            WhisperLog.logSevere("TTransportManager", "Unable to get internal transport, channel factory is null", null);
            return null;
        }
        // Pairs the forms the opposite way to openChannel: internal encryption takes the fallback
        // stream here, and otherwise the normal one is used.
        if (FlagUtils.hasFlag(desc.security, EncryptionType.INTERNAL_ENCRYPTION)) {
            if (port < 0) {
                port = 0;
            }
            stream = f2.openFallbackStream(port, desc.sid);
        } else {
            if (port < 0) {
                port = 0;
            }
            stream = f2.openStream(port, desc.sid);
        }
        // The third constructor argument is not stored.
        return new TransportHandle(stream, f2.getTransportName(), null);
    }

    public static final class TransportHandle {
        public final TTransport transport;
        public final String channelName;

        public TransportHandle(TTransport transport, String channelName, String ignored) {
            this.transport = transport;
            this.channelName = channelName;
        }
    }

    public enum ApiLevel {
        API_LEVEL1,
        API_LEVEL2
    }

    /**
     * The id of the explorer that searches the given transport (an explorer's type is its
     * transport); the name itself when no running explorer has that type.
     */
    public static String fromString(String transport) {
        // Scans every registered service in the map's iteration order and returns the first whose
        // type equals the name; a null transport throws NullPointerException.
        for (discovery.DiscoveryService explorer : core.AppContext2.getInstance().services.values()) {
            if (transport.equals(explorer.getType())) {
                return explorer.getName();
            }
        }
        return transport;
    }
}
