package galrorex;

import app.core.RestartableWPServer;

import app.cymeren.PlatformManager;
import app.cymeren.Scope;

import app.lifecycle.LifecycleManager;

import app.settings.RemoteSettingsMonitorImpl;

import app.device.rpc.ActivityTracker;
import app.device.rpc.DescriptionFilter;
import app.device.rpc.DeviceCallback;
import app.device.rpc.RegistryClient;
import app.device.rpc.RegistryService;
import app.device.rpc.EncryptionType;

import app.transport.ChannelFactory;
import app.transport.ExtendedTransport;
import app.transport.MemoryChannel;
import app.transport.NonAcceptingServerTransport;
import app.transport.Session;
import app.transport.Transport;
import app.transport.TransportUtil;
import app.transport.CymeRenTransport;
import app.transport.WrappedServerTransport;

import app.connection.CardViewHelper;
import app.connection.ConnectionManager;
import app.connection.DeviceUtils;
import app.connection.FlagUtils;
import app.connection.TaskExecutor;
import app.connection.ThreadUtils;
import app.connection.WhisperLog;

import android.util.JsonReader;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/********************************
* A server which processes requests coming in from a client device.
*
********************************/
public class GalroRex extends org.apache.thrift.server.TServer implements Executor {
	/**
	 * Maps each worker thread to the transport it is serving. Entries are added in
	 * WorkerProcess.doRun and removed in its finally block.
	 */
	public static final HashMap<Thread, org.apache.thrift.transport.TTransport> threadToEntry = new HashMap<Thread, org.apache.thrift.transport.TTransport>();
	public static final ThreadLocal<org.apache.thrift.transport.TTransport> currentEntry = new ThreadLocal<org.apache.thrift.transport.TTransport>();

	private static final String LOG_TAG = "GalroRex";
	private static final String DC_INFO_HEADER_NAME = "x-amzn-app-conn-info";
	private static final int RETRIES_BEFORE_INTERRUPT = 10;

	/** List of connections currently active */
	public final List<ConnectionInfo> connectionInfos;
	public HashSet<String> oneConnPerDeviceServices;

	public final LifecycleObserver observer;
	public final TaskExecutor executor;
	public final int threadCount;
	public final ArrayList<Processor> services;

	public final HashMap<Processor, List<String>> processorChannels;
	public final HashMap<String, HashMap<String, ChannelEntries>> externalTransports;
	public ArrayList<TransportServer> transports;
	public ArrayList<String> cachedSids;
	public volatile boolean stopped;

	/********************************
	* Class for specifying server configuration.
	********************************/
	public static final class ServerConfig extends org.apache.thrift.server.TServer.AbstractServerArgs<ServerConfig> {
		public String name;
		public int minThreads;
		public final ArrayList<Processor> serviceList;

		public ServerConfig(ArrayList<Processor> serviceList) {
			super(null);
			inputTransportFactory(new org.apache.thrift.transport.TTransportFactory());
			outputTransportFactory(new org.apache.thrift.transport.TTransportFactory());
			inputProtocolFactory(new org.apache.thrift.protocol.TBinaryProtocol.Factory());
			outputProtocolFactory(new org.apache.thrift.protocol.TBinaryProtocol.Factory());
			this.name = "Unnamed";
			this.minThreads = 20;
			this.serviceList = serviceList;
		}
	}

	/**
	* A container for the plain and the authenticated direct transport entries of a channel.
	*/
	public static final class ChannelEntries {
		public TransportEntry plainEntry;
		public TransportEntry directEntry;
	}

	/**
	* Thrown when the direct connection information could not be retrieved.
	*/
	public static final class ServerException extends Exception {
		public ServerException(String message, Throwable cause) {
			super(message, cause);
		}
	}

	/**
	* Constructor which prepares the thread pool to handle connections but doesn't start it.
	* @param config The configuration for the Server to be created
	*/
	public GalroRex(ServerConfig config) {
		super(config);
		// The list is synchronized because workers on many threads add and remove entries.
		// Iteration in logConnections takes the list's lock.
		this.connectionInfos = Collections.synchronizedList(new ArrayList<ConnectionInfo>());
		this.oneConnPerDeviceServices = new HashSet<String>();
		this.observer = new LifecycleObserver();
		services = config.serviceList;
		processorChannels = new HashMap<Processor, List<String>>();

		executor = new TaskExecutor("GalroRex_" + config.name);
		int minThreads = config.minThreads;
		int threadCount = 0;

		//Prepare and capture all the valid channel factories
		Collection<ChannelFactory> channels = PlatformManager.getInstance().channelFactories.values();
		ArrayList<Transport> channelFactories = new ArrayList<Transport>(channels.size());
		// Only factories that report themselves available are offered to the services.
		if (channels.size() > 0) {
			for (Transport channel : channels)
				if (channel.isAvailable())
					channelFactories.add(channel);
		} else {
			// With no channel factories registered, the array stays null. The per-service lookup
			// below then fails, is logged, and leaves no channel list for that service.
			channelFactories = null;
		}

		ChannelFactory[] supportedChannels = channelFactories == null ? null :
			new ChannelFactory[channelFactories.size()];
		if (supportedChannels != null)
			channelFactories.toArray(supportedChannels);
		for (final Processor service : services) {
			if (service == null) {
				WhisperLog.logWarning (LOG_TAG, "service/callback is null", null);
				continue;
			}

			try {
				// Get all the channels supported by specific connections
				ArrayList<String> supported = supportedChannels(service, supportedChannels);
				WhisperLog.logFine (LOG_TAG, "Looking at processor :" + service + ": supported channels :" + supported, null);
				// Each supported channel of each service later gets its own long-running listener
				// task, so each one counts as a thread.
				threadCount += supported.size();
				processorChannels.put(service, supported);
			} catch (Exception e) {
				WhisperLog.logSevere(LOG_TAG, "Failed to Register Processor", e);
			}
		}

		WhisperLog.logFine (LOG_TAG, "Total supported channels :" + threadCount, null);
		// One thread beyond the per-channel listeners is added, so even with zero supported
		// channels the count is at least 1.
		threadCount++;

		// The pool size is the larger of the configured minimum and the listener count plus one.
		// For example, 3 services with 2 channels each give 6 + 1 = 7 threads, so a minimum of 20
		// still wins; with a minimum of 5 the pool gets 7.
		this.threadCount = minThreads > threadCount ? minThreads : threadCount;
		if (this.threadCount <= 0) {
			throw new IllegalArgumentException("Cannot initialize thread pool. Threads calculated :" + this.threadCount + ". Min threads required :"
				+ threadCount + ". Max threads required :" + minThreads);
		}

		this.externalTransports = new HashMap<String, HashMap<String, ChannelEntries>>();
		LifecycleManager lifecycle = PlatformManager.getInstance().lifecycle;
		lifecycle.register(this);
	}

	public static final class TransportEntry {
		public final WrappedServerTransport transport;

		/**
		 * @param transport a {@link WrappedServerTransport} from which to retrieve connections.
		 * @param	service				A {@link TransportServer} using the {@code transport}.
		 */
		public TransportEntry(WrappedServerTransport transport, TransportServer service) {
			// Only the transport is required. The server argument is not stored.
			if (transport == null)
				throw new IllegalArgumentException("Params cannot be null");
			this.transport = transport;
		}
	}

	public final synchronized void start () throws org.apache.thrift.TException {
		// start() does nothing once started. A failed registration stops the server again before
		// rethrowing, so a later start can retry.
		if (isServing())
			return;

		stopped = false;
		setServing(true);
		transports = new ArrayList<TransportServer>();
		executor.init(threadCount, true);
		if (services != null) {
			for (Processor service : services)
				service.initialize();
		}

		try {
			registerAll();
		} catch (RuntimeException rte) {
			stopQuietly();
			throw rte;
		} catch (org.apache.thrift.TException ce) {
			stopQuietly();
			throw ce;
		}

		PlatformManager.getInstance().fallback.getRemoteSettingsMonitor().addListener(Scope.AppLocal, observer);
		refreshSettings();

		//Start all transport listeners
		int index = 0;
		try {
			// index is kept outside the loop so that on rejection it names the transport that
			// could not be scheduled.
			for(; index < transports.size(); index++) {
				TransportServer trnsp = transports.get(index);
				executor.scheduleTask(trnsp);
			}
		} catch (RejectedExecutionException ree) {
			final TransportServer transport = transports.get(index);
			String metricId = transport.serviceId;
			StringBuilder metricName = new StringBuilder();
			metricName.append("SERVER_START_FAILURE_");
			// For platform service ids the metric is named after the app id instead of the service
			// id.
			if(DeviceUtils.isPlatformServiceId(metricId)) {
				PlatformManager platform;
				synchronized (PlatformManager.class) {
					platform = PlatformManager.getInstance();
				}
				metricId = platform.getPackageName();
			}

			metricName.append(metricId);
			WhisperLog.recordTimer(metricName.toString(), WhisperLog.Logger2.TimerEvent.COUNTER, 1.0);
			WhisperLog.logSevere(LOG_TAG, "Failed to execute server listener. Thread pool full. Error Message :" + ree.getMessage(), null);
			logConnections("start(): RejectedExecutionException");
			throw new RuntimeException("Failed to start listener as the thread pool is full.");
		}

		// Processors are told the server started only after every listener was scheduled.
		for (Processor processor : services)
			processor.onReady();
	}

	public final synchronized void stop () {
		// stop() does nothing if the server never started or is already stopped.
		if (!isServing()) return;
		if (stopped) return;
		RemoteSettingsMonitorImpl settings = PlatformManager.getInstance().fallback.getRemoteSettingsMonitor();
		Scope scope = Scope.AppLocal;
		LifecycleObserver listener = observer;
		final RemoteSettingsMonitorImpl.StateChangedListener stateChanged =
				new RemoteSettingsMonitorImpl.StateChangedListener(scope, listener);
		// The listener is removed by matching an equal wrapper built from the same scope and
		// observer, under the monitor's listener lock.
		synchronized (settings.listeners) {
			settings.listeners.remove(stateChanged);
		}

		try {
			WhisperLog.logFine(LOG_TAG, "stopping GalroRex " + this, null);
			deregisterAll();
		} catch (org.apache.thrift.TException ex) {
			WhisperLog.logWarning(LOG_TAG, "Failed to deregister services. " + this, ex);
		}

		if (cachedSids != null) {
			for (String cachedSid : cachedSids)
				MemoryChannel.registry.remove(cachedSid);

			cachedSids.clear();
		}

		// stopped is set before the transports are interrupted, so listener loops and workers see
		// it and end rather than restart.
		stopped = true;
		if (transports != null) {
			for (TransportServer service : transports) {
				try {
					service.interrupt();
				} catch (Exception ex) {
					WhisperLog.logWarning(LOG_TAG, "Problem interrupting server transport. " + this, ex);
				}
			}

			transports = null;
		}

		externalTransports.clear();
		// Cleanup continues asynchronously on a worker, with 10000 ms passed to the event.
		ThreadUtils.postToWorker("GalroRex_Stop", new ServerStopTask(this, 10000L));
	}

	/** Lets the stop task (same package) clear the serving flag once the pool has stopped. */
	@Override
	protected void setServing(boolean serving) {
		super.setServing(serving);
	}

	/***********************************
	* Stop the server while holding its lock.
	***********************************/

	public final void stopQuietly() {
		synchronized (this) {
			stop();
		}
	}

	/***********************************
	* Register all services and callbacks with the device registry and create their transports.
	* On failure the processors registered so far are deregistered again.
	***********************************/

	public final void registerAll() throws org.apache.thrift.TException {
		ConnectionManager<RegistryService, RegistryClient> connectionManager = openStore();
		try {
		RegistryService client = getSessionFor(connectionManager);
		ArrayList<Processor> registered = new ArrayList<Processor>();
		for (Processor processor : services) {
			if (processor == null) {
				WhisperLog.logWarning(LOG_TAG, "service/callback is null", null);
				continue;
			}

			try {
				List<String> channels = processorChannels.get(processor);
				if (processor instanceof ConfigurableProcessor) {
					// Services get one transport server per supported channel. Transports that do
					// not accept connections return null and are not listed.
					WhisperLog.logFine(LOG_TAG, "Registering service=" + processor.getDescription().sid + " " + this + " " + client, null);
					ActivityTracker description = processor.getDescription();
					for (String channel : channels) {
						TransportServer server = createTransport(processor, channel, description);
						if (server != null)
							transports.add(server);
					}

					((ConfigurableProcessor) processor).configure(channels);
				} else {
					CallbackProcessor callback = (CallbackProcessor) processor;
					// A callback is registered with the registry once, on its first supported
					// channel, but gets a listener on every supported channel.
					String channel = channels.get(0);
					ActivityTracker description = callback.getDescription();
					callback.setCallback(client.registerCallback("" + PlatformManager.getInstance().getPackageName(), channel,
							description.accessLevel, (short) description.flags, description.security));
					WhisperLog.logFine(LOG_TAG, "Registered callback=" + callback.getCallback().callbackService.sid + " " + this + " " + client, null);
					ActivityTracker callbackService = callback.getCallback().callbackService;
					for (String callbackChannel : channels) {
						TransportServer server = createTransport(processor, callbackChannel, callbackService);
						if (server != null)
							transports.add(server);
					}
				}

				registered.add(processor);
			} catch (Exception e) {
				boolean isService = processor instanceof ConfigurableProcessor;
				WhisperLog.logSevere(LOG_TAG, "Failed to register ".concat(isService ? "service" : "callback"), e);
				// On the first failure, every processor already registered in this call is
				// deregistered again before the error is rethrown. The failing processor itself is
				// not deregistered.
				for (Processor done : registered) {
					if (done instanceof ConfigurableProcessor)
						deregisterService((ConfigurableProcessor) done, client);
					else
						deregisterCallback((CallbackProcessor) done, client);
				}

				throw new org.apache.thrift.TException("Failed to register processor", e);
			}
		}
		} finally {
			closeTransaction(connectionManager);
		}
	}

	/***********************************
	* Deregister all services and callbacks from the device registry.
	***********************************/

	public final void deregisterAll() throws org.apache.thrift.TException {
		WhisperLog.logFine (LOG_TAG, "Deregistering " + this, null);
		ConnectionManager<RegistryService, RegistryClient> connectionManager = openStore();
		try {
		RegistryService client = getSessionFor(connectionManager) ;
		for (Processor processor: services) {
			// Every entry that is not a service is cast to a callback. Null entries are not
			// skipped here, unlike in registerAll.
			if (processor instanceof ConfigurableProcessor)
				deregisterService((ConfigurableProcessor) processor, client);
			else
				deregisterCallback((CallbackProcessor) processor, client);
		}
		} finally {
			closeTransaction(connectionManager);
		}
	}

	public ConnectionManager<RegistryService, RegistryClient> openStore() throws org.apache.thrift.TException {
		return DeviceUtils.createRegistryConnection();
	}

	public void closeTransaction(ConnectionManager<RegistryService, RegistryClient> connectionManager) {
		connectionManager.close();
	}

	public RegistryService getSessionFor(ConnectionManager<RegistryService, RegistryClient> connectionManager) {
		return connectionManager.getClient();
	}

	/***********************************
	* Deregister a callback from the device registry.
	*
	* @param callback	the callback
	* @param client	the registry to deregister the callback with
	***********************************/

	public final void deregisterCallback(CallbackProcessor callback,
			RegistryService client) throws org.apache.thrift.TException {
		DeviceCallback ccid = callback.getCallback();

		// Callbacks that never got a registry callback are skipped.
		if (ccid != null && ccid.callbackService != null) {
			WhisperLog.logFine (LOG_TAG, "Deregistering callback=" + ccid.callbackService.sid + " " + this + " " + client, null);
			client.deregisterCallback(ccid);
		}
	}

	/***********************************
	* Deregister a service from the device registry.
	*
	* @param processor	the service
	* @param client	the registry to deregister the service with
	***********************************/

	public final void deregisterService(ConfigurableProcessor processor, RegistryService client) throws org.apache.thrift.TException {
		ActivityTracker registration = processor.getDescription();

		if (registration != null) {
			WhisperLog.logFine (LOG_TAG, "Deregistering service=" + registration.sid + " " + this + " " + client, null);
			client.deregisterService(registration);
		}
	}

	/***********************************
	* Search through a list of processors/callbacks to find one that serves the passed in service ID.
	*
	* @param serviceId	the service ID to look for
	*
	* @return a processor that serves the service ID, or null if not found.
	***********************************/

	public final Processor findProcessor(String serviceId) {

		for (Processor processor : services) {
			ActivityTracker ccid;
			// Callbacks are matched by the sid of their registered callback service. Callbacks not
			// yet registered are skipped.
			if (processor instanceof CallbackProcessor) {
				DeviceCallback c = ((CallbackProcessor) processor).getCallback();
				if (c == null) continue;
				ccid = c.callbackService;
			} else {
				ccid = processor.getDescription();
			}

			String id = ccid.sid;
			if ((id != null) && id.equals(serviceId)) {
				return processor;
			}
		}

		return null;
	}

	/**
	 * Get the list of channels supported by the connection.
	 * @param entry             {@link Processor} instance that we'd like to find channel
	 *                          support for.
	 * @param channelFactories  the list of channels to check against the device entry.
	 * @return collection of channel references supported by the {@link Processor} instance.
	 */
	public static ArrayList<String> supportedChannels (Processor entry, ChannelFactory[] channelFactories) {
		ArrayList<String> supported = new ArrayList<String>();
		for (ChannelFactory factory : channelFactories) {
			boolean add;
			Processor.AccessDecision channelStatus = entry.checkAccess(factory);

			if (channelStatus == Processor.AccessDecision.DENY) {
				add = false;
			} else {
				add = true;
				// A decision that is neither ALLOW nor DENY keeps every channel unless a local
				// memory channel can be created. In that case only the "memory" factory is kept
				// for this entry.
				if (channelStatus != Processor.AccessDecision.ALLOW) {
					//Only the memory channel is used if a local memory channel is present
					if (PlatformManager.getInstance().createChannel(null, "memory") != null)
						add = factory.getTransportName().equals("memory");
				}
			}

			if (add) {
				WhisperLog.logFine (LOG_TAG, "Adding " + factory.getTransportName() +  " for " + entry.toString(), null);
				supported.add(factory.getTransportName());
			}
		}
		return supported;
	}

	public static void addConnectionInfoHeader(GalroRex server, org.apache.thrift.transport.TTransport transport, String serviceId) throws ServerException {
		// Add the direct application connection info if available.
		if (!(transport instanceof CymeRenTransport))
			return;

		CymeRenTransport wTransport = (CymeRenTransport) transport;
		if (!wTransport.directAppConn)
			return;

		final String channel = wTransport.channelName;
		final ActivityTracker deviceDescription = DeviceUtils.findServiceDescription(
				new DescriptionFilter(DeviceUtils.getLocalDevice(), serviceId));
		// Authentication is used only when the local service description is found and carries the
		// external encryption flag.
		final boolean authenticate = (deviceDescription != null)
				&& FlagUtils.hasFlag(deviceDescription.security, EncryptionType.EXTERNAL_ENCRYPTION);

		String connectionInfo;
		try {
			WrappedServerTransport serverTransport = (WrappedServerTransport) server.getDirectTransport(serviceId, channel, authenticate);
			PlatformManager platform = PlatformManager.getInstance();
			ExtendedTransport extTrans = platform.getExternalChannel(channel);
			connectionInfo = extTrans.describeServer(serverTransport.delegate, authenticate);
		} catch (Exception ex) {
			throw new ServerException("Failed to get direct connection information", ex);
		}

		WhisperLog.logInfo(LOG_TAG, "Direct connection info: " + connectionInfo, null);
		if (wTransport.responseHeaders == null)
			wTransport.responseHeaders = new HashMap<String, String>(1);

		wTransport.responseHeaders.put(DC_INFO_HEADER_NAME, connectionInfo);
	}

	/**
	* Get a Transport that supports external communication.
	*
	* @param serviceId				The service id of the connection that supports the purposed channel id
	* @param channelId				The channelId that the delegate transport supports
	* @param authenticate			Boolean flag to determine, whether the servers connections should be authenticated or not
	* @return						The external server transport to establish communication
	* @throws org.apache.thrift.transport.TTransportException	if we were unable to retrieve channel
	*/
	public final synchronized org.apache.thrift.transport.TServerTransport getDirectTransport (final String serviceId, final String channelId, final boolean authenticate) throws org.apache.thrift.transport.TTransportException {
		TransportEntry entry = null;
		if (transports == null)
			throw new org.apache.thrift.transport.TTransportException("Server is not running");
		// Transports are cached per service id and channel, with separate entries for
		// authenticated and plain use. A repeat request returns the same transport without
		// scheduling another listener.
		HashMap<String, ChannelEntries> channels = externalTransports.get(serviceId);
		if (channels != null) {
			final boolean authStatus;
			ChannelEntries chanEntries = channels.get(channelId);
			if (chanEntries != null) {
				authStatus = authenticate;
				entry = authStatus ? chanEntries.directEntry : chanEntries.plainEntry;
			}
		}

		if (entry != null) {
			return entry.transport;
		}

		// Create the external communication entry for the channel and the service
		WhisperLog.logFine (LOG_TAG, "Creating external server transport for direct application connection", null);

		//Get the external communication factory
		PlatformManager platform = PlatformManager.getInstance();
		ExtendedTransport extTrans = platform.getExternalChannel(channelId);
		if (extTrans == null)
			throw new org.apache.thrift.transport.TTransportException("Failed to get external communication factory for channel: " + channelId);

		//Retrieve the delegate wrapped server transport
		org.apache.thrift.transport.TServerTransport delegateTransport = null;
		if (authenticate)
			delegateTransport = extTrans.getAcceptor();
		else
			delegateTransport = extTrans.getListener();

		if (delegateTransport == null)
			throw new org.apache.thrift.transport.TTransportException("Failed to get delegate external server transport for channel: " + channelId);

		//Retrieve the actual wrapped server transport
		WrappedServerTransport actualServerTransport = null;
		// Authenticated transports come from the Session component. If that component is missing,
		// the call fails instead of falling back to a plain transport.
		if (authenticate) {
			if (!platform.hasComponent(Session.class))
				throw new org.apache.thrift.transport.TTransportException("Failed to get the external server transport");

			Session secureSession = platform.getComponent(Session.class);
			actualServerTransport = secureSession.getChannel();
		} else {
			actualServerTransport = new WrappedServerTransport(delegateTransport, channelId, false);
		}

		//Create the transport server using the listener
		TransportServer server = new TransportServer(actualServerTransport, serviceId, channelId);

		//Add the channel to external transports
		channels = externalTransports.get(serviceId);
		if (channels == null) {
			channels = new HashMap<String, ChannelEntries>();
			externalTransports.put(serviceId, channels);
		}

		ChannelEntries chanEntries = channels.get(channelId);
		if (chanEntries == null) {
			WhisperLog.logFine (LOG_TAG, "Map for channel :" + channelId + " not already present", null);
			chanEntries = new ChannelEntries();
			channels.put(channelId, chanEntries);
		}

		TransportEntry chanEntry = new TransportEntry(actualServerTransport, server);
		if (authenticate)
			chanEntries.directEntry = chanEntry;
		else
			chanEntries.plainEntry = chanEntry;

		//Add transport to the transports and start listening on it
		transports.add(server);
		// The server just added is the last element, and it is scheduled right away. A full pool
		// rejects it with RejectedExecutionException, and it is then taken off the list and out of the cache.
		TransportServer serverTask = transports.get(transports.size() - 1);
		try {
			executor.scheduleTask(serverTask);
		} catch (RejectedExecutionException ree) {
			transports.remove(serverTask);
			if (authenticate)
				chanEntries.directEntry = null;
			else
				chanEntries.plainEntry = null;
			throw ree;
		}
		return actualServerTransport;
	}

	/***********************************
	* TServer's entry point: starts the server as start() does.
	***********************************/

	@Override
	public final void serve() {
		try {
			start();
		} catch (org.apache.thrift.TException e) {
			throw new RuntimeException(e);
		}
	}

	/***********************************
	* Execute a runnable on the thread pool.
	***********************************/

	@Override
	public final void execute(Runnable runnable) {
		try {
			executor.executeNamed("execute", runnable);
		} catch (RejectedExecutionException ree) {
			WhisperLog.logSevere(LOG_TAG, "Thread pool full.", ree);
			throw ree;
		}
	}

	/***********************************
	* Log all currently active connections.
	*
	* @param reason	the text put in front of the list
	***********************************/

	public final void logConnections(String reason) {
		synchronized (connectionInfos) {
			StringBuilder builder = new StringBuilder("ConnectionInfos: ".concat(reason));
			for (ConnectionInfo info : connectionInfos) {
				builder.append("\n");
				builder.append(info.toString());
			}

			WhisperLog.logInfo(LOG_TAG, builder.toString(), null);
		}
	}

	/**
	* Create the transport server of a service on a channel, or cache the service when its transport doesn't accept connections.
	*/
	public final TransportServer createTransport(Processor service, String channel, ActivityTracker description) {
		try {
			org.apache.thrift.transport.TServerTransport serverTransport = TransportUtil.openChannel(
					description, PlatformManager.getInstance().createChannel(null, channel), service.getPriority());

			// See if we actually need to provide a transport else, cache this so that we always use memory channel for it.
			if (serverTransport instanceof NonAcceptingServerTransport) {
				WhisperLog.logFine(LOG_TAG, "cache transport, sid=" + description.sid, null);
				// The list is created on first use. stop() removes these ids from the
				// memory-channel registry and clears the list.
				cachedSids = (cachedSids == null) ? (new ArrayList<String>()) : cachedSids;
				cachedSids.add(description.sid);
				// A service whose transport accepts no connections is reached only through the
				// memory channel, by its handler stored under the sid.
				MemoryChannel.registry.put(description.sid, service.getState());

				//No transport server is needed for a cached service.
				return null;
			}

			WhisperLog.logFine(LOG_TAG, "server transport, sid=" + description.sid, null);
			return new TransportServer(serverTransport, description.sid, channel);
		} catch (org.apache.thrift.transport.TTransportException te) {
			String serviceDesc = service.getDescription() != null ? service.getDescription().sid : service.toString();
			StringBuilder description2 = new StringBuilder();
			description2.append("Failed to load a transport: ").append(channel).append(" for service: ").
				append(serviceDesc);
			WhisperLog.logSevere(LOG_TAG, description2.toString(), null);
		}

		return null;
	}

	/**
	* Refresh the settings listened by the WP Server.
	*/
	public final void refreshSettings() {
		final RemoteSettingsMonitorImpl settingsMonitor = PlatformManager.getInstance().fallback.getRemoteSettingsMonitor();

		HashSet<String> connOnePerDeviceServices = new HashSet<String>();
		connOnePerDeviceServices.add("amzn.aiv.messaging");
		final String policyValue = "{\"serviceIds\": [\"amzn.aiv.messaging\"]}";
		HashSet<String> parsedServices = new HashSet<String>();
		boolean parsed = true;
		if (!CardViewHelper.isNullOrEmpty(policyValue)) {
			JsonReader reader = null;
			try {
				reader = new JsonReader(new StringReader(policyValue));
				reader.beginObject();
				while (reader.hasNext()) {
					String name = reader.nextName();
					// Any key other than serviceIds aborts parsing and causes the default set to
					// be used.
					if (!name.equals("serviceIds")) {
						throw new IllegalArgumentException("Unknown JSON name=" + name);
					}

					reader.beginArray();
					while (reader.hasNext()) {
						parsedServices.add(reader.nextString());
					}
					reader.endArray();
				}
			} catch (Exception e) {
				// Keep the default services if the value can't be parsed.
				parsed = false;
				WhisperLog.logSevere("RemoteSettingsMonitorImpl", settingsMonitor.logPrefix
						+ "CONNECTION_POLICY_ONE_PER_REMOTE_DEVICE parse error on value=" + policyValue, e);
			} finally {
				if (reader != null) {
					try {
						reader.close();
					} catch (IOException e) {
						/* ignored */
					}
				}
			}
		}

		// If parsing fails, the default set built above is used. Otherwise only the parsed ids are
		// used.
		if (parsed)
			connOnePerDeviceServices = parsedServices;

		HashSet<String> curr = oneConnPerDeviceServices;
		WhisperLog.logInfo (LOG_TAG, "CONNECTION_POLICY_ONE_PER_REMOTE_DEVICE curr services=" + curr
				+ " new services=" + connOnePerDeviceServices, null);
		// The transports are updated only when the set actually changed. Each transport rebuilds
		// its per-device map when its own state flips.
		if ( !connOnePerDeviceServices.equals(curr) ) {
			// There's a change.
			oneConnPerDeviceServices = connOnePerDeviceServices;
			synchronized (this) {
				if (transports != null) {
					for (TransportServer service:transports) {
						service.updateOnePerDeviceState();
					}
				}	// End if there are transports.
			}	// End synchronized.
		}	// End if there was a change.
	}

	/*************************************************
	* A class containing all the transports and servers for a particular connection.
	* <p>
	* The server handles instaniating processors to handle commands/events coming from the client.
	*
	*************************************************/

	public final class TransportServer extends TaskExecutor.Task {
		public final String serviceId;
		public final String channel;
		public org.apache.thrift.transport.TServerTransport transport;
		public final Object listenerLock;
		public HashMap <String, WorkerProcess> oneConnPerDeviceMap;
		public final Object mapLock;
		public final CopyOnWriteArrayList <WorkerProcess> workers;
		public final Object workersLock;
		public final String serviceKey;
		public boolean onePerDevice;

		/**
		* A constructor which requires a transport and a service.
		*
		* @param	transport a transport to retrieve connections from
		* @param	serviceId the service id to create this connection object for.
		* @param	channel the channel of the transport.
		*/

		public TransportServer(org.apache.thrift.transport.TServerTransport transport, String serviceId, String channel) {
			super("svr_" + serviceId + "_" + channel, null);
			listenerLock = new Object();
			oneConnPerDeviceMap = null;
			mapLock = new Object();
			workers = new CopyOnWriteArrayList <WorkerProcess>();
			workersLock = new Object();
			// Connections from this local device UUID are exempt from the one-per-device policy.
			this.serviceKey = DeviceUtils.getLocalDeviceUuid();
			// The per-device map stays null until updateOnePerDeviceState turns the policy on.
			this.onePerDevice = false;
			this.transport = transport;
			this.serviceId = serviceId;
			this.channel = channel;
		}

		/********************************
		* Remove the worker from the one connection per device map if it is still the one registered for its device.
		*
		* @param worker	the finished worker
		********************************/

		public final void removeFromOnePerDeviceMap(WorkerProcess worker) {
			// Uses the same conditions as interruptDuplicate, so only workers that could have been
			// put into the map are looked up.
			CymeRenTransport wlTransport = onePerDevice && worker.transport instanceof CymeRenTransport &&
					!serviceKey.equals(((CymeRenTransport) worker.transport).device.uuid)
					? (CymeRenTransport) worker.transport
					: null;

			if (wlTransport != null) {
				synchronized (mapLock) {
					// Removal happens only if this worker is still the mapped one. A newer worker
					// that replaced it in interruptDuplicate keeps its entry.
					if (oneConnPerDeviceMap != null && worker == oneConnPerDeviceMap.get(wlTransport.device.uuid)) {
						oneConnPerDeviceMap.remove(wlTransport.device.uuid);
					}
				}
			}
		}

		/********************************
		* Interrupt the thread running this runnable.
		********************************/

		@Override
		public final void interrupt() {
			synchronized (listenerLock) {
				if (transport != null) {
					transport.interrupt();
					try {
						// Waits up to 6666 ms for the listener loop to leave. The finally block in
						// doRun clears the transport and calls notifyAll on this lock. Workers are
						// interrupted only after that wait, or after the timeout.
						listenerLock.wait(6666L);
					} catch (InterruptedException e) {
						WhisperLog.logSevere(LOG_TAG, "Exception when waiting for server transport to interrupt", e);
					}
				}	// End wait

				for (WorkerProcess worker: workers) {
					WhisperLog.logFine(LOG_TAG, worker + " is interrupted", null);
					worker.interrupt() ;
				}
			}	// End synchronized
		}	// End method Interrupt

		/********************************
		* The main server thread loop
		********************************/

		@Override
		public final void doRun() {
			WhisperLog.logFine(LOG_TAG, "Running transport listener for: " + serviceId, null);
			updateOnePerDeviceState();
			try {
				transport.listen();		// Start listening for connections.
			} catch (org.apache.thrift.transport.TTransportException tex) {
				WhisperLog.logSevere(LOG_TAG, "Error occurred during listening.", tex);
				WhisperLog.logFine(LOG_TAG, "Exiting transport listener: " + serviceId, null);
				// Just leave immediately.
				return;
			}

			try {
				int exceptionCount = 0;

				while(!stopped) {
					org.apache.thrift.transport.TTransport trnsp = null;
					boolean failed = false;
					try {

						trnsp = transport.accept();//Accept new incoming connections

						Processor entry = findProcessor(serviceId);
						final org.apache.thrift.TProcessor processor = entry.getSettings();

						addConnectionInfoHeader(GalroRex.this, trnsp, serviceId);
						WorkerProcess worker = new WorkerProcess(serviceId, trnsp, processor);
						workers.add(worker);
						// When a worker already serves the same remote device under the
						// one-per-device policy, that worker has just been interrupted. The pool
						// may still be full with it, so the new worker is queued with retries
						// instead of a single attempt.
						try {
							if (interruptDuplicate(worker)) {
								enqueueWithRetry(worker);
							} else {
								executor.scheduleTask(worker);
							}
						} catch (RejectedExecutionException ree) {
							workers.remove(worker);
							removeFromOnePerDeviceMap(worker);
							throw ree;
						}
					} catch (RejectedExecutionException ree) {
						WhisperLog.logSevere(LOG_TAG, "Failed to execute connection, too many connections active. sid=" + serviceId +
								" Error Message :" + ree.getMessage(), null);

						// The response code is set on the transport before it is closed in the
						// finally block: 503 when the pool rejected the worker, 507 when the
						// direct-connection header failed, and 500 for any other error.
						if (trnsp instanceof CymeRenTransport) {
							((CymeRenTransport) trnsp).responseCode = 503;
						}

						failed = true;
						logConnections("doRun(): RejectedExecutionException");
					} catch (Exception ex) {
						if (trnsp instanceof CymeRenTransport) {
							if(ex instanceof ServerException) {
								((CymeRenTransport) trnsp).responseCode = 507;
							} else {
								((CymeRenTransport) trnsp).responseCode = 500;
							}
						}

						failed = true;
						if( !stopped ) {
							exceptionCount++;
							WhisperLog.logWarning(LOG_TAG, "Transport error occurred during acceptance of message. #Failure :" + exceptionCount, ex);
						}	// End if !stopped

						// The loop stops after more than 10 non-rejection failures, that is on the
						// 11th. The count is never reset by later successful accepts. Failures
						// seen after stop are not counted.
						if (exceptionCount > RETRIES_BEFORE_INTERRUPT) {
							WhisperLog.logWarning(LOG_TAG, "Failure :" + exceptionCount + " exceeded max retries at :"+ RETRIES_BEFORE_INTERRUPT + ". Stopping server.", null);
							break;
						}
					} finally {
						/* Accepted connections are closed by the Worker thread */
						if (trnsp != null && failed) {
							trnsp.close();
						}
					}	// End finally
				}	// End while !stopped
			} finally {
				transport.close();
				// Clearing the transport under the lock and notifying releases interrupt(), which
				// may be waiting on this lock after asking the transport to stop.
				synchronized (listenerLock) {
					transport = null;
					listenerLock.notifyAll();
				}
			}	// End finally

			WhisperLog.logFine(LOG_TAG, "Exiting transport listener: " + serviceId, null);
			GalroRex self = GalroRex.this;
			synchronized (self) {
				// Restart the transport if it fails!
				WhisperLog.logFine(LOG_TAG, "ServerTransport Exited :" + serviceId + ". Server stopped? :" + self.stopped
						+ ". Restart On Exit? :" + (self instanceof RestartableWPServer), null);
				// A listener that exits while the server is still running is rebuilt and
				// rescheduled. This happens only for the restartable subclass and only while
				// transports exist. The failed one is removed first so the list does not grow.
				if (!self.stopped && (self instanceof RestartableWPServer) && self.transports != null) {
					// Unexpected exit, cleanup and restart the transport.
					self.transports.remove(this);
					for(Processor service : self.services) {
						ActivityTracker sidIdentification = service.getDescription();
						if (sidIdentification != null && !CardViewHelper.isNullOrEmpty(sidIdentification.sid) &&
								sidIdentification.sid.equals(serviceId)) {
							// createTransport may return null, for a cached service or a failed
							// open, and only a non-null value is added and scheduled here.
							TransportServer transport = self.createTransport(service, channel, sidIdentification);
							if (transport != null) {
								self.transports.add(transport);

								WhisperLog.logFine(LOG_TAG, "Attempting a restart of the service since restartOnFailure is set :" + serviceId, null);
								self.executor.scheduleTask(transport);
							}
						}
					}
				}
			}
		}

		/********************************
		* Method to inject the given worker process into the queue, any failures would be retried multiple
		* number of times.
		*
		* @param worker    instance of the worker process
		********************************/
		public final void enqueueWithRetry(WorkerProcess worker) {
			// Makes at most 5 attempts with 500 ms waits between them, so the listener thread
			// blocks for about 2.5 s at most. After the fifth rejection the rejection is
			// rethrown to the caller. Finishing workers wake the wait early when one-per-device is on.
			int retry = 0;
			// block the thread until it could be enqueued.
			while(true) {
				try {
					executor.scheduleTask(worker);
					break;
				} catch(RejectedExecutionException ree) {
					// Wait for some time period and queue it back again...
					synchronized(workersLock) {
						try {
							workersLock.wait(500L);
						} catch(InterruptedException ie) { /* ignored */}
					}

					retry++;
					if (retry >= 5)
						throw ree;
				}
			}	// End while
		}

		/********************************
		* Method to interrupt an existing connection of the same remote device for this service.
		*
		* @param work the new request coming in which will interrupt the current existing
		*						request if any is present.
		* @return true if it was able to interrupt the existing one, false otherwise.
		********************************/
		public final boolean interruptDuplicate(WorkerProcess work) {
			WorkerProcess novelThread = work;
			// The policy applies only to CymeRen transports, only while onePerDevice is set,
			// and never to connections from this device's own UUID.
			CymeRenTransport transport = novelThread.transport instanceof CymeRenTransport && onePerDevice &&	// If per device policy is set,
					!serviceKey.equals(((CymeRenTransport)(novelThread.transport)).device.uuid)
					? (CymeRenTransport)(novelThread.transport)
					: null;

			if (transport != null) {
				// And the current client UUID is not the same client as advertised the service
				WorkerProcess oldThread = null;
				synchronized(mapLock) {
					if( oneConnPerDeviceMap != null ) {
						// put replaces any earlier worker for the device UUID and returns it, so
						// the new worker becomes the registered one before the old one is
						// interrupted.
						oldThread = oneConnPerDeviceMap.put(transport.device.uuid, novelThread);
					}
				}	// End mapLock.synchronized

				if (oldThread != null) {
					CymeRenTransport wt = (CymeRenTransport)(oldThread.transport);
					WhisperLog.recordTimer("ONE_PER_REMOTE_DEVICE_"+serviceId, WhisperLog.Logger2.TimerEvent.COUNTER, 1.0);
					WhisperLog.logFine (LOG_TAG, "CONNECTION_POLICY_ONE_PER_REMOTE_DEVICE Interrupting client: UUID: " + wt.device.uuid
							+ " Service Id: " + serviceId + ", Connection Id: " + wt.connectionId + " Channel: " + wt.channelName + " ", null);
					oldThread.interrupt() ;

					return true;
				}
			}	// End onePerDevice

			return false;
		}

		/********************************
		* Method to recompute the one per device state for this service id. If found in the set,
		* set the one connection per device state for the service recovered from service request
		* command.
		********************************/
		public final void updateOnePerDeviceState () {
			boolean tmpOpd = GalroRex.this.oneConnPerDeviceServices.contains(serviceId);
			if (tmpOpd != onePerDevice) {
				WhisperLog.logInfo (LOG_TAG, "STR.setConnectionPolicyOnePerRemoteDevice() " +
						"enabled=" + tmpOpd + " service Id: " + serviceId, null);
				onePerDevice = tmpOpd;

				synchronized(mapLock) {
					// Toggling the policy creates a fresh map or drops it, so all earlier
					// per-device entries are forgotten.
					oneConnPerDeviceMap = tmpOpd ? new HashMap <String, WorkerProcess>() : null;
				}
			}
		}

		public final class WorkerProcess extends TaskExecutor.Task {
			public final org.apache.thrift.TProcessor processor;
			public final org.apache.thrift.transport.TTransport transport;
			public final Object writeLock = new Object();

			/** Construct the minimal instance, and link the entities to it as a scheduled process */
			public WorkerProcess (String serverName, org.apache.thrift.transport.TTransport tServer, final org.apache.thrift.TProcessor processor) {
				super(serverName, null);
				this.transport = tServer;
				this.processor = processor;
			}

			/** Method to initiate the registered entity for task execution and poll for incoming messages */
			@Override
			public final void doRun() {
				org.apache.thrift.transport.TTransport trnsprt = transport;
				CymeRenTransport wlTransport = null;
				if (trnsprt instanceof CymeRenTransport) {
					wlTransport = (CymeRenTransport)trnsprt;
					connectionInfos.add (new ConnectionInfo (wlTransport.device.uuid, wlTransport.service.sid,
							wlTransport.connectionId, wlTransport.channelName));

					WhisperLog.logFine(LOG_TAG, describe(true) + " count=" + connectionInfos.size(), null);
				}

				// writeLock is shared with interrupt(), so the headers are never flushed while
				// another thread is closing the transport.
				synchronized (writeLock) {
					trnsprt = transport;
					if (trnsprt instanceof CymeRenTransport) {
						try {
							if (trnsprt.isOpen()) {
								((CymeRenTransport) transport).sendAcceptResponse();
							}
						} catch (org.apache.thrift.transport.TTransportException e) {
							WhisperLog.logSevere(LOG_TAG, "Fail to flush the headers back", e);
						}
					}
				}

				// These thread-bound lookups are cleared in the finally block so a pooled thread
				// does not keep a stale transport.
				GalroRex.currentEntry.set(transport);
				synchronized (threadToEntry) {
					threadToEntry.put(Thread.currentThread (), transport);
				}

				// Iterate on the message and service incoming messages
				org.apache.thrift.transport.TTransport client = null;
				org.apache.thrift.transport.TTransport upstream = null;
				try {
					// The transport factories hand back the accepted transport itself.
					client = transport;
					upstream = transport;
					org.apache.thrift.protocol.TProtocol proctocol = new org.apache.thrift.protocol.TBinaryProtocol(client);
					if (transport instanceof CymeRenTransport) {
						wlTransport = (CymeRenTransport) transport;
						if (wlTransport.protocolHandler == null) {
							String protocolName = wlTransport.protocol;
							// A null or "bp" protocol name falls back to the default protocol
							// built on the transport. The protocol is created once and kept on the
							// transport.
							if (protocolName != null && !"bp".equals(protocolName)) {
								wlTransport.protocolHandler = DeviceUtils.createProtocol(wlTransport.protocol, wlTransport);
							} else {
								wlTransport.protocolHandler = new org.apache.thrift.protocol.TBinaryProtocol(wlTransport);
							}
						}

						proctocol = wlTransport.protocolHandler;
					}

					//Iterate over each of the received messages and process it
					while(!stopped && processor.process(proctocol, proctocol));
				}
				catch (org.apache.thrift.transport.TTransportException ex) {
					int closingCodes = ex.getType();
					// Closing codes 4 and 5 are treated as an ordinary client disconnect and are
					// not logged.
					if (closingCodes == 5 || closingCodes == 4) {
						/* Normal client interrupt, silently closing connection */
					} else {
						/* Log exceptional messages */
						WhisperLog.logWarning (LOG_TAG, "Client " + transport + " has died, closing silently.", ex);
					}
				} catch (org.apache.thrift.TException ex) {
					WhisperLog.logSevere(LOG_TAG, "Thrift error occurred during processing of message.", ex);
				} catch (Exception ex) {
					WhisperLog.logSevere(LOG_TAG, "Error occurred during processing of message.", ex);
				} finally {
					// Cleanup order: the one-per-device entry, the worker list, connectionInfos,
					// then the thread maps. After that the transport is closed. All of these run
					// even when processing threw.
					removeFromOnePerDeviceMap(this);

					workers.remove(this);
					finish();
					synchronized (threadToEntry) {
						threadToEntry.remove(Thread.currentThread());
					}
					currentEntry.remove();

					if (client != null)
							client.close();

					// client and upstream both refer to the accepted transport, so this second
					// close does not run and the transport is closed once.
					if (upstream != client && upstream != null)
							upstream.close();
				}

				// Wakes a listener blocked in enqueueWithRetry, because this worker's pool thread
				// is now free.
				if (onePerDevice) {
					synchronized (workersLock) {
						workersLock.notifyAll();
					}
				}
			}

			/** Method to interrupt the process */
			@Override
			public final void interrupt () {
					synchronized (writeLock) {
							try {
									transport.close() ;
							} catch (Exception ex) {
									WhisperLog.logWarning(LOG_TAG, "Failed to interrupt connection.", ex);
							}
					}
			}

			/**
			 * Find the component details of the object
			 *
			 * @return string representation of the entity: Worker Process
			 */
			public final String describe(boolean open) {
				String desc = null;
				if (transport instanceof CymeRenTransport) {
					CymeRenTransport wTransport = (CymeRenTransport)transport;
					String opMode = open ? "Starting" : "Closing";
					StringBuilder sbProcEntr = new StringBuilder();
					desc = sbProcEntr.append("WorkerProcess: ").append(opMode).append(" UUID: ").append(wTransport.device.uuid)
							.append(" Service Id: ").append(wTransport.service.sid)
							.append(", Connection Id: ").append(wTransport.connectionId)
							.append(" Channel: ").append(wTransport.channelName).append(" ").toString();
				} else {
					desc = "WorkerProcess:";
				}

				return desc;
			}

			public final void finish() {
				if (transport instanceof CymeRenTransport) {
					final CymeRenTransport wTransport = (CymeRenTransport) transport;
					// Removal relies on equals matching all four fields, so a new instance with
					// the same values finds the entry added in doRun.
					connectionInfos.remove(new ConnectionInfo(wTransport.device.uuid,
														wTransport.service.sid,
														wTransport.connectionId, wTransport.channelName));
					WhisperLog.logFine(LOG_TAG, describe(false) + " count=" + connectionInfos.size(), null);
				}
			}

		}	// End Worker class

	}	// End TransportServer class

	/********************************
	* Class which holds all the info for a connection.
	********************************/
	public static final class ConnectionInfo {
		public final String uuid;
		public final String serviceId;
		public final String connectionId;
		public final String channel;

		public ConnectionInfo (String uuid, String serviceId, String connectionId, String channel) {
			this.uuid = uuid;
			this.serviceId = serviceId;
			this.connectionId = connectionId;
			this.channel = channel;
		}

		/********************************
		* Method to check if the field values of two ends supplied for evaluation are the same, or not.
		*
		* @param valueOne	Value of the entity touched off as one end in the comparison process
		* @param valueTwo	Value of the entity touched off as another end in the comparison process
		*
		* @return true if the valueOne & valueTwo matches
		********************************/
		public static boolean equalsNullSafe(Object valueOne, String valueTwo) {
			// Identity covers two nulls and the same instance. After this check, one null value
			// means the values are unequal.
			if (valueOne == valueTwo)
				return true;

			// Only one of the values is null here.
			if (valueOne == null || valueTwo == null) {
				return false;
			}

			return valueOne.equals(valueTwo);
		}

		/** Overriden methods from Object */
		@Override
		public final boolean equals(Object otherEntry) {
			//Verify the sanctity of the target entity
			if (!(otherEntry instanceof ConnectionInfo)) {
				return false;
			}

			final ConnectionInfo entity =(ConnectionInfo)otherEntry;

			// Compare the fields of the incoming entity one by one
			String cDes = entity.uuid;
			if (!equalsNullSafe(uuid, cDes))
				return false;

			cDes = entity.serviceId;
			if (!equalsNullSafe(serviceId, cDes))
				return false;

			cDes = entity.connectionId;
			if (!equalsNullSafe(connectionId, cDes))
				return false;

			cDes = entity.channel;
			return equalsNullSafe(channel, cDes);
		}

		/**
		 * Overriden method for providing a user friendly rendering of the object
		*/
		@Override
		public final String toString() {
			StringBuilder entryRepr = new StringBuilder();
			return entryRepr.append("ConnectionInfo: ").append("| UUID: ").append(uuid)
					.append(" | Service Id: ").append(serviceId)
					.append(" | Connection Id: ").append(connectionId)
					.append(" | Channel ").append(channel).append(" |").toString();
		}
	}


	/***
	 * Listener registered with the remote settings monitor.
	 */
	public static final class LifecycleObserver {
	}


}
