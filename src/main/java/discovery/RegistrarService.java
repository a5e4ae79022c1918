/*
 * Implements the registry RPC service, which keeps records of local service registrations, the
 * known devices and their services, and the listeners that are told of changes. The constructor
 * builds three objects in a chain: the callback cache, then the endpoint discovery listener that
 * uses it, then the discovery manager that uses the listener. Registration goes through
 * registerService or registerCallback into storeService, which writes a ServiceInfo2 per sid;
 * getAppId, getInternalChannel and deregisterService later read that record. Device queries read
 * DiscoveryStore under its monitor, searches go to DiscoveryManager static methods, and listener
 * notification goes through the callback cache. start and stop flip the started flag, which gates
 * re-announcing.
 */
package discovery;

import app.connection.CardViewHelper;
import app.connection.ConnectionManager;
import app.connection.DeviceUtils;
import app.connection.FlagUtils;
import app.connection.NamedConfig;
import app.connection.ThreadUtils;
import app.connection.WhisperLog;
import app.device.rpc.ConnectionInfo;
import app.device.rpc.ActivityTracker;
import app.device.rpc.DescriptionFilter;
import app.device.rpc.Device;
import app.device.rpc.DeviceCallback;
import app.device.rpc.DeviceServices;
import app.device.rpc.DiscoveryTypes;
import app.device.rpc.EncryptionType;
import app.device.rpc.RegistryService;
import app.device.rpc.ServiceMessages;
import app.device.rpc.ServiceProcessor;
import service.AbstractDiscoveryService;
import core.AppContext2;
import org.apache.thrift.TException;
import app.transport.ChannelFactory;
import app.transport.MemoryChannel;
import app.transport.Session;
import app.transport.TransportUtil;
import app.transport.CymeRenTransport;
import app.update.DiscoveryUpdate;
import app.cymeren.PlatformManager;
import galrorex.GalroRex;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class RegistrarService extends AbstractDiscoveryService implements RegistryService {
    /**
     * Route names counted as local. shouldNotifyCallback checks a device's routes against them,
     * and the static block fills the set with "inet" and "cloud".
     */
    public static final HashSet LOCAL_CHANNELS;
    /**
     * Monitor that guards each increment of callbackCounter in registerCallback; the same object
     * is also passed to the cache when a registrar listener is added.
     */
    public static final DiscoveryTypes.DiscoveryNotifier.NotifierFactory callbackIdLock;
    /**
     * Next number for callback sids. It is incremented only while holding callbackIdLock, so two
     * registerCallback calls never get the same value. It starts at 0 and stop does not reset it.
     */
    public static volatile long callbackCounter;
    public static final ActivityTracker REGISTRAR_DESCRIPTION;
    /**
     * Copied for every registerCallback; each copy then gets its own sid, access level, version
     * and security.
     */
    public static final ActivityTracker CALLBACK_TEMPLATE;
    /**
     * Guarded by its own monitor. The constructor and stop both reset it to a new
     * DiscoveryUpdate(1) with stateDirty false.
     */
    public final ActionsCallback state;
    public final DiscoveryStore deviceStore;
    /**
     * Sid to RemoteServiceEntry. When one exists, registerService accepts the registration only
     * from the matching app and reuses the entry's description; getAppId checks it before
     * serviceInfos.
     */
    public final ConcurrentHashMap remoteServices;
    public final ConcurrentHashMap remoteServiceIds;
    /**
     * Sids in this map can be neither registered nor deregistered.
     */
    public final ConcurrentHashMap systemServices;
    /**
     * Descriptions from fresh registerService calls. getServicesByDevice appends them to the local
     * device's list.
     */
    public final ConcurrentHashMap services;
    /**
     * Sid to ServiceInfo2, written by storeService, read by getAppId and getInternalChannel, and
     * emptied by stop.
     */
    public final ConcurrentHashMap serviceInfos;
    /**
     * A plain HashSet, so deregisterService locks on the set itself before changing it.
     */
    public final HashSet pendingServiceIds;
    public final CallbackConnectionCache callbackCache;
    public final EndpointDiscoveryService discoveryListener;
    public final DiscoveryManager discoveryManager;
    /**
     * Written only in the synchronized start and stop; announceDiscoveryRecords does nothing while
     * it is false.
     */
    public boolean started;

    /**
     * The order of construction matters: the cache is built from getDependencies, the discovery
     * listener needs the cache, and the manager needs the listener.
     */
    public RegistrarService() {
        this.state = new ActionsCallback();
        synchronized (this.state) {
            this.state.update = new DiscoveryUpdate(1);
            this.state.stateDirty = false;
        }
        this.deviceStore = new DiscoveryStore();
        this.remoteServices = new ConcurrentHashMap();
        this.remoteServiceIds = new ConcurrentHashMap();
        this.systemServices = new ConcurrentHashMap();
        this.services = new ConcurrentHashMap();
        this.serviceInfos = new ConcurrentHashMap();
        this.pendingServiceIds = new HashSet();
        this.callbackCache = new CallbackConnectionCache(this.getDependencies());
        this.discoveryListener = new EndpointDiscoveryService(this, this.callbackCache);
        this.discoveryManager = new DiscoveryManager(this, this.discoveryListener);
        this.started = false;
    }

    static {
        callbackIdLock = new DiscoveryTypes.DiscoveryNotifier.NotifierFactory();
        callbackCounter = 0L;

        LOCAL_CHANNELS = new HashSet();
        REGISTRAR_DESCRIPTION = new ActivityTracker();

        // Access level 3 lies outside the 0..2 range that registerService accepts without a
        // Session component.
        REGISTRAR_DESCRIPTION.sid = "amzn.reg";
        REGISTRAR_DESCRIPTION.accessLevel = 3;
        REGISTRAR_DESCRIPTION.version = 1;
        CALLBACK_TEMPLATE = new ActivityTracker();
        CALLBACK_TEMPLATE.accessLevel = 1;
        CALLBACK_TEMPLATE.version = 1;
        // These two names decide which routes make shouldNotifyCallback skip a listener.
        LOCAL_CHANNELS.add("inet");
        LOCAL_CHANNELS.add("cloud");
    }

    /**
     * Returns the app id carried by the transport in GalroRex.currentEntry; when that entry is
     * null, falls back to this application's package name.
     */
    public static String getCurrentAppId() {
        CymeRenTransport transport = (CymeRenTransport) GalroRex.currentEntry.get();
        return transport != null ? transport.appId : AppContext2.getInstance().getPackageName();
    }

    /**
     * These two types go to the CallbackConnectionCache built in the constructor.
     */
    @Override
    public final Class<?>[] getDependencies() {
        return new Class[] {DiscoveryTypes.class, ServiceMessages.class};
    }

    @Override
    public final ActivityTracker getDescription() {
        return REGISTRAR_DESCRIPTION;
    }

    /**
     * An IllegalStateException from stopSearch is rethrown as a TException with the cause
     * attached, so RPC callers receive a checked failure.
     */
    public final void cancelSearch(ArrayList explorers) throws TException {
        try {
            DiscoveryManager.stopSearch(explorers);
        } catch (IllegalStateException e) {
            throw new TException("Fail to cancel search on explorers", e);
        }

    }

    /**
     * Works on the manager's device cache, not on this service's deviceStore, and then clears the
     * cache of each explorer that is still registered.
     */
    public final void clearExternalDevices2() throws TException {
        DiscoveryManager manager = this.discoveryManager;
        WhisperLog.logFine("DiscoveryManager", "clearExternalDevices()", (Throwable) null);
        DiscoveryStore store = manager.deviceCache;
        // Drop every known device except the local one.
        synchronized (store) {
            String localId = DeviceUtils.getLocalAppId();
            // The local record is taken out before clear() and put back afterwards, under the same
            // lock, so readers never see the store without it.
            DeviceServicesRecord localRecord = (DeviceServicesRecord) store.entries.remove(localId);
            store.entries.clear();
            store.entries.put(localId, localRecord);
        }
        for (String explorerId : (ArrayList<String>) DiscoveryManager.getExplorerIds()) {
            // An id whose explorer lookup returns null is skipped.
            DiscoveryService explorer = DiscoveryManager.getExplorer(explorerId);
            if (explorer != null) {
                explorer.clearCache();
            }
        }
    }

    /** Runs a task for the registrar's callers on a worker thread. */
    public final void postToCaller(Runnable task) {
        ThreadUtils.postToWorker("RegistrarService_post", task);
    }

    /** The explorer no longer searches: pending searches stop waiting on it. */
    public final void unregisterExplorer(String explorerId) {
        this.discoveryListener.onSearchComplete(explorerId);
    }

    /**
     * Drops both the service info and the local device's store entry for the id. The callback
     * cache is not touched.
     */
    public final void removeCallbackById(String id) {
        this.serviceInfos.remove(id);
        this.deviceStore.removeService(DeviceUtils.getLocalAppId(), id);
    }

    /**
     * Reverse of associateDataExporter. Each provider listed for the exporter loses its reverse
     * mapping, then the exporter key itself is removed.
     */
    public final void removeDataExporter(ActivityTracker exporter) {
        RegistrarStore store = RegistrarStore.getInstance();
        WhisperLog.logInfo("RegistrarStore", "removeDataExporter :" + exporter, null);
        HashMap providersByExporter = store.providersByExporter;
        // An exporter with no stored provider list has no reverse mappings to remove.
        List<String> providers = (List<String>) providersByExporter.get(exporter);
        if (providers != null) {
            for (String provider : providers) {
                store.exportersByProvider.remove(provider);
            }
        }
        providersByExporter.remove(exporter);
    }

    /**
     * Accepts a device learned from a connection only if it is non-null, has a uuid and has
     * exactly one route; each rejection counts a metric and logs a warning. The service exchange
     * then runs on a worker thread rather than on the caller's thread.
     */
    public final void onDeviceConnected(Device device, String appId) {
        DiscoveryManager manager = this.discoveryManager;
        DiscoveryService explorer = null;
        if (device == null) {
            WhisperLog.recordTimer("DEVICE_FROM_CONNECTION_NULL", WhisperLog.Logger2.TimerEvent.COUNTER, 1.0);
            WhisperLog.logWarning("DiscoveryManager", "Remote device is null", null);
            return;
        }
        if (device.uuid == null) {
            WhisperLog.recordTimer("DEVICE_FROM_CONNECTION_NO_UUID", WhisperLog.Logger2.TimerEvent.COUNTER, 1.0);
            WhisperLog.logWarning("DiscoveryManager", "Remote device has no UUID", null);
            return;
        }
        if (device.routeCount() == 0) {
            WhisperLog.recordTimer("DEVICE_FROM_CONNECTION_NO_ROUTES", WhisperLog.Logger2.TimerEvent.COUNTER, 1.0);
            WhisperLog.logWarning("DiscoveryManager", "Remote device has no routes :" + device.uuid, null);
            return;
        }
        if (device.routeCount() != 1) {
            WhisperLog.recordTimer("DEVICE_FROM_CONNECTION_MULTIPLE_ROUTES", WhisperLog.Logger2.TimerEvent.COUNTER, 1.0);
            WhisperLog.logWarning("DiscoveryManager", "Remote device has multiple routes :" + DeviceUtils.describeDevice(device), null);
            return;
        }
        // Exactly one route remains at this point, so its key is the channel.
        String channel = (String) device.routes.keySet().iterator().next();
        HashSet explorers = DiscoveryManager.getExplorersOfType(channel);
        if (explorers.size() == 0) {
            WhisperLog.logInfo("DiscoveryManager",
                    "Could not process device found from connection as channel :" + channel
                    + " is not related to any explorer.", null);
            return;
        }
        // On inet prefer the mdns explorer; otherwise the last one seen is used.
        if (explorers.size() > 1 && "inet".equals(channel)) {
            Iterator iterator = explorers.iterator();
            // The loop ends either at an explorer named "mdns" or when the iterator runs out,
            // leaving the last one visited. For example, with explorers {a, b} and neither named
            // mdns, explorer ends up as whichever of them comes last.
            do {
                if (!iterator.hasNext()) {
                    break;
                }
                explorer = (DiscoveryService) iterator.next();
            } while (!"mdns".equals(explorer.getName()));
        } else {
            explorer = (DiscoveryService) explorers.iterator().next();
        }
        // ExchangeTask is an inner class of the manager, so it is created through that manager
        // instance.
        ThreadUtils.postToWorker("DiscoveryManager_SvcExchng", manager.new ExchangeTask(device, explorer, appId, channel));
    }

    /**
     * Holds the store lock for the whole walk, and the inner lock on the same store is reentrant.
     * Entries for which getServiceFromEntry returns null are skipped; the others get their
     * services passed through filterServices for that device.
     */
    public final ArrayList getDevicesWithServices() {
        DiscoveryStore store = this.deviceStore;
        synchronized (store) {
            ArrayList list = new ArrayList();
            for (Object item : store.entries.entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                Device device;
                synchronized (store) {
                    device = store.getServiceFromEntry(entry);
                }
                if (device != null) {
                    ArrayList deviceServices = ((DeviceServicesRecord) entry.getValue()).getAllServices();
                    list.add(new DeviceServices(device, DiscoveryStore.filterServices(device, deviceServices)));
                }
            }
            return list;
        }
    }

    /**
     * A remote entry wins over a service info for the same sid. A sid found in neither map raises
     * TException.
     */
    public final String getAppId(String sid) throws TException {
        RemoteServiceEntry remoteServiceEntry = (RemoteServiceEntry)this.remoteServices.get(sid);
        if (remoteServiceEntry != null) {
            return remoteServiceEntry.getAppId();
        } else {
            ServiceInfo2 serviceInfo = (ServiceInfo2)this.serviceInfos.get(sid);
            if (serviceInfo == null) {
                throw new TException("Unable to get AppId for service: " + sid);
            } else {
                return serviceInfo.appId;
            }
        }
    }

    /**
     * Level 2 resolves the destination from the merge-state cache instead of from deviceStore.
     */
    public final ConnectionInfo getDeviceDetailsApi2(String sid) throws TException {
        return this.getDeviceDetails(sid, TransportUtil.ApiLevel.API_LEVEL2);
    }

    /**
     * The source is always the local device. The destination depends on the API level: level 1
     * uses getDevice, which throws for an unknown uuid; level 2 builds a Device from the
     * merge-state cache entry and throws if none is found; any other level leaves it null. The
     * hash covers all locally registered services.
     */
    public final ConnectionInfo getDeviceDetails(String sid, TransportUtil.ApiLevel api) throws TException {
        ConnectionInfo connectionInfo = new ConnectionInfo();
        Device localDevice = DeviceUtils.getLocalDevice();
        connectionInfo.connectionInfoVersion = 0;
        // Flags connectionInfoVersion as set, following the thrift __isset convention.
        connectionInfo.__isset[0] = true;
        connectionInfo.source = localDevice;

        Device remoteDevice;
        switch(api) {
            case API_LEVEL1: {
                remoteDevice = this.getDevice(sid);
                break;
            }
            case API_LEVEL2: {
                remoteDevice = null;
                DiscoveryMergeState.ServiceCache cache = this.discoveryManager.discoveryState.cache;
                // The entry is read under entriesLock, and the Device is built from it before the
                // lock is released.
                synchronized (cache.entriesLock) {
                    DiscoveryMergeState.ServiceCache.CacheEntry entry = (DiscoveryMergeState.ServiceCache.CacheEntry) cache.entries.get(sid);
                    if (entry != null) {
                        remoteDevice = new Device(entry.device);
                    }
                }
                if (remoteDevice == null) {
                    throw new TException("No device in DM2 with uuid=" + sid);
                }
                break;
            }
            default: {
                remoteDevice = null;
            }
        }

        connectionInfo.destination = remoteDevice;
        String localServicesHash;
        synchronized(this.deviceStore) {
            // Computed under the store lock, so the hash reflects a single consistent service
            // list.
            localServicesHash = DiscoveryStore.computeHash(this.deviceStore.getAllServices());
        }

        connectionInfo.sourceServicesHash = localServicesHash;
        return connectionInfo;
    }

    /**
     * Returns every record, with no enabled-state or service filtering, unlike getKnownDevices and
     * getDevicesWithServices.
     */
    public final ArrayList getAllDevices() throws TException {
        DiscoveryStore store = this.deviceStore;
        ArrayList list;
        synchronized (store) {
            list = new ArrayList();
            for (Object item : store.entries.values()) {
                DeviceServicesRecord record = (DeviceServicesRecord) item;
                list.add(new DeviceServices(record.getDeviceCopy(), record.getAllServices()));
            }
        }
        return list;
    }

    /**
     * An unregistered sid returns null after a severe log. For an in-memory service the "memory"
     * channel is tried first; the listed channels are tried only when it is not available.
     */
    public final org.apache.thrift.transport.TTransport getInternalChannel(String sid) throws org.apache.thrift.transport.TTransportException {
        ServiceInfo2 svcInfo = (ServiceInfo2)this.serviceInfos.get(sid);
        if (svcInfo == null) {
            WhisperLog.logSevere("RegistrarService", "Service Id is not registered :" + sid, null);
            return null;
        }
        ChannelFactory channel;
        if (svcInfo.inMemory) {
            channel = PlatformManager.getInstance().createChannel(null, "memory");
            if (channel == null) {
                channel = null;
            }
        } else {
            channel = null;
        }

        // Without a memory channel, the last listed channel that can be created is used.
        if (channel == null) {
            // Every listed channel is created in turn and each success replaces the previous one.
            // With channels ["inet", "cloud"] and both available, "cloud" is used.
            for (String channelName : svcInfo.channels) {
                ChannelFactory created = PlatformManager.getInstance().createChannel(null, channelName);
                if (created != null) {
                    channel = created;
                }
            }
        }

        WhisperLog.logFine("RegistrarService", "Obtained internal channel :".concat(channel.getTransportName()), (Throwable)null);
        ActivityTracker description = svcInfo.description;
        // A service flagged INTERNAL_ENCRYPTION gets the fallback stream; any other service gets
        // the plain stream.
        org.apache.thrift.transport.TTransport result = FlagUtils.hasFlag(description.security, EncryptionType.INTERNAL_ENCRYPTION)
                ? channel.openFallbackStream(0, sid)
                : channel.openStream(0, sid);

        // Non-memory transports are wrapped; a SECURE service uses a Session stream when a Session
        // component exists, otherwise a plain CymeRenTransport wrapper.
        if (!(result instanceof MemoryChannel)) {
            WhisperLog.logFine("RegistrarService", "Wrapping internal transport for: " + description, (Throwable)null);
            // Only EXTERNAL_ENCRYPTION decides whether a Session stream is returned;
            // INTERNAL_ENCRYPTION only affected the stream choice above.
            boolean secure = FlagUtils.hasFlag(description.security, EncryptionType.EXTERNAL_ENCRYPTION);
            boolean hasSession = PlatformManager.getInstance().hasComponent(Session.class);
            if (secure && hasSession) {
                return PlatformManager.getInstance().getComponent(Session.class).createStream();
            }
            return new CymeRenTransport(result, null, null, null, null, true, null, null, true, null, 0, null, null, null);
        }

        return result;
    }

    /**
     * Synchronized on this, the same monitor invokeServiceLostCallbacks uses, so the two never
     * deliver to listeners at the same time.
     */
    public final synchronized void notifyCallbacks(final ConnectionManager.ConnectionCallback callback) {
        Set targets = this.callbackCache.getCallbacks();
        WhisperLog.logFine("RegistrarService", "Invoke callback, number of callbacks=" + targets.size(), (Throwable)null);
        Iterator iterator = targets.iterator();

        while(iterator.hasNext()) {
            DeviceCallback target = (DeviceCallback)iterator.next();
            this.callbackCache.notifyCallback(target, callback);
        }

    }

    /**
     * Re-announces only between start and stop.
     */
    public final synchronized void announceDiscoveryRecords() {
        boolean force = false;
        WhisperLog.logFine("RegistrarService", "announce discovery records: started=" + this.started + ",force=" + force, (Throwable)null);
        if (this.started) {
            this.discoveryManager.reAnnounceRecords();
        }

    }

    /**
     * A null exporter or null provider list is rejected before any map changes. Each provider then
     * maps back to this exporter; if the same provider was associated earlier, its previous
     * exporter mapping is overwritten.
     */
    public final void associateDataExporter(ActivityTracker dataExporter, ArrayList dataProviders) {
        RegistrarStore store = RegistrarStore.getInstance();
        WhisperLog.logInfo("RegistrarStore", "Associate data exporter :" + dataExporter, null);
        if (dataProviders == null || dataExporter == null) {
            throw new IllegalArgumentException("Data Provider or Data Exporter cannot be null");
        }
        store.providersByExporter.put(dataExporter, dataProviders);
        for (String provider : (ArrayList<String>) dataProviders) {
            WhisperLog.logInfo("RegistrarStore", "Adding data provider :" + provider, null);
            store.exportersByProvider.put(provider, dataExporter);
        }
    }

    /**
     * The checks run in this order: null description, system name, callback name, security
     * support. After that the call either adopts a parsed remote entry or records a fresh
     * registration.
     */
    public final ActivityTracker registerService(ActivityTracker description, ArrayList channels) throws TException {
        if (description == null) {
            throw new TException("Cannot register null service description");
        } else if (this.systemServices.containsKey(description.sid)) {
            throw new TException("Cannot register taken system service names. Service name :" + description.sid);
        } else if (DeviceUtils.isCallbackName(description)) {
            throw new TException("Cannot register service with callback name. Service name :" + description.sid);
        } else {
            // Needs a Session component when security is nonzero or the access level is outside
            // 0..2. For example, security 0 with access level 3 requires a Session, while security
            // 0 with access level 2 does not.
            if (description.security != 0 || description.accessLevel != 0 && description.accessLevel != 1 && description.accessLevel != 2) {
                if (!PlatformManager.getInstance().hasComponent(Session.class)) {
                    throw new TException("Security not supported, cannot register service requiring Security");
                }
            }

            if (this.remoteServices.containsKey(description.sid)) {
                RemoteServiceEntry entry = (RemoteServiceEntry)this.remoteServices.get(description.sid);
                String currentAppId = getCurrentAppId();
                // Only the app whose id matches the entry may register it. The description
                // returned and stored is the entry's own, not the caller's, and notifyAll wakes
                // threads waiting on that entry.
                if (currentAppId != null && currentAppId.equals(entry.getAppId())) {
                    description = entry.getDescription();
                    this.storeService(channels, description, entry.getAppId());
                    synchronized(entry) {
                        entry.notifyAll();
                    }

                    return description;
                } else {
                    throw new TException("Can't register service, caller registering the service is different from the service parsed from whisperplay.xml");
                }
            } else {
                // A fresh registration gets its appData tagged and is recorded in services before
                // its service info is stored.
                description.appData = DeviceUtils.withAppData(description.appData, "RegistrarService");
                this.services.put(description.sid, description);
                String appId = getCurrentAppId();
                this.storeService(channels, description, appId);
                return description;
            }
        }
    }

    /**
     * inMemory becomes true when "memory" appears anywhere in channels. The list object itself is
     * stored, and any earlier info for the same sid is replaced.
     */
    public final void storeService(List<String> channels, ActivityTracker description, String appId) {
        WhisperLog.logInfo("RegistrarService", "Registering service " + description.sid + " from package " + appId, null);
        boolean inMemory = false;
        Iterator<String> iterator = channels.iterator();

        while(iterator.hasNext()) {
            String channel = iterator.next();
            if (channel.equals("memory")) {
                inMemory = true;
                break;
            }
        }

        ServiceInfo2 info = new ServiceInfo2();
        info.description = description;
        info.channels = channels;
        info.inMemory = inMemory;
        info.appId = appId;
        this.serviceInfos.put(description.sid, info);
    }

    /**
     * An IllegalArgumentException from the cache is logged as a warning and not rethrown.
     */
    public final void removeListener(DeviceCallback callback) throws TException {
        try {
            this.callbackCache.removeListener(callback);
        } catch (IllegalArgumentException e) {
            WhisperLog.logWarning("RegistrarService", "Illegal remove listener argument: " + DeviceUtils.describeCallback(callback) + " Reason:" + e.getMessage(), null);
        }

    }

    /**
     * Passes the channels to searchAll as explorer ids, restricted to discoverable devices.
     */
    public final void searchDevices(ActivityTracker description, ArrayList channels) throws TException {
        Iterator iterator = channels.iterator();

        while(iterator.hasNext()) {
            String channel = (String)iterator.next();
        }

        this.searchAll(description, channels, true);
    }

    /**
     * If any argument is null, logs which ones were missing and notifies no one; a null explorer
     * name is also only logged. Otherwise one ServiceLostEvent is shared across every listener
     * that passes shouldNotifyCallback.
     */
    public final void invokeServiceLostCallbacks(DiscoveryService explorer, ActivityTracker service, Device device) {
        if (explorer != null && service != null && device != null) {
            String explorerName = explorer.getName();
            if (explorerName == null) {
                WhisperLog.logSevere("RegistrarService", "Invalid service input for invokeServiceRemovedCallback. device: " + device.uuid + ", description : " + service.sid, null);
            } else {
                ServiceLostEvent event = new ServiceLostEvent(device, service, explorerName);
                String remoteId = device.uuid;
                String sid = service.sid;
                synchronized(this) {
                    Set targets = this.callbackCache.getCallbacks();
                    Iterator iterator = targets.iterator();

                    while(iterator.hasNext()) {
                        DeviceCallback target = (DeviceCallback)iterator.next();
                        if (this.shouldNotifyCallback(remoteId, sid)) {
                            this.callbackCache.notifyCallback(target, event);
                        } else {
                            WhisperLog.logFine("RegistrarService", "Registrar callback skipped, callback=" + DeviceUtils.describeCallback(target) + " for device :" + remoteId, (Throwable)null);
                        }
                    }
                }
            }
        } else {
            // For example, a null explorer and a null device give " Explorer Device".
            StringBuffer errMsg = new StringBuffer();
            if (explorer == null) {
                errMsg.append(" Explorer");
            }

            if (service == null) {
                errMsg.append(" Description");
            }

            if (device == null) {
                errMsg.append(" Device");
            }

            WhisperLog.logSevere("RegistrarService", "Illegal arguments to serviceLost:" + errMsg.toString(), null);
        }
    }

    /**
     * A null explorer list means every explorer. An IllegalStateException from marking or checking
     * the explorers becomes a TException.
     */
    public final void setDiscoverable(boolean discoverable, int appId, ArrayList explorers) throws TException {
        WhisperLog.logFine("RegistrarService", "set discoverable=" + discoverable + ", explorers=" + String.valueOf(explorers == null ? null : new HashSet(explorers)), (Throwable)null);

        try {
            if (discoverable) {
                if (explorers == null) {
                    explorers = DiscoveryManager.getExplorerIds();
                }

                DiscoveryManager.checkFailures(DiscoveryManager.markDiscoverable(explorers, true), "Start discoverable");
            } else {
                if (explorers == null) {
                    explorers = DiscoveryManager.getExplorerIds();
                }

                DiscoveryManager.checkFailures(DiscoveryManager.markDiscoverable(explorers, false), "Stop discoverable");
            }

        } catch (IllegalStateException e) {
            throw new TException("Fail to change discoverability of the explorers", e);
        }
    }

    // For "amzn.aiv" services, devices reachable over a local channel are skipped.
    public final boolean shouldNotifyCallback(String remoteId, String sid) {
        // Example for a sid with the checked prefix: routes {"inet"} return false, routes {"usb"}
        // return true, and a failed lookup or a device with no routes also returns true.
        if (!sid.startsWith("amzn.aiv")) {
            return true;
        } else {
            HashSet localChannels = LOCAL_CHANNELS;

            Device device;
            try {
                // Reads the manager's device cache; a RuntimeException from it is treated like a
                // missing device.
                device = this.discoveryManager.deviceCache.getService(remoteId, true);
            } catch (RuntimeException e) {
                WhisperLog.logWarning("RegistrarService", "Exception when attempting to get the latest device and invoke hacked callback :" + e.getMessage(), null);
                device = null;
            }

            if (device != null && device.routeCount() != 0) {
                Iterator iterator = device.routes.keySet().iterator();

                String route;
                do {
                    if (!iterator.hasNext()) {
                        return true;
                    }

                    route = (String)iterator.next();
                } while(!localChannels.contains(route));

                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Any Exception from verifyDevices is logged as severe and swallowed, so callers never receive
     * it.
     */
    public final void runConnectivityVerifier(ArrayList channels) throws TException {
        try {
            this.discoveryManager.verifyDevices(channels);
        } catch (Exception e) {
            WhisperLog.logSevere("RegistrarService", "Exception in Connectivity Verifier", e);
        }

    }

    /**
     * Uses two passes, both matching on substrings: service infos whose sid contains appId, then
     * cache callbacks whose id contains appId. For example, appId "abc" also matches the id
     * "xabc_1".
     */
    public final void cleanupConsumerCallbacks(String appId) {
        WhisperLog.logFine("RegistrarService", "cymerenConsumerInit: " + appId, (Throwable)null);
        // Removing entries while iterating is allowed here because ConcurrentHashMap iterators are
        // weakly consistent.
        for (Iterator iterator = this.serviceInfos.keySet().iterator(); iterator.hasNext();) {
            String serviceId = (String)iterator.next();
            if (!CardViewHelper.isNullOrEmpty(appId) && serviceId.contains(appId)) {
                WhisperLog.logFine("RegistrarService", "Cleaning up callback with id :".concat(serviceId), (Throwable)null);
                this.removeCallbackById(serviceId);
            }
        }

        WhisperLog.logInfo("RegistrarService", "Removing all callbacks for app=" + appId, null);
        CallbackConnectionCache cache = this.callbackCache;
        WhisperLog.logFine("CallbackConnectionCache", "removing device callbacks for: " + appId, (Throwable)null);
        // An empty or null app id returns here; the service-info loop above removes nothing in
        // that case.
        if (CardViewHelper.isNullOrEmpty(appId)) {
            return;
        }
        ReentrantReadWriteLock lock = cache.lock;
        lock.writeLock().lock();
        try {
            // Iterates a snapshot of the ids, so removals during the loop don't change which ids
            // are visited. The write lock keeps readers out until the loop finishes.
            for (String callbackId : new ArrayList<String>(cache.callbacks.keySet())) {
                if (callbackId.contains(appId)) {
                    cache.removeCallback(callbackId);
                }
            }
        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * Per-sid registration record written by storeService. getInternalChannel reads its channels,
     * flag and description; getAppId reads its app id.
     */
    public static final class ServiceInfo2 {
        public ActivityTracker description;
        public List<String> channels;
        public boolean inMemory;
        public String appId;

        public ServiceInfo2() {
        }
    }

    /**
     * A null list means a full search: an IllegalStateException is then only logged, whereas an
     * explicit list of ids turns it into a TException.
     */
    @Override
    public final void searchAll(ActivityTracker description, List<String> explorerIds, boolean discoverableOnly) throws TException {
        try {
            DiscoveryManager.startSearch(explorerIds, discoverableOnly);
        } catch (IllegalStateException e) {
            if (explorerIds != null) {
                throw new TException("Search for all devices on explorers failed", e);
            }

            WhisperLog.logInfo("RegistrarService", "Full search on SearchAll that ran into a problem on an individual explorer: " + e.getMessage(), null);
        }

    }

    /**
     * An IllegalArgumentException from the cache is logged as a warning, not thrown.
     */
    @Override
    public final void addRegistrarListener(DeviceCallback listener) throws TException {
        try {
            this.callbackCache.addListener(listener, callbackIdLock, DiscoveryTypes.class);
        } catch (IllegalArgumentException e) {
            WhisperLog.logWarning("RegistrarService", "Illegal add listener argument: " + DeviceUtils.describeCallback(listener) + " Reason:" + e.getMessage(), null);
        }

    }

    /**
     * The returned processor dispatches incoming RPC calls to this instance.
     */
    @Override
    public final org.apache.thrift.TProcessor createServiceHandle() {
        ServiceProcessor<RegistryService> callbackProcessor = new ServiceProcessor<>();
        callbackProcessor.handler = this;
        return callbackProcessor;
    }

    /**
     * Returns at most one service, the one matching filter.sid on the filter's device, and an
     * empty list when none matches. A null device raises TException.
     */
    @Override
    public final ArrayList getFilteredServices(DescriptionFilter filter) throws TException {
        Device device = filter.device;
        if (device == null) {
            throw new TException("Device cannot be null");
        }
        ArrayList result = new ArrayList(1);
        String uuid = device.uuid;
        String sid = filter.sid;

        ActivityTracker service = this.deviceStore.getServiceById(uuid, sid);
        if (service != null) {
            result.add(service);
            return result;
        }
        WhisperLog.logFine("RegistrarService", "service can't be found on device=" + uuid + ", sid=" + filter.sid, (Throwable)null);

        return result;
    }

    @Override
    public final synchronized void initialize() {
    }

    @Override
    public final synchronized void start() {
        // The flag is set before the explorers start, so announceDiscoveryRecords is already
        // active while they come up.
        this.started = true;
        this.discoveryManager.startExplorers();
    }

    @Override
    public final ArrayList getLocalRegisteredServices() throws TException {
        return this.deviceStore.getAllServices();
    }

    @Override
    public final ConnectionInfo getConnectionInfo(String sid) throws TException {
        return this.getDeviceDetails(sid, TransportUtil.ApiLevel.API_LEVEL1);
    }

    /**
     * Builds the sid "wlink_cb_<n>" and appends "_<device>" when device is non-empty. For example,
     * counter 5 with device "tv1" gives "wlink_cb_5_tv1", and counter 6 with an empty device gives
     * "wlink_cb_6". The callback is stored both as a service info and as a local device service.
     */
    @Override
    public final DeviceCallback registerCallback(String device, String channel, int accessLevel, short version, int security) throws TException {
        ArrayList<String> channels = new ArrayList<>();
        channels.add(channel);
        ActivityTracker description = new ActivityTracker(CALLBACK_TEMPLATE);
        StringBuilder builder = new StringBuilder();
        builder.append("wlink_cb_");
        long id;
        synchronized(callbackIdLock) {
            id = callbackCounter;
            ++callbackCounter;
        }

        builder.append(id);
        if (!CardViewHelper.isNullOrEmpty(device)) {
            builder.append("_");
            builder.append(device);
        }

        description.sid = builder.toString();
        // Indexes 0, 3 and 1 flag accessLevel, version and security as set.
        boolean[] isset = description.__isset;
        description.accessLevel = accessLevel;
        isset[0] = true;
        description.version = version;
        isset[3] = true;
        description.security = security;
        isset[1] = true;
        String appId = getCurrentAppId();
        this.storeService(channels, description, appId);
        Device localDevice = DeviceUtils.getLocalDevice();
        this.deviceStore.putService(description, localDevice);
        DeviceCallback callback = new DeviceCallback(description, DeviceUtils.getLocalDevice());
        callback.commChannelId = channel;
        return callback;
    }

    @Override
    public final ArrayList getAvailableExplorers() throws TException {
        return DiscoveryManager.getExplorerIds();
    }

    /**
     * Removes the registration by the callback's service sid, through the same path as
     * removeCallbackById.
     */
    @Override
    public final void deregisterCallback(DeviceCallback listener) throws TException {
        this.removeCallbackById(listener.callbackService.sid);
    }

    @Override
    public final synchronized void stop() {
        WhisperLog.logInfo("RegistrarService", "Stopping Register Service", null);
        // Explorers are not stopped here; only the flag, service infos, state and cached callbacks
        // are reset.
        this.started = false;
        this.serviceInfos.clear();
        ActionsCallback callback = this.state;
        synchronized (callback) {
            callback.update = new DiscoveryUpdate(1);
            callback.stateDirty = false;
        }
        this.callbackCache.clearAll();
    }

    /**
     * A null filter is replaced by a default NamedConfig. unavailable counts only when its isset
     * flag is on; by default, devices whose records have an enabled explorer are listed.
     */
    @Override
    public final ArrayList getKnownDevices(DescriptionFilter filter) throws TException {
        if (filter == null) {
            filter = new NamedConfig(null);
        }

        boolean unavailable = filter.__isset[0] && filter.unavailable;
        DiscoveryStore store = this.deviceStore;
        String sid = filter.sid;
        boolean available = !unavailable;
        ArrayList list;
        synchronized (store) {
            list = new ArrayList();
            for (Object item : store.entries.entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                DeviceServicesRecord record = (DeviceServicesRecord) entry.getValue();
                Device device = record.getDeviceWhenEnabled(available);
                if (device == null) {
                    continue;
                }
                // With a service id, keep only devices offering it at an accessible level.
                if (!CardViewHelper.isNullOrEmpty(sid)) {
                    ActivityTracker service;
                    synchronized (record) {
                        // The service is read only when the record's enabled state matches the
                        // mode. For example, in available mode a record with no enabled explorer
                        // yields null and is skipped.
                        if (record.hasEnabledExplorer() == available) {
                            service = (ActivityTracker) record.services.get(sid);
                        } else {
                            service = null;
                        }
                    }
                    // Devices whose service access level the local device cannot reach are
                    // dropped.
                    if (service == null || !DeviceUtils.isAccessible(service, DeviceUtils.getAccessLevel(device, DeviceUtils.getLocalDevice()))) {
                        continue;
                    }
                }
                list.add(device);
            }
        }
        return list;
    }

    @Override
    public final List<ActivityTracker> getServicesByDevice(Device device) {
        String remoteId = device.uuid;
        List<ActivityTracker> allServices = this.deviceStore.getServicesFor(remoteId);
        if (!DeviceUtils.isLocalDevice(device)) {
            return DiscoveryStore.filterServices(device, allServices);
        }

        allServices.addAll(this.services.values());
        return allServices;
    }

    @Override
    public final Object getServiceInstance() {
        return this;
    }

    /**
     * System services are kept. Otherwise the sid is removed from the pending, services and info
     * maps, and listeners are told only if an info existed. A null local device or description is
     * logged and nothing is removed.
     */
    @Override
    public final void deregisterService(ActivityTracker description) throws TException {
        Device localDevice = DeviceUtils.getLocalDevice();
        if (localDevice != null && description != null) {
            String sid = description.sid;
            WhisperLog.logInfo("RegistrarService", "Trying to deRegister " + sid, null);
            if (this.systemServices.containsKey(sid)) {
                WhisperLog.logFine("RegistrarService", "Don't deregister system service=" + sid, (Throwable)null);
            } else {
                synchronized(this.pendingServiceIds) {
                    this.pendingServiceIds.remove(sid);
                }

                this.services.remove(sid);
                ServiceInfo2 info = (ServiceInfo2)this.serviceInfos.remove(sid);
                WhisperLog.logFine("RegistrarService", "remove service from discovery manager, sid=" + sid, (Throwable)null);
                if (info != null) {
                    this.notifyCallbacks(new ServiceLostCallback(localDevice, info));
                }

            }
        } else {
            WhisperLog.logSevere("RegistrarService", "Invalid service input for registerServiceInternal. localDevice: " + (localDevice == null ? "nullDevice" : localDevice.uuid) + ", description : " + (description == null ? "nullDescription" : description.sid), null);
        }
    }

    @Override
    public final Device getDevice(String remoteId) throws TException {
        Device service = this.deviceStore.getService(remoteId, true);
        if (service == null) {
            throw new TException("No device found with the input uuid=" + remoteId);
        } else {
            return service;
        }
    }
}
