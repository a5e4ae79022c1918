/*
 * Runnable that clears the engine's discovered cache once the manager has started; an earlier run
 * is logged as an out-of-order call and has no effect.
 */
package mdns;

import app.connection.WhisperLog;

public final class ClearCacheTask implements Runnable {

    public final JmdnsManager manager;

    public ClearCacheTask(JmdnsManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        if (!this.manager.started) {
            WhisperLog.logSevere("JmdnsManager", "Out of Order clearDiscoveredCache call. This should not happen", null);
            return;
        }
        JmdnsManager.JmdnsEngine engine = this.manager.engine;
        engine.clearCache();
    }
}
