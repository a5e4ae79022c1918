/*
 * Keeps a session state in step with the device cache and the connection manager, and creates or
 * releases a BelsarioSession as that state changes. The constructor registers two local broadcast
 * receivers and then computes the initial state. Each broadcast recomputes the state, and a
 * changed state is applied and pushed to the registered SessionStateListeners. getCurrentSession
 * hands out the session only while the state is 4.
 */
package tv.belsario.api.session;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.concurrent.CopyOnWriteArraySet;

import tv.belsario.repackaged.DeviceCache;
import tv.belsario.repackaged.DeviceConnectionManager;
import tv.belsario.repackaged.Device;
import tv.belsario.repackaged.InstanceHolder;
import tv.belsario.repackaged.LayoutManager;
import tv.belsario.repackaged.MetricsLogger;

/*
 * Belsario Session Manager
 *
 * - Entry point to get current Belsario device session.
 */
public class BelsarioSessionManager {

    // 1: no devices, 2: not connected, 3: connecting, 4: connected
    private int sessionState = 1;
    /**
     * Set only when applySessionState(4) finds an active device; closeSession clears it for every
     * other state.
     */
    private BelsarioSession session;

    /**
     * Both receivers ignore the broadcast contents and just recompute the state from the cache and
     * the connection manager.
     */
    private BroadcastReceiver cacheChangedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateSessionState();
        }
    };

    private BroadcastReceiver selectedDeviceReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateSessionState();
        }
    };

    /**
     * Releases the volume and video clients before dropping the reference; with no session it only
     * clears the field.
     */
    private void closeSession() {
        if (session != null) {
            session.release();
        }
        session = null;
    }

    /**
     * A copy-on-write set lets listeners be added or removed while a notification loop runs, and
     * it stores a duplicate listener only once.
     */
    private CopyOnWriteArraySet<SessionStateListener> sessionStateListeners = new CopyOnWriteArraySet<>();

    private void applySessionState(int state) {
        if (4 == state) {
            Device active = InstanceHolder.getInstance().getActiveDevice();
            // With no active device the method returns before sessionState is written, so the old
            // state remains and a later broadcast can retry the move to 4.
            if (active == null) {
                return;
            }
            session = new BelsarioSession(active);
        } else {
            closeSession();
        }

        sessionState = state;

        // Propagate state updates to all listeners
        for (SessionStateListener listener : sessionStateListeners) {
            if (listener != null) {
                listener.onSessionStateChanged(sessionState);
            }
        }
    }

    private void updateSessionState() {
        int state;
        // Unable to select a device screen if the cache is empty
        if (DeviceCache.getInstance().getDeviceList().isEmpty()) {
            state = 1;
        } else {
            DeviceConnectionManager.ConnectionState connectionState = InstanceHolder.getInstance().getState();
            state = SessionStateMapper.toSessionState(connectionState);
        }

        // Only a real change is applied, so repeated broadcasts neither rebuild the session nor
        // re-notify listeners. For example, 3 followed by 3 does nothing, while 3 followed by 4
        // creates the session.
        if (state != sessionState) {
            applySessionState(state);
        }
    }

    public void addSessionStateListener(SessionStateListener listener) {
        sessionStateListeners.add(listener);
    }

    /**
     * Returns true if the SDK has reconnected with an existing launched screen session.
     * This will return false otherwise.
     */
    public boolean didReconnect() {
        return InstanceHolder.getInstance().isLaunched();
    }

    public void disconnectSession() {
        // Does nothing unless the state is 4, because getCurrentSession is null in every other
        // state.
        if (getCurrentSession() != null) {
            InstanceHolder.getInstance().disconnectCurrent(false);
        }
    }

    public BelsarioSession getCurrentSession() {
        return isConnected() ? session : null;
    }

    /**
     * Returns integer value representing the current state.
     *
     * Expect one of {@link BelsarioSessionState}.
     */
    public int getSessionState() {
        return sessionState;
    }

    public boolean isConnected() {
        return sessionState == 4;
    }

    public boolean isConnecting() {
        return sessionState == 3;
    }

    public void onCastIconClicked(Activity activity) {
        LayoutManager.getLayoutHelper().getEntryPointManager().showCastIcon(activity);
    }

    public void removeSessionStateListener(SessionStateListener listener) {
        sessionStateListeners.remove(listener);
    }

    public void trackDeviceSelectionShownEvent() {
        MetricsLogger.logDeviceSelectionCardShown();
    }

    public BelsarioSessionManager(Context context) {
        registerReceivers(context);
    }

    private void registerReceivers(Context context) {
        // Registration goes through LocalBroadcastManager, so only in-process broadcasts with
        // these two actions reach the receivers.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).registerReceiver(cacheChangedReceiver,
                new IntentFilter("tv.belsario.action.DEVICE_CACHE_CHANGED"));
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).registerReceiver(selectedDeviceReceiver,
                new IntentFilter("tv.belsario.action.SELECTED_DEVICE_STATE_CHANGED"));
        // The state is computed after both receivers are registered, so a change that happens
        // during construction is not missed between the two steps.
        updateSessionState();
    }
}
