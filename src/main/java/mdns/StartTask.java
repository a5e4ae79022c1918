/*
 * Brings up jmDNS for the manager. It stores the discovery manager, its device cache and the
 * registry service on the engine, builds the service listener once, takes a wifi multicast lock,
 * binds a JmDNSImpl to the local address, and then searches and registers the local description.
 * The manager's started flag is written last: true when no IOException occurred, false otherwise.
 */
package mdns;

import android.content.Context;
import android.net.wifi.WifiManager;

import app.connection.DeviceUtils;
import app.connection.WhisperLog;
import app.device.rpc.RegistryService;

import discovery.DiscoveryManager;
import discovery.DiscoveryStore;

import network.NetworkUtils;

import java.io.IOException;
import java.net.InetAddress;
import java.util.HashMap;

public final class StartTask implements Runnable {

    public final JmdnsManager manager;
    public final DiscoveryManager config;
    public final RegistryService discovery;

    public StartTask(JmdnsManager manager, DiscoveryManager config, RegistryService discovery) {
        this.manager = manager;
        this.config = config;
        this.discovery = discovery;
    }

    @Override
    public void run() {
        // A second start is ignored, so the fields stored below are not overwritten while the
        // manager is running.
        if (this.manager.started) {
            WhisperLog.logInfo("JmdnsManager", "Ignoring start, already started.", null);
            return;
        }
        JmdnsManager.JmdnsEngine engine = this.manager.engine;
        DiscoveryStore deviceStore = this.config.deviceCache;
        engine.discoveryManager = this.config;
        engine.discoveryStore = deviceStore;
        engine.registryService = this.discovery;

        boolean running;

        try {
            WhisperLog.logInfo("JmdnsManager", "Starting JMDNS", null);
            // Built only while the field is null; the service manager is wired to the discovery
            // manager and its device cache before setup creates its record store.
            if (engine.serviceListener == null) {
                WhisperLog.logInfo("JmdnsManager", "Fresh start, creating JmdnsServiceListener", null);
                DiscoveryManager manager1 = engine.discoveryManager;
                JmdnsServiceListener listener = new JmdnsServiceListener(); 
                
                JmdnsServiceManager jmdnsmanager = new JmdnsServiceManager();
                jmdnsmanager.setDevices(new HashMap());
                jmdnsmanager.setManager(engine.manager);
                jmdnsmanager.setExplorer(engine.explorer);
                jmdnsmanager.setDiscoveryManager(manager1);
                jmdnsmanager.setDeviceCache(manager1.deviceCache);
                // initiate the recordStore.
                jmdnsmanager.setup();

                listener.manager = jmdnsmanager;
                listener.lock = new Object();
                // The pending set is concurrent, and the listener also guards it with its lock so
                // that its check-and-add is atomic.
                listener.pendingServices = java.util.concurrent.ConcurrentHashMap.newKeySet();
                
                engine.serviceListener = listener;
                
            }

            // A new lock is taken only when none exists or the old one is not held, so repeated
            // starts do not stack acquires.
            if (engine.multicastLock == null || !engine.multicastLock.isHeld()) {
                WifiManager wifiManager = (WifiManager) engine.context.getSystemService(Context.WIFI_SERVICE);
                engine.multicastLock = wifiManager.createMulticastLock("WP JMDNS Explorer");
                engine.multicastLock.acquire();
                WhisperLog.logFine("JmdnsManager", "Multicast Lock acquired", null);
            }

            String hostName = NetworkUtils.getLocalAddress();
            // An unresolvable local address throws UnknownHostException, which is an IOException,
            // so it lands in the catch below.
            InetAddress addr = InetAddress.getByName(hostName);

            engine.jmdns = new javax.jmdns.impl.JmDNSImpl(addr, null);

            engine.search();

            engine.addDiscoveryRecord(DeviceUtils.getLocalDescription());
            running = true;
        } catch (IOException e) {
            WhisperLog.logSevere("JmdnsManager", "Failed to initialize JMDNS", e);
            engine.releaseMulticastLock();
            WhisperLog.recordTimer("JMDNS_START_FAILURE", WhisperLog.Logger2.TimerEvent.COUNTER, 1.0);
            running = false;
        }
        this.manager.started = running;
    }
}
