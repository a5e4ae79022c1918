/*
 * Ties local-broadcast receivers to state transitions. After a successful move to started,
 * addListeners runs so subclasses can register receivers through registerReceiver. After a
 * successful move to stopped, failed or finished, removeListeners unregisters every receiver
 * recorded in receiverFilters and empties the map. Each transition returns the superclass result,
 * so listeners change only when the superclass accepts the transition. Receivers registered
 * without registerReceiver are not tracked and are not removed here.
 */
package tv.belsario.repackaged;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

import java.util.HashMap;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import tv.belsario.api.BelsarioContext;
import tv.belsario.utils.Logger;

/**
 * Listens for broadcast events while in the started state.
 * When failing, stopping, or finishing, ensures that everything is cleaned up.
 */
public abstract class BroadcastListenerBase extends BaseState {

    // ======================================================
    // Members
    // ======================================================

    protected HashMap<BroadcastReceiver, IntentFilter> receiverFilters = new HashMap<>();

    // =======================================================
    // Lifecycle
    // =======================================================

    @Override
    public boolean enterStarted() {
        // Listeners are added only after the superclass accepts the transition. A rejected
        // transition returns false and registers nothing.
        if (super.enterStarted()) {
            addListeners();
            return true;
        }
        return false;
    }

    @Override
    public boolean enterStopped() {
        if (super.enterStopped()) {
            removeListeners();
            return true;
        }
        return false;
    }

    // ======================================================
    // Broadcast handing helpers
    // ======================================================

    // Override and supply the broadcastReceiver for the action

    public void addListeners() {
        // The base version only logs. Subclasses override it, call super, then register each
        // receiver through registerReceiver.
        Logger.d(className, "Adding listeners");
    }

    public void removeListeners() {
        Logger.d(className, "Removing listeners");
        // Only the keys of receiverFilters are unregistered, so only receivers added through
        // registerReceiver are removed.
        for (android.content.BroadcastReceiver broadcastReceiver : receiverFilters.keySet()) {
            LocalBroadcastManager
                    .getInstance(BelsarioContext.getInstance().getContext()).unregisterReceiver(
                            broadcastReceiver);
        }
        // The map is cleared after the loop, not during it, so the key set is never modified
        // mid-iteration. A later call, such as finish after stop, finds nothing to unregister.
        receiverFilters.clear();
    }

    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        // The receiver is the map key, so registering the same receiver twice keeps one entry
        // holding the later filter. Teardown then unregisters it once.
        receiverFilters.put(receiver, filter);
        LocalBroadcastManager.getInstance(BelsarioContext.getInstance().getContext()).registerReceiver(receiver, filter);
    }

    @Override
    public boolean enterFailed() {
        // Same pattern as enterStopped: teardown happens only when the superclass accepts the
        // failed transition.
        if (super.enterFailed()) {
            removeListeners();
            return true;
        }
        return false;
    }

    @Override
    public boolean enterFinished() {
        if (super.enterFinished()) {
            removeListeners();
            return true;
        }
        return false;
    }

}
