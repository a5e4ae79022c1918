/*
 * Runnable that runs the engine's search once the manager has started; if it runs earlier, it logs
 * a severe out-of-order message and returns without searching.
 */
package mdns;

import app.connection.WhisperLog;

public final class SearchTask implements Runnable {

    public final JmdnsManager manager;

    public SearchTask(JmdnsManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        if (!this.manager.started) {
            WhisperLog.logSevere("JmdnsManager", "Out of Order search call. This should not happen", null);
            return;
        }
        JmdnsManager.JmdnsEngine engine = this.manager.engine;
        engine.search();
    }
}
