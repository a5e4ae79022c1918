/*
 * Runnable that, once the manager has started, stops the engine's search, unregisters this
 * explorer from the registrar by its name and posts an explorer-stopped task to the caller. Unlike
 * StopTask, it leaves jmDNS open and the started flag unchanged.
 */
package mdns;

import app.connection.WhisperLog;

import discovery.DiscoveryManager;
import discovery.ExplorerStoppedTask;
import discovery.RegistrarService;

public final class StopSearchTask implements Runnable {

    public final JmdnsManager manager;

    public StopSearchTask(JmdnsManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        if (!this.manager.started) {
            WhisperLog.logSevere("JmdnsManager", "Out of Order stopSearch call. This should not happen", null);
            return;
        }
        JmdnsManager.JmdnsEngine engine = this.manager.engine;

        engine.stopSearch();
        DiscoveryManager discoveryManager = engine.discoveryManager;
        RegistrarService registrar = discoveryManager.registrar;
        
        JmdnsExplorer explorer = engine.explorer;
        registrar.unregisterExplorer(explorer.getName());
        
        registrar.postToCaller(new ExplorerStoppedTask(explorer));
    }

}
