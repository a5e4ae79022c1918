/*
 * Extends the connection manager to reconnect automatically to the device last used. Each time a
 * connection reaches SCREEN_CONNECTED, the device is recorded in a LastUsedDeviceManager, and a
 * user-invoked disconnect clears that record. When the device cache reports a change, the device
 * named in the broadcast is looked up. It is selected and connected again if it is on, it is the
 * recorded device, and nothing else holds the connection. Every step is gated by the
 * sync-reconnect config flag.
 */
package tv.belsario.repackaged;

import logging.LogHelper;

import android.content.Intent;
import android.os.Bundle;

import java.util.List;

import tv.belsario.utils.Logger;

public class LastUsedDeviceReconnector extends DeviceConnectionManager {

    private LastUsedDeviceManager reconnectHelper = new LastUsedDeviceManager();

    @Override
    public void onDeviceCacheChanged(Intent intent) {
        // super runs first, so the base class handles the cache change before any reconnect is
        // tried.
        super.onDeviceCacheChanged(intent);

        Device device = findDeviceFromIntent(intent);
        LogHelper.log("Received DEVICECACHE update: ",
                (device != null ? device.friendlyName : "null"), tag);
        if (device != null) {
            tryReconnect(device);
        }
    }

    @Override
    public void disconnectFromDevice(boolean autoReconnectEnabled, String reason) {
        super.disconnectFromDevice(autoReconnectEnabled, reason);

        // The reason is matched ignoring case. Any other reason keeps the record, so that device
        // can still be reconnected later.
        if (isAutoReconnectEnabled() && "USER_INVOKED_DISCONNECT".equalsIgnoreCase(reason)) {
            // If the user deliberately disconnects, don't try to reconnect
            reconnectHelper.removeDevice();
        }

    }

    @Override
    public boolean transitionState(ConnectionState state, Device device) {
        boolean changed = super.transitionState(state, device);
        // The record is only touched when the base class accepted the transition; a rejected
        // transition returns false with nothing recorded.
        if (!changed) {
            return false;
        } else if (!isAutoReconnectEnabled()) {
            return true;
        } else {
            if (state == ConnectionState.SCREEN_CONNECTED) {
                reconnectHelper.addDevice(device);
            }
            return true;
        }
    }

    private Device findDeviceFromIntent(Intent intent) {
        // A null intent, or one without extras, falls back to an empty bundle, and a missing id
        // falls back to an empty string, so the lookup below needs no null checks.
        Bundle extras = (intent != null && intent.getExtras() != null) ?
                intent.getExtras() :
                new Bundle();

        String deviceId = extras.containsKey("tv.belsario.EXTRA.DEVICE_CACHE_DEVICE_ID") ?
                extras.getString("tv.belsario.EXTRA.DEVICE_CACHE_DEVICE_ID") :
                "";

        List<Device> deviceList = DeviceCache.getInstance().getDeviceList();
        Device matchingDevice = null;
        if (deviceList == null || deviceList.isEmpty()) {
            return matchingDevice;
        }

        List<Device> cachedDevices = DeviceCache.getInstance().getDeviceList();
        // The loop does not stop at the first match, so if several cached devices share the id,
        // the last one in the list wins.
        for (Device cachedDevice : cachedDevices) {
            if (cachedDevice.id.equals(deviceId)) {
                matchingDevice = cachedDevice;
            }
        }

        return matchingDevice;
    }

    private void tryReconnect(Device device) {

        if (!isAutoReconnectEnabled()) {
            return;
        }

        if (!device.isOn()) {
            return;
        }

        // Reconnects only when nothing is selected, or only the local device, and the state is
        // DISCONNECTED or PHONE_CONNECTED, so an existing screen connection is never replaced.
        if ((getCurrentDevice() == null || Device.getLocalDevice().equals(getCurrentDevice())) &&
                (getState() == ConnectionState.DISCONNECTED || getState() == ConnectionState.PHONE_CONNECTED)) {

            UiWorkflowManager uiWorkflowManager = LayoutManager.getLayoutHelper();
            if (uiWorkflowManager != null) {
                BaseState entryPointManagerState = uiWorkflowManager.getEntryPointManager();

                // While the entry point manager is started, paused or stopped, the reconnect is
                // skipped.
                if (entryPointManagerState != null &&
                        entryPointManagerState.isStateStartedOrPausedOrStopped()) {
                    Logger.i(tag, "SKIPPING RECONNECTION check: entryPointManager is in Started or Paused or Stopped state");

                    return;
                }
            }

            if (reconnectHelper.isLastUsedDevice(device)) {
                Logger.i(tag, "RECONNECTING with device " + device.friendlyName);
                // The record is cleared before connecting, so later cache updates for the same
                // device do not start a second reconnect.
                reconnectHelper.removeDevice();

                selectDevice(device);
                launchAndConnect(device, true);
            } else {
                LogHelper.log("Not last used device ", device.friendlyName, tag);
            }

        } else {
            Logger.i(tag, "SKIPPING RECONNECTION check: not in right state - " + device.friendlyName);
        }
    }

    private boolean isAutoReconnectEnabled() {
        return ConfigFacade.getInstance().isSyncReconnect();
    }
}
