/*
 * Shuts down a started manager. It unregisters all jmDNS services, closes jmDNS, releases the
 * multicast lock, tells the exchanger the explorer stopped, then clears the caches and engine
 * references before marking the manager stopped. A stop on a manager that is already stopped is
 * logged and ignored.
 */
package mdns;

import app.connection.WhisperLog;
import app.device.rpc.RegistryService;

import discovery.DiscoveryManager;

import app.exchange.ServiceExchanger;

import java.io.IOException;

public final class StopTask implements Runnable {
    public final JmdnsManager manager;

    public StopTask(JmdnsManager manager) {
        this.manager = manager;
    }
    
    @Override
    public void run() {
        if (!this.manager.started) {
            WhisperLog.logInfo("JmdnsManager", "Ignoring stop, already stopped.", null);
            return;
        }
        
        JmdnsManager.JmdnsEngine engine = this.manager.engine;
        engine.lastSearchDevice = null;
        engine.lastDiscoveryRecord = null;
        
        try {
            // An unregistration error is only logged, so the close and the lock release below
            // still run.
            engine.jmdns.unregisterAllServices();
        } catch (Exception e) {
            WhisperLog.logSevere("JmdnsManager", "failed unregistering service", e);
        }
        try {
            WhisperLog.logInfo("JmdnsManager", "Stopping JMDNS", null);
            ((javax.jmdns.JmDNS) engine.jmdns).close();
        } catch (IOException e) {
            WhisperLog.logSevere("JmdnsManager", "Failed to stop JMDNS", e);
            WhisperLog.recordTimer("JMDNS_STOP_FAILURE", WhisperLog.Logger2.TimerEvent.COUNTER, 1.0);
        } finally {
            engine.releaseMulticastLock();
        }
        
        DiscoveryManager discoveryManager = engine.discoveryManager;
        RegistryService discovery = engine.registryService;
		// The notification comes before the discovery manager and registry service fields are
		// nulled, because both are passed to it here.
		ServiceExchanger.onExplorerStopped(engine.explorer, discoveryManager,
				discovery);
        engine.clearCache();
        engine.jmdns = null;
        engine.discoveryManager = null;
        engine.discoveryStore = null;
        engine.registryService = null;
        engine.clearCacheForDiscoveryManager();
        
        // Cleared last, after every engine field is reset, so a following StartTask sees started
        // false and runs.
        this.manager.started = false;
    }
}
