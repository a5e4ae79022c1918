/*
 * Runs the device selection step as a command sequence. handleDeviceSelected screens a chosen
 * device. It returns true, meaning stop, for a device that is already pending or current, or for
 * one that is off and cannot be powered on; in the last case it also tells the card. False lets
 * selection continue. While started, three local-broadcast receivers respond to device cache
 * changes, selected-device state changes and connectivity changes, either by calling the card or
 * by finishing the sequence. Starting marks the discovery UI as shown, and both finishing and
 * failing mark it hidden.
 */
package tv.belsario.repackaged;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import tv.belsario.api.SmartPlayOptions;
import tv.belsario.api.BelsarioContext;
import tv.belsario.utils.Logger;

/**
 * Handles device selection.
 */

public class DeviceSelectionController extends CommandSequence implements
        PlaybackContract.PlayerController
{

    public DeviceSelectionController(HierarchicalState initialState) {
        super(initialState);
    }

    // ======================================================
    // Custom Rules
    // ======================================================

    /**
     * Return true if the device was handled or validated in any way. If true,
     * execution will not continue.
     */
    public boolean handleDeviceSelected(Device device)
    {

        // A new PowerOnManager is built from the app context on every call. It is used only for
        // the powered-off check below.
        PowerOnManager pom = new PowerOnManager(BelsarioContext.getInstance().getContext());

        Device attachedDevice = InstanceHolder.getInstance().getPendingDevice();
        Device selectedDevice = InstanceHolder.getInstance().getCurrentDevice();

        // The pending device is checked before the current one, and either match returns true with
        // no card message. The device argument must be non-null, because equals is called on it.
        if (attachedDevice != null && device.equals(attachedDevice)) {

            Logger.d(className, "Ignoring newly selected device - already pre-selected");
            return true;

        } else if (selectedDevice != null && device.equals(selectedDevice)) {

            Logger.d(className, "Ignoring newly selected device - already selected");
            return true;

        }

        // Cannot select a device that is off and cannot be powered on

        if (device.isOff() && !pom.canPowerOn(device)) {

            // Reached only when the device is off and pom says it cannot be powered on. A device
            // that is off but can be powered on falls through to return false.
            Logger.d(className, "Ignoring newly selected device - cannot be powered on");

            if (card != null) {
                // The device type's display name fills %1$s. For a display name of TV, the message
                // reads "Power on your TV to play videos". No message is sent when card is null,
                // but true is still returned.
                card.onFailure2(String.format(
                        "Power on your %1$s to play videos",
                        device.getType().getDisplayName()));
            }

            return true;
        }

        return false;
    }


    // ======================================================
    // View notification methods
    // ======================================================

    private void notifyViewDevicesChanged() {
        // A device-cache change reaches the card through resume(). The cast requires card to
        // implement PlaybackContract.PlaybackControls.
        if (card != null) {
            ((PlaybackContract.PlaybackControls) card).resume();
        }
    }

    private void notifyViewRefresh() {
        // A connectivity change reaches the card as pause(). The same cast requirement applies.
        if (card != null) {
            ((PlaybackContract.PlaybackControls) card).pause();
        }
    }


    // =======================================================
    // Lifecycle
    // =======================================================

    @Override
    public void addListeners() {
        // super runs first for its log line. Every receiver goes through registerReceiver, so
        // removeListeners unregisters all three on stop, failure or finish.
        super.addListeners();

        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Logger.d(className, "DEVICE_CACHE_ALLOWED_DEVICES_CHANGED_EVENT received");
                notifyViewDevicesChanged();
            }
        }, new IntentFilter("tv.belsario.action.DEVICE_CACHE_CHANGED"));

        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Logger.d(className, "SELECTED_DEVICE_STATE_CHANGED_EVENT received");
                // The handler reads the current state from InstanceHolder rather than from the
                // intent, so the broadcast carries no required extras.
                handleSelectedDeviceStateChanged();
            }
        }, new IntentFilter("tv.belsario.action.SELECTED_DEVICE_STATE_CHANGED"));

        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Logger.d(className, "CONNECTIVITY_ACTION received");
                notifyViewRefresh();
            }
        }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

    }

    /**
     * Once the selected device reaches app launch, connecting or connected, selection is complete.
     * The card is kept on finish, and other states are ignored.
     */
    public void handleSelectedDeviceStateChanged() {
        DeviceConnectionManager.ConnectionState state = InstanceHolder.getInstance().getState();
        // Only the three listed states finish the sequence. Any other state leaves it running with
        // no action.
        switch (state) {

            case SCREEN_APP_LAUNCH_STARTED:
            case SCREEN_CONNECTION_STARTED:
            case SCREEN_CONNECTED:

                Logger.d(className, "onFinish() - Device state changed to: " + state);

                // The flag is set before onFinish() is called, so the finish already carries the
                // choice to keep the card.
                hideCardOnFinish = false;

                onFinish();

                break;
        }
    }


    @Override
    public boolean start(HierarchicalState from) {
        // Paired with onBelsarioUIHidden in both onFinish and onFailure, so discovery is released on
        // either exit.
        DiscoveryManager.getInstance().onBelsarioUIShown();
        return super.start(from);
    }

    @Override
    public boolean onFinish(HierarchicalState to) {
        // Matches the onBelsarioUIShown call in start. It runs before the superclass finish logic.
        DiscoveryManager.getInstance().onBelsarioUIHidden();
        return super.onFinish(to);
    }

    @Override
    public boolean onFailure() {
        // The failure path releases discovery too, so a failed sequence leaves discovery in the
        // same state as a finished one.
        DiscoveryManager.getInstance().onBelsarioUIHidden();
        return super.onFailure();
    }

    // =======================================================
    // PlaybackContract.PlayerController
    // =======================================================

    @Override
    public void attachDevice(Device deviceInstance) {

    }

    @Override
    public SmartPlayOptions getPlayOptions()
    {
        // Play options come from whichever workflow the layout helper maps to this controller
        // instance.
        return LayoutManager.getLayoutHelper().getWorkflowFor(this).getSmartPlayOptions();
    }

    @Override
    public void play() {

    }
}
