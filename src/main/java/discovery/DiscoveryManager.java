/*
 * Tracks which discovery explorers have seen each remote device and which services each device
 * offers, and turns explorer callbacks into updates of a shared DiscoveryStore and callbacks on
 * the registrar. onDeviceFound merges one record per uuid and can move services off an older entry
 * with the same cdsId, while onDeviceLost, onServiceAdded and onServiceLost update the same store
 * and notify the registrar. Static helpers find explorers by name in the AppContext2 service map,
 * act on them in bulk and raise IllegalStateException listing the ids that failed. startExplorers
 * must run before verifyDevices, because it starts the validator and device verifier and sets the
 * started flag that verifyDevices checks. ExchangeTask fetches one device's services and merges
 * them, using exchangingIds so only one exchange per uuid runs at a time.
 */
package discovery;

import app.connection.CardViewHelper;
import app.connection.DeviceUtils;
import app.connection.TaskExecutor;
import app.connection.LinkException;
import app.connection.WhisperLog;
import core.AppContext2;
import app.device.rpc.ActivityTracker;
import app.device.rpc.Device;
import app.device.rpc.DeviceServices;
import app.exchange.ServiceExchanger;
import app.update.DiscoveryUpdate;
import app.verify.ConnectivityValidator;
import app.verify.DeviceVerifier;
import app.verify.DeviceVerifierStarter;
import app.verify.ValidatorStarter;
import app.verify.ValidatorThread;
import app.verify.VerifierEntry;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stores services for devices discovered, uses ServiceExchanger to exchange services after a device is found on a given endpoint.
 */
public final class DiscoveryManager implements DiscoveryListener {
    /**
     * The registrar's own store object, not a copy; every access to its entries map in this class
     * holds this object's monitor.
     */
    public final DiscoveryStore deviceCache;
    /**
     * Uuids with an exchange in progress; ExchangeTask claims a uuid by adding it and frees it in
     * its finally block.
     */
    public final Set<String> exchangingIds;
    public final RegistrarService registrar;
    /**
     * Holds a validator thread and a device verifier that both point back to this manager; its
     * started flag gates verifyDevices and stops startExplorers from starting them twice.
     */
    public final ConnectivityValidator connectivityVerifier;
    /**
     * Keeps the last seen local account hint, pending ids and a lock, tied to the endpoint service
     * given to the constructor.
     */
    public final DiscoveryMergeState discoveryState;

    /**
     * The ValidatorThread is created first because DeviceVerifier needs it; started stays false so
     * no verification work runs until startExplorers.
     */
    public DiscoveryManager(RegistrarService registrarService, EndpointDiscoveryService endpointService) {
        this.registrar = registrarService;
        this.deviceCache = registrarService.deviceStore;
        ConnectivityValidator verifier = new ConnectivityValidator();
        verifier.validatorThread = new ValidatorThread(this);
        DeviceVerifier deviceVerifier = new DeviceVerifier(this, verifier.validatorThread);
        verifier.deviceVerifier = deviceVerifier;
        verifier.started = false;
        connectivityVerifier = verifier;
        // A concurrent key set, because ExchangeTask instances can run on different threads at
        // once.
        this.exchangingIds = java.util.concurrent.ConcurrentHashMap.newKeySet();
        this.discoveryState = new DiscoveryMergeState(endpointService);
    }

    /**
     * Rethrows a checked exception unchanged without declaring it (what lombok's @SneakyThrows on
     * startExplorers and ExchangeTask.run generated).
     */
    @SuppressWarnings("unchecked")
    public static <E extends Throwable> E sneakyThrow(Throwable t) throws E {
        throw (E) t;
    }

    /**
     * Returns the values view of the AppContext2 service map, so later changes to that map show
     * through it.
     */
    public static Collection getExplorers() {
        AppContext2 context = AppContext2.getInstance();
        return context.services.values();
    }

    /**
     * Collects each explorer's name in the map's iteration order, in a list sized to the explorer
     * count.
     */
    public static ArrayList getExplorerIds() {
        Collection explorers = getExplorers();
        ArrayList ids = new ArrayList(explorers.size());
        Iterator it = explorers.iterator();
        while (it.hasNext()) {
            DiscoveryService explorer = (DiscoveryService) it.next();
            ids.add(explorer.getName());
        }
        return ids;
    }

    /**
     * Returns true when the store gained a new record or the record's explorer data changed; the
     * local device is logged and rejected with false.
     */
    public boolean onDeviceFound(DiscoveryService explorer, Device device) {
        ArrayList list;
        List removedServices;
        if (DeviceUtils.isLocalDevice(device)) {
            WhisperLog.logSevere("DiscoveryManager", "Local device re-discovered again! This should not happen", null);
            return false;
        }
        // The known devices are copied under the store lock and scanned afterwards without it, so
        // the duplicate search below works on a snapshot.
        synchronized (this.deviceCache) {
            ArrayList knownDevices = new ArrayList(this.deviceCache.entries.size());
            for (Map.Entry<String, DeviceServicesRecord> entry : this.deviceCache.entries.entrySet()) {
                Device entryDevice = this.deviceCache.getServiceFromEntry(entry);
                if (entryDevice != null) {
                    knownDevices.add(entryDevice);
                }
            }
            list = knownDevices;
        }
        String cdsId = device.cdsId;
        Device deviceToRemove = null;
        // Looks for another known device with the same cdsId, compared ignoring case, but a
        // different uuid; entries with an empty cdsId or the same uuid are skipped. For a new
        // device with uuid A and cdsId "x", a known device B with cdsId "X" becomes
        // deviceToRemove, while a known entry with uuid A is passed over.
        if (!CardViewHelper.isNullOrEmpty(cdsId) && list.size() != 0) {
            Iterator it = list.iterator();
            while (true) {
                if (it.hasNext()) {
                    Device inner = (Device) it.next();
                    String innerCdsId = inner.cdsId;
                    if (CardViewHelper.isNullOrEmpty(innerCdsId) || !cdsId.equalsIgnoreCase(innerCdsId) || CardViewHelper.equalsNullable(inner.uuid, device.uuid)) {
                    } else {
                        WhisperLog.logFine("WPDeviceUtil", "Found CdsId in list:" + DeviceUtils.describeDevice(inner), null);
                        deviceToRemove = inner;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        // Only a duplicate whose deviceType is 5 is dropped: its services are read before
        // onDeviceLost disables it, so they can be replayed onto the new device. Any other
        // duplicate is only logged and stays in the store.
        if (deviceToRemove != null) {
            if (deviceToRemove.deviceType == 5) {
                WhisperLog.logInfo("DiscoveryManager", "Found duplicate WhisperCast device - removing and transferring services", null);
                removedServices = this.deviceCache.getServicesFor(deviceToRemove.uuid);
                onDeviceLost(explorer, deviceToRemove);
            } else {
                WhisperLog.logFine("DiscoveryManager", "Found CDS Duplicate that is not a WhisperCastDisplay! New Device=" + DeviceUtils.describeDevice(device) + " duplicate=" + DeviceUtils.describeDevice(deviceToRemove), null);
                removedServices = null;
            }
        } else {
            removedServices = null;
        }
        boolean updated;
        // Lookup and insert run under one lock, so two concurrent finds for the same uuid end up
        // sharing one record.
        synchronized (this.deviceCache) {
            String uuid = device.uuid;
            DeviceServicesRecord record = this.deviceCache.entries.get(uuid);
            boolean newRecord = false;
            if (record == null) {
                record = new DeviceServicesRecord((ActivityTracker) null, device);
                this.deviceCache.entries.put(uuid, record);
                newRecord = true;
            }
            DeviceServicesRecord deviceServicesRecord = record;
            // The non-short-circuit | makes updateExplorer run on a freshly created record as
            // well, so the finding explorer is recorded on it.
            updated = newRecord | deviceServicesRecord.updateExplorer(explorer, device);
        }
        WhisperLog.logInfo("DiscoveryManager", "deviceFound(): uuid=" + DeviceUtils.describeDevice(device) + " explorer=" + explorer.getName() + " updated=" + updated, null);
        // Services move only when this find counted as an update and a duplicate was dropped; each
        // one goes through onServiceAdded, which stores it under the new device and may queue
        // callbacks.
        if (!updated || removedServices == null) {
            return updated;
        }
        Iterator servicesIt = removedServices.iterator();
        while (servicesIt.hasNext()) {
            ActivityTracker svc = (ActivityTracker) servicesIt.next();
            WhisperLog.logFine("DiscoveryManager", "service transferred: device=" + DeviceUtils.describeDevice(device) + ", service=" + svc.sid, null);
            onServiceAdded(explorer, svc, device);
        }
        return updated;
    }

    /**
     * The service list is read before the explorer is disabled. Service-lost callbacks fire only
     * when disableExplorer reports a change; a uuid missing from the store leaves updated false
     * and notifies nobody.
     */
    public void onDeviceLost(DiscoveryService explorer, Device device) {
        List services = this.deviceCache.getServicesFor(device.uuid);
        boolean updated = false;
        synchronized (this.deviceCache) {
            String uuid = device.uuid;
            if (this.deviceCache.entries.containsKey(uuid)) {
                DeviceServicesRecord deviceServicesRecord = this.deviceCache.entries.get(uuid);
                updated = deviceServicesRecord.disableExplorer(explorer);
            }
        }
        WhisperLog.logFine("DiscoveryManager", "deviceLost(): uuid=" + DeviceUtils.describeDevice(device) + " explorer=" + explorer.getName() + " updated=" + updated, null);
        if (updated && services != null) {
            Iterator it = services.iterator();
            while (it.hasNext()) {
                ActivityTracker svc = (ActivityTracker) it.next();
                this.registrar.invokeServiceLostCallbacks(explorer, svc, device);
            }
        }
    }

    /**
     * When the local account hint has changed since the last call, pauses the explorer named
     * "tcomm", pushes the local device to the endpoint service and forwards all cached updates; in
     * every case it then calls resetState on each explorer.
     */
    public void reAnnounceRecords() {
        DiscoveryUpdate update = this.registrar.state.getUpdate();
        WhisperLog.logFine("DiscoveryManager", "reAnnounceDiscoveryRecords() update=" + update, null);
        DiscoveryMergeState manager = this.discoveryState;
        String hash = manager.lastHash;
        Device localDevice = DeviceUtils.getLocalDevice();
        // lastHash is overwritten before the comparison, so the next call compares against this
        // hint.
        manager.lastHash = localDevice.accountHint;
        // XOR with true negates the result, so hashChanged is true when the old and new hints
        // differ, including null against a value.
        boolean hashChanged = CardViewHelper.equalsNullable(hash, manager.lastHash) ^ true;
        if (hashChanged) {
            Collection explorers = AppContext2.getInstance().services.values();
            DiscoveryService tcommExplorer = null;
            Iterator it = explorers.iterator();
            while (true) {
                if (it.hasNext()) {
                    DiscoveryService svc = (DiscoveryService) it.next();
                    if ("tcomm".equals(svc.getName())) {
                        tcommExplorer = svc;
                        break;
                    }
                } else {
                    break;
                }
            }
            if (tcommExplorer != null) {
                tcommExplorer.pause();
            }
            // manager.lock is held while the endpoint's local device is replaced and the collected
            // updates are sent, so other holders of that lock see both steps together.
            synchronized (manager.lock) {
                EndpointDiscoveryService endpoint = manager.listener;
                synchronized (endpoint.localDeviceLock) {
                    endpoint.localDevice = localDevice;
                }
                ArrayList updates = manager.cache.collectAll();
                if (!updates.isEmpty()) {
                    manager.listener.updateServices(updates);
                }
            }
        }
        Iterator explorersIt = getExplorers().iterator();
        while (explorersIt.hasNext()) {
            DiscoveryService explorer = (DiscoveryService) explorersIt.next();
            // A throw from one explorer's resetState is logged and the loop goes on with the
            // remaining explorers.
            try {
                explorer.resetState();
            } catch (Exception ex) {
                WhisperLog.logSevere("DiscoveryManager", "Explorer " + (explorer != null ? explorer.getName() : "null") + " failed adding discovery record for " + update.records, ex);
            }
        }
    }

    /**
     * The service is stored first, so it stays cached even when the access check fails; callbacks
     * are queued only if the service is accessible to the device as seen from the local device.
     */
    public void onServiceAdded(DiscoveryService explorer, ActivityTracker service, Device device) {
        this.deviceCache.putService(service, device);
        Device localDesc = DeviceUtils.getLocalDevice();
        Device serviceDesc = DeviceUtils.getDeviceAsSeenFrom(device, localDesc);
        if (!DeviceUtils.isServiceAccessibleTo(service, serviceDesc)) {
            WhisperLog.logFine("RegistrarService", "Service :" + service + ": from device :" + DeviceUtils.describeDevice(device) + " to be accessed from this device. Skipping serviceAdded callback", null);
            return;
        }
        String explorerId = explorer.getName();
        FeedItemCallbacks runnable = new FeedItemCallbacks(device, service, explorerId);
        this.registrar.notifyCallbacks(runnable);
    }

    /**
     * Lost callbacks fire only when removeService returns true for this device and service id;
     * otherwise the report is only logged.
     */
    public void onServiceLost(DiscoveryService explorer, ActivityTracker service, Device device) {
        WhisperLog.logFine("DiscoveryManager", "serviceLost: device=" + device.uuid + ", service=" + service.sid + ", explorer=" + explorer.getName(), null);
        String deviceId = device.uuid;
        String serviceId = service.sid;
        boolean removed = this.deviceCache.removeService(deviceId, serviceId);
        if (removed) {
            this.registrar.invokeServiceLostCallbacks(explorer, service, device);
        }
    }

    /**
     * A null or empty id returns null without touching the map; otherwise this is a plain map
     * lookup that gives null for an unknown id.
     */
    public static DiscoveryService getExplorer(String explorerId) {
        if (CardViewHelper.isNullOrEmpty(explorerId)) {
            return null;
        }
        return AppContext2.getInstance().services.get(explorerId);
    }

    /**
     * Sized to twice the explorer count; the match uses type.equals, so a null type throws
     * NullPointerException as soon as any explorer exists.
     */
    public static HashSet getExplorersOfType(String type) {
        Collection explorers = getExplorers();
        HashSet set = new HashSet(explorers.size() * 2);
        for (DiscoveryService explorer : (Collection<DiscoveryService>) explorers) {
            if (type.equals(explorer.getType())) {
                set.add(explorer);
            }
        }
        return set;
    }

    /**
     * Throws only for a non-empty set, with the operation name and the failed ids in the message.
     */
    public static void checkFailures(HashSet<String> failed, String operation) {
        if (!failed.isEmpty()) {
            throw new IllegalStateException(operation + " failed on explorers, explorers ids=" + failed);
        }
    }

    /**
     * Returns the ids of the explorers that are missing or could not be marked discoverable.
     */
    public static HashSet markDiscoverable(List<String> explorerIds, boolean skipUnsupported) {
        HashSet failed = new HashSet();
        for (String explorerId : explorerIds) {
            DiscoveryService explorer = getExplorer(explorerId);
            if (explorer != null) {
                // With skipUnsupported set, a found explorer counts as a success without finish
                // being called, so only unknown ids are returned; without it, finish is called and
                // an id is added if finish throws.
                if (skipUnsupported) {
                    continue;
                } else {
                    try {
                        explorer.finish();
                        continue;
                    } catch (Throwable th) {
                        WhisperLog.logFine("DiscoveryManager", "Failed to mark discoverable for explorer, explore id=" + explorerId, th);
                    }
                }
            }
            failed.add(explorerId);
        }
        return failed;
    }

    /**
     * A null list means every registered explorer. All ids are tried before checkFailures throws
     * once for unknown ids and for explorers whose start threw.
     */
    public static void startSearch(List<String> explorerIds, boolean skipUnsupported) throws IllegalStateException {
        if (explorerIds == null) {
            explorerIds = getExplorerIds();
        }
        HashSet failed = new HashSet();
        for (String explorerId : explorerIds) {
            DiscoveryService explorer = getExplorer(explorerId);
            if (explorer != null) {
                try {
                    explorer.start();
                    continue;
                } catch (Throwable th) {
                    WhisperLog.logFine("DiscoveryManager", "Fail to search on explorer, explorer id=" + explorer.getName(), null);
                    // The failed entry is the explorer's own name, which can differ from the id
                    // used for the lookup.
                    explorerId = explorer.getName();
                }
            }
            failed.add(explorerId);
        }
        checkFailures(failed, "Start search");
    }

    /**
     * Follows the startSearch pattern, calling clearCache on each explorer instead of start.
     */
    public static void stopSearch(ArrayList<String> explorerIds) throws IllegalStateException {
        if (explorerIds == null) {
            explorerIds = getExplorerIds();
        }
        HashSet failed = new HashSet();
        for (String explorerId : explorerIds) {
            DiscoveryService explorer = getExplorer(explorerId);
            if (explorer != null) {
                try {
                    explorer.clearCache();
                    continue;
                } catch (Throwable th) {
                    WhisperLog.logFine("DiscoveryManager", "Failed to mark discoverable for explorer, explore id=" + explorerId, th);
                }
            }
            failed.add(explorerId);
        }
        checkFailures(failed, "Stop search");
    }

    /**
     * The verifier machinery starts at most once, guarded by the started flag; the local device,
     * lastHash and pending-id steps after it run on every call.
     */
    public void startExplorers() {
        WhisperLog.logFine("DiscoveryManager", "starting explorers", null);
        ConnectivityValidator verifier = this.connectivityVerifier;
        if (verifier.started) {
            WhisperLog.logWarning("ConnectivityVerifier", "Already started, don't start again", null);
        } else {
            ValidatorThread validatorThread = verifier.validatorThread;
            // Each executor is initialized while both its owner's lock and its own lock are held,
            // before the starter thread is launched, so the starter never runs against an executor
            // that hasn't been initialized.
            synchronized (validatorThread) {
                TaskExecutor taskExecutor = validatorThread.executor;
                synchronized (taskExecutor) {
                    taskExecutor.init(1, false);
                }
                new ValidatorStarter(validatorThread, validatorThread.pending, validatorThread.executor).start();
            }
            DeviceVerifier deviceVerifier = verifier.deviceVerifier;
            synchronized (deviceVerifier) {
                TaskExecutor verifierExecutor = deviceVerifier.executor;
                synchronized (verifierExecutor) {
                    verifierExecutor.init(6, false);
                }
                new DeviceVerifierStarter(deviceVerifier, deviceVerifier.validatorThread, deviceVerifier.executor, deviceVerifier.manager).start();
            }
            verifier.started = true;
        }
        DiscoveryMergeState manager = this.discoveryState;
        Device localDevice = DeviceUtils.getLocalDevice();
        EndpointDiscoveryService endpoint = manager.listener;
        synchronized (endpoint.localDeviceLock) {
            endpoint.localDevice = localDevice;
        }
        // Storing the current hint here means a reAnnounceRecords call right after this sees no
        // change unless the hint moves.
        manager.lastHash = localDevice.accountHint;
        synchronized (manager.lock) {
            manager.pendingIds.clear();
        }
        ArrayList<DiscoveryService> explorersToStop = new ArrayList<>();
        WhisperLog.logFine("DiscoveryManager", "update=" + this.registrar.state.getUpdate(), null);
        Iterator explorersIt = getExplorers().iterator();
        while (explorersIt.hasNext()) {
            DiscoveryService explorer = (DiscoveryService) explorersIt.next();
            try {
                // Each explorer receives this manager as its listener and the registrar; a
                // LinkException is rethrown unchecked, which ends the loop and leaves the
                // remaining explorers without a search call.
                explorer.search(this, this.registrar);
            } catch (LinkException e) {
                throw DiscoveryManager.<RuntimeException>sneakyThrow(e);
            }
        }
        AppContext2 appContext = AppContext2.getInstance();
        Iterator stopIt = explorersToStop.iterator();
        while (stopIt.hasNext()) {
            DiscoveryService explorerToStop = (DiscoveryService) stopIt.next();
            String idToStop = explorerToStop.getName();
            DiscoveryService service = appContext.services.remove(idToStop);
            service.stop();
        }
    }

    /**
     * Fetches one device's services through ServiceExchanger and merges them into discoveryState
     * under the explorer whose name equals explorerId.
     */
    public final class ExchangeTask implements Runnable {
        public final DiscoveryService explorer;
        public final Device device;
        public final String explorerId;
        public final String uuid;

        public ExchangeTask(Device device, DiscoveryService explorer, String uuid, String explorerId) {
            this.explorer = explorer;
            this.device = device;
            this.uuid = uuid;
            this.explorerId = explorerId;
        }

        @Override
        public final void run() {
            DeviceServices services;
            // add returns false when the uuid is already claimed, so a second task for the same
            // device returns at once; this return sits outside the try, so it leaves the other
            // task's claim in place.
            if (!exchangingIds.add(device.uuid)) {
                WhisperLog.logInfo("DiscoveryManager", "Services already being exchanged for :" + device.uuid, null);
                return;
            }
            try {
                // The direct exchange is tried first; a null result falls back to
                // fallbackExchange, and a null from that as well skips the merge.
                DeviceServices exchanged = ServiceExchanger.exchangeWithDevice(device, uuid, deviceCache, DiscoveryManager.this, explorer, false);
                if (exchanged == null) {
                    services = ServiceExchanger.fallbackExchange(device, DiscoveryManager.this, explorerId, explorer, deviceCache);
                } else {
                    services = exchanged;
                }
                if (services != null) {
                    DiscoveryMergeState manager = discoveryState;
                    String eid = explorerId;
                    DiscoveryService lambda = null;
                    // Finds the explorer by name among the registered ones; if none matches,
                    // mergeServices receives null.
                    Iterator it = DiscoveryManager.getExplorers().iterator();
                    while (true) {
                        if (it.hasNext()) {
                            DiscoveryService exp = (DiscoveryService) it.next();
                            if (exp instanceof DiscoveryService) {
                                if (exp.getName().equals(eid)) {
                                    lambda = exp;
                                    break;
                                }
                            }
                        } else {
                            break;
                        }
                    }
                    manager.mergeServices(lambda, services);
                }
            } catch (Exception e) {
                // Rethrows any exception unchanged even though run can't declare checked
                // exceptions; the finally still frees the uuid.
                throw DiscoveryManager.<RuntimeException>sneakyThrow(e);
            } finally {
                exchangingIds.remove(device.uuid);
            }
        }
    }

    /**
     * Throws IllegalStateException until startExplorers has run; a null or empty list is only
     * logged. Otherwise it replaces the verifier's pending ids with the given devices' ids, drops
     * expired entries and clears the validator thread's pending devices.
     */
    public void verifyDevices(ArrayList<Device> devices) {
        ConnectivityValidator verifier = this.connectivityVerifier;
        if (!verifier.started) {
            throw new IllegalStateException("Can't check devices before validator is started");
        } else if (devices == null || devices.isEmpty()) {
            WhisperLog.logInfo("ConnectivityVerifier", "No devices to verifiy, return", null);
        } else {
            DeviceVerifier deviceVerifier = verifier.deviceVerifier;
            synchronized (deviceVerifier) {
                HashSet<String> ids = DeviceVerifier.collectIds(devices);
                // Clear and addAll run in one synchronized block, so code that locks the verifier
                // never sees the set half replaced.
                deviceVerifier.pendingIds.clear();
                deviceVerifier.pendingIds.addAll(ids);
            }
            DeviceVerifier entriesVerifier = verifier.deviceVerifier;
            synchronized (entriesVerifier) {
                Iterator it = entriesVerifier.entries.entrySet().iterator();
                while (it.hasNext()) {
                    // Expired entries are removed through the iterator, which keeps the loop free
                    // of ConcurrentModificationException.
                    if (((VerifierEntry) ((Map.Entry) it.next()).getValue()).isExpired()) {
                        it.remove();
                    }
                }
            }
            ValidatorThread validatorThread = verifier.validatorThread;
            synchronized (validatorThread) {
                validatorThread.pendingDevices.clear();
            }
        }
    }
}
