/*
 * Runnable that asks the manager's engine to clear its discovery-manager cache, but only once the
 * manager has started; before that it logs a severe out-of-order message and returns.
 */
package mdns;

import app.connection.WhisperLog;

public final class ClearCacheForDiscoveryManagerTask implements Runnable {
    
    public final JmdnsManager manager;
    
    public ClearCacheForDiscoveryManagerTask(JmdnsManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        if (!this.manager.started) {
            WhisperLog.logSevere("JmdnsManager", "Out of Order clearCacheForDiscoveryManager2 call. This should not happen", null);
            return;
        }
        JmdnsManager.JmdnsEngine engine = this.manager.engine;
        engine.clearCacheForDiscoveryManager();
    }
}
