package mdns;

import android.content.Context;
import android.net.wifi.WifiManager;

import app.connection.DeviceUtils;
import app.connection.ThreadUtils;
import app.connection.WhisperLog;
import app.device.rpc.ActivityTracker;
import app.device.rpc.Device;
import app.device.rpc.RegistryService;
import app.device.rpc.Route;

import discovery.DeviceServicesRecord;
import discovery.DiscoveryManager;
import discovery.DiscoveryStore;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the mDNS explorer's work one task at a time on its own thread: every call posts a task
 * that checks {@link #started}, so a call queued behind a stop is logged and dropped.
 */
public final class JmdnsManager {
    /** The mDNS service type the platform advertises its records under and browses for. */
    public static final String SERVICE_TYPE = "_amzn-wplay._tcp.local.";

    public volatile boolean started;
    public final JmdnsEngine engine;
    public final ExecutorService executor = Executors.newSingleThreadExecutor(new ThreadUtils.NamedThreadFactory("JmdnsManager"));

    public JmdnsManager(Context context, JmdnsExplorer explorer) {
        this.engine = new JmdnsEngine(this, context, explorer);
    }

    public void start(DiscoveryManager config, RegistryService discovery) {
        this.executor.execute(new StartTask(this, config, discovery));
    }

    public void stop() {
        this.executor.execute(new StopTask(this));
    }

    public void search() {
        this.executor.execute(new SearchTask(this));
    }

    public void stopSearch() {
        this.executor.execute(new StopSearchTask(this));
    }

    public void resetSearch(Device device) {
        this.executor.execute(new ResetSearchTask(this, device));
    }

    public void addDiscoveryRecord(ActivityTracker description) {
        this.executor.execute(new AddDiscoveryRecordTask(this, description));
    }

    public void clearDiscoveredCache() {
        this.executor.execute(new ClearCacheTask(this));
    }

    public void clearDiscoveredCacheForDiscoveryManager() {
        this.executor.execute(new ClearCacheForDiscoveryManagerTask(this));
    }

    public void resolveService(String type, String name, String subType) {
        this.executor.execute(new ResolveTask(this, type, name, subType));
    }

    /** The jmdns instance and what the explorer's tasks share; only touched on the manager's thread. */
    public static final class JmdnsEngine {
        public final JmdnsManager manager;
        public final Context context;
        public final JmdnsExplorer explorer;
        public DiscoveryManager discoveryManager;
        public DiscoveryStore discoveryStore;
        public RegistryService registryService;
        public JmdnsServiceListener serviceListener;
        public WifiManager.MulticastLock multicastLock;
        public javax.jmdns.impl.JmDNSImpl jmdns;
        /** The local device as it was when the last search started (its account hint decides a re-search). */
        public Device lastSearchDevice;
        /** When the last search started (ms). */
        public long lastSearch;
        /** The record now registered, unregistered before the next one goes out. */
        public javax.jmdns.ServiceInfo lastDiscoveryRecord;
        /** The sequence field of the record names, 0..999999 as AvahiRecord accepts. */
        public int sequence;

        public JmdnsEngine(JmdnsManager manager, Context context, JmdnsExplorer explorer) {
            this.manager = manager;
            this.context = context;
            this.explorer = explorer;
        }

        /** Browses the service type afresh: jmdns reports what it knows again and queries the network. */
        public void search() {
            this.jmdns.removeServiceListener(SERVICE_TYPE, this.serviceListener);
            this.lastSearchDevice = new Device(DeviceUtils.getLocalDevice());
            this.lastSearch = System.currentTimeMillis();
            WhisperLog.logFine("JmdnsManager", "search(): type=" + SERVICE_TYPE, null);
            this.jmdns.addServiceListener(SERVICE_TYPE, this.serviceListener);
        }

        public void stopSearch() {
            this.jmdns.removeServiceListener(SERVICE_TYPE, this.serviceListener);
        }

        /**
         * Advertises the description under the name "sid:uuid:hash:sequence" (the form AvahiRecord
         * parses) on the local device's inet port, replacing the record registered before.
         */
        public void addDiscoveryRecord(ActivityTracker description) {
            Device localDevice = DeviceUtils.getLocalDevice();
            Route route = DeviceServicesRecord.getInetAddress(localDevice);
            if (route == null) {
                WhisperLog.logSevere("JmdnsManager", "Local device has no inet route, record not advertised", null);
                return;
            }
            this.sequence = (this.sequence + 1) % 1000000;
            String name = description.sid + ":" + DeviceUtils.getLocalUuid() + ":" + DeviceUtils.computeServicesHash(localDevice) + ":" + this.sequence;
            javax.jmdns.ServiceInfo record = javax.jmdns.ServiceInfo.create(SERVICE_TYPE, name, route.unsecurePort, "");
            try {
                if (this.lastDiscoveryRecord != null) {
                    this.jmdns.unregisterService(this.lastDiscoveryRecord);
                }
                this.jmdns.registerService(record);
                this.lastDiscoveryRecord = record;
                WhisperLog.logInfo("JmdnsManager", "Discovery record added: " + name, null);
            } catch (IOException e) {
                WhisperLog.logSevere("JmdnsManager", "Failed to add discovery record " + name, e);
            }
        }

        /** Forgets the parsed records, so every name is resolved again. */
        public void clearCache() {
            if (this.serviceListener != null) {
                this.serviceListener.manager.setup();
            }
        }

        /** Reports the devices this explorer found lost to the discovery manager and forgets them. */
        public void clearCacheForDiscoveryManager() {
            if (this.serviceListener != null) {
                this.serviceListener.manager.clearDevices();
            }
        }

        public void releaseMulticastLock() {
            if (this.multicastLock != null && this.multicastLock.isHeld()) {
                this.multicastLock.release();
                WhisperLog.logFine("JmdnsManager", "Multicast Lock released", null);
            }
            this.multicastLock = null;
        }
    }
}
