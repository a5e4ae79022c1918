/*
 * Tracks which device the app is connected to and in what connection state, changing state through
 * transitionState, which drops invalid or stale changes, clears the device on disconnect, notifies
 * the video session manager and posts a state-change broadcast to the UI thread. selectDevice,
 * launchAndConnect and the disconnect methods drive it from user actions, while the device's
 * connection listener and a device-cache broadcast drive it from outside. Each listener callback
 * is checked against the current device so that late results from a replaced device change
 * nothing. When a screen connection ends, transitionState falls back to the local phone device.
 */
package tv.belsario.repackaged;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.List;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import tv.belsario.api.BelsarioContext;
import tv.belsario.utils.Async.AsyncManager;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

public class DeviceConnectionManager {

    /**
     * Each state carries a flags int; SCREEN_SELECTED and every state ending in _STARTED share bit
     * 0x80000, while SCREEN_CONNECTED (0x40000) and PHONE_CONNECTED (0x20000) do not.
     */
    public enum ConnectionState {

        // NONE
        NONE            (0),

        // DISCONNECTED states
        DISCONNECTED    (0x10000),

        // PHONE connected states
        PHONE_CONNECTED (0x20000),

        // SCREEN connected states
        SCREEN_CONNECTED(0x40000),

        // SCREEN selected states
        SCREEN_SELECTED(0x80000),

        // SCREEN connecting states
        SCREEN_POWER_ON_STARTED(0x80001),

        // SCREEN connecting states
        SCREEN_PAIRING_STARTED(0x80002),

        // SCREEN connecting states
        SCREEN_INSTALL_STARTED(0x80004),

        // SCREEN connecting states
        SCREEN_CONNECTION_STARTED(0x80008),

        // SCREEN connecting states
        SCREEN_APP_LAUNCH_STARTED(0x80010);

        /**
         * Bit tested by isConnecting and transitionState: SCREEN_PAIRING_STARTED gives 0x80002 &
         * 0x80000 = nonzero, so it counts as connecting; SCREEN_CONNECTED gives 0x40000 & 0x80000
         * = 0.
         */
        private static final int CONNECTING_FLAG = 0x80000;

        private ConnectionState(int initialState) {
            this.flags = initialState;
        }

        public int getFlags() {
            return flags;
        }

        private int flags;
    }

    public final String tag = this.getClass().getSimpleName();
    /**
     * Set to the autoReconnect value when a launch starts and cleared by the success, failure and
     * disconnection callbacks and by disconnectFromDevice.
     */
    public boolean connectionInProgress = false;


    /**
     * Set only by a progress callback during an auto-reconnect; transitionState clears it on any
     * change to a state other than SCREEN_CONNECTED.
     */
    private boolean launched = false;
    /**
     * Required, together with an old state of SCREEN_CONNECTED, before transitionState falls back
     * to the phone device; nothing in this class clears it once set.
     */
    private boolean wasScreenConnected = false;
    private Device pendingDevice = null;
    private Device currentDevice = null;
    private ConnectionState state = ConnectionState.DISCONNECTED;

    /**
     * Registers a receiver for local device-cache broadcasts so that an emptied cache can tear
     * down the connection.
     */
    public DeviceConnectionManager() {
        LocalBroadcastManager.getInstance(BelsarioContext.getInstance().getContext()).registerReceiver(
                new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        onDeviceCacheChanged(intent);
                    }
                },
                new IntentFilter("tv.belsario.action.DEVICE_CACHE_CHANGED")
        );
    }

    /**
     * Returns the device only once the screen is fully connected; in SCREEN_SELECTED or any
     * _STARTED state it returns null even though currentDevice is set.
     */
    public Device getScreenDevice() {
        if (state == ConnectionState.SCREEN_CONNECTED) {
            return currentDevice;
        }
        return null;
    }

    /**
     * Like getScreenDevice, but the phone-connected state also yields the device.
     */
    public Device getActiveDevice() {
        return state == ConnectionState.SCREEN_CONNECTED || state == ConnectionState.PHONE_CONNECTED ? currentDevice : null;
    }

    public boolean isLaunched() {
        return launched;
    }

    public Device getPendingDevice() {
        return pendingDevice;
    }
    public void clearPendingDevice() {
        setPendingDevice(null);
    }
    public void setPendingDevice(Device pendingDevice) {
        this.pendingDevice = pendingDevice;
    }

    public Device getCurrentDevice() {
        return currentDevice;
    }

    public ConnectionState getState() {
        return state;
    }
    public boolean isPhoneConnected() {
        return state == ConnectionState.PHONE_CONNECTED;
    }
    public boolean isConnecting() {
        return (state.getFlags() & ConnectionState.CONNECTING_FLAG) != 0;
    }
    /**
     * True from selection through every starting step until the screen is connected.
     */
    public boolean isActive() {
        return isConnecting() || state == ConnectionState.SCREEN_CONNECTED;
    }

    private String getModelDescription() {
        return "\n-------------------------------" +
                "\nCurrent Device Model" +
                "\nDevice Instance = " + (null != currentDevice ? currentDevice.friendlyName : "NULL") +
                "\nDevice State = " + state +
                "\n-------------------------------\n";

    }

    /**
     * Disconnects only when a different device was current; choosing the local phone device goes
     * straight to PHONE_CONNECTED, and any other device stops at SCREEN_SELECTED until
     * launchAndConnect runs.
     */
    public void selectDevice(Device device) {
        setPendingDevice(null);

        if (null != currentDevice) {
            if (device != currentDevice) {
                disconnect();
            }
        }

        ConnectionState newState = device == Device.getLocalDevice() ? ConnectionState.PHONE_CONNECTED : ConnectionState.SCREEN_SELECTED;

        transitionState(newState, device);

    }

    /**
     * Acts only on an emptied list. Traced from a connected screen: disconnectFromDevice moves to
     * DISCONNECTED, which falls back to PHONE_CONNECTED with the local device, and the transition
     * below then ends in DISCONNECTED with no device.
     */
    public void onDeviceCacheChanged(Intent intent) {
        List<Device> list = DeviceCache.getInstance().getDeviceList();
        if (list.isEmpty()) {

            Logger.d(tag, "Got device cache update with 0 devices -- cleaning up");

            // disconnect immediately
            if (currentDevice != null) {
                disconnectFromDevice(false, "WIFI_CHANGED");
            }

            // clean up state
            transitionState(ConnectionState.DISCONNECTED, null);
        }
    }

    public void requestLaunchAndConnect(Device device) {
       launchAndConnect(device, false);
    }

    public void launchAndConnect(final Device device, final boolean autoReconnect) {

        // An auto-reconnect keeps the current device attached, while a user request first drops a
        // different current device.
        if (!autoReconnect) {
            if (currentDevice != null) {
                if (!device.equals(currentDevice)) {
                    disconnect();
                }
            }
        }
        // A repeat request for the same device while its launch or connection is under way is
        // ignored, so the device is not asked to launch twice.
        if (currentDevice != null) {
            if (device.equals(currentDevice)) {
                if (state == ConnectionState.SCREEN_APP_LAUNCH_STARTED || state == ConnectionState.SCREEN_CONNECTION_STARTED) {
                    // a launch or connection to this device is already under way
                    Logger.w(tag, "Duplicate launchAndConnect detected. Ignoring ...");
                    return;
                }
            }
        }
        // transitionState refuses this connecting state from DISCONNECTED or PHONE_CONNECTED, so
        // it only takes effect after a selection such as SCREEN_SELECTED; the device launch below
        // still runs whenever the device has device data.
        transitionState(ConnectionState.SCREEN_APP_LAUNCH_STARTED, device);

        if (device == null || device.deviceData == null) {
            Logger.w(tag, "Trying to launch and connect with an invalid device!");
            return;
        }

        connectionInProgress = autoReconnect;

        // Every callback compares its device with the current one, so results from a device that
        // has since been replaced or cleared only log a message.
        device.deviceData.launchAndConnect(null, autoReconnect, new VideoConnection.ConnectionListener() {
            @Override
            public void onChannelMessage(int id, String message, int errorCode) {
                Logger.d(tag, "In connection progressUpdate "+device.friendlyName);
                if (device.equals(DeviceConnectionManager.getDevice(DeviceConnectionManager.this))) {
                    if (autoReconnect) {
                        launched = true;
                    }
                    transitionState(ConnectionState.SCREEN_CONNECTION_STARTED, getDevice(DeviceConnectionManager.this));
                } else {
                    Logger.d(tag, "Ignored connection progress update callback");
                }
            }

            @Override
            public void onConnectionSuccess() {
                Logger.d(tag, "In connectionSuccess "+device.friendlyName);
                connectionInProgress = false;

                if (device.equals(getDevice(DeviceConnectionManager.this))) {
                    transitionState(ConnectionState.SCREEN_CONNECTED, device);
                } else {
                    Logger.d(tag, "Ignored connection success callback");
                }
            }

            @Override
            public void onConnectionFailure(BelsarioError error) {
                Logger.d(tag, "In connectionFailure "+device.friendlyName);
                connectionInProgress = false;

                if (device.equals(getDevice(DeviceConnectionManager.this))) {
                    transitionState(ConnectionState.DISCONNECTED, null);
                } else {
                    Logger.d(tag, "Ignored connection failure callback");
                }
            }

            @Override
            public void onDisconnection(BelsarioError error) {
                Logger.d(tag, "In disconnection " + device.friendlyName);
                connectionInProgress = false;

                // If the screen reached SCREEN_CONNECTED through transitionState, this
                // DISCONNECTED transition triggers the fallback to the local phone device.
                if (device.equals(getDevice(DeviceConnectionManager.this))) {
                    transitionState(ConnectionState.DISCONNECTED, null);
                } else {
                    Logger.d(tag, "Ignored disconnection callback");
                }
            }
        });
    }


    /**
     * Sets the state directly, skipping transitionState's guards, the device update, the session
     * notification and the broadcast.
     */
    public void setState(ConnectionState newState) {
        Logger.d(tag, "Changing state for device ("+ ((currentDevice!=null) ? currentDevice.friendlyName : "NULL") +"" +
                ") from "+state.name() +" => "+newState.name());
        state = newState;
    }

    /**
     * Static accessor for the private current device, used by the listener callbacks.
     */
    public static Device getDevice(DeviceConnectionManager mgr) {
        return mgr.currentDevice;
    }

    public void disconnect() {
        disconnectCurrent(true);
    }

    /**
     * Traced from a connected screen: disconnectFromDevice falls back to PHONE_CONNECTED with the
     * local device, so transitionState ignores the DISCONNECTED request below for the old screen
     * device and the phone stays connected; from PHONE_CONNECTED the request goes through and ends
     * in DISCONNECTED.
     */
    public void disconnectCurrent(boolean sendStats) {
        pendingDevice = null;
        Device oldDevice = currentDevice;
        if (currentDevice != null) {
            disconnectFromDevice(sendStats, "USER_INVOKED_DISCONNECT");
        }

        transitionState(ConnectionState.DISCONNECTED, oldDevice);
    }

    /**
     * Only a fully connected screen is torn down; in any other state this just clears
     * connectionInProgress.
     */
    public void disconnectFromDevice(boolean sendStats, String reason) {
        connectionInProgress = false;

        if (state == ConnectionState.SCREEN_CONNECTED) {
            Logger.v(tag, String.format("Disconnecting from current device %s", currentDevice));

            // Captured before the transition because DISCONNECTED sets currentDevice to null, and
            // the device is still needed to close its connection.
            final Device deviceInstance = currentDevice;

            transitionState(ConnectionState.DISCONNECTED, deviceInstance);

            if (deviceInstance.deviceData != null) {
                deviceInstance.deviceData.disconnect(sendStats, reason);
            }
        }
    }

    /**
     * Returns false only when a guard ignores the change; an unchanged state and device returns
     * true without notifying anyone.
     */
    public boolean transitionState(ConnectionState newState, Device newDevice) {
        boolean transitionSuccessful = false;

        // Connecting steps other than SCREEN_SELECTED need an existing selection or connecting
        // state, so they are dropped from DISCONNECTED or PHONE_CONNECTED.
        if ((newState.getFlags() & ConnectionState.CONNECTING_FLAG) != 0) {
            if (!(newState == ConnectionState.SCREEN_SELECTED)) {
                if (ConnectionState.DISCONNECTED == state || state == ConnectionState.PHONE_CONNECTED) {
                    Logger.w(tag, "Got connecting state when disconnected (IGNORED)");
                    return transitionSuccessful;
                }
            }
        }

        // Keeps the phone connection when a disconnect arrives for some other device, as happens
        // after the screen fallback.
        if (null != newDevice &&
                null != currentDevice &&
                !newDevice.equals(currentDevice) &&
                state == ConnectionState.PHONE_CONNECTED &&
                newState == ConnectionState.DISCONNECTED) {

                Logger.w(tag, "Got disconnected from device1 when connected to device2 (IGNORED)");
                return transitionSuccessful;
        }

        final ConnectionState oldState = state;
        if (oldState != newState || currentDevice != newDevice) {
            Logger.d(tag,
                    "Changing state (for device) from " + oldState.name() + " (" +
                            (currentDevice != null ? currentDevice.friendlyName : "NULL") + ") => " + newState.name() + " (" +
                            (newDevice != null ? newDevice.friendlyName : "NULL") + ")");

            // DISCONNECTED never keeps a device, whatever was passed in.
            currentDevice = newState == ConnectionState.DISCONNECTED ? null : newDevice;
            state = newState;
            if (newState != ConnectionState.SCREEN_CONNECTED) {
                launched = false;
            }

            VideoSessionManager.getInstance().onConnectedDeviceChanged();

            Logger.d(tag, getModelDescription());

            // The broadcast is posted to the UI thread, so it may be delivered after later
            // transitions have already changed the state.
            AsyncManager.runOnUI(new Runnable() {
                @Override
                public void run() {
                    Context ctx = BelsarioContext.getInstance().getContext();
                    LocalBroadcastManager.getInstance(ctx).sendBroadcast(new Intent("tv.belsario.action.SELECTED_DEVICE_STATE_CHANGED"));
                }
            });

            if (state == ConnectionState.SCREEN_CONNECTED) {
                wasScreenConnected = true;
            }
            // after losing a screen connection, fall back to the local phone device
            if (state == ConnectionState.DISCONNECTED && oldState == ConnectionState.SCREEN_CONNECTED && wasScreenConnected) {
                // The recursive call starts from DISCONNECTED, not SCREEN_CONNECTED, so it cannot
                // fall back again.
                transitionState(ConnectionState.PHONE_CONNECTED, Device.getLocalDevice());

                new SmartPlayChecker().updatePlayCount();
            }

            transitionSuccessful = true;
        } else {
            transitionSuccessful = true;
        }

        return transitionSuccessful;
    }
}
