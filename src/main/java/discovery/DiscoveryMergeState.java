/*
 * Merges device and service announcements from discovery services into a shared in-memory cache,
 * and reports each real change to an EndpointDiscoveryService listener. mergeServices passes one
 * DeviceServices to ServiceCache.mergeAll unless the service's type is pending. mergeAll runs
 * mergeOne, which filters the services, diffs them against the cached entry, merges device fields
 * and routes through ServiceMerger, and replaces the CacheEntry only when something changed. Each
 * change is described by a MergeResult holding found, lost and changed service maps, the changed
 * route types and a copy of the device. Cache access is guarded by routesLock, and entriesLock is
 * taken inside it when the map is replaced or walked in bulk.
 */
package discovery;

import app.device.rpc.ActivityTracker;
import app.device.rpc.Device;
import app.device.rpc.DeviceDetails;
import app.device.rpc.DeviceServices;
import app.device.rpc.DetailsExtension;
import app.device.rpc.Route;
import app.connection.CardViewHelper;
import app.connection.DeviceUtils;
import app.connection.WhisperLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class DiscoveryMergeState {
    public final EndpointDiscoveryService listener;
    public final ServiceCache cache = new ServiceCache();
    /**
     * Route types listed here are skipped by mergeServices and are removed from cached devices by
     * purgePendingRoutes.
     */
    public final ArrayList<String> pendingIds = new ArrayList<>();
    /**
     * Serializes mergeServices calls, so the pending check and the merge that follows it happen as
     * one step.
     */
    public final Object lock = new Object();
    public String lastHash = null;

    public DiscoveryMergeState(EndpointDiscoveryService listener) {
        this.listener = listener;
    }

    public final void mergeServices(DiscoveryService service, DeviceServices deviceServices) {
        // A one-element batch lets a single announcement go through the same mergeAll path as a
        // batch merge.
        ArrayList<DeviceServices> batch = new ArrayList<>();
        batch.add(deviceServices);
        synchronized (lock) {
            // An announcement from a pending service type is dropped whole, and the listener is
            // not called.
            if (!pendingIds.contains(service.getType())) {
                ArrayList<MergeResult> results = cache.mergeAll(service, batch);
                // mergeAll omits devices whose merge changed nothing, so an empty list means no
                // update is sent.
                if (!results.isEmpty()) {
                    listener.updateServices(results);
                }
            }
        }
    }

    // Removes the pending route types from every cached device and reports the devices that lost one
    public final void purgePendingRoutes() {
        // With no pending types the method does nothing and takes no lock.
        if (!this.pendingIds.isEmpty()) {
            ServiceCache serviceCache = cache;
            ArrayList<String> routeTypes = this.pendingIds;
            ArrayList<MergeResult> results = new ArrayList<>();
            // Takes routesLock before entriesLock, the same order collectAll uses, so the two
            // cannot each hold one lock while waiting for the other.
            synchronized (serviceCache.routesLock) {
                synchronized (serviceCache.entriesLock) {
                    for (ServiceCache.CacheEntry entry : serviceCache.entries.values()) {
                        MergeResult mr = new MergeResult();
                        for (String type : routeTypes) {
                            // remove returns non-null only when the device had a route of that
                            // type, so only real removals are recorded.
                            if (entry.device.routes.remove(type) != null) {
                                MergeResult.addRoute(mr, type);
                            }
                        }
                        // Devices that lost no route are left out. The snapshot is taken after
                        // removal, so it shows only the routes that remain.
                        if (mr.routesChanged != null) {
                            mr.result = ServiceCache.toResult(entry);
                            results.add(mr);
                        }
                    }
                }
            }
            // The listener is called after both locks are released.
            if (!results.isEmpty()) {
                listener.updateServices(results);
            }
        }
    }

    /**
     * Describes one device's change. A null map or list means "no change of that kind", not
     * "empty", and mergeOne relies on those nulls to detect a no-op merge.
     */
    public static final class MergeResult {
        public HashMap<String, ActivityTracker> servicesChanged = null;
        public HashMap<String, ActivityTracker> servicesLost = null;
        public HashMap<String, ActivityTracker> servicesFound = null;
        public DeviceServices result;
        public boolean deviceChanged;
        public ArrayList<String> routesChanged = null;

        @Override
        public final String toString() {
            StringBuffer sb = new StringBuffer("MergeResult uuid=");
            sb.append(result.device.uuid);
            sb.append(" acct=");
            sb.append(result.device.accountHint);
            sb.append(" deviceChanged=");
            sb.append(this.deviceChanged);
            sb.append(" routesChanged=");
            sb.append(this.routesChanged == null ? Collections.EMPTY_LIST : this.routesChanged);
            sb.append(" svcFound=");
            sb.append((this.servicesFound == null ? Collections.EMPTY_MAP : this.servicesFound).keySet());
            sb.append(" svcLost=");
            sb.append((this.servicesLost == null ? Collections.EMPTY_MAP : this.servicesLost).keySet());
            sb.append(" svcs=[");
            String closing;
            // When the found count equals the device's service count, the ids are not printed
            // twice; for example, a new device with 3 found services and 3 services prints
            // "<same_as_found>". Only the counts are compared.
            if ((this.servicesFound == null ? Collections.EMPTY_MAP : this.servicesFound).size() == (this.result.services == null ? 0 : this.result.services.size())) {
                closing = "<same_as_found>]";
            } else {
                for (ActivityTracker s : this.result.services) {
                    sb.append(s.sid);
                    sb.append(" ");
                }
                closing = "]";
            }
            return sb.append(closing).append(" svcChanged=").append((this.servicesChanged == null ? Collections.EMPTY_MAP : this.servicesChanged).keySet()).toString();
        }

        /**
         * Creates the list lazily, so routesChanged stays null until the first route type is
         * added. Duplicates are kept.
         */
        public static void addRoute(MergeResult self, String type) {
            if (self.routesChanged == null) {
                self.routesChanged = new ArrayList();
            }
            self.routesChanged.add(type);
        }
    }

    public static final class ServiceMerger {
        /**
         * Copies the identity fields of a device that is not yet cached. exInfo becomes a new
         * DeviceDetails built from the source's details, or an empty one, so the target's exInfo
         * is non-null afterwards. Routes are not copied.
         */
        public static void copyRecord(Device source, Device target) {
            target.uuid = source.uuid;
            target.friendlyName = source.friendlyName;
            target.accountHint = source.accountHint;
            target.familyHint = source.familyHint;
            target.cdsId = source.cdsId;
            target.setDeviceType(source.deviceType);
            target.setExtProtocolVersion(source.extProtocolVersion);
            DeviceDetails details = source.exInfo;
            if (details != null) {
                target.exInfo = new DeviceDetails(details);
                return;
            }
            target.exInfo = new DeviceDetails();
        }

        /**
         * lost starts as all old sids and found as all new sids. Old keys are removed from found,
         * and the loop removes every new key from lost. Shared sids are compared for changes.
         * Example: old {a,b} and new {b,c}, where b's version differs, give found {c}, lost {a}
         * and changed {b}. newMap must not be null.
         */
        public static void diffServices(HashMap<String, ActivityTracker> oldMap, HashMap<String, ActivityTracker> newMap, MergeResult out) {
            HashMap<String, ActivityTracker> lost = new HashMap<>();
            HashMap<String, ActivityTracker> found = new HashMap<>();
            HashMap<String, ActivityTracker> changed = new HashMap<>();
            if (oldMap != null) {
                lost.putAll(oldMap);
            }
            found.putAll(newMap);
            if (oldMap != null) {
                for (String sid : oldMap.keySet()) {
                    found.remove(sid);
                }
            }
            for (Map.Entry<String, ActivityTracker> entry : newMap.entrySet()) {
                String sid2 = entry.getKey();
                // Removing the sid from lost both fetches the old descriptor and marks that sid as
                // still present.
                ActivityTracker oldDesc = lost.remove(sid2);
                if (oldDesc != null) {
                    ActivityTracker newDesc = entry.getValue();
                    // Only version, security and appData count as a change. Other field
                    // differences are ignored.
                    if (newDesc.version != oldDesc.version || newDesc.security != oldDesc.security || !CardViewHelper.equalsNullable(newDesc.appData, oldDesc.appData)) {
                        WhisperLog.logInfo("DiscoveryMergeState", "service changed; old=" + oldDesc + " new=" + newDesc, null);
                        changed.put(sid2, newDesc);
                    }
                }
            }
            // Empty maps leave the fields null, which the no-change test in mergeOne depends on.
            if (!found.isEmpty()) {
                out.servicesFound = found;
            }
            if (!lost.isEmpty()) {
                out.servicesLost = lost;
            }
            if (!changed.isEmpty()) {
                out.servicesChanged = changed;
            }
        }

        public static boolean isValueChanged(String oldValue, String newValue) {
            // A null or empty new value never counts as a change, so a blank announcement keeps
            // the known value. For example, old "TV" and new "" give false, while old "TV" and new
            // "Den" give true.
            return !CardViewHelper.isNullOrEmpty(newValue) && !CardViewHelper.equalsNullable(oldValue, newValue);
        }

        /**
         * The uuid comes from right. Each other field keeps left's value unless right's value
         * counts as changed. Returns true if any field, or any details entry, was taken from
         * right.
         */
        public static boolean mergeRecords(Device left, Device right, Device merged) {
            Device first = left;
            Device second = right;
            merged.uuid = second.uuid;
            // Each field takes the newer value only when that field itself changed
            boolean nameChanged = isValueChanged(first.friendlyName, second.friendlyName);
            merged.friendlyName = (nameChanged ? second : first).friendlyName;
            // Unlike the other strings, this uses plain inequality, so a null new hint replaces an
            // existing one. For example, "x" to null sets accountChanged, and merged.accountHint
            // becomes null, which then drops the cloud route in mergeOne.
            boolean accountChanged = !CardViewHelper.equalsNullable(first.accountHint, second.accountHint);
            merged.accountHint = (accountChanged ? second : first).accountHint;
            boolean familyChanged = isValueChanged(first.familyHint, second.familyHint);
            merged.familyHint = (familyChanged ? second : first).familyHint;
            boolean cdsChanged = isValueChanged(first.cdsId, second.cdsId);
            merged.cdsId = (cdsChanged ? second : first).cdsId;
            // Zero is treated as "not reported" for both the device type and the protocol version,
            // so it never overwrites a known value.
            boolean typeChanged = second.deviceType != 0 && first.deviceType != second.deviceType;
            merged.setDeviceType((typeChanged ? second : first).deviceType);
            boolean protocolChanged = second.extProtocolVersion != 0 && first.extProtocolVersion != second.extProtocolVersion;
            merged.setExtProtocolVersion((protocolChanged ? second : first).extProtocolVersion);
            boolean changed = nameChanged | accountChanged | familyChanged | cdsChanged | typeChanged | protocolChanged;
            DeviceDetails leftDetails = first.exInfo;
            // Merged details start from left's details, and changes from right are applied onto
            // this new object.
            DeviceDetails mergedDetails = new DeviceDetails(leftDetails);
            merged.exInfo = mergedDetails;
            DeviceDetails rightDetails = second.exInfo;
            // Without details on right, the merged details stay as left's, and the result reflects
            // only the top-level fields.
            if (rightDetails != null) {
                boolean detailsChanged = false;
                if (isValueChanged(mergedDetails.field1, rightDetails.field1)) {
                    mergedDetails.field1 = rightDetails.field1;
                    detailsChanged = true;
                }
                if (isValueChanged(mergedDetails.field2, rightDetails.field2)) {
                    mergedDetails.field2 = rightDetails.field2;
                    detailsChanged = true;
                }
                if (isValueChanged(mergedDetails.field3, rightDetails.field3)) {
                    mergedDetails.field3 = rightDetails.field3;
                    detailsChanged = true;
                }
                if (isValueChanged(mergedDetails.field4, rightDetails.field4)) {
                    mergedDetails.field4 = rightDetails.field4;
                    detailsChanged = true;
                }
                if (isValueChanged(mergedDetails.field5, rightDetails.field5)) {
                    mergedDetails.field5 = rightDetails.field5;
                    detailsChanged = true;
                }
                if (isValueChanged(mergedDetails.field6, rightDetails.field6)) {
                    mergedDetails.field6 = rightDetails.field6;
                    detailsChanged = true;
                }
                DetailsExtension rightEx = rightDetails.field7;
                HashMap<String, String> newEx = rightEx != null ? rightEx.field2 : null;
                // The extension map is merged only when right brings a non-empty one. If merged
                // has none, right's whole extension is adopted. Otherwise keys are updated one at
                // a time using the same blank-ignoring rule, and keys missing from right are kept.
                if (newEx != null && !newEx.isEmpty()) {
                    DetailsExtension leftEx = mergedDetails.field7;
                    HashMap<String, String> oldEx = leftEx != null ? leftEx.field2 : null;
                    if (oldEx == null || oldEx.isEmpty()) {
                        mergedDetails.field7 = rightEx;
                        detailsChanged = true;
                    } else {
                        for (String key : newEx.keySet()) {
                            String newV = newEx.get(key);
                            if (isValueChanged(oldEx.get(key), newV)) {
                                if (leftEx.field2 == null) {
                                    leftEx.field2 = new HashMap<>();
                                }
                                leftEx.field2.put(key, newV);
                                detailsChanged = true;
                            }
                        }
                    }
                }
                changed |= detailsChanged;
            }
            return changed;
        }

        /**
         * If mergedDevice has no route of this type, a copy of newDevice's route is added and true
         * is returned. Otherwise the existing route is updated field by field. newDevice must
         * carry a route for type.
         */
        public static boolean mergeEntry(Device mergedDevice, Device newDevice, String type) {
            Map<String, Route> mergedRoutes = mergedDevice.routes;
            if (mergedRoutes == null || !mergedRoutes.containsKey(type)) {
                Route route = new Route((Route) newDevice.routes.get(type));
                // For "inet" routes the uri is blanked and hardwareAddr cleared on the stored
                // copy, the same as mergeOne does for a first-seen device.
                if (type.equals("inet")) {
                    route.uri = "";
                    route.hardwareAddr = null;
                }
                mergedDevice.putRoute(type, route);
                return true;
            }
            Route mergedR = (Route) mergedDevice.routes.get(type);
            Route newR = (Route) newDevice.routes.get(type);
            boolean changed = false;
            String str = newR.ipv4;
            // Addresses are replaced only by a non-null, different value. A missing address keeps
            // the stored one.
            if (str != null && !str.equals(mergedR.ipv4)) {
                mergedR.ipv4 = newR.ipv4;
                changed = true;
            }
            String str2 = newR.ipv6;
            if (str2 != null && !str2.equals(mergedR.ipv6)) {
                mergedR.ipv6 = newR.ipv6;
                changed = true;
            }
            // Ports are compared directly, so any different value, including 0, replaces the
            // stored port.
            int unsecurePort = newR.unsecurePort;
            if (unsecurePort != mergedR.unsecurePort) {
                mergedR.setUnsecurePort(unsecurePort);
                changed = true;
            }
            int securePort = newR.securePort;
            if (securePort != mergedR.securePort) {
                mergedR.setSecurePort(securePort);
                // Returns at once because a change is already certain. The secure port is the last
                // field checked.
                return true;
            }
            return changed;
        }
    }

    public static final class ServiceCache {
        /**
         * Cached devices keyed by uuid. Each entry is replaced rather than edited by mergeOne.
         */
        public final HashMap<String, CacheEntry> entries = new HashMap<>();
        public final Object entriesLock = new Object();
        public final Object routesLock = new Object();

        /**
         * Builds a listener-facing copy of an entry with a new Device. services stays null, not
         * empty, when the entry has no services. The service objects themselves are shared with
         * the cache.
         */
        public static DeviceServices toResult(CacheEntry entry) {
            DeviceServices r = new DeviceServices();
            Device device = entry.device;
            r.device = new Device(device);
            for (ActivityTracker s : entry.services.values()) {
                if (r.services == null) {
                    r.services = new ArrayList();
                }
                r.services.add(s);
            }
            return r;
        }

        public final ArrayList<MergeResult> mergeAll(DiscoveryService service, ArrayList<DeviceServices> newMessages) {
            ArrayList<MergeResult> out = new ArrayList<>();
            // The whole batch runs under routesLock, so no other merge can interleave between its
            // messages. Null results from mergeOne are dropped.
            synchronized (this.routesLock) {
                Iterator<DeviceServices> it = newMessages.iterator();
                while (it.hasNext()) {
                    DeviceServices ds = it.next();
                    MergeResult mr = mergeOne(service, ds.device, ds.services);
                    if (mr != null) {
                        out.add(mr);
                    }
                }
            }
            return out;
        }

        /**
         * Reports every cached device as changed. Before copying, it removes the "cloud" route and
         * the "tcommDeviceSerial" extension key from the cached entries themselves, and lists
         * "cloud" in routesChanged when it was present.
         */
        public final ArrayList<MergeResult> collectAll() {
            ArrayList out;
            synchronized (this.routesLock) {
                synchronized (this.entriesLock) {
                    out = new ArrayList(this.entries.size());
                    for (CacheEntry entry : this.entries.values()) {
                        MergeResult mr = new MergeResult();
                        mr.deviceChanged = true;
                        if (entry.device.routes.remove("cloud") != null) {
                            MergeResult.addRoute(mr, "cloud");
                        }
                        DeviceDetails exInfo = entry.device.exInfo;
                        if (!(exInfo == null || exInfo.field7 == null || exInfo.field7.field2 == null)) {
                            exInfo.field7.field2.remove("tcommDeviceSerial");
                        }
                        mr.result = toResult(entry);
                        out.add(mr);
                    }
                }
            }
            return out;
        }

        /**
         * For each cached device that offers sid, returns a copy of the device paired with that
         * single service. Only routesLock is held.
         */
        public final ArrayList<DeviceServices> getRoutesFor(String sid) {
            ArrayList<DeviceServices> out = new ArrayList<>();
            synchronized (this.routesLock) {
                for (CacheEntry entry : this.entries.values()) {
                    if (entry.services.containsKey(sid)) {
                        ArrayList<ActivityTracker> one = new ArrayList<>(1);
                        one.add(entry.services.get(sid));
                        Device device = entry.device;
                        out.add(new DeviceServices(new Device(device), one));
                    }
                }
            }
            return out;
        }

        public final MergeResult mergeOne(DiscoveryService service, Device newDevice, List<ActivityTracker> newServices) {
            MergeResult mr = new MergeResult();
            // The mask depends on the announcing device and the local device. Services that do not
            // match never reach the cache or the diff.
            int filterMask = DeviceUtils.getFilterMask(newDevice, DeviceUtils.getLocalDevice());
            HashMap<String, ActivityTracker> newServicesMap = new HashMap<>();
            for (ActivityTracker s : newServices) {
                if (DeviceUtils.matchesFilter(s, filterMask)) {
                    newServicesMap.put(s.sid, s);
                }
            }
            // A fresh Device is built and stored, so snapshots handed out earlier by toResult are
            // not altered by this merge.
            Device mergedDevice = new Device();
            synchronized (this.routesLock) {
                CacheEntry old = this.entries.get(newDevice.uuid);
                // First sighting: every filtered service is found, the device counts as changed,
                // and the service type is recorded as a changed route.
                if (old == null) {
                    ServiceMerger.diffServices(null, newServicesMap, mr);
                    mr.deviceChanged = true;
                    ServiceMerger.copyRecord(newDevice, mergedDevice);
                    MergeResult.addRoute(mr, service.getType());
                    // The announcing device must carry a route for its service's type.
                    Route route = new Route((Route) newDevice.routes.get(service.getType()));
                    if (service.getType().equals("inet")) {
                        route.uri = "";
                        route.hardwareAddr = null;
                    }
                    mergedDevice.putRoute(service.getType(), route);
                } else {
                    ServiceMerger.diffServices(old.services, newServicesMap, mr);
                    mr.deviceChanged = ServiceMerger.mergeRecords(old.device, newDevice, mergedDevice);
                    // Without an account hint the cloud route is dropped
                    for (Map.Entry<String, Route> entry : ((Map<String, Route>) old.device.routes).entrySet()) {
                        // Example: if the merged account hint is null or empty, the old "cloud"
                        // route is not carried over and "cloud" is listed in routesChanged. Every
                        // other route is copied over.
                        if (!CardViewHelper.isNullOrEmpty(mergedDevice.accountHint) || !entry.getKey().equals("cloud")) {
                            mergedDevice.putRoute(entry.getKey(), entry.getValue());
                        } else {
                            MergeResult.addRoute(mr, "cloud");
                        }
                    }
                    // Runs after the old routes are copied, so it compares the announced route
                    // against what was stored.
                    if (ServiceMerger.mergeEntry(mergedDevice, newDevice, service.getType())) {
                        MergeResult.addRoute(mr, service.getType());
                    }
                }
                // With all five change markers null or false, the cache is left untouched and null
                // is returned.
                if (mr.servicesFound == null && mr.servicesLost == null && !mr.deviceChanged && mr.routesChanged == null && mr.servicesChanged == null) {
                    WhisperLog.logInfo("DiscoveryMergeState", "merge() " + service.getName() + " noChanges uuid=" + newDevice.uuid, null);
                    return null;
                }
                // The services are replaced wholesale by the filtered announcement, so sids not
                // announced drop out of the cache and appear in servicesLost.
                CacheEntry cached = new CacheEntry(0);
                cached.device = mergedDevice;
                cached.services = newServicesMap;
                mr.result = toResult(cached);
                // entriesLock is taken inside routesLock only for the put, matching the lock order
                // of the bulk walks.
                synchronized (this.entriesLock) {
                    this.entries.put(mergedDevice.uuid, cached);
                }
                WhisperLog.logInfo("DiscoveryMergeState", "merge() " + service.getName() + " " + mr.toString(), null);
                return mr;
            }
        }

        public static final class CacheEntry {
            /**
             * Merged device, together with its services keyed by sid.
             */
            public Device device;
            public HashMap<String, ActivityTracker> services;

            public CacheEntry() {
                throw null;
            }

            public CacheEntry(int ignored) {
            }
        }
    }
}
