/*
 * Routes incoming connections accepted on a server transport to local services or callbacks
 * registered with a RegistrarService, then relays bytes between the two sides. serve() loops on
 * accept() and posts accepted transports to a worker as ConnectionHandler runnables. A handler
 * checks access, finds or launches the target service, copies the incoming connection's header
 * values onto the backend transport, opens it, and starts TransportBridge runnables on the
 * TaskExecutor, one per direction. The stopped flag is shared by serve(), stop() and
 * setServerTransport(): stop() sets it and closes the server transport, and setServerTransport()
 * clears it so serve() can be run again.
 */
package discovery;

import app.connection.CardViewHelper;
import app.connection.DeviceUtils;
import app.connection.FlagUtils;
import app.connection.TaskExecutor;
import app.connection.ThreadUtils;
import app.connection.WhisperLog;
import app.device.rpc.AccessScope;
import app.device.rpc.ActivityTracker;
import app.device.rpc.DescriptionFilter;
import app.device.rpc.EncryptionType;
import app.device.rpc.ServiceFlags;
import app.errors.HttpStatusException;
import org.apache.thrift.TException;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;
import app.transport.Readiness;
import app.transport.Session;
import app.transport.CymeRenTransport;
import app.transport.WrappedServerTransport;
import app.cymeren.PlatformManager;

import java.util.HashMap;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ThreadPoolRouter {
    /**
     * Upper bound on how long awaitServiceLaunch waits for a launched service to appear in
     * registry.serviceInfos; 30 seconds gives 30000 ms.
     */
    public static final long launchTimeoutMillis = TimeUnit.SECONDS.toMillis(30);

    /**
     * The constructor always overwrites this default with a per-channel prefix, so the initializer
     * only matters if the field is read before construction finishes.
     */
    public String tag = "TThreadPoolServiceRouter";
    /**
     * Must equal the EXTERNAL_ENCRYPTION flag of any service reached through this router;
     * checkAccess rejects a mismatch in either direction.
     */
    public final boolean secure;
    /**
     * Runs the TransportBridge runnables; it is also locked in ConnectionHandler.run just to read
     * its active thread count for logging.
     */
    public final TaskExecutor executor;
    /**
     * Source of service descriptions, internal channels, launchers and the pending-launch set, and
     * the target of deregistration when a backend cannot be reached.
     */
    public final RegistrarService registry;

    /**
     * The transport that holds the stream and listens for incoming connections
     */
    public WrappedServerTransport serverTransport;
    /**
     * Used in log text and as the trailing part of most counter and timer names recorded by this
     * router.
     */
    public final String channelName;

    /** Whether we've stopped accepting connections, or not. */
    public final AtomicBoolean stopped = new AtomicBoolean();

    /**
     * Creates a router that hands the connections accepted on the server transport
     * to the services of the registry.
     *
     * @param serverTransport the basic serverTransport
     * @param reg             the registry of the services that connections are routed to
     */
    public ThreadPoolRouter(WrappedServerTransport serverTransport, final RegistrarService reg, boolean isSecure, TaskExecutor executor, final String channelName) {

        // Channel name "inet" gives the tag "TThreadPoolServiceRouter: INET: ", and a null channel
        // gives "TThreadPoolServiceRouter: null: ".
        this.tag = "TThreadPoolServiceRouter: " + ((channelName == null) ? "null" : channelName.toUpperCase()) + ": ";
        this.secure = isSecure;
        this.executor = executor;
        this.registry = reg;
        this.serverTransport = serverTransport;
        this.channelName = channelName;
    }

    /**
     * Returns null for a null transport. A non-CymeRen transport uses its simple class name
     * with no prefix.
     */
    public static String timerName(final String timerPrefix, final TTransport transport) {

        // Callers pass the result straight to WhisperLog.recordTimer, so a null transport produces
        // a null timer name there.
        if (transport == null) {
            return null;
        }

        final String timerName;

        // this transport is not a whisper link transport use the classname
        if (!(transport instanceof CymeRenTransport)) {
            // For non-CymeRen transports the prefix and channel are both dropped, so every such
            // transport shares a single name per class.
            timerName = transport.getClass().getSimpleName();
        } else {
            final CymeRenTransport cymeRenTransport = (CymeRenTransport) transport;
            String channel = cymeRenTransport.channelName;
            String sid = cymeRenTransport.service.sid;
            String suffix = null;
            // A non-system sid is used whole as the suffix. A system sid that is empty or lacks
            // the "cb_" prefix gets the text after its last underscore. Any other system sid
            // leaves suffix null, which concatenation writes as "null".
            if (!DeviceUtils.isSystemService(sid)) {
                suffix = sid;
            } else if (CardViewHelper.isNullOrEmpty(sid) || !sid.startsWith("cb_")) {
                // ex. sid:
                // "device1:package1:packagesvc1:appid_service1_service1";
                int index = sid.lastIndexOf("_");
                // For the sid "device1:package1:packagesvc1:appid_service1_service1", lastIndexOf
                // finds the final underscore and the suffix becomes "service1". An index of 0 or
                // -1 (leading or no underscore) leaves the suffix null.
                if (index > 0) {
                    suffix = sid.substring(index + 1);
                }
            }
            // With prefix "SERVER_CONNECTION_SETUP_TIME_", suffix "service1" and channel "inet",
            // the name is "SERVER_CONNECTION_SETUP_TIME_service1_inet".
            timerName = timerPrefix + suffix + "_" + channel;
        }
        return timerName;
    }

    /**
     * Used to give each posted worker task a distinct name; connectionId 42 gives "_ConnId=42".
     */
    public static String connectionSuffix(final TTransport transport) {
        if (transport instanceof CymeRenTransport) {
            return "_ConnId=" + ((CymeRenTransport) transport).connectionId;
        } else {
            return "_ConnId=?";
        }
    }

    /**
     * Runs the server. Loops on accept.
     * This should not normally throw.
     *
     * @throws TTransportException Should not normally throw.
     */
    public void serve() throws TTransportException {
        // A stopped router or one without a transport refuses to serve; setServerTransport must be
        // called first to clear stopped. The transport, if any, is closed before throwing.
        if (stopped.get() || serverTransport == null) {
            closeServerTransport();
            throw new IllegalStateException("Fail to serve the thread pool, stopped="
                + stopped.get() + ", serverTransport=" + serverTransport);
        }

        // Start listening
        try {
            WhisperLog.logInfo(tag, "Starting to listen on :" + channelName
                + ": isSecure :" + secure, null);
            // The server transport is closed when listen() fails, so a later serve() needs a fresh
            // transport set through setServerTransport.
            serverTransport.listen();
        } catch (TTransportException te) {
            closeServerTransport();
            throw new TTransportException("Error occurred during listening", te);
        }

        try {
            while (true) {
                // If we were stopped right before this, bail.
                if (stopped.get()) {
                    // stopped is checked before each accept so a stop() that happened while the
                    // previous connection was handed off ends the loop without blocking again.
                    break;
                }

                final TTransport accepted;
                try {
                    // Blocks until a client connects. Failures of a single connection are logged,
                    // counted per code or type and skipped, so one bad client does not end the
                    // loop.
                    accepted = serverTransport.accept();
                    WhisperLog.logInfo(tag, "Accepted connection on :" + channelName
                        + ": isSecure :" + secure + ": client :" + accepted, null);
                } catch (HttpStatusException cte) {
                    WhisperLog.recordTimer("ROUTER_WPTE_ERROR_CODE_"
                            + cte.code + "_" + channelName,
                            WhisperLog.Logger2.TimerEvent.COUNTER, 1f);
                    WhisperLog.logInfo(tag, "Incoming connection exception. Code: " + cte.code
                            + " in " + channelName + ": is secure? " + secure, null);
                    // Code 699 is only logged at fine level; every other HttpStatusException code
                    // is logged as a warning. Both paths continue accepting.
                    if (cte.code == 699) {
                        WhisperLog.logFine(tag, "Remote side closed prematurely. Ignoring exception.", null);
                    } else {
                        WhisperLog.logWarning(tag, "Incoming connection failed: ", cte);
                    }
                    continue;
                } catch (TTransportException te) {
                    WhisperLog.recordTimer("ROUTER_TTE_ERROR_CODE_"
                            + te.getType() + "_" + channelName,
                            WhisperLog.Logger2.TimerEvent.COUNTER, 1f);
                    WhisperLog.logInfo(tag, "Incoming connection failed during accept :" + te.getType(), te);
                    // Type 6 is the only transport error type treated as fatal here; it is
                    // rethrown, ends serve(), and reaches the outer catch.
                    if (te.getType() == 6) {
                        WhisperLog.logInfo(tag, "Server Socket exception. Exiting accept()", null);
                        throw te;
                    }
                    continue;
                }

                // If we were stopped while we blocked, bail.
                if (stopped.get()) {
                    // Clean up this one from here since we accepted but never enqueued
                    if (accepted.isOpen()) {
                        // The connection was accepted after stop() was requested and will never
                        // reach a handler, so it has to be closed here or it would stay open.
                        accepted.close();
                    }
                    break;
                }

                String timerName = null;
                try {
                    // This timer is started here and stopped or removed by the handler under the
                    // same name, since both call timerName with the same prefix on the same
                    // transport.
                    timerName = timerName("SERVER_CONNECTION_SETUP_TIME_", accepted);
                    WhisperLog.recordTimer(timerName, WhisperLog.Logger2.TimerEvent.START_TIMER, 0f);
                    WhisperLog.recordTimer(timerName("ROUTER_ACCEPT_", accepted),
                        WhisperLog.Logger2.TimerEvent.COUNTER, 1f);
                    // hand off the client to the executor for processing.
                    // If the executor is no longer accepting runnables, the client will be closed here.
                    ConnectionHandler connHandler = new ConnectionHandler(accepted);
                    // The handler runs on a worker thread so the loop can return to accept() at
                    // once; from here the handler owns the transport and closes it on failure.
                    ThreadUtils.postToWorker(tag + connectionSuffix(accepted), connHandler);
                } catch (RejectedExecutionException ree) {
                    // The setup timer started above is discarded because the connection is never
                    // handled.
                    WhisperLog.recordTimer(timerName, WhisperLog.Logger2.TimerEvent.REMOVE_TIMER, 0f);
                    WhisperLog.logSevere(tag, "Execution Rejected, this should not be possible if shutdowns are called correctly", ree);
                    // If the execution was rejected set the appropriate error code.
                    if (accepted instanceof CymeRenTransport) {
                        ((CymeRenTransport) accepted).responseCode = 504;
                    }

                    // Clean up this one from here since we accepted but never enqueued
                    if (accepted.isOpen()) {
                        // The response code is set before close, so the rejected client gets it if
                        // the transport reports it while closing.
                        accepted.close();
                    }
                    // Continue accepting.
                }
            }
        } catch (Exception e) {
            WhisperLog.logWarning(tag, "Exception while Serving...", e);
            // Only TTransportException is checked in this try block, so rethrowing the caught
            // Exception still fits the method's throws clause.
            throw e;
        }
    }

    /**
     * Takes an open and active connection and processes it in whatever means needed.
     */
    public final class ConnectionHandler implements Runnable {
        /**
         * The external connection being routed; the handler closes it if routing fails, and the
         * bridges close it when the connection ends.
         */
        public final TTransport transport;

        public ConnectionHandler(TTransport transport) {
            this.transport = transport;
        }

        @Override
        public void run() {
            // Held outside the try so the catch block can close whatever backend was obtained by
            // the last attempt.
            TTransport backendTransport = null;

            String timerName = timerName("SERVER_CONNECTION_SETUP_TIME_", transport);
            try {
                // Routing depends on CymeRen header fields such as the service sid and connection
                // id, so any other transport type is rejected and closed by the catch below.
                if (!(transport instanceof CymeRenTransport)) {
                    throw new TTransportException("Wrong TTransport returned from server.  Does not implement TCymeRenTransport.");
                }

                final CymeRenTransport wlt = (CymeRenTransport) transport;

                // The remote device is reported to the registry before any access check, so it is
                // reported even when the connection is later refused.
                registry.onDeviceConnected(wlt.getRemoteDevice(), wlt.svcHash);

                final String sid = wlt.service.sid;

                int activeThreads;
                // The lock only guards the read of the active count, which is used for the log
                // line below.
                synchronized (executor) {
                    activeThreads = executor.activeCount.get();
                }
                WhisperLog.logInfo(tag, String.format("Forwarding connection to Service: %s "
                                + "from Device: %s Connection Id: %s Channel: %s Threads: %d",
                        sid,
                        wlt.device.uuid,
                        wlt.connectionId,
                        wlt.channelName,
                        activeThreads), null);
                // Check that the connection may reach this service.
                final ActivityTracker serviceDesc = checkAccess(wlt, sid);

                boolean connected = false;
                boolean retryForCallbacks = false;
                TTransport associatedTransport = null;
                // At most two attempts. A non-callback service that fails to open with type 1 is
                // deregistered and tried once more, and awaitServiceLaunch may then launch it
                // again. A callback sets retryForCallbacks on its first attempt, so the loop ends
                // after one try.
                int attempts = 2;
                // A service that refuses the connection is deregistered and tried once more;
                // callbacks are not retried.
                while (!connected && attempts > 0 && !retryForCallbacks) {
                    attempts--;
                    if (DeviceUtils.isCallback(serviceDesc)) {
                        retryForCallbacks = true;
                        // lookupCallback throws when no channel is registered for the sid; that
                        // exception is outside the inner try and ends the handler at once.
                        backendTransport = lookupCallback(wlt, sid);
                    } else {
                        // This is not a callback. We should find a service by this SID
                        backendTransport = awaitServiceLaunch(wlt, sid);
                        if (wlt.associatedTransport != null) {
                            // Only fetched when the external connection carries an associated
                            // transport; otherwise it stays null and bridgeTransports starts no
                            // third bridge.
                            associatedTransport = registry.getInternalChannel(sid);
                        }
                    }

                    try {
                        bridgeTransports(wlt, backendTransport, associatedTransport);
                        // The accept response is sent only after the backend is open and both
                        // bridges are running, so the client is never told it is accepted before
                        // the route exists.
                        wlt.sendAcceptResponse();
                        WhisperLog.recordTimer(timerName, WhisperLog.Logger2.TimerEvent.STOP_TIMER, 0f);
                        connected = true;
                    } catch (HttpStatusException cte) {
                        WhisperLog.recordTimer("ROUTER_WPTE_ERROR_CODE_"
                                + cte.code + "_" + channelName,
                                WhisperLog.Logger2.TimerEvent.COUNTER, 1f);
                        WhisperLog.recordTimer(timerName, WhisperLog.Logger2.TimerEvent.REMOVE_TIMER, 0f);
                        // Code 1002 maps to response code 503 and every other code to 500.
                        // bridgeTransports throws code 1001 when the executor rejects a bridge,
                        // which therefore gives 500.
                        if (cte.code != 1002) {
                            wlt.responseCode = 500;
                        } else {
                            wlt.responseCode = 503;
                        }
                        // HttpStatusException is not retried; it leaves the loop and reaches the
                        // outer catch.
                        throw cte;
                    } catch (TTransportException te) {
                        WhisperLog.recordTimer(timerName, WhisperLog.Logger2.TimerEvent.REMOVE_TIMER, 0f);
                        // Type 1 is the only error type that deregisters the target and lets the
                        // loop try again; every other type sets 500 and ends the handler.
                        if (te.getType() == 1) {
                            WhisperLog.logInfo(tag, "Unable to connect to service, deregistering: " + serviceDesc, null);
                            if (DeviceUtils.isCallback(serviceDesc)) {
                                WhisperLog.recordTimer("ROUTER_TTE_ERROR_CODE_CALLBACK_NOT_PRESENT_" + channelName,
                                    WhisperLog.Logger2.TimerEvent.COUNTER, 1f);
                                // Callbacks are removed by sid and services are deregistered by
                                // their description.
                                registry.removeCallbackById(serviceDesc.sid);
                            } else {
                                WhisperLog.recordTimer("ROUTER_TTE_ERROR_CODE_SERVICE_NOT_PRESENT_" + channelName,
                                        WhisperLog.Logger2.TimerEvent.COUNTER, 1f);
                                registry.deregisterService(serviceDesc);
                            }
                        } else {
                            WhisperLog.recordTimer("ROUTER_TTE_ERROR_CODE_"
                                    + te.getType() + "_" + channelName,
                                WhisperLog.Logger2.TimerEvent.COUNTER, 1f);
                            wlt.responseCode = 500;
                            throw te;
                        }
                    }
                }

                // Reached when both attempts failed with type 1, or a callback failed once.
                if (!connected) {
                    wlt.responseCode = 500;
                    throw new TTransportException("Can't connect to the service after retry, sid=" + sid);
                }

            } catch (Exception ex) {
                WhisperLog.logInfo(tag, "Connection received but execution failed", ex);

                // Any failure in routing closes the backend, if one was obtained, and then the
                // external connection.
                if (backendTransport != null) {
                    backendTransport.close();
                }
                transport.close();
            }
        }

        /**
         * Check permissions on the service to determine if routing is allowed.
         */
        public ActivityTracker checkAccess(final CymeRenTransport wlt, final String sid) throws TException {
            // A sid that is not registered for the local device gets a placeholder description
            // with default fields, so the checks below still run on it.
            ActivityTracker serviceDesc = registry.deviceStore.getServiceById(DeviceUtils.getLocalDeviceId(), sid);
            if (serviceDesc == null) {
                serviceDesc = new ActivityTracker();
                serviceDesc.sid = "SERVICE_UNKNOWN";
            }
            final String fromUuid = wlt.device.uuid;
            // A symmetric-discovery service only accepts connections from devices that
            // DeviceUtils.getDevice already knows.
            final boolean symmetric = FlagUtils.hasFlag(serviceDesc.flags, ServiceFlags.SYMMETRIC_DISCOVERY);
            WhisperLog.logFine(tag, "Service: " + serviceDesc.sid
                    + " requires symmetric discovery=" + symmetric, null);
            if (symmetric && DeviceUtils.getDevice(fromUuid) == null) {
                wlt.responseCode = 505;
                throw new TTransportException("Incoming connection is from unknown device=" + fromUuid);
            }
            // Services with LOCAL access are refused for every connection that reaches this
            // router.
            if (FlagUtils.hasFlag(serviceDesc.accessLevel, AccessScope.LOCAL)) {
                wlt.responseCode = 404;
                throw new TTransportException("Local service " + sid + " can't be executed from remote device!");
            }
            // The service's encryption flag must equal the router's secure setting, so an
            // encrypted service is refused on a plain router and a plain service is refused on a
            // secure one.
            if (FlagUtils.hasFlag(serviceDesc.security, EncryptionType.EXTERNAL_ENCRYPTION) != secure) {
                wlt.responseCode = 404;
                throw new TTransportException("This service requires a secure connection.");
            }
            // Direct application connections need the DIRECT_APP_CONNECTION flag; ordinary
            // connections skip this check.
            if (wlt.directAppConn && !FlagUtils.hasFlag(serviceDesc.flags, ServiceFlags.DIRECT_APP_CONNECTION)) {
                wlt.responseCode = 506;
                throw new TTransportException("Service does not allow direct application connection");
            }
            return serviceDesc;
        }

        /**
         * Looks up the running callback by sid.
         */
        public TTransport lookupCallback(final CymeRenTransport wlt, final String sid) throws TTransportException {
            // A callback is never launched; it must already have an internal channel registered
            // under its sid.
            final TTransport backendTransport = registry.getInternalChannel(sid);
            if (backendTransport == null) {
                // A callback without a channel is removed from the registry before the error is
                // thrown.
                registry.removeCallbackById(sid);
                wlt.responseCode = 404;
                throw new TTransportException("No running callback found for connection, sid=" + sid);
            }
            return backendTransport;
        }

        /**
         * Launch a local service found in ServiceLauncher, or wait for it.
         */
        public TTransport awaitServiceLaunch(final CymeRenTransport wlt, final String sid) throws TTransportException, InterruptedException {
            final TTransport backendTransport;
            // A launcher registered under this sid is how a stopped service gets started; without
            // one, the method only looks up an already running channel below.
            ServiceLauncher serviceLauncher = (ServiceLauncher) registry.remoteServiceIds.get(sid);
            // System services and HAL services are never launched here. A launcher found for such
            // a sid is only logged as an error, and the channel lookup below decides the outcome.
            boolean isHalSvc = registry.systemServices.containsKey(sid);
            if (serviceLauncher == null) {
                if (!isHalSvc && !DeviceUtils.isSystemService(sid)) {
                    String errorMsg = "Expected startAndWait to launch a service, service not found for: " + sid;
                    WhisperLog.logSevere("RegistrarService", errorMsg, null);
                }
            } else if (isHalSvc || DeviceUtils.isSystemService(sid)) {
                // The launcher is not used for system sids; the method falls through to the
                // channel lookup.
                String errorMsg = "Bad SID found attempting to start system service: " + sid;
                WhisperLog.logSevere("RegistrarService", errorMsg, null);
            } else {
                // Locking the launcher serializes the check-and-launch for one sid and gives the
                // monitor that wait() below sleeps on.
                synchronized (serviceLauncher) {
                    // A service already present in serviceInfos is used as is, without launching
                    // or waiting.
                    if (registry.serviceInfos.containsKey(sid)) {
                        // If the service is already running, hand it the message
                        WhisperLog.logFine("RegistrarService", (sid + " is already running. Not starting it again."), null);
                    } else {
                        synchronized (registry.pendingServiceIds) {
                            // add returns true only for the first caller while the sid is pending,
                            // so a single thread calls launch() and later callers for the same sid
                            // only wait.
                            if (registry.pendingServiceIds.add(sid)) {
                                // If this is the first thread that tries to start this service,
                                // start it; otherwise just wait on the lock while
                                // another thread starts it
                                serviceLauncher.launch();
                            } else {
                                // This service is already being started
                                WhisperLog.logFine("RegistrarService", (sid + " is already being started. Waiting for it to start."), null);
                            }
                        }

                        try {
                            // wait(timeout) releases the launcher's monitor while sleeping and can
                            // wake early, so the remaining time is recomputed after each wakeup
                            // and serviceInfos is checked again.
                            long start = System.currentTimeMillis();
                            long diff;
                            long timeout = launchTimeoutMillis;
                            // Spurious wakeups are normal.  Keep waiting until we actually have
                            // something to do.  When it's time for do something, if the service
                            // still isn't running, get out.
                            WhisperLog.recordTimer("SERVICE_LAUNCH_TIME_" + sid, WhisperLog.Logger2.TimerEvent.START_TIMER, 0f);
                            // only wait if we are waiting on a time out less than 30 seconds
                            while (timeout > 0 && timeout <= launchTimeoutMillis && !registry.serviceInfos.containsKey(sid)) {
                                WhisperLog.logFine("RegistrarService", ("Waiting on service " + sid + " to launch"), null);
                                serviceLauncher.wait(timeout);
                                diff = System.currentTimeMillis() - start;
                                timeout -= diff;
                                // Worked example: with 30000 ms left, a wakeup after 12000 ms
                                // gives diff 12000, leaves 18000 ms and moves start forward, so
                                // the next diff only counts time since this wakeup.
                                start += diff;
                                WhisperLog.logFine("RegistrarService", ("diff=" + diff + ", remaining timeout=" + timeout), null);
                            }

                            // Reaching here with the service still missing means the time ran out,
                            // which is reported as a timeout exception.
                            if (registry.serviceInfos.containsKey(sid)) {
                                // Service is running, keep going.
                                WhisperLog.recordTimer("SERVICE_LAUNCH_TIME_" + sid, WhisperLog.Logger2.TimerEvent.STOP_TIMER, 0f);
                                WhisperLog.logFine("RegistrarService", (sid + " successfully launched, continuing"), null);
                            } else {
                                WhisperLog.recordTimer("SERVICE_LAUNCH_TIME_" + sid, WhisperLog.Logger2.TimerEvent.REMOVE_TIMER, 0f);
                                WhisperLog.recordTimer("SERVICE_LAUNCH_TIMED_OUT_" + sid, WhisperLog.Logger2.TimerEvent.COUNTER, 1f);
                                WhisperLog.logSevere("RegistrarService", (sid + " timed out trying to launch."), null);
                                throw new TTransportException(sid + " timed out trying to launch.");
                            }
                        } finally {
                            synchronized (registry.pendingServiceIds) {
                                // The sid leaves the pending set whether the launch succeeded or
                                // timed out, so a later connection can trigger a new launch.
                                registry.pendingServiceIds.remove(sid);
                            }

                        }
                        WhisperLog.logFine("RegistrarService", ("Service " + sid + " has launched, continuing to process connection"), null);
                    }
                }
            }

            // Every path that does not throw ends here; a missing channel, including after a
            // launch that was only logged as an error, gives response code 404.
            backendTransport = registry.getInternalChannel(sid);
            if (backendTransport == null) {
                WhisperLog.logWarning(tag, "Service is null: " + sid, null);
                wlt.responseCode = 404;
                throw new TTransportException("No running service found for connection, sid=" + sid);
            }
            return backendTransport;
        }

        /**
         * Spin off a runnable to proxy connections between the external and internal transports.
         */
        public void bridgeTransports(final CymeRenTransport wlt, final TTransport backendTransport, final TTransport associatedTransport) throws TException {
            if (backendTransport instanceof CymeRenTransport) {
                final CymeRenTransport backendWlt = (CymeRenTransport) backendTransport;
                // Header values are copied only onto a server-side backend; a backend that is not
                // server-side is only logged and opened with its own values.
                if (backendWlt.server) {
                    // Copy the header values of the incoming connection onto the backend transport
                    backendWlt.service.sid = wlt.service.sid;

                    backendWlt.device.uuid = wlt.device.uuid;
                    backendWlt.device.friendlyName = wlt.device.friendlyName;
                    backendWlt.device.setDeviceType(wlt.device.deviceType);
                    backendWlt.device.setExtProtocolVersion(wlt.device.extProtocolVersion);

                    backendWlt.appId = wlt.appId;
                    backendWlt.channelName = wlt.channelName;
                    backendWlt.validation = wlt.validation;
                    backendWlt.protocol = wlt.protocol;
                    // The incoming connection's protocol is copied but its protocol handler is
                    // not; the backend's handler is cleared.
                    backendWlt.protocolHandler = null;
                    backendWlt.connectionId = wlt.connectionId;
                    backendWlt.connectionVersion = wlt.connectionVersion;
                    backendWlt.connectionMetadata = wlt.connectionMetadata;
                    backendWlt.svcHash = wlt.svcHash;
                    backendWlt.accountHint = wlt.accountHint;
                    backendWlt.amznDevType = wlt.amznDevType;
                    backendWlt.localPubKey = wlt.localPubKey;
                    backendWlt.remotePubKey = wlt.remotePubKey;

                    backendWlt.authToken = wlt.authToken;
                    backendWlt.directAppConnInfo = wlt.directAppConnInfo;
                    backendWlt.directAppConn = wlt.directAppConn;

                    // The copied values are in place before open() below, so the backend is opened
                    // with the incoming connection's identity.
                    TTransport innerTransport = backendWlt.delegate;
                    WhisperLog.logFine("TCymeRenTransport", "isAuthenticationFeatureTransport - transport:" + innerTransport, null);
                    // Set up an auth token for the internal route when none was passed along.
                    if (innerTransport instanceof Readiness
                            && ((Readiness) innerTransport).isReady()
                            && backendWlt.authToken == null) {
                        try {
                            ActivityTracker description;
                            try {
                                // A failed description lookup is treated the same as a null
                                // description: the token is skipped and the connection proceeds
                                // without one.
                                description = DeviceUtils.quickDescriptionLookup(
                                        new DescriptionFilter(DeviceUtils.getLocalDevice(), backendWlt.service.sid));
                            } catch (Exception e) {
                                WhisperLog.logWarning("TCymeRenTransport", "quickDescriptionLookup failed.", e);
                                description = null;
                            }
                            if (description == null) {
                                WhisperLog.logSevere("TCymeRenTransport", "Skipping authToken. Failed to create Description during writeConnectionHeaders for service " + backendWlt.service.sid, null);
                            } else {
                                // The token is taken from the Session component only when the
                                // PlatformManager has one; otherwise authToken stays null.
                                if (PlatformManager.getInstance().hasComponent(Session.class)) {
                                    backendWlt.authToken =
                                            PlatformManager.getInstance().getComponent(Session.class).getHandle();
                                }
                                WhisperLog.logFine("TCymeRenTransport", "Set up internal route auth token:" + backendWlt.authToken, null);
                            }
                        } catch (TTransportException e) {
                            WhisperLog.logWarning("TCymeRenTransport", "cannot generate auth token for internal route", e);
                        }
                    }

                } else {
                    WhisperLog.logSevere("TCymeRenTransport", "Attempting to change header values incorrectly.", null);
                }

            }
            // Opening failures propagate to run(), where type 1 triggers deregistration and a
            // retry.
            backendTransport.open();

            // For a direct app connection, the backend's connection info is echoed back to the
            // client in a response header, which must be set before run() sends the accept
            // response.
            if (backendTransport instanceof CymeRenTransport && wlt.directAppConn) {
                CymeRenTransport backendWlt = (CymeRenTransport) backendTransport;
                final String directAppConnInfo = backendWlt.directAppConnInfo;

                if (wlt.responseHeaders == null) {
                    wlt.responseHeaders = new HashMap<String, String>(1);
                }
                wlt.responseHeaders.put("x-amzn-app-conn-info", directAppConnInfo);
            }

            try {
                // Two bridges are started, one per direction, both named with the connection id so
                // the worker threads can be matched to a connection.
                executor.executeNamed("Ext-Svc:" + wlt.connectionId,
                        new TransportBridge(wlt, backendTransport, "External->Service Connection Id: " + wlt.connectionId));
                executor.executeNamed("Svc-Ext:" + wlt.connectionId,
                        new TransportBridge(backendTransport, wlt, "Service->External Connection Id: " + wlt.connectionId));

                // The associated pair is bridged in one direction only, from the external side to
                // the service.
                if (associatedTransport != null && wlt.associatedTransport != null) {
                    associatedTransport.open();
                    executor.executeNamed("Assoc-Svc:" + wlt.connectionId,
                            new TransportBridge(wlt.associatedTransport, associatedTransport, "External(Associated)->Service"));
                }
            } catch (final RejectedExecutionException ree) {
                WhisperLog.logSevere(tag, "TTransport bridge thread pool full. Connection Id: \" + client.getConnectionIdentifier() + \" " +
                        "Cannot execute connection :" + ree.getMessage(), null);

                // Turns executor rejection into an HttpStatusException, which run() maps to
                // response code 500 and does not retry. A bridge that already started is not
                // stopped here.
                throw new HttpStatusException(1001);
            }
        }
    }

    /**
     * Runnable that will transfer data from the external transport to internal one.
     */
    public static final class TransportBridge implements Runnable {
        /**
         * Source of the copy; its type picks the timer name through timerName.
         */
        public final TTransport inTransport;
        public final TTransport outTransport;
        public final String label;
        public final String timerName;

        public TransportBridge(TTransport in, TTransport out, String label) {
            inTransport = in;
            outTransport = out;
            this.label = label;
            // Computed once per bridge; for a non-CymeRen input the name is just the transport's
            // class name.
            this.timerName = timerName("SERVER_METHOD_CALL_PROCESSING_TIME_", in);
        }

        /**
         * Reads data from the inTransport and writes it to outTransport
         */
        @Override
        public void run() {
            String timerName = this.timerName;
            String label = this.label;
            WhisperLog.logFine("TThreadPoolServiceRouter.TransportBridge", "Starting bridge "
                + label + ", in=" + inTransport + ", out_=" + outTransport, null);
            // With a missing side there is nothing to copy, so the bridge returns without closing
            // the other side.
            if (inTransport == null || outTransport == null) {
                return;
            }

            final int BUFF_SIZE = 4096;
            final byte[] buffer = new byte[BUFF_SIZE];
            // Copy until the input side reports no more data, then close both sides.
            try {
                // Copies up to 4096 bytes per read. The loop ends when read returns zero or less,
                // or when a read or write throws.
                for (int bytesRead;
                     (bytesRead = inTransport.read(buffer, 0, BUFF_SIZE)) > 0; ) {
                    WhisperLog.recordTimer(timerName, WhisperLog.Logger2.TimerEvent.START_TIMER, 0f);
                    outTransport.write(buffer, 0, bytesRead);
                    // Flushing after each chunk passes data on as soon as it arrives instead of
                    // waiting for a full buffer.
                    outTransport.flush();
                    WhisperLog.recordTimer(timerName, WhisperLog.Logger2.TimerEvent.STOP_TIMER, 0f);
                }
            } catch (TTransportException e) {
                // The processing timer of the interrupted chunk is discarded. Types 4 and 1 mark
                // an ordinary close and are logged at fine level; any other type is severe.
                WhisperLog.recordTimer(timerName, WhisperLog.Logger2.TimerEvent.REMOVE_TIMER, 0f);
                switch (e.getType()) {
                    case 4:
                        WhisperLog.logFine("TThreadPoolServiceRouter.TransportBridge",
                            (label + " closed connection. EOF Reached."
                                + " Message : " + e.getMessage()), null);
                        break;
                    case 1:
                        WhisperLog.logFine("TThreadPoolServiceRouter.TransportBridge",
                            (label + " closed connection. Socket Not Open."
                                + " Message : " + e.getMessage()), null);
                        break;
                    default:
                        WhisperLog.logSevere("TThreadPoolServiceRouter.TransportBridge",
                            ("TTransport error on " + label),
                            e);
                }
            } catch (Exception e) {
                WhisperLog.recordTimer(timerName, WhisperLog.Logger2.TimerEvent.REMOVE_TIMER, 0f);
                WhisperLog.logSevere("TThreadPoolServiceRouter.TransportBridge",
                    ("Error occurred during processing of message in "
                        + label + " message:" + e.getMessage()), e);
            } finally {
                // Both transports are closed whichever way the copy ends, including a normal end
                // of input.
                outTransport.close();
                inTransport.close();
            }
        }
    }

    /**
     * Sets the transport for this router. This allows us to update the transport
     * after stopping this router. The option of resetting an active transport
     * to this router is not allowed.
     */
    public void setServerTransport(WrappedServerTransport serverTransport) {
        // A new transport is accepted only when there is no current one or the router is stopped,
        // since this method does not close the transport it replaces.
        if (this.serverTransport != null && !stopped.get()) {
            // Cannot set a serverTransport when the existing one is active, since
            // the previous serverTransport is not closed here.
            throw new IllegalStateException("Cannot reset an active server transport for channel :" + channelName
                + ". is secure? :" + secure);
        }
        this.serverTransport = serverTransport;
        // Clearing stopped lets serve() pass its precondition with the new transport.
        stopped.set(false);
    }

    /**
     * Stops the server gracefully.
     */
    public void stop() {
        // compareAndSet lets only the first stop() after a start close the transport; repeated
        // calls only log.
        if (stopped.compareAndSet(false, true)) {
            // Close of the serverTransport must only be done once.
            WhisperLog.logFine(tag, "stop(), secure=" + secure, null);
            closeServerTransport();
        } else {
            WhisperLog.logFine(tag, "stop(), server socket already closed, secure=" + secure, null);
        }
    }

    /**
     * Closes the serverTransport; not thread safe.
     */
    public void closeServerTransport() {
        // serve() calls this directly on its failure paths, and stop() calls it once per stop.
        if (serverTransport != null) {
            WhisperLog.logFine(tag, "Server socket stopping :" + channelName + ": is secure? :" + secure, null);
            serverTransport.close();
        } else {
            WhisperLog.logFine(tag, "Server socket null when stopping :" + channelName + ": is secure? :" + secure, null);
        }
    }
}
