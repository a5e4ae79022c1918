/*
 * Keeps one Thrift client connection to a service on a device: it resolves a transport for a
 * channel, opens it, and builds a typed client from a client factory. connect, connectDefault and
 * connectWithOptions all go through connectInternal, which records counters around
 * connectWithRetry. connectWithRetry loops over doConnectOnce, and doConnectOnce uses
 * createConnectionInfo and createTransport to get a transport, then either takes a client from a
 * MemoryChannel registry or opens the transport and wraps it in a protocol. Failures pass through
 * handleConnectionError and handleRetryableError, which turn them into HttpStatusException codes
 * or a RetryException; codes 2 and 1012 make connectWithRetry exclude the channel and try another.
 * The client, transport, channel and protocol fields are shared by all of these under the instance
 * lock, and close must clear client before any new connection is attempted, because
 * connectWithRetry returns an existing client unchanged.
 */
package app.connection;

import app.connection.WhisperLog.Logger2.TimerEvent;

import app.device.rpc.AccessScope;
import app.device.rpc.ActivityTracker;
import app.device.rpc.Device;
import app.device.rpc.DeviceCallback;
import app.device.rpc.EncryptionType;
import app.device.rpc.RegistryClient;
import app.device.rpc.RegistryService;
import app.device.rpc.Route;
import app.device.rpc.ServiceFlags;

import app.exception.RetryException;
import app.errors.HttpStatusException;

import app.transport.BridgeTransport;
import app.transport.ConnectionConfig;
import app.transport.ConnectionConfig.ConnectionConfigBuilder;
import app.transport.DelegatingTransport;
import app.transport.ExtendedTransport;
import app.transport.MemoryChannel;
import app.transport.Session;
import app.transport.TransportProperties;
import app.transport.TransportProperties.Property;
import app.transport.TransportUtil;
import app.transport.TransportUtil.TransportHandle;
import app.transport.CymeRenTransport;

import app.cymeren.PlatformManager;

import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TProtocol;

import org.apache.thrift.TServiceClientFactory;
import org.apache.thrift.TException;
import org.apache.thrift.TServiceClient;

import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Wrapper class for a protocol connection.  Example, connecting to a remote
 * WhisperPlay service.
 *
 * <p/>
 * In the standard use case for this class, a caller will create an instance
 * of {@link ConnectionManager} and call {@link #connect(int)} or one of its
 * variants to connect. After connection, the caller should invoke methods on
 * {@link #getClient()} to interact with the remote service.
 */
public final class ConnectionManager<N, T extends TServiceClient> {
	/**
	 * Log tag for every WhisperLog message in this class except those from createTransport, which
	 * log under the literal "TTransportManager".
	 */
	private static final String TAG = "Connection";

	/**
	 * Array of error strings indicating that the device is not responding
	 * or reachable.
	 */
	public static final String[] unreachableErrors = {
		    "ETIMEDOUT",
		    "EHOSTUNREACH",
		    "ECONNREFUSED"
		};

	/**
	 * Callback interface for connection results.
	 *
	 * @param <N> the interface type that's returned when a connection is made. All
	 *            connection methods return {@link ServiceClient} types, but for
	 *            callbacks we want to expose the specific typed call interface
	 *            for the service.
	 *
	 */
	public static interface ConnectionCallback<N> {
	    /**
	     * Called when a service connection is established.
	     *
	     * @param client the connected client.
	     */
	    void onConnected(N client) throws TException;
	    
	    /**
	     * Called when a connection could not be established.
	     * 
	     * @param errorCode the error code.
	     *
	     */
	    void onError(int errorCode) throws TException;
	}

	/**
	 * The service being connected to.
	 */
	public ActivityTracker description; 
	
	/**
	 * The device providing the service to be connected.
	 */
	public Device device; 

	/**
	 * The interface (client) to the service after the {@link ConnectionManager}
	 * establishes a connection to it.
	 */
	public N client;
	/**
	 * Transport built by the latest createTransport call and stored by doConnectOnce;
	 * getCachedClient checks its type, and close closes it and sets it back to null.
	 */
	public TTransport transport;

	/**
	 * This is set if the ConnectionManager is being used to connect to multiple
	 * services, and we want it to be able to fail-over to other channels if
	 * the primary channel fails.
	 */
	public ArrayList filteredChannels;	
	/**
	 * Protocol name handed to createTransport on each attempt. connectWithRetry resets it to null
	 * before its loop, and only a 501 response in handleRetryableError replaces it, so a changed
	 * value reaches the very next attempt.
	 */
	public String protocol;
	/**
	 * Builds the typed client from a TProtocol in doConnectOnce, which reads it under the instance
	 * lock; none of the constructors or initialize checks it for null.
	 */
	public TServiceClientFactory<T> clientFactory;
	/**
	 * Set by initialize to the platform package name for a platform description, otherwise to
	 * description.sid; it is used only to build metric names.
	 */
	public String serviceName;
	/**
	 * Name of the channel chosen by the latest createTransport call; it can be null. It appears in
	 * metric names, is what connectWithRetry adds to the exclusion set on failover, and is the
	 * channel passed to MessageSender on a 505 response.
	 */
	public String channel;
	/**
	 * Gates every recordTimer call in the class; it is false after the DeviceCallback constructor
	 * and the no-argument constructor, and true after the other two.
	 */
	public boolean metricsEnabled;

	/**
	 * Takes the device and service from the callback and rejects a null service or factory; unlike
	 * the four-argument constructor it accepts a null device, which initialize then stores as
	 * null.
	 */
	public ConnectionManager(DeviceCallback deviceCallback, TServiceClientFactory<T> clientFactory) {
        Device device = deviceCallback.device;
		ActivityTracker callbackService = deviceCallback.callbackService;
		if (callbackService == null) {
            throw new IllegalArgumentException("Input DeviceCallback has null description");
		} else if (clientFactory == null) {
            throw new IllegalArgumentException("Input TServiceClientFactory<T> is null");
		}
		initialize(device, callbackService, clientFactory, null);
        metricsEnabled = false;
	}
	
    /**
     * Delegates with no filtered channels, so connectWithOptions always falls through to a single
     * attempt on any channel.
     */
    public ConnectionManager(Device device, ActivityTracker description, TServiceClientFactory<T> clientFactory) {
		this(device, description, clientFactory, null);
        metricsEnabled = true;
	}

	/**
	 * Called when ConnectionManager is being used to connect to multiple services,
	 * and we want to be able to fail-over to other channels if the primary channel
	 * fails.
	 * 
	 * @param filteredChannels The channels to be reused for subsequent connections
	 */
    public ConnectionManager(Device device, ActivityTracker description,
            TServiceClientFactory clientFactory, ArrayList filteredChannels) {
		// Only device and description are checked here; the factory and channel list are passed to
		// initialize as given.
		if (device == null) {
            throw new IllegalArgumentException("Input Device is null");
		} else if (description == null) {
            throw new IllegalArgumentException("Input Description is null");
		}
		initialize(device, description, clientFactory, filteredChannels);
        metricsEnabled = true;
	}

    /**
     * Leaves every field at its default: null references and metrics off. Connecting needs at
     * least description and clientFactory, which initialize sets.
     */
    public ConnectionManager() {
    }
	
	/**
	 * Connect to the service.
	 * 
	 * @param port
	 * 
	 * @return the client interface to the service.
	 * 
	 * @throws ConnectionException
	 */
	public final synchronized N connect(int port) throws TException {
		// Tries any channel without options; the result is cast unchecked to N.
		return (N) connectInternal(null, port, null);
	}
    
    /**
     * When options.first is "FILTERED_CHANNELS" and filtered channels were given, each channel is
     * tried in list order and the first success is returned. Otherwise one attempt is made on any
     * channel, with the options still passed on.
     */
    public final synchronized Object connectWithOptions(SerializablePair options) throws TException {
        if ("FILTERED_CHANNELS".equals((String) options.first)) {
            if (filteredChannels!= null && !filteredChannels.isEmpty()) {
                TException exception = null;
                Iterator it = filteredChannels.iterator();
                while (it.hasNext()) {
                    final String filteredChannel = (String) it.next();
                    try {
                        // Naming the channel makes connectWithRetry rethrow HttpStatusException
                        // instead of failing over inside one call, so this loop is the failover.
                        // Each failed attempt has already run close, so the next channel starts
                        // with no client.
                        return connectInternal(filteredChannel, 0, options);
                    } catch (TException e) {
                        WhisperLog.logWarning(TAG, "Connection with " + filteredChannel + " fails", null);
                        WhisperLog.logFine(TAG, "Error:", e);
                        // Only the latest failure is kept: with channels A and B both failing, B's
                        // exception is the one thrown.
                        exception = e;
                    }
                }
                if (exception != null) {
                    throw exception;
                } else {
                    // should never happen, it means the loop was not executed,
                    // probably filteredChannels is empty
                    throw new TException("Cannot make connection");
                }
            }
            
        }
        // The options still reach doConnectOnce, where they set the read-timeout override to 0,
        // and createTransport, where they zero the remote port and may inject a route.
        return connectInternal(null, 0, options);
    }
	
	/**
	 * Attempt to connect to the service, returning a typed proxy.
	 * 
	 * @return the client interface to the service.
	 * 
	 * @throws ConnectionException
	 */
	public final synchronized N connectDefault() throws TException {
    	// Same as connect(0).
    	return (N) connectInternal(null, 0, null);
    }
	
	/**
	 * Close the connection if there was one previously established. If a connection was
	 * not previously established, then calling this is a no-op.
	 */
	public final synchronized void close() {
	    // Logged before the check, so a call with nothing open is still recorded.
	    WhisperLog.logFine(TAG, "calling Connection.close for device() " + DeviceUtils.describe(device), null);
		if (transport != null) {
			// Setting the field to null after closing makes a repeated close a no-op for the
			// transport, and getCachedClient cannot see a stale MemoryChannel.
			transport.close();
			transport = null;
		}	
		// Clearing the client is what lets the next connect attempt proceed, because
		// connectWithRetry returns any non-null client at once.
		client = null;
	}

	/**
	 * Get the current connection client, if established, or null if not.
	 */
	public final synchronized N getClient() {
		return client;
	}

    /**
     * Adds counters around connectWithRetry: one attempt per call, one success keyed by the
     * channel that worked, and on failure one count per excluded channel plus one for the channel
     * field. For example, if A fails over with code 2 and B then fails with code 5, failures are
     * counted for A and for B.
     */
    public final synchronized Object connectInternal(final String toChannel,
            int port, SerializablePair connectionOptions) throws TException {
        Object client;
        // A new set on each call, so channels excluded during one call are offered again on the
        // next.
        HashSet excludedTransports = new HashSet();
        try {
            if (metricsEnabled) {
                WhisperLog
                        .recordTimer("CONNECTION_ATTEMPTS_"
                                + serviceName, TimerEvent.COUNTER, 1);
            }
            // This local shadows the field; connectWithRetry and doConnectOnce also store the
            // result in the field.
            client = connectWithRetry(toChannel, port, connectionOptions, excludedTransports);
            if (metricsEnabled) {
                WhisperLog.recordTimer("CONNECTION_SUCCESS_"
                        + serviceName + "_" + channel, TimerEvent.COUNTER, 1);
            }
        } catch (TException e) {
            if (metricsEnabled) {
                if (!excludedTransports.isEmpty()) {
                    Iterator iterator = excludedTransports.iterator();
                    while (iterator.hasNext()) {
                        String channel = (String) iterator.next();
                        WhisperLog.recordTimer("CONNECTION_FAILURE_"
                                + serviceName + "_" + channel,
                                TimerEvent.COUNTER, 1);
                    }
                }
                WhisperLog.recordTimer("CONNECTION_FAILURE_"
                        + serviceName + "_" + channel, TimerEvent.COUNTER, 1);
            }
            throw e;
        }
        
        return client;
    }

    /**
     * Each pass makes one doConnectOnce attempt. A RetryException is counted and retried; code 2
     * or 1012 with no fixed channel excludes the channel and starts counting again; any other
     * exception closes and propagates. After a handled failure the transport is closed before the
     * next pass.
     */
    public final synchronized Object connectWithRetry(final String onChannel,
            int port, SerializablePair connectionOptions,
            HashSet excludedTransports) throws TException {
        // An existing client is returned whatever channel, port or options are passed now, so a
        // caller that wants different settings must close first.
        if (client != null) {
            return client;
        }
        // Each new connection starts with no protocol chosen; only a 501 response inside this loop
        // sets one.
        protocol = null;
        int retryCount = 0;
        while (true) {
            WhisperLog.logFine(TAG, "Connection Attempt #:" + retryCount
                    + ": Excluded transports :" + excludedTransports, null);
            try {
                try {
                    // doConnectOnce also assigns the field; this assignment stores the same
                    // returned value.
                    client = (N) doConnectOnce(onChannel, protocol, port,
                            connectionOptions, excludedTransports);
                    return client;
                } catch (RetryException e) {
                    // e.cause is the exception mapped from the response code, so its code goes
                    // into the metric name, for example
                    // CLIENT_WPTE_ERROR_CODE_401_<service>_<channel>.
                    if (e.cause != null && metricsEnabled) {
                        WhisperLog.recordTimer(
                                String.format("%s%d_%s_%s",
                                        "CLIENT_WPTE_ERROR_CODE_", e.cause.code,
                                        serviceName, channel), TimerEvent.COUNTER,
                                1);
                    }
                    retryCount++;
                    WhisperLog.logFine(
                            TAG,
                            "Attempts per channel :" + retryCount
                                    + ": channel :" + channel
                                    + ": should Retry :" + true, null);
                    // Counts retries on the current channel: the first RetryException sets 1 and
                    // loops, and the second sets 2 and ends the call with code -1 carrying the
                    // cause. That allows at most two attempts per channel on the retry path.
                    if (retryCount >= 2) {
                        throw new HttpStatusException(-1,
                                e.cause);
                    }
                } catch (HttpStatusException e) {
                    if (metricsEnabled) {
                        String message = e.getMessage();
                        // A message containing "SocketTimeoutException" is counted under code 1007
                        // instead of the exception's own code.
                        if (!CardViewHelper.isNullOrEmpty(message)
                                && message.contains("SocketTimeoutException")) {
                            WhisperLog.recordTimer(String.format(
                                    "%s%d_%s_%s",
                                    "CLIENT_WPTE_ERROR_CODE_",
                                    1007,
                                    serviceName, channel), TimerEvent.COUNTER, 1);
                        } else {
                            WhisperLog.recordTimer(String.format("%s%d_%s_%s",
                                    "CLIENT_WPTE_ERROR_CODE_", e.code,
                                    serviceName, channel), TimerEvent.COUNTER,
                                    1);
                        }
                    }
                    WhisperLog
                            .logWarning(
                                    TAG,
                                    "Exception in connection. Exception code :" + e.code
                                            + " :" + HttpStatusException.class.toString()
                                            + " :" + e.getMessage(), null);
                    if (!CardViewHelper.isNullOrEmpty(onChannel)) {
                        // Rethrow if the caller requested the connection to be using
                        // a specific channel
                        throw e;
                    }
                    // Codes 2 and 1012 let the connection fail over to another channel
                    if ((e.code == 2 || e.code == 1012)
                            && channel != null) {
                        // The channel is the one createTransport picked on this attempt.
                        // Exclusions are only consulted when createTransport chooses among routes
                        // itself, which is the case here because no channel was requested.
                        // Resetting retryCount gives the next channel its own two attempts.
                        WhisperLog.logInfo(TAG, "Excluded transport :" + channel, null);
                        if (metricsEnabled) {
                            WhisperLog.recordTimer("CONNECTION_FAIL_OVER_" + serviceName + "_" + channel, TimerEvent.COUNTER, 1);
                        }
                        excludedTransports.add(channel);
                        retryCount = 0;
                    } else {
                        // Any other code, or code 2 or 1012 with no channel recorded, ends the
                        // loop through the catch below.
                        throw e;
                    }
                }
            } catch (Throwable t) {
                // Every throwable leaving the loop, including the ones rethrown above, first
                // closes the transport and clears the client, so a failed call leaves nothing
                // half-open.
                close();
                throw t;
            }
            // Reached only after a retry or a failover; clearing transport and client here gives
            // the next doConnectOnce a fresh start.
            close();
        }
    }

    /**
     * Attempts to connect on the specified channel (or any channel if none
     * is specified) one time.
     *
     * @return the connected client
     * @throws ConnectionException
     * @throws RetryException if the attempt should be repeated
     */
    public final Object doConnectOnce(final String onChannel,
            final String priorProtocol, int port,
            SerializablePair connectionOptions, HashSet excludedTransports)
            throws TException, RetryException {
        // The whole attempt runs under the instance lock, the same one the synchronized methods
        // use; the nested synchronized(this) blocks below re-enter it, because Java monitors are
        // reentrant.
        synchronized (ConnectionManager.this) {
            String logString = "doConnectOnce, device=" + DeviceUtils.describe(device) + ", service=" + description + ", protocol="
                    + priorProtocol + ", channel=" + onChannel + "; excluded="+ excludedTransports;
            // Set only when the CymeRenTransport carries an associated transport.
            TProtocol associatedProtocolHandler = null;
            WhisperLog.logFine(TAG, logString, null);

            try {
                // createConnectionInfo drops the options for a platform description, but the
                // timeout choice below still looks at the options as passed in.
                ConnectionInfo connectionInfo = createConnectionInfo(onChannel,
                        connectionOptions);
                // -1 means "leave the transport's read timeout alone". Only a CymeRenTransport
                // receives the override.
                int serverTimeout = -1;
                if (connectionOptions != null) {
                    // Hardcoding the read timeout to 0, when connection options are passed
                    serverTimeout = 0;
                }
                // createTransport also updates the channel field, so the metric names below name
                // the channel just chosen.
                transport = createTransport(connectionInfo, priorProtocol, port, excludedTransports);
                if (transport == null) {
                    // Code 1 is caught below, and handleConnectionError rethrows it as code 1,
                    // which connectWithRetry treats as final.
                    throw new HttpStatusException(1);
                }
                // The override applies only with options and only to a CymeRenTransport; for
                // example, any options give serverReadTimeout 0, while no options leave the
                // transport's own value.
                if (serverTimeout != -1 && transport instanceof CymeRenTransport) {
                    ((CymeRenTransport) transport).serverReadTimeout = serverTimeout;
                }
                // For a MemoryChannel the client comes from the registry without opening anything.
                // For other transports this returns the field, which is null when reached through
                // connectWithRetry, so the open path runs.
                client = getCachedClient();
                if (client != null) {
                    return client;
                } else {
                    if (metricsEnabled) {
                        // Paired with STOP_TIMER after the client is built, or with REMOVE_TIMER
                        // in the catch, so a failed setup leaves no timer running.
                        WhisperLog.recordTimer("CONNECTION_SETUP_TIME_" + serviceName + "_" + channel, TimerEvent.START_TIMER, 0);
                    }
                    // Opening has to come before the protocol and client are built on the link;
                    // errors from opening go to the catch below.
                    transport.open();
                    if (transport instanceof CymeRenTransport) {
                        CymeRenTransport link = (CymeRenTransport) transport;
                        TServiceClientFactory<T> clientFactory;
                        synchronized (this) {
                            clientFactory = this.clientFactory;
                        }
                        // The protocol handler is created once per link and stored on it, so a
                        // link that already has one keeps it.
                        if (link.protocolHandler == null) {
                            TProtocol protocolHandler;
                            // A null protocol or "bp" gives Thrift's binary protocol; any other
                            // name is passed to DeviceUtils.createProtocolHandler.
                            if (link.protocol == null || "bp".equals(link.protocol)) {
                                protocolHandler = new TBinaryProtocol(link);
                            } else {
                                protocolHandler = DeviceUtils.createProtocolHandler(link.protocol, link);
                            }
                            link.protocolHandler = protocolHandler;
                        }
                        this.client = (N) clientFactory.getClient(link.protocolHandler);
                        // The associated transport gets a protocol of the same kind as the main
                        // link, and a second client is built on it from the same factory.
                        TTransport associatedTransport = link.associatedTransport;
                        if (associatedTransport != null) {
                            if (link.protocol == null || "bp".equals(link.protocol)) {
                                associatedProtocolHandler = new TBinaryProtocol(associatedTransport);
                            } else {
                                associatedProtocolHandler = DeviceUtils.createProtocolHandler(link.protocol, associatedTransport);
                            }
                        }
                        if (associatedProtocolHandler != null) {
                            TServiceClientFactory<T> clientFactory2;
                            synchronized(this) {
                                clientFactory2 = this.clientFactory;
                            }
                            clientFactory2.getClient(associatedProtocolHandler);
                        }
                    } else {
                        TServiceClientFactory<T> clientFactory;
                        synchronized(this) {
                            clientFactory = this.clientFactory;
                        }
                        // Every transport that is not a CymeRenTransport uses the binary protocol
                        // directly.
                        this.client = (N) clientFactory.getClient(new TBinaryProtocol(transport));
                    }
                    if (metricsEnabled) {
                        WhisperLog.recordTimer("CONNECTION_SETUP_TIME_" + serviceName + "_" + channel, TimerEvent.STOP_TIMER, 0);
                    }
                }
            } catch (Exception e) {
                // Failure handling runs in order: log, drop the setup timer, map known failures,
                // then for a CymeRenTransport read its response code and throw a retry request or
                // the mapped error.
                WhisperLog.logFine(TAG, "Exception in connection:" + e.getMessage(), e);
                if (metricsEnabled) {
                    WhisperLog.recordTimer("CONNECTION_SETUP_TIME_" + serviceName + "_" + channel, TimerEvent.REMOVE_TIMER, 0);
                }
                // Maps known failures to specific error codes
                handleConnectionError(e);

                // Reads the response code from the link and may request a retry
                handleRetryableError(transport, priorProtocol, e);
                // Reached only when neither handler threw, that is, when the transport is not a
                // CymeRenTransport and no known failure pattern matched.
                throw new HttpStatusException(-1, "Unknown error: " + e.getClass().toString()
                        + ":" + e.getMessage());
            }
            // Covers a registry miss in getCachedClient, which returns null without throwing.
            if (client == null) {
                throw new HttpStatusException(-1,
                        "Connection client is null");
            }
            return client;
        }
    }
	
	/**
	 * Returns the cached client if the transport is an object cache
	 * transport, otherwise the current client.
	 */
    public final N getCachedClient() {
        // Looks up the client by the channel's address in the static MemoryChannel registry and
        // overwrites the field, even with null.
        if (transport instanceof MemoryChannel) {
            WhisperLog.logFine(TAG, "Returning a cache transport for " + description.sid, null);
            String address = ((MemoryChannel) transport).address;
            client = (N) MemoryChannel.registry.get(address);
            if (client == null) {
                WhisperLog.logWarning(TAG, "Unable to get client for " + "TWpObjectCacheTransport: " + ((MemoryChannel) transport).address, null);

                if (metricsEnabled) {
                    WhisperLog.recordTimer("CLIENT_TWPOCTRANSPORT_ERROR_"
                            + serviceName + "_" + channel, TimerEvent.COUNTER, 1);
                }
            }
        }
        // For any other transport the field is returned unchanged.
        return client;
    }
	
	/**
	 * Generate the connection information used to resolve a transport.
	 * Connection options are dropped when the destination is the platform.
	 * 
	 * @return Connection information to self.
	 */
	public final synchronized ConnectionInfo createConnectionInfo(
            String onChannel, SerializablePair connectionOptions) {

        // For a platform description the options are replaced by null, so neither the route
        // injection nor the remote-port zeroing in createTransport happens.
        SerializablePair injectedConnectionOptions = connectionOptions;
        if (DeviceUtils.isPlatformDescription(description)) {
            injectedConnectionOptions = null;
        }
        ConnectionInfo connectionInfo = new ConnectionInfo(device, description,
                onChannel, injectedConnectionOptions);
        return connectionInfo;
    }

    /**
     * Return an instance of {@link Transport} resolved according to the
     * connection information. The {@link Transport} should be opened using
     * {@link Transport#open()} before use.
     * 
     * @param connectionInfo
     *            Connection information to establish a connection to a service
     * @param protocol
     *            the protocol to use for the connection
     * @return a {@link Transport} object or null if it fails to create one
     * @throws TransportException
     */
    public final TTransport createTransport(final ConnectionInfo connectionInfo,
            final String protocol, int port, HashSet excludedTransports)
            throws TTransportException {
        Device device = connectionInfo.device;
        String channel = connectionInfo.channel;
        SerializablePair options = connectionInfo.options;
        // Get Route and Device Id
        app.device.rpc.ConnectionInfo routeConnectionInfo;
        // A null or local device skips the registry: both source and destination become the local
        // device.
        if (device == null || DeviceUtils.isLocalDevice(device)) {
            // Local test case, populate routeConnectionInfo with
            // device only
            routeConnectionInfo = new app.device.rpc.ConnectionInfo();
            routeConnectionInfo.destination = routeConnectionInfo.source = DeviceUtils
                    .getLocalDevice();
        } else {
            ConnectionManager<RegistryService, RegistryClient> registryClient = null;
            try {
                // Asks a registry connection for the route information of device.uuid. On a
                // TException the local device becomes the source and the given device the
                // destination; the registry connection is closed in finally whenever it was
                // created.
                registryClient = DeviceUtils.createRegistryManager();
                routeConnectionInfo = registryClient.getClient()
                        .getConnectionInfo(device.uuid);
            } catch (TException e) {
                WhisperLog
                        .logSevere(
                                "TTransportManager",
                                "Exception when trying to get ConnectionInfo from Registrar. "
                                        + "Using the default device passed in. Exception :"
                                        + e.getMessage(), null);
                routeConnectionInfo = new app.device.rpc.ConnectionInfo();
                routeConnectionInfo.source = DeviceUtils.getLocalDevice();
                routeConnectionInfo.destination = device;
            } finally {
                if (registryClient != null) {
                    registryClient.close();
                }
            }
            Device serviceDevice = routeConnectionInfo.destination;
            // Use the registrar's device only if it has a route for the
            // requested channel, otherwise fall back to the device passed in
            if (serviceDevice != null
                    && serviceDevice.routeCount() != 0
                    && (CardViewHelper.isNullOrEmpty(channel) || serviceDevice.routes
                            .containsKey(channel))) {
                device = serviceDevice;
            } else {
                routeConnectionInfo.destination = device;
            }
            // options.second is taken as a Route and put into the destination's route map under
            // the requested channel, replacing any route already stored there.
            if(options != null) {
                Route route = (Route) options.second;
                if (route != null) {
                    routeConnectionInfo.destination.routes.put(channel, route);
                }
            }
        }
        // Now Get Transport object for service
        ActivityTracker description = connectionInfo.description;
        TransportHandle limitedTransport;
        // The bridge path needs both the bridge trait flag and the local access flag. It asks
        // TransportUtil for a transport with no channel and wraps it in a BridgeTransport; a
        // missing handle gives a null transport and a null channel.
        if (FlagUtils.hasFlag(description.flags, ServiceFlags.SERVICE_TRAIT_BRIDGE) &&
                FlagUtils.hasFlag(description.accessLevel, AccessScope.LOCAL)) {
            WhisperLog.logFine("TTransportManager", "Get transport for bridge service "
                    + description.sid,
                    null);
            TransportHandle th = TransportUtil.createTransport(
                    description,
                    null,
                    port,
                    excludedTransports);
            if (th != null) {
                limitedTransport = new TransportHandle(new BridgeTransport(th.transport, device, false),
                        th.channelName, null);
            } else {
                limitedTransport = new TransportHandle(null, null, null);
            }
        } else {
            {
                // remotePort is used only as the config timeout below, so passing options makes
                // that timeout 0.
                int remotePort = port;
                if (options != null) {
                    remotePort = 0;
                }
                Device serviceDevice = routeConnectionInfo.destination;
                TransportHandle transportHandle = null;
                String associateId = null;
                boolean encrypt = false;
                // For a local destination, TransportUtil receives the requested channel and the
                // exclusions, and encrypt stays false.
                if (serviceDevice == null || DeviceUtils.isLocalDevice(serviceDevice)) {
                    WhisperLog.logFine("TTransportManager", "Get transport for local device " + description.sid, null);
                    transportHandle = TransportUtil
                            .createTransport(description, channel, port, excludedTransports);
                } else {
                    WhisperLog.logFine("TTransportManager", "Get transport for remote device " + description.sid + "; channel:" + channel, null);
                    // The EXTERNAL_ENCRYPTION flag in description.security decides between
                    // connectSecure and connect, and whether a present Session component supplies
                    // the stream.
                    encrypt = FlagUtils.hasFlag(description.security,
                            EncryptionType.EXTERNAL_ENCRYPTION);
                    ExtendedTransport externalChannel = null;
                    Route clientInfo = null;

                    // With no routes, no handle is made; the transport comes back null and
                    // doConnectOnce fails with code 1.
                    if (serviceDevice.routeCount() == 0) {
                        WhisperLog.logSevere("TTransportManager", "Unable to get external transport, " +
                                        "device or routes is null, channel=" + channel,
                                null);
                    } else {
                        // A requested channel is used only if the destination has a route for it;
                        // exclusions are not consulted on this path.
                        if (!CardViewHelper.isNullOrEmpty(channel)) {
                            if (!CardViewHelper.isNullOrEmpty(channel)
                                    && serviceDevice.routeCount() != 0
                                    && serviceDevice.routes
                                            .containsKey(channel)) {
                                WhisperLog.logFine("TTransportManager", "Getting external transport for channel:" + channel, null);
                                externalChannel = PlatformManager.getInstance()
                                        .getExternalChannel(channel);
                            }
                        } else {
                            // Pick the first connected, not excluded channel
                            TreeSet availableChannels = new TreeSet();
                            // Candidates must be registered, not excluded, and routed on the
                            // destination. Because they go into a TreeSet without a comparator,
                            // the one chosen is the smallest by ExtendedTransport's natural
                            // ordering, not the first in map order.
                            if (serviceDevice.routeCount() != 0) {
                                for (String channelId : (Set<String>) serviceDevice.routes
                                        .keySet()) {
                                    ExtendedTransport ext2 = PlatformManager
                                            .getInstance().getExternalChannel(
                                                    channelId);
                                    WhisperLog.logFine(
                                            "TTransportManager",
                                            "Getting external transport for channel:"
                                                    + channelId
                                                    + ": Channel connected? :"
                                                    + (ext2 == null ? false
                                                    : ext2.isRegistered())
                                                            + ": ext channel :"
                                                            + ext2, null);
                                    if (ext2 != null
                                            && ext2.isRegistered()
                                            && !excludedTransports.contains(ext2
                                                    .getTransportName())
                                            && serviceDevice.routes.get(ext2
                                                    .getTransportName()) != null) {
                                        availableChannels.add(ext2);
                                    }
                                }
                            }
                            Iterator iterator = availableChannels
                                    .iterator();
                            if (iterator.hasNext()) {
                                externalChannel = (ExtendedTransport) iterator
                                        .next();
                            }
                        }
                        // No usable channel leaves the handle null, so createTransport returns a
                        // null transport.
                        if (externalChannel == null) {
                            WhisperLog.logSevere("TTransportManager",
                            		"Unable to get external transport, " +
                                            "channel factory is null, channel="
                                            + channel, null);
                        } else {
                            clientInfo = (Route) serviceDevice.routes
                                    .get(externalChannel.getTransportName());
                            if (clientInfo != null) {
                                TTransport ext = null;
                                if (encrypt) {
                                    ConnectionConfigBuilder builder = new ConnectionConfigBuilder();
                                    builder.host = clientInfo;
                                    // A negative port becomes 0, and the timeout is remotePort
                                    // clamped the same way. For example, port 5 with options gives
                                    // port 5 and timeout 0; port -1 without options gives 0 and 0.
                                    builder.port = port < 0 ? 0 : port;
                                    builder.timeout = remotePort < 0 ? 0 : remotePort;
                                    ConnectionConfig serverConfig = new ConnectionConfig(builder);
                                    ext = externalChannel
                                            .connectSecure(serverConfig);
                                } else {
                                    ConnectionConfigBuilder builder = new ConnectionConfigBuilder();
                                    builder.host = clientInfo;
                                    builder.port = port < 0 ? 0 : port;
                                    builder.timeout = remotePort < 0 ? 0 : remotePort;
                                    ConnectionConfig serverConfig = new ConnectionConfig(builder);
                                    ext = externalChannel
                                            .connect(serverConfig);
                                }
                                // The handle is named after the external channel, and that name
                                // becomes the channel field at the end of createTransport.
                                transportHandle = new TransportHandle(ext,
                                        externalChannel.getTransportName(),
                                        null);
                            } else {
                                WhisperLog.logSevere("TTransportManager",
                                                "Unable to get external transport,"
                                                        + " route info null, channel=" + channel, null);
                            }
                        }
                    }
                    if (transportHandle != null) {
                        if (options != null) {
                            // Boolean.TRUE.equals(null) is always false, so this block never runs
                            boolean appToApp = Boolean.TRUE.equals(null);
                            if (appToApp) {
                                {
                                    HashMap propertyMap = new HashMap();
                                    TreeSet availableChannels = new TreeSet();
                                    Iterator<ExtendedTransport> it = PlatformManager.getInstance()
                                            .externalChannels.values()
                                            .iterator();
                                    while (it.hasNext()) {
                                        ExtendedTransport candidate = it
                                                .next();
                                        WhisperLog.logInfo("TTransportManager", "Looking at channel :" +
                                        		(candidate != null ? candidate
                                                .getTransportName() : "No id"), null);
                                        if (candidate != null
                                                && candidate.getProperties() != null) {
                                            TransportProperties act = candidate
                                                    .getProperties();
                                            if (propertyMap.size() != 0) {
                                                Iterator iter = propertyMap
                                                        .entrySet().iterator();
                                                boolean addChannel = true;
                                                while (iter.hasNext()) {
                                                    Map.Entry entry = (Map.Entry) iter
                                                            .next();
                                                    Object actval = act.values
                                                            .get(entry.getKey());
                                                    if (actval != null) {
                                                        switch ((Property) entry
                                                                .getKey()) {
                                                        case DATA_CHANNEL:
                                                        case DATA_CHANNEL_RELIABILITY:
                                                            if (!(actval instanceof Boolean)
                                                                    || ((Boolean) actval)
                                                                            .booleanValue() != ((Boolean) entry
                                                                            .getValue())
                                                                            .booleanValue()) {
                                                                addChannel = false;
                                                            }
                                                            break;
                                                        case PRIORITY:
                                                            if (actval instanceof Integer
                                                                    && ((Integer) actval)
                                                                            .intValue() >= ((Integer) entry
                                                                            .getValue())
                                                                            .intValue()) {
                                                                // OK
                                                            } else {
                                                                addChannel = false;
                                                            }
                                                            break;
                                                        }
                                                        if (!addChannel) {
                                                            break;
                                                        }
                                                    } else {
                                                        // value cannot be null
                                                        addChannel = false;
                                                        break;
                                                    }
                                                }
                                                if (addChannel) {
                                                    availableChannels
                                                            .add(candidate);
                                                }
                                            }
                                        }
                                    }
                                    WhisperLog
                                            .logFine(
                                                    "TTransportManager",
                                                    "Associated channels size="
                                                            + availableChannels
                                                                    .size(),
                                                    null);
                                    ExtendedTransport associatedFactory = null;
                                    if (availableChannels.size() > 0) {
                                        Iterator iterator = availableChannels
                                                .iterator();
                                        while (iterator.hasNext()) {
                                            associatedFactory = (ExtendedTransport) iterator
                                                    .next();
                                            break;
                                        }
                                    }
                                    WhisperLog.logFine("TTransportManager", "AssociatedFactory obtained :"
                                            + associatedFactory, null);
                                    associateId = associatedFactory != null ? associatedFactory.getTransportName()
                                            : null;
                                                    WhisperLog.logFine("TTransportManager", "Associated Id obtained :"
                                                            + associateId, null);
                                }
                            }
                        }
                    }
                }
                // Without a handle the requested channel name is kept, so the channel field and
                // the failure metrics name the channel that was asked for, which may be null.
                if (transportHandle == null) {
                    limitedTransport = new TransportHandle(null, channel, null);
                } else {
                    // The channel is looked up again by name so the link can be described from the
                    // source device's route; linkDescription stays null unless the source has a
                    // route on the same channel.
                    ExtendedTransport externalChannel = PlatformManager
                            .getInstance().getExternalChannel(
                                    transportHandle.channelName);
                    String linkDescription = null;

                    Device sourceDevice = routeConnectionInfo.source;
                    if (externalChannel != null
                            && sourceDevice != null
                            && sourceDevice.routeCount() > 0
                            && sourceDevice.routes.containsKey(transportHandle.channelName)) {
                        Route routeToSourceDevice = (Route) sourceDevice.routes
                                .get(transportHandle.channelName);
                        linkDescription = externalChannel
                                .describeLink(routeToSourceDevice);
                    }
                    TTransport t1 = transportHandle.transport;
                    // Delegating and memory channels are returned as they are. Every other raw
                    // channel is wrapped in a CymeRenTransport.
                    if (!(t1 instanceof DelegatingTransport)
                            && !(t1 instanceof MemoryChannel)) {
                        CymeRenTransport wpt;
                        // With a Session component present and external encryption required, the
                        // stream comes from the session instead of a plain CymeRenTransport.
                        if (PlatformManager.getInstance().hasComponent(Session.class) && encrypt) {
                            Session session = PlatformManager.getInstance()
                                    .getComponent(Session.class);
                            String sourceAccountHint = sourceDevice.accountHint;
                            DeviceUtils.computeServicesHash(sourceDevice);
                            wpt = session.createStream();
                        } else {
                            String srcJContextVersion = routeConnectionInfo.sourceServicesHash;
                            int connectionInfoVersion = routeConnectionInfo.connectionInfoVersion;
                            String sourceAccountHint = sourceDevice.accountHint;
                            String sourceDigest = DeviceUtils
                                    .computeServicesHash(sourceDevice);
                            // The wrapper gets the registry's source services hash and connection
                            // info version, a digest computed now from the source device, and the
                            // protocol for this attempt, so a retry after a 501 builds a wrapper
                            // carrying the new protocol.
                            wpt = new CymeRenTransport(
                                    t1,
                                    associateId,
                                    description,
                                    sourceDevice,
                                    serviceDevice,
                                    true,
                                    transportHandle.channelName,
                                    protocol,
                                    false,
                                    srcJContextVersion,
                                    connectionInfoVersion,
                                    linkDescription,
                                    sourceAccountHint,
                                    sourceDigest);
                        }
                        if (options != null) {
                            // Always false, see above
                            boolean appToApp = Boolean.TRUE.equals(null);
                            if (appToApp) {
                                wpt.directAppConn = true;
                            }
                        }
                        t1 = wpt;
                    }
                    // The handle is rebuilt around the possibly wrapped transport while keeping
                    // the channel name.
                    limitedTransport = new TransportHandle(t1, transportHandle.channelName, null);
                }
            }
        }
        // Updated on every call, even when the transport is null, so later metrics and failover
        // decisions name the channel just attempted.
        this.channel = limitedTransport.channelName;
        return limitedTransport.transport;
    }
	
	/**
	 * Maps a connection failure to a specific error code and throws it;
	 * returns if no mapping applies.
	 * 
	 * @param error
	 * @throws ServiceConnectionException
	 */
	public final void handleConnectionError(Exception error) throws HttpStatusException {
		// Checks run in a fixed order, and the first match throws: code 1 stays code 1; a message
		// containing an unreachable token becomes code 2; on a local or null device, a transport
		// error becomes 1006 or 1011; on a remote device, transport types 1 and 3 become 1012. Any
		// other error returns, so the caller goes on to the response code.
		if (error instanceof HttpStatusException
				&& ((HttpStatusException) error).code == 1) {
		    WhisperLog.logWarning(TAG, "No route to service :" + description 
		    		+ ": on device :" + DeviceUtils.getDeviceName(device), null);
			throw new HttpStatusException(1, error);
		}
		// Without a usable error code, compare the message text
		String message = error.getMessage();
		String[] errorPatterns = unreachableErrors;
		if (message != null) {
			for (int i = 0; i < errorPatterns.length; i++) {
				String unreachableError = errorPatterns[i];
				// For example, a message containing "ECONNREFUSED" throws code 2 and counts
				// CLIENT_WPTE_ERROR_CODE_ECONNREFUSED_<service>_<channel>, and connectWithRetry
				// can then fail over.
				if (message.contains(unreachableError)) {
				    WhisperLog.logWarning(TAG, "Could not reach service." + description 
				    		+ "On device :" 
				    		+ DeviceUtils.getDeviceName(device) + ". Error code :" 
				    		+ unreachableError, null);
				    WhisperLog.logFine(TAG, "Message :" + message, null);
					if (metricsEnabled) {
						WhisperLog.recordTimer(
							"CLIENT_WPTE_ERROR_CODE_" + unreachableError + "_" + serviceName + "_" + channel,
							TimerEvent.COUNTER, 1);
					}
				    WhisperLog.logFine(TAG, "Return ERROR_DEVICE_UNREACHABLE", null);
					throw new HttpStatusException(2, error);
				}
			}
		}

	    /**
	     *  this is for local connections
	     *  handle unknown connection issues 
	     */
		if (device == null || DeviceUtils.isLocalDevice(device)) {
	    	// initialize stores local devices as null, so this branch covers every connection to
	    	// the local device.
	    	if (error instanceof TTransportException) {
	        	String errorMessage = error.getMessage();
	        	if (DeviceUtils.isPlatformDescription(description)) {
	        		if (device == null || DeviceUtils.isLocalDevice(device)) {
	                	if (errorMessage != null && errorMessage.contains("Connection refused")) {
	                    	throw new HttpStatusException(1006, error);
	                	}
	            	}
	        	}
	            // Code 1006 applies only to a platform description whose error message contains
	            // "Connection refused"; every other transport error on a local device becomes
	            // 1011.
	            throw new HttpStatusException(1011, error);
	    	}
		} else {
			if (error instanceof TTransportException) {
                // In Thrift's TTransportException, types 1 and 3 are NOT_OPEN and TIMED_OUT; only
                // these become code 1012, which can fail over.
                int code = ((TTransportException) error).getType();
                if (code == 1
                        || code == 3) {
                    throw new HttpStatusException(1012, error);
                }
	    	}
		}
	}

	/**
	 * Reads the response code of a failed link and throws either a retry
	 * request or the matching error.
	 */
	public final void handleRetryableError(TTransport transport2, String protocol, Exception error)
	        throws RetryException, TTransportException {
		// Only a CymeRenTransport can give a response code. For other transports this returns at
		// once, and doConnectOnce throws its generic -1 error.
		if (transport2 instanceof CymeRenTransport) {
			CymeRenTransport wpt = (CymeRenTransport)transport2;
			String errorType;
			// Stays -1 when reading the headers fails, which sends control to the fallback below.
			int errorCode = -1;
			try {
			    wpt.readResponseHeaders();
				errorCode = wpt.responseCode;
			    WhisperLog.logFine(TAG, "Error code obtained from response :" + errorCode, null);
				
			} catch (TTransportException txException) {
                errorType = "ErrorType: " + txException.getType() + " " + txException;
                WhisperLog.logWarning(TAG, errorType, null);
			}
			if (errorCode == -1) {
				WhisperLog.logSevere(TAG, "Could not get response code for connection failure to :" + 
					description + ": on device :" + DeviceUtils.getDeviceName(device), null);
			}
			// Without a response code, an HttpStatusException with a non-zero code is rethrown
			// unchanged; anything else is wrapped as code -1.
			if(errorCode == -1) {		    	
		    	if (error instanceof HttpStatusException) {
					HttpStatusException e = (HttpStatusException)error;
					if (e.code != 0) {
						throw e;
					}
				}
				throw new HttpStatusException(-1, error);
			}

	        boolean performRetry = false;
	        // The error is mapped from the code before the switch, and on each path below it is
	        // either thrown directly or wrapped in a RetryException, so this method never returns
	        // normally for a CymeRenTransport.
	        HttpStatusException connectionException = CymeRenTransport.errorFromResponseCode(errorCode);
	        synchronized(this) {
	            String newProtocol = null;
	            switch (errorCode) {
	            // With a remote device, a present Session is closed and the attempt retried; with
	            // a null (local) device there is no retry and the mapped error is thrown.
	            case 401:
	                // Tokens may be out of sync; closing the session forces new ones
	                WhisperLog.logInfo(TAG, "Unable to authenticate with other device, clearing " +
	                                "tokens and retrying (once).",
	                        null);
	                if (device != null) {
	                    if (PlatformManager.getInstance().hasComponent(Session.class)) {
	                        Session session = PlatformManager.getInstance().getComponent(Session.class);
	                        session.closeSession();
	                    }
	                    performRetry = true;
	                } else {
	                    performRetry = false;
	                }
	                break;
	            // Takes the first protocol in the comma-separated header value that DeviceUtils
	            // accepts and that differs from the current one. For example, with the current
	            // protocol null and a list "p1, p2" where both are supported, p1 is chosen; if the
	            // current one is p1, p2 is chosen.
	            case 501:
	                performRetry = false;
	                Object obj = (wpt.responseHeaders != null) ? wpt
	                        .responseHeaders.get("x-amzn-avail-prots")
	                        : null;
	                String supportedHeaders = (String) obj;
	                WhisperLog.logInfo(TAG, "supported headers :"
	                        + supportedHeaders, null);
	                if (!CardViewHelper.isNullOrEmpty(supportedHeaders)) {
	                    String[] protocols = supportedHeaders.split(",");
	                    for (String eprotocol : protocols) {
	                        eprotocol = eprotocol.trim();
	                        if (DeviceUtils.isSupportedProtocol(eprotocol)
	                                && !eprotocol.equals(this.protocol)) {
	                            newProtocol = eprotocol;
	                            break;
	                        }
	                    }
	                }
	                if (!CardViewHelper.isNullOrEmpty(newProtocol)) {
	                    String obj5 = "Specified protocol "
	                            + protocol
	                            + " is not supported, attempting connection again "
	                            + "with new protocol: " + newProtocol;
	                    WhisperLog.logInfo(TAG, obj5, null);
	                    // connectWithRetry reads this field on its next pass, so the retry goes
	                    // out with the new protocol.
	                    this.protocol = newProtocol;
	                    performRetry = true;
	                }
	                break;
	            // With a remote device, a message goes to it over the current channel, and the
	            // attempt is retried only if sending reports success.
	            case 505:
	                performRetry = false;
	                if (device != null) {
	                	WhisperLog.logInfo(TAG, "Service requires symmetric discovery" +
	                                		" but the local device is unknown on destination device"
	                                	, null);
	                	String channelStr;
	                	synchronized(this) {
	                        channelStr = this.channel;
	                	}
	                    if (MessageSender.sendMessage(device, channelStr)) {
	                        performRetry = true;
	                    }
	                }
	                // falls through to log the code
	            default:
	            	WhisperLog.logFine(TAG, "Error code is not recognized, code=" +
	            			errorCode, null);
	               break;
	            }
	        }
	        WhisperLog.logFine(TAG, "Error code obtained from response=" + errorCode
	                + ", performRetry=" + performRetry, null);
	        // The retry request carries the mapped error, which connectWithRetry counts and, after
	        // the second retry, throws as the cause of code -1.
	        if(performRetry) {
	            throw new RetryException(connectionException);
	        }
	        throw connectionException;
		}
	}
	
    /**
     * Clears the client and transport references and sets the remaining state. Any device that
     * DeviceUtils judges local is stored as null, so the rest of the class only tests device ==
     * null for the local case.
     */
    public final void initialize(Device device,
            ActivityTracker description, TServiceClientFactory clientFactory,
            ArrayList filteredChannels) {
        client = null;
        transport = null;
        this.clientFactory = clientFactory;
        this.device = device != null && !DeviceUtils.isLocalDevice(device) ? device
                : null;
        this.description = description;
        if (filteredChannels != null && !filteredChannels.isEmpty()) {
            // The list is copied, so later changes to the caller's list do not affect failover; an
            // empty list is stored as null, which makes connectWithOptions skip the per-channel
            // loop.
            this.filteredChannels = new ArrayList(filteredChannels);
        } else {
            this.filteredChannels = null;
        }
        // Metric names use the platform package name for a platform description and the service id
        // otherwise.
        this.serviceName = DeviceUtils.isPlatformDescription(description) ? PlatformManager
                .getInstance().getPackageName() : description.sid;
    }
	
	/**
     * Device, service, channel and options used to resolve a transport.
     */
    public static final class ConnectionInfo {
        /**
         * Immutable input to createTransport; for a platform description the options are already
         * null by the time it is built.
         */
        public final Device device;
        public final ActivityTracker description;
        public final String channel;
        public final SerializablePair options;

        public ConnectionInfo(Device device,
                ActivityTracker description, String channel, SerializablePair options) {
            this.device = device;
            this.description = description;
            this.channel = channel;
            this.options = options;
        }
    }

}
