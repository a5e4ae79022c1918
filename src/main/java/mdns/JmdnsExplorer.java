/*
 * Adapts a lazily created JmdnsManager to the discovery service interface, mapping each lifecycle
 * call onto a manager operation. search stores the discovery manager and registry service in
 * volatile fields and then starts the manager, so a start depends on those values being set first.
 * Network events start the manager when wifi or ethernet is available and stop it otherwise.
 * finish posts a completion task through the registrar held by the stored config.
 */
package mdns;

import android.content.Context;

import app.connection.ConnectionPrefs;
import app.connection.DeviceUtils;
import app.connection.WhisperLog;
import app.device.rpc.RegistryService;
import app.cymeren.PlatformManager;

import discovery.DiscoveryManager;
import discovery.DiscoveryService;
import discovery.RegistrarService;
import discovery.SearchFinishedTask;

/**
 * Android implementation of mDNS explorer, using jmdns.
 */
public final class JmdnsExplorer implements DiscoveryService {

    /**
     * Set true in the constructor and nothing in this class sets it false, so startIfEnabled and
     * stop both proceed by default.
     */
    public volatile boolean enabled;
    public final Context context;
    public volatile DiscoveryManager config;
    public volatile RegistryService options;
    public JmdnsManager manager;

    /**
     * Need a context to enable multicast. Context is accessed from the Android
     * app.
     */
    public JmdnsExplorer(Context ctx) {
        this.context = ctx;
        PlatformManager.getInstance();
        this.enabled = true;
    }

    @Override
    public String getName() {
    	return "mdns";
    }

    @Override
    public void start() {
        getManager().search();
    }

    @Override
    public synchronized void stop() {
        if (this.enabled) {
            getManager().stop();
        } else {
            WhisperLog.logFine("JmdnsExplorer", "JmdnsExplorer is not enabled - stop ignored.", null);
        }
    }
    
    @Override
    public void pause() {
    	// pause maps to clearing the discovery-manager cache; resume and clearCache below map to
    	// clearing the discovered cache and to stopping the search.
    	getManager().clearDiscoveredCacheForDiscoveryManager();
    }

    @Override
    public void search(DiscoveryManager config, RegistryService options) {
        this.config = config;
        this.options = options;
        startIfEnabled();
    }

    /**
     * On network change we may want to stop the explorer.
     * @param prefs
     *            current network status.
     */
    @Override
    public void onEvent(ConnectionPrefs prefs) {
        WhisperLog.logFine("JmdnsExplorer", "onNetworkEvent " + prefs.toString(), null);
        if (prefs.wifiEth) {
            startIfEnabled();
        } else {
            stop();
        }
    }

    @Override
    public void resetState() {
        // Resets the search for the local device first, then re-adds the local description as a
        // discovery record; both calls go through the same lazily created manager.
        getManager().resetSearch(DeviceUtils.getLocalDevice());
        getManager().addDiscoveryRecord(DeviceUtils.getLocalDescription());
    }

    @Override
    public synchronized void resume() {
        getManager().clearDiscoveredCache();
    }
    
    @Override
    public void clearCache() {
        getManager().stopSearch();
    }
    
    @Override
    public void finish() {
    	// Relies on search having stored a config, because the registrar that receives the
    	// finished task comes from it.
    	RegistrarService service = this.config.registrar;
    	service.postToCaller(new SearchFinishedTask(getName()));
    }
    
    @Override
    public String getType() {
    	return "inet";
    }

    public synchronized void startIfEnabled() {
        if (this.enabled) {
            getManager().start(this.config, this.options);
        } else {
            WhisperLog.logFine("JmdnsExplorer", "JmdnsExplorer is not enabled. Skipping start", null);
        }
    }

    /**
     * Created on first use with this explorer as its owner; the method is synchronized so that
     * concurrent callers share one manager instance.
     */
    public synchronized JmdnsManager getManager() {
        if (this.manager == null) {
            this.manager = new JmdnsManager(this.context, this);
        }
        return this.manager;
    }

}
