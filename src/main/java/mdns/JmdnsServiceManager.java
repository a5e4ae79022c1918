package mdns;

import app.connection.WhisperLog;
import app.device.rpc.Device;
import app.device.rpc.Route;
import app.exchange.ServiceExchanger;

import discovery.DiscoveryManager;
import discovery.DiscoveryStore;

import java.net.Inet4Address;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

/**
 * The mDNS explorer's view of the network: the parsed records by service name and the devices
 * resolved from them, reported to the discovery manager.
 */
public final class JmdnsServiceManager {
    public Map<String, Device> devices;
    public JmdnsManager manager;
    public JmdnsExplorer explorer;
    public DiscoveryManager discoveryManager;
    public DiscoveryStore deviceCache;
    public AvahiRecordStore recordStore;

    public void setDevices(Map devices) {
        this.devices = devices;
    }

    public void setManager(JmdnsManager manager) {
        this.manager = manager;
    }

    public void setExplorer(JmdnsExplorer explorer) {
        this.explorer = explorer;
    }

    public void setDiscoveryManager(DiscoveryManager discoveryManager) {
        this.discoveryManager = discoveryManager;
    }

    public void setDeviceCache(DiscoveryStore deviceCache) {
        this.deviceCache = deviceCache;
    }

    public DiscoveryStore getDeviceCache() {
        return this.deviceCache;
    }

    public DiscoveryManager getDiscoveryManager() {
        return this.discoveryManager;
    }

    public JmdnsExplorer getExplorer() {
        return this.explorer;
    }

    /** Starts an empty record store. */
    public void setup() {
        this.recordStore = new AvahiRecordStore();
    }

    public synchronized Device getDevice(String name) {
        return this.devices.get(name);
    }

    public AvahiRecord getRecord(String name) {
        return this.recordStore.getRecord(name);
    }

    /**
     * Parses the service name into a record; a newer name of the same service (same sid and
     * uuid) replaces the older one. False when the name is not a record name.
     */
    public boolean addRecord(String name) {
        AvahiRecord record;
        try {
            record = AvahiRecord.parse(name);
        } catch (IllegalArgumentException e) {
            WhisperLog.logWarning("JmdnsServiceManager", "Invalid record name " + name, e);
            return false;
        }
        if (record == null) {
            return false;
        }
        AvahiRecordStore store = this.recordStore;
        synchronized (store) {
            AvahiRecord old = store.findRecord(record.sid, record.uuid);
            if (old != null) {
                store.replaceRecord(old, record);
            } else {
                store.records.put(name, record);
            }
        }
        return true;
    }

    public void resolveService(String type, String name, String subType) {
        this.manager.resolveService(type, name, subType);
    }

    /**
     * Turns a resolved service into a device with one inet route (its IPv4 address and port),
     * marks the record complete and reports the device found.
     */
    public void resolveService(javax.jmdns.ServiceEvent event) {
        String name = event.getName();
        AvahiRecord record = getRecord(name);
        javax.jmdns.ServiceInfo info = event.getInfo();
        if (record == null || info == null) {
            WhisperLog.logFine("JmdnsServiceManager", "Nothing to resolve for " + name, null);
            return;
        }
        Inet4Address[] addresses = info.getInet4Addresses();
        if (addresses == null || addresses.length == 0) {
            WhisperLog.logFine("JmdnsServiceManager", "No IPv4 address for " + name, null);
            return;
        }
        Route route = new Route();
        route.ipv4 = addresses[0].getHostAddress();
        route.setUnsecurePort(info.getPort());
        Device device = new Device();
        device.uuid = record.getUuid();
        device.routes = new java.util.HashMap();
        device.putRoute("inet", route);
        synchronized (record) {
            record.completed = true;
        }
        synchronized (this) {
            // An older name of the same device is dropped, so the map holds one name per device.
            Iterator<Map.Entry<String, Device>> it = this.devices.entrySet().iterator();
            while (it.hasNext()) {
                if (device.uuid.equals(it.next().getValue().uuid)) {
                    it.remove();
                }
            }
            this.devices.put(name, device);
        }
        ServiceExchanger.onDeviceFound(device, this.deviceCache, this.discoveryManager, this.explorer, false);
    }

    /** Forgets the name and reports its device lost. */
    public void removeDevice(String name) {
        Device device;
        synchronized (this) {
            device = this.devices.remove(name);
        }
        AvahiRecordStore store = this.recordStore;
        synchronized (store) {
            store.records.remove(name);
        }
        if (device != null && this.discoveryManager != null) {
            this.discoveryManager.onDeviceLost(this.explorer, device);
        }
    }

    /** Reports every known device lost and forgets them all. */
    public void clearDevices() {
        ArrayList<Device> lost;
        synchronized (this) {
            lost = new ArrayList<>(this.devices.values());
            this.devices.clear();
        }
        if (this.discoveryManager == null) {
            return;
        }
        for (Device device : lost) {
            this.discoveryManager.onDeviceLost(this.explorer, device);
        }
    }
}
