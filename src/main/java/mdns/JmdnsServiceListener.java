/*
 * Receives jmDNS service events and routes them through a service manager. An added service that
 * the manager already maps to a device is reported as found, and an unknown one is handed to the
 * manager to resolve. A removed service is dropped from the manager. A resolved event creates a
 * record if needed, skips records marked completed, and posts the resolve work to a worker thread,
 * using a shared set guarded by a lock so that each name has at most one resolve in flight.
 */
package mdns;

import app.connection.DeviceUtils;
import app.connection.ThreadUtils;
import app.connection.WhisperLog;
import app.device.rpc.Device;
import app.exchange.ServiceExchanger;

import java.util.Set;

public final class JmdnsServiceListener implements javax.jmdns.ServiceListener {

    public JmdnsServiceManager manager;
    public Object lock;

    public Set<String> pendingServices;
    
    /**
     * Rejects a null name and any name containing the local device's uuid, so events about this
     * device itself are ignored; each rejection is logged with its reason.
     */
    public static boolean isValidService(String name) {
        String message = null;
        if (name == null) {
            message = "Service name is null.";
        } else if (name.contains(DeviceUtils.getLocalUuid())) {
            message = "Local device found, skip";
        } else {
            return true;
        }
        WhisperLog.logFine("JmdnsServiceListener", message, null);
        return false;
    }

    /*
     * Service added.
     */
    @Override
    public void serviceAdded(final javax.jmdns.ServiceEvent info) {
        final String name = info.getName();
        WhisperLog.logFine("JmdnsServiceListener", "Service Added: Service Name: " + name + " ", null);

        if (!isValidService(name)) {
            return;
        }
        final String type = info.getType();
        final String subType = info.getInfo().getSubtype();

        Device device;
        try {
            // An IllegalArgumentException from this block is caught below and logged as a warning,
            // so a bad name never escapes the listener callback.
            device = this.manager.getDevice(name);
            if (device != null) {
				ServiceExchanger.onDeviceFound(device,
						this.manager.getDeviceCache(),
						this.manager.getDiscoveryManager(),
						this.manager.getExplorer(), true);
            } else {
                this.manager.resolveService(type, name, subType);
            }
        } catch (IllegalArgumentException e) {
            WhisperLog.logWarning("JmdnsServiceManager", "Invalid service", e);
        }
    }

    /*
     * Service removed.
     */
    @Override
    public void serviceRemoved(final javax.jmdns.ServiceEvent info) {

        final String name = info.getName();
        WhisperLog.logFine("JmdnsServiceListener",
                "Service Removed: Service Name: " + name + " Service Type:  " + info.getType(), null);

        if (!isValidService(name)) {
            return;
        }

        this.manager.removeDevice(name);

    }

    /*
     * Service resolved.
     */
    @Override
    public void serviceResolved(final javax.jmdns.ServiceEvent info) {
        final String name = info.getName();
        WhisperLog.logFine("JmdnsServiceListener",
                "Service Resolved: Service Name: " + name + " Service Type:  " + info.getType(), null);

        if (!isValidService(name)) {
            return;
        }

        if (this.manager.getRecord(name) == null) {
            WhisperLog.logFine("JmdnsServiceListener", "Service record not exists", null);
            // When no record exists yet, one is added; if adding fails, the event is dropped.
            if (!this.manager.addRecord(name)) {
                WhisperLog.logFine("JmdnsServiceListener", "Service cannot be added during resolved", null);
                return;
            }
        } else {
            AvahiRecord oldRecord = this.manager.getRecord(name);
            if (oldRecord == null) {
                WhisperLog.logFine("JmdnsServiceListener", "Service already resolved", null);
                return;
            }
            boolean completed;
            // The completed flag is read under the record's own lock, matching the synchronized
            // accessors on AvahiRecord.
            synchronized (oldRecord) {
                completed = oldRecord.completed;
            }
            if (completed) {
                WhisperLog.logFine("JmdnsServiceListener", "Service already resolved", null);
                return;
            }
        }

        // The check and the add happen under one lock, so if two resolved events for the same name
        // arrive together, only the first posts a worker task.
        synchronized (this.lock) {
            if (this.pendingServices.contains(name)) {
                return;
            } else {
                this.pendingServices.add(name);
            }
        }
        ThreadUtils.postToWorker("JmDNS_resolve_" + name, new Runnable() {

            @Override
            public void run() {
                try {
                    JmdnsServiceListener.this.manager.resolveService(info);
                } catch (Exception e) {
                    WhisperLog.logWarning("JmdnsServiceListener", "Failed resolving service", e);
                } finally {
                    // The name is removed in finally, so a failed resolve still frees the slot and
                    // a later resolved event can try again.
                    synchronized (JmdnsServiceListener.this.lock) {
                        JmdnsServiceListener.this.pendingServices.remove(name);
                    }
                }
            }
        });
    }


}
