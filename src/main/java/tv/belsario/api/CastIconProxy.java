/*
 * Tracks the state of a cast icon and tells registered listeners when it changes. Three local
 * broadcasts (SDK mode, selected device state, device cache) each call refreshState, which
 * recomputes the state from the SDK's active flag, then the cached device count, then the selected
 * device's connection state. setCastState is the only place the field changes, and it notifies
 * only on a real change. Construction registers the receivers and computes the first state, so an
 * instance listens as soon as it exists.
 */
package tv.belsario.api;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

import tv.belsario.config.api.ConfigDBException;
import tv.belsario.config.api.ConfigManager;
import tv.belsario.repackaged.DeviceCache;
import tv.belsario.repackaged.DeviceConnectionManager;
import tv.belsario.repackaged.InstanceHolder;
import tv.belsario.repackaged.DeviceType;
import tv.belsario.utils.Logger;

public class CastIconProxy {

    private static final String TAG = "CastIconProxy";

    private Context context;

    /**
     * Copy-on-write set: adding the same listener twice keeps one entry, and listeners may add or
     * remove themselves during notifyListeners without disturbing the loop, which walks a
     * snapshot.
     */
    private CopyOnWriteArraySet<CastIconStateListener> listeners;

    /**
     * Every receiver registered through registerReceiver, kept so unregisterReceivers can remove
     * exactly those.
     */
    private ArrayList<BroadcastReceiver> receivers;

    /**
     * Starts at DEACTIVATED, so if the first computed state is also DEACTIVATED no notification is
     * sent.
     */
    private CastingState castState = CastingState.DEACTIVATED;

    /**
     * Entry point the receivers below use; it recomputes the state at once on the calling thread.
     */
    public static void refreshState(CastIconProxy castIconProxy) {

        castIconProxy.updateCastState();
    }

    private void notifyListeners() {

        Logger.d(TAG, "notifyListeners - State: " + castState.name());

        for (CastIconStateListener listener : listeners) {
            listener.onStateChange(this.castState);
        }
    }

    private void registerReceiver(BroadcastReceiver receiver, IntentFilter intentFilter) {
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, intentFilter);
        receivers.add(receiver);
    }

    private void setCastState(CastingState castState) {

        // Notifies only on an actual change: a device-cache broadcast that leaves the state at
        // CONNECTED, for example, reaches no listener.
        if (castState != this.castState) {
            this.castState = castState;
            notifyListeners();
        }
    }

    public CastIconProxy(Context context) {

        // Holding the application context rather than the caller's keeps an Activity from being
        // retained while the receivers stay registered.
        this.context = context.getApplicationContext();

        this.listeners = new CopyOnWriteArraySet<CastIconStateListener>();
        this.receivers = new ArrayList<>();

        // Must come after both collections exist, because registerReceiver adds to receivers and
        // the initial updateCastState may iterate listeners.
        registerReceivers();
    }

    // ----------------------------------------------------------------
    // BroadcastReceivers
    // ----------------------------------------------------------------

    private void registerReceivers() {

        // BroadcastReceiver for SDK Mode Changes
        BroadcastReceiver sdkModeBroadcastReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                Logger.i(TAG, "External signal - SDK mode changed with isSDKActive = " + BelsarioContext.getInstance().isActive());
                refreshState(CastIconProxy.this);
            }
        };

        registerReceiver(sdkModeBroadcastReceiver, new IntentFilter("tv.belsario.action.SDK_MODE_CHANGED"));

        // BroadcastReceiver for Selected Device State Changes

        BroadcastReceiver selectedDeviceStateChangedReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                Logger.i(TAG, "External signal - Selected device state changed = " + InstanceHolder.getInstance().getState());
                refreshState(CastIconProxy.this);
            }
        };

        registerReceiver(selectedDeviceStateChangedReceiver, new IntentFilter("tv.belsario.action.SELECTED_DEVICE_STATE_CHANGED"));

        // BroadcastReceiver for Device Cache Changes

        BroadcastReceiver deviceCacheChangedReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                Logger.i(TAG, "External signal - Device cache changed with deviceCount = " + DeviceCache.getInstance().getDeviceCount());
                refreshState(CastIconProxy.this);
            }
        };

        registerReceiver(deviceCacheChangedReceiver, new IntentFilter("tv.belsario.action.DEVICE_CACHE_CHANGED"));

        // Computes the initial state once all three receivers are registered; no listener can have
        // been added yet, so a change here notifies nobody.
        updateCastState();
    }

    private void unregisterReceivers() {
        // Unregisters each stored receiver, then clears the list so a second call does nothing.
        for (BroadcastReceiver receiver : receivers) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
        }
        receivers.clear();
    }

    // ----------------------------------------------------------------
    // CastIcon Manipulators
    // ----------------------------------------------------------------

    public void addStateChangeListener(CastIconStateListener listener) {

        // A null listener is ignored rather than stored, so notifyListeners never meets null.
        if (listener == null) {
            return;
        }

        listeners.add(listener);
    }

    /**
     * Collects display names for the allowed device keys, skipping any key that maps to
     * DeviceType.UNKNOWN.
     */
    public List<String> getAllowedScreenDevices() {
        List<String> allowedDevices = new ArrayList<>();

        try {

            for (String name : ConfigManager.getInstance().getAllowedDeviceSet()) {
                DeviceType deviceType = DeviceType.getByKey(name);
                if (!DeviceType.UNKNOWN.equals(deviceType)) {
                    allowedDevices.add(deviceType.displayName);
                }
            }
        } catch (ConfigDBException e) {
            // On a config read failure the names gathered so far are returned as they are,
            // unsorted and possibly empty.
            e.printStackTrace();
            return allowedDevices;
        }

        try {
            // Sorted in natural String order; if sorting throws, the failure is only logged and
            // the list comes back in config order.
            Collections.sort(allowedDevices);
        } catch (Exception ex) {
            Logger.w(TAG, ex.getLocalizedMessage());
        }

        return allowedDevices;
    }

    public CastingState getCastState() {
        return this.castState;
    }

    public void performClick(Activity activity) {

        if (activity == null) {
            return;
        }

        BelsarioContext belsarioContext = BelsarioContext.getInstance();

        // The only effect is passing the activity to BelsarioContext.detachFromActivity; a null
        // activity is ignored above.
        belsarioContext.detachFromActivity(activity);
    }

    public void removeStateChangeListener(CastIconStateListener listener) {

        if (listener == null) {
            return;
        }

        listeners.remove(listener);
    }

    private void updateFromDevices() {

        // No cached devices means UNAVAILABLE whatever the session says; the session is consulted
        // only when at least one device is known.
        boolean hasDevices = DeviceCache.getInstance().getDeviceCount() != 0;

        if (!hasDevices) {
            setCastState(CastingState.UNAVAILABLE);
        } else {
            updateFromSession();
        }
    }

    private void updateCastState() {

        // An inactive SDK outranks everything else: the state is DEACTIVATED even if devices are
        // cached or a screen is connected.
        if (BelsarioContext.getInstance().isActive()) {
            updateFromDevices();
        } else {
            setCastState(CastingState.DEACTIVATED);
        }
    }

    private void updateFromSession() {

        // find the correct state
        DeviceConnectionManager sessionState = InstanceHolder.getInstance();
        // Any connection state not named in the switch leaves DISCONNECTED.
        CastingState newState = CastingState.DISCONNECTED;
        switch (sessionState.getState()) {
            case SCREEN_CONNECTED:
                newState = CastingState.CONNECTED;
                break;
            // Every setup phase from selection through connection start counts as CONNECTING; only
            // SCREEN_CONNECTED maps to CONNECTED.
            case SCREEN_SELECTED:
            case SCREEN_PAIRING_STARTED:
            case SCREEN_INSTALL_STARTED:
            case SCREEN_APP_LAUNCH_STARTED:
            case SCREEN_CONNECTION_STARTED:
                newState = CastingState.CONNECTING;
                break;
        }
        setCastState(newState);
    }

    // ----------------------------------------------------------------
    // Interface for State Change Listener
    // ----------------------------------------------------------------

    /**
     * Simple interface that gets called when a state change occurs in the CastIcon
     */

    public interface CastIconStateListener {

        /**
         * Called with the new {@link CastingState} whenever the state of the cast icon changes.
         *
         * @param newState New internal State of the CastIcon
         */
        public void onStateChange(CastingState newState);

    }
}
