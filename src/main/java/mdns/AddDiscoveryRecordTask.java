/*
 * Runnable that forwards a local description to the manager's engine so it is added as a discovery
 * record. It does so only once the manager is marked started; before that it logs a severe
 * out-of-order message and does nothing.
 */
package mdns;

import app.connection.WhisperLog;
import app.device.rpc.ActivityTracker;

public final class AddDiscoveryRecordTask implements Runnable {
    public final ActivityTracker description;
    public final JmdnsManager manager;

    public AddDiscoveryRecordTask(JmdnsManager manager, ActivityTracker description) {
        this.manager = manager;
        this.description = description;
    }

    @Override
    public void run() {
        if (!this.manager.started) {
            WhisperLog.logSevere("JmdnsManager", "Out of Order addDiscoveryRecord call. This should not happen", null);
            return;
        }
        JmdnsManager.JmdnsEngine engine = this.manager.engine;
        engine.addDiscoveryRecord(this.description);
    }
}
