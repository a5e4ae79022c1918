/*
 * Runnable that restarts the engine's search when the given device's account hint differs from the
 * hint of the last searched device. Before the manager has started it does nothing except log the
 * call as out of order.
 */
package mdns;

import app.connection.CardViewHelper;
import app.connection.WhisperLog;
import app.device.rpc.Device;

public final class ResetSearchTask implements Runnable {
    public final JmdnsManager manager;
    public final Device account;

    public ResetSearchTask(JmdnsManager manager, Device account) {
        this.manager = manager;
        this.account = account;
    }

    @Override
    public void run() {
        if (!this.manager.started) {
            WhisperLog.logSevere("JmdnsManager", "Out of Order resetSearch call. This should not happen", null);
            return;
        }
        JmdnsManager.JmdnsEngine engine = this.manager.engine;
        Device newAccount = this.account;

        // When the old and new hints match, the current search is left as it is; only a change in
        // the hint triggers a new engine search.
        if (!CardViewHelper.equalsNullable(engine.lastSearchDevice.accountHint, newAccount.accountHint)) {
            WhisperLog.logFine("JmdnsManager", "resetSearch(): account hint was=" + engine.lastSearchDevice.accountHint
                    + " now=" + newAccount.accountHint + " last search=" + engine.lastSearch, null);
            engine.search();
        }
    }
}
