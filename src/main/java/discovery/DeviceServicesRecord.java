/*
 * Tracks one device as seen by several discovery explorers. It keeps the device's services keyed
 * by sid, an enabled flag per explorer name, a per-explorer Device holding that explorer's routes,
 * and a preference order of explorer names. updateExplorer marks an explorer enabled, folds an
 * advertised device's fields into the base device, and may move the explorer to the front of the
 * preference order. disableExplorer clears the flag and cascades to explorers whose inet route
 * differs. getDeviceCopy and getDeviceWhenEnabled pick the preferred explorer and attach its inet
 * route to a copy of the base device, with most methods locking on the record itself.
 */
package discovery;

import app.connection.CardViewHelper;
import app.connection.DeviceUtils;
import app.connection.FlagUtils;
import app.connection.WhisperLog;
import app.device.rpc.AccessScope;
import app.device.rpc.ActivityTracker;
import app.device.rpc.Device;
import app.device.rpc.Route;
import core.AppContext2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public final class DeviceServicesRecord {


    /**
     * Maps explorer name to Boolean. A name stays present with false after being disabled, and
     * only TRUE entries count as enabled.
     */
    public final HashMap enabled;
    /**
     * Maps service sid to ActivityTracker; addService replaces an entry only when the stored
     * description no longer matches.
     */
    public final HashMap services;
    /**
     * Maps explorer name to the Device that explorer stands for, created empty on first access by
     * getOrCreateDevice. Its routes, notably under the inet key, are what getDeviceCopy,
     * mergeRoutes, disableMismatched and reportExplorers read.
     */
    public final HashMap devicesByExplorer;
    /**
     * Base copy of the device, stored without routes by the constructor.
     */
    public Device device;
    /**
     * Explorer names, most preferred first; starts as mdns, then tclocal.
     */
    public final LinkedList<String> explorerOrder;

    public DeviceServicesRecord(ActivityTracker serviceDescription,  Device userDevice) {
        if (userDevice != null) {
            // Copies the device and drops its routes so the base record keeps only identity
            // fields. A null device leaves this field null.
            this.device = new Device(userDevice);
            this.device.routes = null;
        }
        this.services = new HashMap();
        if (serviceDescription != null) {
            this.services.put(serviceDescription.sid, serviceDescription);
        }

        this.enabled = new HashMap();
        this.devicesByExplorer = new HashMap();
        this.explorerOrder = new LinkedList<>();

        // Must run after explorerOrder is created, since it writes into that list.
        this.clearPreference();
    }
    
    

    /**
     * Returns the route stored under inet, or null when the device is null or has no routes.
     */
    public static Route getInetAddress(Device device) {
        Route route = null;
        if ((device != null) && (device.routes != null) && (device.routes.size() != 0)) {
            route = (Route) device.routes.get("inet");
        }
        return route;
    }

    /**
     * Resolves an explorer name through the application context's services map. An unknown name
     * gives an immutable empty list; otherwise the result is a one-element list holding that
     * explorer's type.
     */
    public static List getTypesFor(String explorerId) {
        AppContext2 appContext = AppContext2.getInstance();
        DiscoveryService discoveryService = appContext.services.get(explorerId);
        if (discoveryService == null) {
            return Collections.EMPTY_LIST;
        }
        ArrayList<String> list = new ArrayList<>();
        list.add(discoveryService.getType());
        return list;
    }

    /**
     * Copies each differing identity field from the advertised device onto baseDevice in place and
     * reports whether anything changed. Null devices give (false, false) without touching
     * anything.
     */
    public static UpdateResult updateDevice(DiscoveryService explorerService,
                                     Device baseDevice, Device advertisedDevice, DeviceServicesRecord recordToCompare) {
        if( (advertisedDevice == null ) || ( baseDevice == null ) )
        {
            return new UpdateResult(false, false);
        }

        boolean changed = false;
        if (!CardViewHelper.equalsNullable(baseDevice.friendlyName, advertisedDevice.friendlyName)) {
            changed = true;
            baseDevice.friendlyName = advertisedDevice.friendlyName;
        }
        if (!CardViewHelper.equalsNullable(baseDevice.accountHint, advertisedDevice.accountHint)) {
            changed = true;
            baseDevice.accountHint = advertisedDevice.accountHint;
        }
        if (!CardViewHelper.equalsNullable(baseDevice.familyHint, advertisedDevice.familyHint)) {
            changed = true;
            baseDevice.familyHint = advertisedDevice.familyHint;
        }
        if (baseDevice.deviceType != advertisedDevice.deviceType) {
            changed = true;
            baseDevice.setDeviceType(advertisedDevice.deviceType);
        }


        // The non-short-circuit OR makes the extended-info update run even after a field has
        // already changed.
        changed = changed | DeviceUtils.updateDeviceExtendedInfo(baseDevice, advertisedDevice);


        // check if the route has changed

        boolean inetUseComparisonExplorer = false;
        boolean advertisedDeviceChanged = true;
        String type = explorerService.getType();
        // For an inet explorer with a record, the advertised device is compared with that
        // explorer's own device, which getOrCreateDevice supplies empty the first time. Only this
        // branch sets inetUsed, which updateExplorer needs before it promotes an explorer.
        if ((recordToCompare != null) && "inet".equals(type)) {
            advertisedDeviceChanged =
                DeviceUtils.hasChanged(recordToCompare.getOrCreateDevice(explorerService.getName()), advertisedDevice, type);
            inetUseComparisonExplorer = true;
        } else {
            // Every other case compares against the base device.
            advertisedDeviceChanged =
                    DeviceUtils.hasChanged(baseDevice, advertisedDevice, type);

        }

        changed = changed | advertisedDeviceChanged;
        return new UpdateResult(changed, inetUseComparisonExplorer);
    }


    /**
     * Copy of the device with the inet route of the preferred explorer.
     */
    public final synchronized Device getDeviceCopy() {
        Device copy = new Device(this.device);
        // Prefers an enabled explorer. If no enabled name is in explorerOrder, any name recorded
        // in enabled is tried, even a disabled one.
        String preferredExplorer = pickPreferredExplorer(this.getEnabledExplorers());
        if (preferredExplorer == null) {
            preferredExplorer = pickPreferredExplorer(this.enabled.keySet());
        }
        if (preferredExplorer != null) {
            // getOrCreateDevice adds an empty entry if the explorer never had a device, and the
            // route put here is then null.
            copy.putRoute("inet", getInetAddress(getOrCreateDevice(preferredExplorer)));
        }
        return copy;
    }


    /**
     * What is the device?
     * if enabled == true then the Device has to be enabled,
     * otherwise null is returned if no explorer is enabled
     */
    public final Device getDeviceWhenEnabled(boolean enabled) {
        Device copy;
        synchronized (this) {
            copy = getDeviceCopy();
            // With an enabled explorer, enabled=true strips routes whose key is not a type of some
            // enabled explorer, while enabled=false returns the full copy. With none enabled,
            // enabled=false still returns the copy and enabled=true gives null. A local device
            // always counts as having an enabled explorer.
            if (this.hasEnabledExplorer()) {
                if (!enabled) {
                    return copy;
                }
                this.removeDisabledRoutes(copy);
                return copy;
            }
        }
        if (!enabled) {
            return copy;
        }
        return null;
    }

    public final Device mergeRoutes() {
        // Builds a copy of the base device with a fresh route map gathered from every per-explorer
        // device plus the base device's own routes.
        Device deviceCopy = new Device(this.device);
        HashMap routes = new HashMap();
        // The route map is keyed by route key. When explorers share a key, the last one iterated
        // is kept. Routes of the base device are written last,
        // so they override any entries with the same key.
        for (Map.Entry myEntry: (Set<Map.Entry>) this.devicesByExplorer.entrySet()) {
            HashMap mapRoute = ((Device) myEntry.getValue()).routes;
            if (mapRoute != null) {
                for (Map.Entry myMapEntry : (Set<Map.Entry>) mapRoute.entrySet()) {
                    routes.put(myMapEntry.getKey(), myMapEntry.getValue());
                }
            }
        }
        if (this.device.routes != null) {
            for (Map.Entry myEntry : (Set<Map.Entry>) this.device.routes.entrySet()) {
                routes.put(myEntry.getKey(), myEntry.getValue());
            }
        }
        deviceCopy.routes = routes;
        return deviceCopy;
    }

    /**
     * Edits the given device's route map in place, keeping only keys equal to a type of an enabled
     * explorer. For example, with enabled types {inet}, an inet route survives and a route under
     * any other key is removed. A device with no routes is only logged.
     */
    public final void removeDisabledRoutes(Device device) {
        if (device.routeCount() == 0) {
            WhisperLog.logFine("DeviceServicesRecord", DeviceUtils.describe(this.device) + " is enabled but it does not have any routes.", null);
            return;
        }
        HashMap routes = device.routes;
        HashSet enabledTypes = this.getEnabledTypes();
        Iterator iterator = routes.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry next = (Map.Entry) iterator.next();
            if (enabledTypes.contains(next.getKey())) {
                continue;
            }
            iterator.remove();
        }
    }

    /**
     * Collects the names whose flag is TRUE into a new set.
     */
    public final HashSet getEnabledExplorers() {
        HashSet<String> hashSet = new HashSet<>((this.enabled.keySet()).size());
        for (String name : (Set<String>) this.enabled.keySet()) {
            if (!(Boolean) this.enabled.get(name)) continue;
            hashSet.add(name);
        }
        return hashSet;
    }

    /**
     * The TreeSet keeps the names sorted, so reportExplorers lists them in name order.
     */
    public final TreeSet getInetExplorers() {
        HashSet enabledExplorers = this.getEnabledExplorers();
        TreeSet treeSet = new TreeSet();
        for( Object oval: (HashSet)enabledExplorers ) {
            String explorerId = (String)oval;
            if (getTypesFor(explorerId).contains("inet")) {
                treeSet.add(explorerId);
            }
        }
        return treeSet;
    }

    /**
     * Union of the types of all enabled explorers; unknown explorers add nothing because
     * getTypesFor returns an empty list for them.
     */
    public final HashSet getEnabledTypes() {
        HashSet typeSet = new HashSet();
        HashMap coll = this.enabled;
        for (Object s : coll.keySet()) {
            if ((Boolean) coll.get("" + s)) {
                Collection<String> collection = getTypesFor((String) s);
                typeSet.addAll(collection);
            }
        }
        return typeSet;
    }

    /**
     * Walks explorerOrder from most to least preferred and returns the first name found in
     * explorerInput. It returns null when none is found, including for an empty input. The lock
     * keeps setPreferredExplorer from reordering the list mid-walk.
     */
    public final String pickPreferredExplorer(Set<String> explorerInput) {
         Iterator<String> iterator;
         String explorer;
        synchronized (this) {
            iterator = this.explorerOrder.iterator();
            while (iterator.hasNext()) {
                explorer = iterator.next();
                if (explorerInput.contains(explorer)) {
                    return explorer;
                }
            }
        }
         return null;
    }

    /**
     * Never returns null: a missing explorer gets a new empty Device stored in devicesByExplorer,
     * so later walks over that map see it too.
     */
    public final synchronized Device getOrCreateDevice(String explorerName) {
        Device device = (Device) this.devicesByExplorer.get(explorerName);
        if (device == null) {
            device = new Device();
            this.devicesByExplorer.put(explorerName, device);
        }
        return device;
    }

    public final synchronized ArrayList<ActivityTracker> getServicesToAdvertise() {
        ArrayList<ActivityTracker> servicesToAdvertise = new ArrayList();
        // Nothing is advertised when no explorer is enabled.
        if (this.hasEnabledExplorer()) {
            // For the local device, services are withheld if they are null, have a null or empty
            // sid, are internal, or have the LOCAL or HIDDEN bit in accessLevel. A remote device's
            // services are passed on unfiltered.
            if (DeviceUtils.isLocalDevice(this.device)) {
                for (ActivityTracker service : (Collection<ActivityTracker>) this.services.values()) {
                    boolean accessLevel;
                    if (service == null) continue;
                    String sid = service.sid;
                    if (CardViewHelper.isNullOrEmpty(sid) || DeviceUtils.isInternalService(sid)) continue;
                    int accessLevel1 = service.accessLevel;
                    AccessScope[] accessScopes = new AccessScope[2];
                    accessScopes[0] = AccessScope.LOCAL;
                    accessScopes[1] = AccessScope.HIDDEN;
                    // Folds both scopes into one mask, so a single AND tests them together and any
                    // overlap withholds the service.
                    int flags = FlagUtils.combineFlags(accessScopes);
                    if ((accessLevel1 & flags) != 0) {
                        accessLevel = true;
                    } else {
                        accessLevel = false;
                    }
                    if (accessLevel) continue;
                    servicesToAdvertise.add(service);
                }
            } else {
                servicesToAdvertise.addAll(this.services.values());
            }
        }
        return servicesToAdvertise;
    }

    public final synchronized ArrayList<ActivityTracker> getAllServices() {
        // Returns a new list so callers can iterate without holding the lock.
        ArrayList<ActivityTracker> all = new ArrayList<>();
        all.addAll(this.services.values());
        return all;
    }

    //Called from getServicesToAdvertise
    public final boolean hasEnabledExplorer() {
        synchronized (this) {
            // The local device always counts as enabled; a remote device needs at least one TRUE
            // entry in enabled.
            if (!DeviceUtils.isLocalDevice(this.device)) {
                for (Object ele : this.enabled.keySet()) {
                    if (!((Boolean) this.enabled.get(ele))) continue;
                    return true;
                }
                return false;
            }
        }
        return true;
    }

    /**
     * Returns false for an unknown or already disabled explorer. Otherwise it marks the explorer
     * disabled and passes its per-explorer device, if any, to disableMismatched, which may disable
     * other explorers too.
     */
    public final boolean disableExplorer(DiscoveryService discoveryService) {
        String name;
        synchronized (this) {
            name = discoveryService.getName();
            boolean isValid = this.enabled.containsKey(name) && Boolean.valueOf((Boolean) this.enabled.get(name));
            if (!isValid) {
                return false;
            }
            this.enabled.put(name, Boolean.valueOf(false));
            if (this.devicesByExplorer.containsKey(name)) {
                this.disableMismatched((Device) this.devicesByExplorer.get(name));
            }
        }
        return true;
    }


    //Called from disableExplorer
    public final synchronized void disableMismatched(Device disabledDevice) {
        if (this.device != null) {
            Route disableRoute = DeviceServicesRecord.getInetAddress(disabledDevice);
            for (Map.Entry myEntry : (Set<Map.Entry>) devicesByExplorer.entrySet()) {
                Route route = DeviceServicesRecord.getInetAddress((Device) myEntry.getValue());
                boolean b = disableRoute == null ? route == null || DeviceUtils.routesEqual(new Route(), route) : DeviceUtils.routesEqual(new Route(disableRoute), route);
                if (!b) {
                    this.enabled.put(myEntry.getKey(), Boolean.valueOf(false));
                }
            }
        }
    }

    //Called from updateExplorer
    public final boolean enableExplorer(String explorername) {
        synchronized (this) {
            boolean wasAlreadyEnabled = this.enabled.containsKey(explorername)
                    ? (Boolean) this.enabled.get(explorername) : Boolean.FALSE;
            if (!wasAlreadyEnabled) {
                TreeSet<String> explorersBefore;
                // The inet explorer set is taken before and after the flag is set, and a change in
                // its size triggers reportExplorers.
                explorersBefore = getInetExplorers();
                this.enabled.put(explorername, Boolean.TRUE);
                try {
                    if (getTypesFor(explorername).contains("inet")) {
                        WhisperLog.recordTimer("INET_DISCOVERY_" + explorername,
                                WhisperLog.Logger2.TimerEvent.COUNTER, 1.0);
                    }
                    TreeSet<String> explorersAfter = getInetExplorers();
                    if (explorersBefore.size() != explorersAfter.size()) {
                        this.reportExplorers(explorersAfter);
                    }
                } catch (Exception e) {
                    WhisperLog.logFine("DeviceServicesRecord", "Caught error when generating ", e);
                }
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Returns true when the explorer was newly enabled or the advertised device changed the base
     * record. Enabling happens first, under the same lock as the device update.
     */
    public final boolean updateExplorer(DiscoveryService explorer, Device advertisedDevice) {
        UpdateResult updateResult;
        synchronized (this) {
            boolean enabledChanged = this.enableExplorer(explorer.getName());
            updateResult = DeviceServicesRecord.updateDevice(explorer, this.device, advertisedDevice, this);
            // The explorer moves to the front only when it was just enabled, its routes went
            // through the inet comparison, and it is not tclocal. setPreferredExplorer ignores
            // names not already in the list.
            if (enabledChanged && updateResult.inetUsed && (!"tclocal".equals(explorer.getName()))) {
                this.setPreferredExplorer(explorer.getName());
            }
            if (!enabledChanged && !updateResult.changed) {
                return false;
            }
            return true;
        }
    }

    /**
     * Adds a new sid, or replaces the stored description when matchesDescription says it differs.
     * An identical duplicate returns false.
     */
    public final boolean addService(ActivityTracker servicedescription) {
        synchronized (this) {
            String id = servicedescription.sid;
            if (!services.containsKey(id)) {
                services.put(id, servicedescription);
                return true;
            }
            if (!((ActivityTracker) services.get(id)).matchesDescription(servicedescription)) {
                services.put(id, servicedescription);
                return true;
            }
        }
        return false;
    }

    private void clearPreference() {
        synchronized (this) {
            explorerOrder.clear();
            // The two addFirst calls leave mdns at the head, followed by tclocal.
            explorerOrder.addFirst("tclocal");
            explorerOrder.addFirst("mdns");
        }
    }

    /**
     * Moves an existing name to the front; a name not in the list is not added.
     */
    private synchronized void setPreferredExplorer(String explorername) {
        if (this.explorerOrder.remove(explorername)) {
            this.explorerOrder.addFirst(explorername);
        }
    }

    /**
     * Records a counter whose name encodes the sorted inet explorers and how their inet routes
     * relate. It lists each name followed by an underscore, then one index per explorer separated
     * by dots. An empty set gives INET_EXPLORERS_NONENONE.
     */
    public final void reportExplorers(TreeSet<String> treeSet) {
        StringBuilder stringBuilder = new StringBuilder();
        StringBuilder stringBuilder2 = new StringBuilder();
        if (treeSet.size() == 0) {
            stringBuilder.append("NONE");
        } else {
            for (String s: (TreeSet<String>) treeSet) {
                stringBuilder.append(s);
                stringBuilder.append("_");
            }
        }
        if (treeSet.size() == 0) {
            stringBuilder2.append("NONE");
        } else {
            int n = 0;
            Route[] inetRoutes = new Route[treeSet.size()];
            Iterator iterator = treeSet.iterator();
            while (iterator.hasNext()) {
                String explorerId = (String) iterator.next();
                // getOrCreateDevice may add an empty device here, whose inet route is then null.
                Device device = this.getOrCreateDevice(explorerId);
                Route route = DeviceServicesRecord.getInetAddress(device);
                inetRoutes[n++] = route;
            }
            int[] groupIndices = new int[inetRoutes.length];
            for (int i = 0; i < groupIndices.length; ++i) {
                boolean found = false;
                // Each index starts as its own position and becomes the first earlier position
                // whose route is not equal. For explorers a, b, c where routesEqual reports a and
                // b equal and c different, the indices are 0, 1, 0. The counter is then
                // INET_EXPLORERS_a_b_c_0.1.0.
                groupIndices[i] = i;
                for (int j = 0; j < i && !found; ++j) {
                    Route route = inetRoutes[i];
                    // A null route counts as equal to a null route or to an empty Route.
                    boolean sameRoute = route == null ? inetRoutes[j] == null || DeviceUtils.routesEqual(new Route(), inetRoutes[j]) : DeviceUtils.routesEqual(new Route(inetRoutes[i]), inetRoutes[j]);
                    if (sameRoute) continue;
                    found = true;
                    groupIndices[i] = j;
                }
                if (i != 0) {
                    stringBuilder2.append(".");
                }
                stringBuilder2.append(groupIndices[i]);
            }
        }
        WhisperLog.recordTimer("INET_EXPLORERS_" + stringBuilder + stringBuilder2,
                WhisperLog.Logger2.TimerEvent.COUNTER, 1.0);
    }

    /**
     * Outcome of updateDevice. changed is set when any field, the extended info or the route check
     * differed. inetUsed is set when the route check compared against the explorer's own device.
     */
    public static final class UpdateResult {
        public final boolean changed;
        public final boolean inetUsed;

        public UpdateResult(boolean changed, boolean inetUsed) {
            this.changed = changed;
            this.inetUsed = inetUsed;
        }
    }

}
