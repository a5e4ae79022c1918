package tv.belsario.repackaged;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.List;

import tv.belsario.config.controller.JSONReadHelper;
import tv.belsario.utils.Async.AsyncManager;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

/**
 * Keeps the list of app installable devices up to date and notifies the listener when it changes.
 */
public class AppInstallableDeviceList extends SmartInstallCommand {

    /**
     * The current app installable devices. The same list object is handed to the listener on every
     * change.
     */
    private final List<Device> devices = new ArrayList<Device>();

    public PlayerContracts.ListCallback listener;

    public AppInstallableDeviceList(HierarchicalState state) {
        super(state);
    }

    @Override
    public void addListeners() {
        super.addListeners();

        addBroadcastReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Logger.d(logTag, "DEVICE_CACHE_ALLOWED_DEVICES_CHANGED_EVENT received");
                refreshDevices();
            }
        }, new IntentFilter("tv.belsario.action.DEVICE_CACHE_CHANGED"));
    }

    public List<Device> getInstallableDevices() {
        return devices;
    }

    public void refreshDevices() {

        // Without a listener, refreshing would have nowhere to report, so it is skipped.
        if (listener == null) {
            Logger.w(logTag, "AppInstallableDevicesCallback must not be null");
            return;
        }

        // Fetch all devices from the cache
        ArrayList<Device> allowedDevices = new ArrayList<Device>(DeviceCache.getInstance().getDeviceList());

        Logger.v(logTag, "allowedDevices after the device list is changed");
        for (Device device : allowedDevices) {
            Logger.v(logTag, device.friendlyName);
        }

        //Remove any devices from list of app installable devices that are no longer allowed.
        if (devices.retainAll(allowedDevices) &&
                listener != null) {
            listener.onResult(devices);
        }

        // Only devices that are not yet in the list need an app install check.
        allowedDevices.removeAll(devices);

        Logger.v(logTag, "allowedDevices after removing the existing app installable devices");
        for (Device device : allowedDevices) {
            Logger.v(logTag, device.friendlyName);
        }

        if (allowedDevices.isEmpty()) {
            return;
        }

        //checking app install status on the remaining devices.
        checkAppInstalled(allowedDevices);
    }

    /**
     * Checks whether the app is installed on each of the given devices. Devices without the app are added to the
     * SmartInstallCard device list.
     *
     * @param allowedDevices - Allowed devices obtained from the device cache
     */
    public void checkAppInstalled(ArrayList<Device> allowedDevices) {

        for (final Device device : allowedDevices) {

            // A device with null deviceData is treated as unavailable here, so it is skipped.
            boolean instantOnEnabled = device.deviceData != null && device.deviceData.isAvailable();
            // Falls back to false when the device type config or its "enable" key is missing.
            boolean enabled = JSONReadHelper.readBoolean(ConfigFacade.getInstance().getDeviceTypeConfig(device.getType().configKey), "enable").getValueOrDefault(false);

            //Make sure that unavailable devices and Unknown Device types won't get added to the SmartInstallCard device list.

            if (device.getType() != DeviceType.UNKNOWN && instantOnEnabled) {
                if (device.deviceData != null) {
                    // If device is playing or if SmartInstallCard is enabled, check whether the app is already installed.
                    if (device.deviceData.isPlaying() || enabled) {
                        // The callback reports whether the app is installed. Only devices without
                        // it are added.
                        device.deviceData.checkPowerState(new ICommandCallback<Boolean>() {
                            @Override
                            public void onSuccess(Boolean isAppInstalled) {
                                Logger.v(logTag, "App status is fetched successfully for device = " + device.friendlyName + ", isAppInstalled = " + isAppInstalled);
                                if (!isAppInstalled) {
                                    // App not installed, adding the device to the list
                                    addDevice(device);
                                }
                            }

                            @Override
                            public void onFailure(BelsarioError error) {
                                // If failures are allowed to proceed and the device is enabled, add it to the device list that can be shown on the SmartInstall Card.
                                if (ConfigFacade.getInstance().shouldAddDeviceOnAppStatusFailure() && device.deviceData.isEnabled()) {
                                    String tag = logTag;
                                    Logger.v(tag, "UNPAIRED DEVICE FOUND " + device.getType() + " Adding to the SmartInstallCard Device = " + device.friendlyName);
                                    addDevice(device);
                                } else {
                                    // error may be null, so a fixed text is used in that case.
                                    String errorMsg = error != null ? error.getLocalizedMessage() : "Unknown error";
                                    Logger.e(logTag, "Failure obtaining app install status from device = " + device.getType() + ", name = " + device.friendlyName + ", error = " + errorMsg + ")");
                                }
                            }
                        });
                    }
                }
            }
        }
    }

    public void resumeListening() {
        addListeners();
    }

    /**
     * setListener() is responsible for refreshing the device list.
     *
     * @param listener - event listener for device selection and dismissals
     */
    @Override
    public void setListener(PlayerContracts.ListCallback listener) {
        super.setListener(listener);

        if (listener != null) {
            // A null listener is ignored and does not clear the stored one.
            this.listener = listener;

            if (getSelected() != null && !devices.contains(getSelected())) {
                // A previously selected device is listed first. If the refresh finds it again, it
                // is not added twice, because removeAll and contains drop duplicates.
                devices.add(getSelected());
            }

            // Forward the current list of devices to the listener
            this.listener.onResult(devices);

            // Request app installable devices from the cache
            refreshDevices();
        }
    }

    /**
     * Adds a new device to the app installable devices list unless it already exists.
     *
     * @param device - device to add
     */
    private void addDevice(final Device device) {

        // Runs on the UI thread, so the list is changed and the listener called on that one thread
        // even when app checks finish on other threads.
        AsyncManager.runOnUI(new Runnable() {
            @Override
            public void run() {
                if (!devices.contains(device)) {
                    devices.add(device);
                    if (listener != null) {
                        listener.onResult(devices);
                    }
                }
            }
        });
    }

    @Override
    public void select(Device device) {
        super.select(device);
        // This is cleared before any card is removed or the selector is changed.
        selectionPending = false;

        //Cancel any pending install cards.
        if (card != null) {
            LayoutManager.getStateManager().removeCard(card);
        }

        // The selector is pinned to this exact device before the next step starts waiting for
        // discovery.
        LayoutManager.getLayoutHelper().forCommand(this).getDeviceSelector().setSelectionPolicy(AutoDeviceSelector.SelectionPolicy.SpecificDeviceInstance, false);
        LayoutManager.getLayoutHelper().forCommand(this).getDeviceSelector().setSelectedDevice(device);
        onFinish(new DeviceDiscoveryWaitStep(this));
    }
}
