package tv.belsario.repackaged;

import android.content.Intent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import tv.belsario.api.BelsarioContext;
import tv.belsario.config.api.ConfigManager;
import tv.belsario.environment.Environment;
import tv.belsario.utils.Async.AsyncManager;
import tv.belsario.utils.Logger;

public class DeviceCache {

    private static final String LOG_TAG = "d3";

    /* Device Cache singleton */
    private static DeviceCache instance;
    /**
     * Lazy creation without locking; setInstance can replace the instance.
     */
    public static DeviceCache getInstance()
    {
        if (instance == null)
            instance = new DeviceCache();

        return instance;
    }

    /* Allowed list of cached devices that are ready for Belsario to use */
    private CopyOnWriteArrayList<Device> allowedDevices = new CopyOnWriteArrayList<>();


    public int getDeviceCount() {
        return deviceList.size();
    }
    /**
     * Returns the live list, which notifyDeviceCacheChanged replaces with a sorted snapshot of
     * allowed devices on the UI thread.
     */
    public ArrayList<Device> getDeviceList() { return deviceList; }

    private ArrayList<Device> deviceList = new ArrayList<>();

    public int getDeviceMapCount() {
        return devicesByMapId.size();
    }

    /* Cached devices indexed by internal MapId */
    private ConcurrentHashMap<String, Device> devicesByMapId = new ConcurrentHashMap<String, Device>();

    /**
     * A live view of the concurrent map, which reflects later changes.
     */
    public Collection<Device> getAllDevices() {
        return devicesByMapId.values();
    }

    /* Debugging variables */
    private DeviceService defaultServiceType = DeviceService.MEDIA_RENDERER;
    private DeviceType defaultDeviceType = DeviceType.LG_NETCAST;
    private boolean logAll = true;

    private boolean servicesChanged = false;
    private boolean initialized = false;

    /* Services that we have received. This list includes the ones we are filtering too.
       Use of ConcurrentHashMap due to multi thread Put and Get operation */
    public ConcurrentHashMap<String, SsdpInstance2> services = new ConcurrentHashMap<String, SsdpInstance2>();


    /**
     * Must run before any updateService call; until then updates are dropped. The network ID is
     * captured once and keys storage.
     */
    public void initialize() {

        initialized = true;
        // Cache the BSSID we initialized for
        bssid = Environment.getNetworkManager().getDefaultNetworkId();
        Logger.v(LOG_TAG, "[" + bssid + "] Device Cache Initializing");
        readStoredServices();

        Logger.v(LOG_TAG, "[" + bssid + "] Logging state after initial read of stored services");
        logCacheState();
    }

    public void logCacheState() {

        String headerFormat = "%-2s %-3s %-20s %-12s %-20s %-20s %-15s %-15s %-15s %-15s %-20s\n";
        String summaryFormat = "%02d %s";

        Logger.i(LOG_TAG, "=================================");
        Logger.i(LOG_TAG, "Device Cache: SDKActive=" + BelsarioContext.getInstance().isActive());
        Logger.i(LOG_TAG, "=================================");
        Logger.i(LOG_TAG, String.format(headerFormat, "#", "STA", "FRIENDLY NAME", "TYPE", "MANUFACTURER", "MODEL NAME", "MODEL NUMBER", "IP ADDRESS", "STORAGE ID", "MAP ID", "Service UUID"));
        Logger.i(LOG_TAG, "-----------------------------------------------------------------");
        Logger.i(LOG_TAG, "Services (" + services.size() + ")");
        Logger.i(LOG_TAG, "-----------------------------------------------------------------");
        int i = 0;
        for (SsdpInstance2 s : services.values()) {
            Logger.i(LOG_TAG, String.format(summaryFormat, ++i, s.toTableRow()));
        }
        Logger.i(LOG_TAG, "---------------------------------");
        Logger.i(LOG_TAG, "All Devices (" + devicesByMapId.size() + ")");
        Logger.i(LOG_TAG, "---------------------------------");
        i = 0;
        for (Device d : devicesByMapId.values()) {
            Logger.i(LOG_TAG, String.format(summaryFormat, ++i, d.getTableRow()));
        }
        Logger.i(LOG_TAG, "---------------------------------");
        Logger.i(LOG_TAG, "Allowed Devices (" + allowedDevices.size() + ")");
        Logger.i(LOG_TAG, "---------------------------------");
        i = 0;
        for (Device d : allowedDevices) {
            Logger.i(LOG_TAG, String.format(summaryFormat, ++i, d.getTableRow()));
        }
        Logger.i(LOG_TAG, "=================================");
        Logger.i(LOG_TAG, "\n");

        // Performance testing
        Logger.i("PerformanceTesting", "---------------------------------------------------------");
        Logger.i("PerformanceTesting", "Device Cache Performance (" + allowedDevices.size() + ")");
        Logger.i("PerformanceTesting", "---------------------------------------------------------");
        Logger.i("PerformanceTesting", String.format("%-3s %-20s %-8s %-8s %-8s %-8s %-12s %-12s\n",
                "STA", "FRIENDLY NAME", "T2ON_W", "T2ON_S", "T2OFF_W", "T2OFF_S", "T2OFF_BELKIN", "T2ON_BELKIN"));
        Logger.i("PerformanceTesting", "---------------------------------------------------------");
        for (Device d : allowedDevices) {
            Logger.i("PerformanceTesting", d.getSummary());
        }
        Logger.i("PerformanceTesting", "---------------------------------------------------------");
        Logger.i("PerformanceTesting", "\n");
    }

    /**
     * Copies the values first because updateDeviceInstance can remove and re-add entries in
     * devicesByMapId while looping.
     */
    public void pushFoundDevicesToAllowed() {

        Logger.v(LOG_TAG, "START: Pushing found devices to allowed devices");
        Collection<Device> values = devicesByMapId.values();
        ArrayList<Device> devices = new ArrayList<Device>();
        for (Device d : values) {
            devices.add(d);
        }
        for (Device d : devices) {
            updateDeviceInstance(d);
        }
        Logger.v(LOG_TAG, "END: Pushing found devices to allowed devices");
    }

    public static void setInstance(DeviceCache instance) {
        DeviceCache.instance = instance;
    }

    /**
     * Copies the allowed list on the calling thread so the UI-thread runnable sees the list as it
     * was at this moment, not later additions or removals.
     */
    private void notifyDeviceCacheChanged(final Device device) {
        final ArrayList<Device> snapshot = new ArrayList<>(allowedDevices);
        AsyncManager.runOnUI(new Runnable() {
            @Override
            public void run() {
                // Sync primary device list as well...
                deviceList = snapshot;

                // sort them if we can
                try {
                    // Sorting can throw if the elements do not compare cleanly; the failure is
                    // only logged and the unsorted snapshot stays as deviceList.
                    Collections.sort(snapshot);
                } catch (Exception e) {
                    Logger.w(LOG_TAG, e.getLocalizedMessage());
                }

                Intent intent = new Intent("tv.belsario.action.DEVICE_CACHE_CHANGED");
                // A null device means a whole-cache change such as clearAll or reset, so the
                // broadcast then carries no device ID extra.
                if (device != null) {
                    intent.putExtra("tv.belsario.EXTRA.DEVICE_CACHE_DEVICE_ID", device.id);
                }

                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(BelsarioContext.getInstance()
                        .getContext()).sendBroadcast(intent);
            }
        });
    }


    /**
     * Removes the device from the allowed list, its current map key, and every service UUID; its
     * services will be new on the next discovery.
     */
    private void removeDevice(Device device)
    {
        // Remove from allowed devices
        allowedDevices.remove(device);

        // Remove from the map by its current map ID
        devicesByMapId.remove(device.lastIpAddress);

        for (SsdpInstance2 service : device.services.values()) {
            services.remove(service.serviceUuid);
        }

    }


    /**
     * Order matters: the state is set off before clear resets the services.
     */
    private void turnOffDevice(Device device) {
        device.markOff();
        device.clear();
    }

    /* Core logic to combine services into a device */

    private void updateDeviceInstance(Device device) {

        if (!logAll || device.type == defaultDeviceType)
        Logger.v(LOG_TAG, "START updateDeviceInstance");

        // Refresh device type -- we will have new services at this point
        device.refreshType();

        // Get friendly name, ip, lastDiscovered
        device.updateFromBestService();

        //---------
        // If DeviceInstance has at least one "on" service (online)
        //---------

        if (device.hasActiveService()) {

            // Called to move off->on (or maybe the IP changed)
            updateMapIdForDeviceNotOff(device);

            // An unknown type skips validation and the allowed list; only a discovery metric is
            // logged while the SDK is active.
            if (DeviceType.UNKNOWN == device.getType()) {

                //---------
                // We don't know the type yet
                //---------

                if (BelsarioContext.getInstance().isActive()) {
                    MetricsLogger.logDeviceDiscovered(device);
                }

            } else {

                //---------
                // We know the type
                //---------

                if (!logAll || device.type == defaultDeviceType)
                Logger.v(LOG_TAG, "UpdateDeviceInstance: for " + device.describe());


                // Check that the services this device needs are present
                if (device.hasAllServices()) {

                    // Required services for this device are present

                    if (!logAll || device.type == defaultDeviceType)
                    Logger.v(LOG_TAG, "UpdateDeviceInstance: hasRequiredServices=true");

                    // Verify service list and transfer values
                    device.syncFromServices();

                    // Validate services
                    if (device.hasValidServices()) {

                        // All good
                        if (!logAll || device.type == defaultDeviceType)
                        Logger.v(LOG_TAG, "UpdateDeviceInstance: requiredServicesAreValid=true");

                        // Move back online (in case it was verifying due to some
                        // unsatisfactory service check)
                        device.markOn();

                        if (BelsarioContext.getInstance().isActive()) {
                            // ensureDeviceData returning false stops here, so the device is not
                            // added to the allowed list this time.
                            boolean ok = device.ensureDeviceData();
                            // Discovery metrics are sent only while connectCount is 3 or less.
                            if (device.connectCount <=3){
                                MetricsLogger.logDeviceDiscovered(device);
                            }

                            if (!ok) {

                                if (device.type == defaultDeviceType)
                                Logger.v(LOG_TAG, "updateDeviceInstance: setController returned false");

                                return;
                            }
                        }

                    } else {

                        // Services are present but invalid, so the device is turned off; it still
                        // goes through updateAllowedDevice below, which may remove it.
                        turnOffDevice(device);

                    } // requiredServicesAreValid

                    // Only sync when we have devices that are potentially valid
                    if (BelsarioContext.getInstance().isActive()) {

                        if (!logAll || device.type == defaultDeviceType)
                        Logger.v(LOG_TAG, "updateDeviceInstance: adding to allowed devices");

                        // Make sure allowed list is updated
                        updateAllowedDevice(device);
                    }

                } // hasRequiredServicesPresent

            }

        } else {

            //---------
            // If Device has NO "on" services (offline)
            //---------

            //--------------------
            // Internal ID -> LAST_KNOWN_IP (hoping to get back later)
            //--------------------

            // Moves the device to off state even if IP address changes
            updateMapIdForDeviceOff(device);

            // NOTE: this could trigger if all services for a device go off
            if (DeviceType.UNKNOWN != device.getType() &&
                    device.hasAllServices()) {

                // Verify the service list and transfer over things like connectionInfo
                device.syncFromServices();

                turnOffDevice(device);

                // Make sure allowed list is updated
                if (BelsarioContext.getInstance().isActive()) {

                    updateAllowedDevice(device);
                }
            }

        }

        Logger.v(LOG_TAG, "END updateDeviceInstance");

    } // updateDeviceInstance

    private void updateMapIdForDeviceNotOff(Device device) {
        if (!logAll || device.type == defaultDeviceType)
        Logger.v(LOG_TAG,"IN updateMapIdForDeviceNotOff");

        if (!isDeviceConsistent(device)) {
            // This should never happen...
            Logger.d(LOG_TAG, "SHOULD NOT HAPPEN - inconsistent IDs");
        }

        // In case lastIp != IPaddress (Means down/up)

        if (!device.lastIpAddress.equalsIgnoreCase(device.ipAddress)) {

            // Remove the entry under the old map ID
            if (devicesByMapId.containsKey(device.lastIpAddress)) {
                devicesByMapId.remove(device.lastIpAddress);
            }
        }

        device.markLastIp();

        //  Set the MAP ID to internal (could have been using storage)

        for (SsdpInstance2 service : device.services.values()) {
            service.useInternalMapId();
        }

        //  See if there is another device using this internal Map ID

        Device otherDevice = devicesByMapId.get(device.lastIpAddress);
        // Another device under the same internal IP is evicted: it is marked off, its services
        // invalidated and cleared, and it moves back to its storage map ID. This device then takes
        // the slot.
        if (otherDevice != null) {

            // This can happen on initial add; we should ignore this
            if (otherDevice == device) {
                // Returns before the put below; the device is already stored under this key, so
                // nothing else needs to change.
                return;
            }

            if (!logAll || device.type == defaultDeviceType)
            Logger.v(LOG_TAG, "Dealing with collision by turning off device");

            // This should never happen -- we are colliding with an
            // internal ID that already exists and is in use

            // TODO:
            // Can we detect that it is the same device?
            // Different storageIDs pointing to same device

            // Set it off
            otherDevice.markOff();

            // Invalidate all of its services

            for (SsdpInstance2 service : otherDevice.services.values()) {
                service.markInvalid();
            }

            // Reset all of its services 
            otherDevice.clear();

            // Move off -> off
            updateMapIdForDeviceOff(otherDevice);

            // Update allowed available list
            if (BelsarioContext.getInstance().isActive()) {
                updateAllowedDevice(otherDevice);
            }
        }

        // Store by lastIp

        devicesByMapId.put(device.lastIpAddress, device);
    }

    /**
     * Moves an offline device from its IP key to its storage key (altAddress) so a later return
     * can find it. It re-indexes only when the key actually changes, otherwise the remove and put
     * would be wasted work.
     */
    private void updateMapIdForDeviceOff(Device device) {

        if (!logAll || device.type == defaultDeviceType)
        Logger.v(LOG_TAG,"IN updateMapIdForDeviceOff ");

        // ALL SERVICES OFF.

        // Dont re-index

        if (!device.lastIpAddress.equalsIgnoreCase(device.altAddress)) {

            // Remove using old key
            devicesByMapId.remove(device.lastIpAddress);

            // Change the map ID to storage
            device.lastIpAddress = device.altAddress;

            // Change all services to use storage internal map ID
            for (SsdpInstance2 service : device.services.values()) {
                // Each service's mapId has to follow the device's new key, or later lookups by
                // service.mapId would miss this device.
                service.mapId = service.storageMapId;
            }

            // Re-add with new MAP ID
            devicesByMapId.put(device.lastIpAddress, device);

        }

    } // updateMapIdForDeviceOff
    public int getServiceCountByType(DeviceService protocol) {

        int count = 0;

        for (SsdpInstance2 s : services.values()) {
            if (s.serviceType == protocol) {
                count++;
            }
        }

        return count;

    } // getServiceCountByType


    //--------------------------------------------------------
    // Allowed list management
    //--------------------------------------------------------

    public void updateAllowedDevice(Device device) {

        // Devices the config does not allow never enter the allowed list and trigger no broadcast.
        if (device.isAllowedByConfig2()) {

            //---------
            // Device is in the configuration list
            //---------
            if (device.isOff() &&
                    !shouldStoreDevice(device)) {

                removeDevice(device);
            } else if (!allowedDevices.contains(device)) {

                allowedDevices.add(device);
            }

            notifyDeviceCacheChanged(device);
        }

        logCacheState();
    }


    //--------------------------------------------------------
    // Internal methods -- all of these need verification
    //--------------------------------------------------------

    private boolean isDeviceConsistent(Device device) {
        String newLastIp = device.altAddress;
        String newDeviceIp = device.ipAddress;

        for (SsdpInstance2 service :device.services.values()) {
            if (!service.storageMapId.equalsIgnoreCase(newLastIp)) {
                return false;
            }

            if (!service.internalIp.equalsIgnoreCase(newDeviceIp)) {
                return false;
            }
        }

        return true;
    }

    private void updateOtherServicesOfDevice(SsdpInstance2 service) {

        if (!logAll || service.serviceType == defaultServiceType)
        Logger.v(LOG_TAG, "IN updateOtherServicesOfDevice");

        //------------
        // Update the ip of the device (if changed)
        //------------
        Device deviceInstance = service.deviceContext;
        // The device IP follows whichever service reported most recently.
        deviceInstance.ipAddress = service.internalIp;

        for (SsdpInstance2 other : deviceInstance.services.values()) {

            // Skip self
            if (other.serviceUuid.equalsIgnoreCase(service.serviceUuid)) {
                continue;
            }

            //-----------
            // The Map ID here for all services is the same for a device
            // We use the internal IP as the key
            // We just check the IP addresses
            //-----------

            if (!other.internalIp.equalsIgnoreCase(service.internalIp)) {

                // Just move to invalid -- the device update can sync if
                // we don't trust it
                other.markInvalid();

                // Use our IP and MAPID
                other.mapId = service.mapId;
                other.internalIp = service.internalIp;

                servicesChanged = true;

            } else { // Same IP

                //----------------------------------------------
                // Old -> New
                // Off -> Verifying
                // On -> Verifying ("fast turn off")
                //
                // Off -> On (THIS NEVER HAPPENS)
                // On -> On
                //----------------------------------------------

                //-----------
                // Fast turn on from ON
                //-----------

                if (service.isOn() &&
                        (other.isOff() ||
                                other.isVerifying())) {

                    other.markOn();

                    if (!logAll || service.serviceType == defaultServiceType)
                    Logger.v(LOG_TAG, "Fast turn on for device=" + service.deviceContext.friendlyName
                            + " | ST=" + other.serviceType.toString()
                            + " due to ST=" + service.serviceType.toString());

                } else if (service.isOff() &&
                        other.isOn()) {

                    //-----------
                    // Fast turn off
                    //-----------

                    // Go to verifying state instead of directly off
                    other.markVerifying();
                }

            } // Same IP

        } // forEach other

    } // updateOtherServicesOfDevice

    public void updateService(SsdpInstance2 service, boolean doNotStore) {

        if (!logAll || service.serviceType == defaultServiceType)
        Logger.v(LOG_TAG, (doNotStore ?
                "updateService from storage = " :
                "updateService from discovery = ")
                + service.toStatusString());

        if (!initialized) {

            if (!logAll || service.serviceType == defaultServiceType)
            Logger.v(LOG_TAG, "Skipping service update, DeviceCache is not initialized!");
            return;
        }

        // Discovery updates for an "on" service are expected to use the internal IP as map ID; a
        // mismatch is only logged and processing goes on.
        if (!doNotStore && service.isOn() && !service.internalIp.equals(service.mapId)) {
            Logger.e(LOG_TAG, "Trying to update device cache with the service instance whose internalIP and deviceMapID are not same");
            Logger.wtf();
        }

        //-----------------
        // Ignore irrelevant service updates
        //-----------------

        if (!doNotStore && !isRequiredServiceUpdate2(service)) {
            if (!logAll || service.serviceType == defaultServiceType)
            Logger.v(LOG_TAG, "Filtering out service that is not required -" + service.friendlyName + " " + service.internalIp + " " + service.serviceType);
            return; // Ignored -- logged above
        }

        // Reset on every accepted update; the branches below set it when the store or a service
        // changed, and it decides whether storeServices runs at the end.
        servicesChanged = false;

        //-----------------
        // New service or service with different stuff
        //-----------------

        SsdpInstance2 foundService = services.get(service.serviceUuid);
        if (foundService == null) {

            //-----------------
            // Could not find previous service with the same UUID
            //-----------------

            // Make sure we don't have too many services of this type (memory)...

            boolean limitReached = isServiceTypeLimitReached(service.serviceType);
            // New services of a capped type are dropped once the count reaches the limit; existing
            // UUIDs are never rejected by this check.
            if (limitReached) {
                Logger.w(LOG_TAG, "TOO MANY SERVICES: dropping service update due to limit on total services " + service);
                return;
            }

            service.markActive();

            //-----------------
            // Ignore "OFF" updates
            //-----------------
            if (!doNotStore &&
                    (PowerState.OFF == service.state ||
                            PowerState.INVALID == service.state)) {

                //-----------------
                // Major error on the side sending us an update
                //-----------------
                Logger.w(LOG_TAG, "SHOULD NOT HAPPEN: Received service update with OFF/INVALID status for new service!");
                return;
            }

            Logger.v(LOG_TAG, "Adding new service = " + service.toStatusString());

            // A false result means the service was not attached (duplicate type or a type the
            // device does not need), so nothing further is done with it.
            if (!createOrAttachToFoundDevice(service)) {
                return;
            }

            servicesChanged = true;

        } else {

            //-----------------
            // Found a service with the same UUID
            //-----------------

            foundService.markActive();

            // isSameAs decides between a real change, a state-only change, and a redundant update;
            // the found service is marked active (seen now) first.
            if (!foundService.isSameAs(service)) {

                //-----------------
                // Some properties have changed (could be an
                // "off" update or some property change)
                //-----------------

                if (PowerState.OFF == service.state ||
                        PowerState.INVALID == service.state) {

                    //-----------------
                    // Update to "off"
                    //-----------------

                    if (!logAll || service.serviceType == defaultServiceType)
                    Logger.v(LOG_TAG, "Turning off service = " + foundService.toStatusString());

                    // Just mark the state -- we keep the service with device
                    foundService.state = service.state;

                } else {

                    //-----------------
                    // Some property has changed; we
                    // do not want to update the storageMapId though
                    // Make sure internal stuff remains intact
                    //-----------------

                    if (!logAll || service.serviceType == defaultServiceType)
                    Logger.v(LOG_TAG, "Updating existing service [" +
                            foundService.toStatusString() +
                            "] with  new service: [" +
                            service.toStatusString() + "]");

                    if (!foundService.friendlyName.equalsIgnoreCase(service.friendlyName)) {

                        // This should never happen!
                        Logger.v(LOG_TAG, "SHOULD NOT HAPPEN!");
                        Logger.v(LOG_TAG, foundService.toLogString());
                        Logger.v(LOG_TAG, service.toLogString());
                    }

                    // Storage ID must be the same before and after this (copy)
                    String storageUniqueId = foundService.storageMapId;

                    if (foundService instanceof GoogleCastDevice &&
                            service instanceof GoogleCastDevice) {

                        GoogleCastDevice fcs = (GoogleCastDevice) foundService;
                        GoogleCastDevice cs = (GoogleCastDevice) service;
                        fcs.copyFrom(cs);

                    } else if (foundService instanceof SsdpInstance &&
                            service instanceof SsdpInstance) {

                        SsdpInstance fsi = (SsdpInstance) foundService;
                        SsdpInstance si = (SsdpInstance) service;
                        fsi.copyFrom(si);

                    } else if (foundService instanceof SamsungSsdpInstance &&
                            service instanceof SamsungSsdpInstance) {

                        SamsungSsdpInstance ssi = (SamsungSsdpInstance) foundService;
                        SamsungSsdpInstance sssi = (SamsungSsdpInstance) service;
                        ssi.copyFrom(sssi);

                    } else {

                        // The stored and incoming objects are of different or unhandled classes;
                        // the update is abandoned without touching the device.
                        Logger.d(LOG_TAG, "SHOULD NOT HAPPEN - unknown service type");
                        return;
                    }

                    // Reset to our value
                    foundService.storageMapId = storageUniqueId;

                    // Mark as seen
                    foundService.markActive();

                    servicesChanged = true;
                }

            } else {
                // Capture field that isn't current in comparison
                if (foundService instanceof GoogleCastDevice &&
                        service instanceof GoogleCastDevice) {

                    GoogleCastDevice fcs = (GoogleCastDevice) foundService;
                    GoogleCastDevice cs = (GoogleCastDevice) service;
                    fcs.connectionInfo = cs.connectionInfo;
                    fcs.castDevice = cs.castDevice;
                }

                //-----------------
                // Service is the same
                //-----------------
                if (foundService.state == service.state) {

                    // Same properties and same state: nothing to propagate, so device logic and
                    // storage are skipped.
                    Logger.w(LOG_TAG, "Received unnecessary service update!");

                    logCacheState();

                    return;
                }

                // Transition OFF -> ON or ON -> OFF

                foundService.state = service.state;

                if (PowerState.ON == service.state) {
                    foundService.markActive();
                }

            }

            // Use the "new" object from now onwards
            // TODO: check memory -- replacing but maintaining old state
            service = foundService;

        } // attach logic


        // By now the service has already been attached to a device

        if (service.deviceContext == null) {

            Logger.w(LOG_TAG, "SHOULD NOT HAPPEN: null pointer for service.mDeviceInstance!");
            return;

        } else {

            // Update all related properties and ensure that it matches
            // fast turn on from "on" to "off", or off -> "verifying" on other services of device

            updateOtherServicesOfDevice(service);

            // Update the device state / properties based upon the state of its services

            updateDeviceInstance(service.deviceContext);

        }

        //---------
        // Write out only if something changed
        //---------
        if (!doNotStore && servicesChanged) {
            storeServices();
        }

        return;

    } // updateService

    /**
     * Fast path for repeated sightings: returns true when the cached service matches and both
     * sides are on, refreshing lastSeen, or both are off. A false result means the caller should
     * do a full updateService.
     */
    public boolean updateServiceIfExists(SsdpInstance2 service) {

        SsdpInstance2 foundService = services.get(service.serviceUuid);

        // If service exists in cache, then update "lastSeen" if current power state is 'on' and stored power state is 'on' and they are similar

        if (foundService != null) {
            foundService.markActive();

            boolean servicesAreSimilar = foundService.isSameAs(service);

            if (service.isOn() &&
                    foundService.isOn() &&
                    servicesAreSimilar) {
                foundService.markActive();
                return true;
            }

            if (service.isOff() &&
                    foundService.isOff() &&
                    servicesAreSimilar) {

                return true;
            }
        }

        return false;
    }

    private String bssid;

    private boolean isStorageAvailable() {
        return false;
    }

    /**
     * Returns false for UNKNOWN protocol and BAD_DEVICE, true for an unknown device type, and
     * otherwise whether the device type lists this protocol as required.
     */
    private boolean isRequiredServiceUpdate2(SsdpInstance2 service) {

        DeviceService serviceType = service.serviceType;
        if (serviceType == DeviceService.UNKNOWN) {
            Logger.w(LOG_TAG, "Should not happen! Received service update with unknown type!");
            return false;
        }

        // Make sure the device was not previously discarded for a final conclusion
        DeviceType deviceType = service.getDeviceType();
        if (deviceType.equals(DeviceType.BAD_DEVICE)) {

            Logger.w(LOG_TAG, "Discarding service with BAD_DEVICE type: " + service.toTableRow());
            return false;

        } else if (deviceType == DeviceType.UNKNOWN) {

            // It is up to the caller to decide how to handle this case, defaulting to not ignore
            Logger.w(LOG_TAG, "isRequiredServiceUpdate() - = " + service.friendlyName + " - " + serviceType);
            return true;
        }

        // It is fine to ignore some services...
        boolean bResult = deviceType.requiresService(service.serviceType);

        if (!bResult) {

            if (!logAll || service.serviceType == defaultServiceType) {
                Logger.v(LOG_TAG, "Found a service not really required:" + service.friendlyName + " " + service.manufacturer + " " + service.internalIp);
                Logger.v(LOG_TAG, "Found a service not really required: DEV=" + deviceType + " SERV=" + serviceType);
            }
        }

        return bResult;

    } // isRequiredServiceUpdate()

    /**
     * Only WAN_DEVICE and WIFI_DEVICE are capped; all other protocols return false. Default limit
     * is 10 from config, so with 10 such services cached the 11th is refused.
     */
    public boolean isServiceTypeLimitReached(DeviceService serviceType) {

        // Ceiling on the number of services of a type so memory use stays low

        String configName = null;
        if (serviceType == DeviceService.WAN_DEVICE) {

            configName = "discoveryModule.cache.wanServicesLimit";

        } else if (serviceType == DeviceService.WIFI_DEVICE) {

            configName = "discoveryModule.cache.wifiServicesLimit";

        } else {

            return false;
        }

        // Allow limit to be adjusted from config

        long maxDevices = ConfigManager.getInstance().getFeatureIntegerConfig(
                configName, 10);

        int myCount = getServiceCountByType(serviceType);
        // Counts all cached services of this type, including invalid and off ones.
        if (myCount >= maxDevices) {

            Logger.w(LOG_TAG, "Service type limit reached for " + serviceType + " with " + myCount);
            return true;
        }

        return false;
    }

    private boolean shouldStoreDevice(Device device) {
        return false;
    }

    /**
     * Attaches a new service to the device stored under its mapId, or creates that device. Returns
     * false without caching the service when the device already holds this protocol or is of a
     * known type that does not require it.
     */
    private boolean createOrAttachToFoundDevice(SsdpInstance2 service) {

        if (!logAll || service.serviceType == defaultServiceType)
            Logger.v(LOG_TAG,"IN createOrAttachToFoundDevice");

        if (!logAll || service.serviceType == defaultServiceType) {
            Logger.v(LOG_TAG, "DeviceMapID = " + service.mapId);
        }

        Device foundDevice = devicesByMapId.get(service.mapId);

        if (foundDevice == null) {

            //--------------------------------
            // No devices found with that map ID
            //--------------------------------

            // Create a new device and add to the map
            Device device = new Device();

            // A map ID that already holds the "SMI_" prefix is itself a storage key and is reused;
            // otherwise a storage key is built, for example "SMI_" plus UUID "abc" gives
            // "SMI_abc".
            if (service.mapId.contains("SMI_")) {

                device.altAddress = service.mapId;

            } else {
                device.altAddress = "SMI_" + service.serviceUuid;
            }

            // We use the mapID because when a new service comes online or goes offline
            // we want to take it based on whatever identifiable ID exists for that
            // service type for consistency
            device.lastIpAddress = service.mapId;

            // TODO: don't assume this is UP
            device.ipAddress = service.internalIp;

            service.storageMapId = device.altAddress;
            service.deviceContext = device;
            // Services are keyed by protocol inside a device, so each device holds at most one
            // service per protocol.
            device.services.put(service.serviceType, service);

            services.put(service.serviceUuid, service);
            devicesByMapId.put(device.lastIpAddress, device);

            if (!logAll || service.serviceType == defaultServiceType) {
                Logger.v(LOG_TAG, "==> UPDATE: NEW SERVICE FOR NEW DEVICE");
            }
            return true;

        } else {

            //--------------------------------
            // Found device -- could be a match, but we need to confirm
            //--------------------------------

            SsdpInstance2 theService = foundDevice.services.get(service.serviceType);
            // A second service of the same protocol at the same map ID is refused rather than
            // replacing the first.
            if (theService != null) {

                if (!logAll || service.serviceType == defaultServiceType)
                    Logger.w(LOG_TAG, "SHOULD RARELY HAPPEN: Found duplicate service!" + foundDevice.describe());

                return false;
            }

            // For a device of known type, only protocols in its required list may attach.
            if (foundDevice.type != DeviceType.UNKNOWN) {

                //--------------------------------
                // Device is of known type
                //--------------------------------
                DeviceService[] serviceTypes = foundDevice.type.getServiceTypes();

                for (DeviceService serviceType : serviceTypes) {

                    if (service.serviceType == serviceType) {
                        // Found the matching device -- now add as a subservice and keep track
                        service.storageMapId = foundDevice.altAddress;
                        foundDevice.services.put(service.serviceType, service);
                        service.deviceContext = foundDevice;

                        services.put(service.serviceUuid, service);
                        if (!logAll || service.serviceType == defaultServiceType)
                            Logger.v(LOG_TAG, "==> UPDATE: NEW SERVICE FOR EXISTING DEVICE");

                        return true;

                    }

                } // forEach serviceType

                // Not expected to happen that we match neither a known service
                // with this device, or to one which we don't need for capabilities use

                if (!logAll || service.serviceType == defaultServiceType) {
                    Logger.d(LOG_TAG, "SHOULD RARELY HAPPEN: Found unexpected device for service!" + foundDevice.getTableRow());
                    Logger.d(LOG_TAG, "ABORTING add of service!" + service.toTableRow());
                }

                return false;

            } else {

                //--------------------------------
                // Found device of "unknown" type -- add to it
                //--------------------------------
                service.storageMapId = foundDevice.altAddress;
                foundDevice.services.put(service.serviceType, service);
                service.deviceContext = foundDevice;
                services.put(service.serviceUuid, service);

                if (!logAll || service.serviceType == defaultServiceType) {
                    Logger.v(LOG_TAG, "==> UPDATE: NEW SERVICE FOR EXISTING DEVICE of UNKNOWN TYPE");
                }
                return true;
            }
        }
    }

    private static int storeCount = 0;

    /**
     * Restores services saved for the current network and feeds each through updateService with
     * doNotStore, so restoring does not trigger a new write.
     */
    private void readStoredServices() {

        // isStorageAvailable always returns false here, so this method always returns at this
        // check.
        if (!isStorageAvailable()) {
            Logger.w(LOG_TAG, "Unable to read stored services, BSSID is unavailable");
            return;
        }

        String logTag = "BelsarioStorage";
        Logger.d(logTag, "=== Begin ReadServices: BSSID = + " + bssid + " ===");
        ArrayList<DeviceService> serviceTypes = LocalPreferenceStore.getBssidServiceTypes(bssid);
        ArrayList<String> serviceDet = LocalPreferenceStore.getBssidServiceDetails(bssid);
        if (serviceTypes != null && serviceDet != null) {

            // The two lists are read by index together, so they must be the same length and in the
            // same order.
            for (int x = 0; x < serviceTypes.size(); x++) {

                DeviceService sType = serviceTypes.get(x);
                String sJson = serviceDet.get(x);
                SsdpInstance2 service = null;

                if (sType.isSsdp()) {

                    service = new SsdpInstance();

                } else if (sType == DeviceService.SAMSUNG_MSF) {

                    service = new SamsungSsdpInstance();

                } else if (sType == DeviceService.GOOGLECAST) {

                    service = new GoogleCastDevice();
                }

                if (service == null) {
                    Logger.d(logTag, "SHOULD NOT HAPPEN -- null instance");
                    continue;
                }

                // Restore from the stored JSON
                service.parseJson(sJson);
                service.markCreated();

                // Non-SSDP/MSF restored services start invalid and come back only when
                // rediscovered.
                if (!service.serviceType.isSsdpOrMsf()) {
                    service.markInvalid(); // Will come up when we get next service discovery
                }

                service.markPending();

                Logger.v(logTag, "Recovered service (" + x + ")\n" + service.toTableRow());

                // Only services created within the last 30 days are restored.
                if (service.getCreationAge() <= TimeUnit.DAYS.toMillis(30)) {
                    updateService(service, true);
                } else {
                    Logger.w(logTag, "Ignoring service older than 60 days!" + service.toTableRow());
                }
            }
        }

        Logger.d(logTag, "=== End ReadServices: BSSID = + " + bssid + " ===");

    } // readStoredServices()

    /**
     * Writes services of devices that shouldStoreDevice accepts; this replaces what is stored for
     * the network.
     */
    public void storeServices() {

        if (!isStorageAvailable()) {
            Logger.w(LOG_TAG, "Unable to store services, BSSID is unavailable");
            return;
        }

        String logTag = "BelsarioStorage";

        Logger.d(logTag, "=== Begin StoreServices [" + ++storeCount + "]  BSSID = " + bssid + "===");

        HashMap<String, String> jsonMap = new HashMap<String, String>();
        HashMap<String, String> typeMap = new HashMap<String, String>();

        Collection<Device> devices = devicesByMapId.values();
        for (Device d : devices) {

            if (shouldStoreDevice(d)) {

                Logger.v(logTag, "SAVING device : " + d.type.toString() + " | " + d.friendlyName + " | " + d.altAddress);

                Collection<SsdpInstance2> storedServices = d.services.values();

                for (SsdpInstance2 s : storedServices) {
                    String json = s.toJsonString();
                    jsonMap.put(s.serviceUuid, json);
                    typeMap.put(s.serviceUuid, s.serviceType.toString());

                    Logger.v(logTag, "SAVING service: " + s.serviceType.toString() + " | " +
                            s.storageMapId);
                }

            } else {

                Logger.v(logTag, "SKIPPING device : " + d.type.toString() + " | " + d.friendlyName + " | " + d.altAddress);
            }
        }

        // Maps are keyed by service UUID; an empty pair of maps is still written.
        LocalPreferenceStore.putBssidServices(bssid, jsonMap, typeMap);

        Logger.d(logTag, "=== End StoreServices [" + storeCount + "]  BSSID = " + bssid + "===");
    }

    /**
     * Unlike reset, this keeps initialized and bssid and also writes the emptied state to storage.
     */
    public void clearAll() {

        Logger.v(LOG_TAG, "Clearing all devices and services and storage!");

        // Clear locally
        services.clear();
        allowedDevices.clear();
        devicesByMapId.clear();
        deviceList.clear();
        notifyDeviceCacheChanged(null);

        // Clear in storage
        storeServices();
    }


    /**
     * Reset the cache
     */
    public void reset() {
        initialized = false;
        bssid = "";
        services.clear();
        allowedDevices.clear();
        devicesByMapId.clear();
        deviceList.clear();
        notifyDeviceCacheChanged(null);
    }

} // DeviceCache
