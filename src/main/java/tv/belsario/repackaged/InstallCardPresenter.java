/*
 * Makes sure an app is installed on the currently selected device before a card workflow goes on.
 * start checks the device through its controller: a true result finishes the step at once, and a
 * false one either shows the install card, if the device is playing, or starts a child state
 * chosen by the device-type config. The step ends through onFinish or onFailure. These are reached
 * from the check, from install callbacks, from card dismissal, or from a broadcast showing that
 * the selected device has dropped to DISCONNECTED.
 */
package tv.belsario.repackaged;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import tv.belsario.config.controller.JSONReadHelper;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

public class InstallCardPresenter extends CommandSequence implements DeviceListeners.ScreenDeviceListener {

    public InstallCardPresenter(HierarchicalState parent) {
        super(parent);
    }

    @Override
    public void addListeners() {
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Each SELECTED_DEVICE_STATE_CHANGED broadcast re-reads the live connection state
                // and ignores the intent's extras. Only a DISCONNECTED state fails the step; other
                // states are ignored.
                checkConnectionState();
            }
        }, new IntentFilter("tv.belsario.action.SELECTED_DEVICE_STATE_CHANGED"));
    }

    private void checkConnectionState() {
        if (InstanceHolder.getInstance().getState().equals(DeviceConnectionManager.ConnectionState.DISCONNECTED)) {
            onFailure();
        }
    }

    @Override
    public void onCardFailed() {
        Logger.d(className, "App install card was dismissed");
        // Dismissing the card disconnects the current device as well as failing the step.
        InstanceHolder.getInstance().disconnect();
        onFailure();
    }

    @Override
    public boolean showCard() {
        // When the base class declines to show a card, no install card is created and card keeps
        // its earlier value.
        if (!super.showCard()) {
            return false;
        }

        card = LayoutManager.getStateManager().showAppInstallCard(this);
        return true;
    }

    @Override
    public boolean start(HierarchicalState parent) {
        // When the base class declines to start, the app check is not run and the step reports
        // false.
        if (!super.start(parent)) {
            return false;
        }

        final Device device = InstanceHolder.getInstance().getCurrentDevice();
        checkAppInstalled(device);
        return true;
    }

    private void checkAppInstalled(final Device device) {
        Logger.d(className, "STEP 1: GetAppStatus device=" + device);
        DeviceController deviceController = null;
        // A missing device, or a device with no controller, skips the check and fails the step
        // straight away.
        if (device != null) {
            deviceController = device.deviceData;
        }
        if (deviceController != null) {
            deviceController.checkPowerState(new ICommandCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean result) {
                    // A true result from checkPowerState is treated here as the app already being
                    // installed, so the sequence moves on without any card.
                    if (result) {
                        Logger.d(className, "App is already installed");
                        onFinish();
                    } else {
                        Logger.d(className, "App is not installed, proceeding with install");
                        launchInstallCard(device);
                    }
                }

                @Override
                public void onFailure(BelsarioError error) {
                    Logger.d(className, "App Install check failed: " + error.getMessage());
                    // The qualified call reaches the presenter's onFailure, because the callback
                    // has an onFailure of its own.
                    InstallCardPresenter.this.onFailure();
                }
            });
        } else {
            onFailure();
        }
    }

    private void launchInstallCard(Device device) {
        Logger.d(className, "Launching app install card " + device);
        DeviceController deviceController = device.deviceData;
        if (deviceController != null) {
            // A playing device gets the install card directly. Otherwise this device type's config
            // decides the child: "enable" true starts GuidedInstallCardState, while false or a
            // missing key (default false) starts SelectionCardLaunchCommand.
            if (deviceController.isPlaying()) {
                showCard();
            } else {
                boolean enabled = JSONReadHelper.readBoolean(ConfigFacade.getInstance().getDeviceConfig(device.type.configKey), "enable")
                        .getValueOrDefault(false);
                startChild(enabled ? GuidedInstallCardState.class : SelectionCardLaunchCommand.class);
            }
        } else {
            onFailure();
        }

    }

    @Override
    public void onScreenDeviceUpdated(boolean success, Device device) {
        Logger.d(className, "App install completed on " + device.friendlyName +
                ", success = " + success);
        if (success) {
            // A success report for a device other than the current selection is dropped, so a late
            // result from an earlier selection cannot finish this step. Failures fail the step
            // whatever device they name.
            if (device.equals(InstanceHolder.getInstance().getCurrentDevice())) {
                hideCardOnFinish = false;
                onFinish();
            } else {
                Logger.d(className, "Ignoring callback from outdated selection " + device);
            }
        } else {
            onFailure();
        }
    }

    @Override
    public void onError(String className) {
        Logger.d(this.className, "App install failed with error: " + className);
        // Like card dismissal, an install error disconnects the device before failing the step.
        InstanceHolder.getInstance().disconnect();
        onFailure();
    }

    @Override
    public int getRetryCount() {
        // Returns one retry when this presenter's workflow uses the SMART_HELP action or includes
        // the SMART_INSTALL, CAST_INTRODUCTION or PAIRING experience, and zero otherwise.
        EntryPoint config = LayoutManager.getLayoutHelper().getWorkflowFor(this);
        if (config.getAction() == CastController.Action2.SMART_HELP)
            return 1;
        if (config.containsExperienceType(ExperienceType.SMART_INSTALL) ||
                config.containsExperienceType(ExperienceType.CAST_INTRODUCTION) ||
                config.containsExperienceType(ExperienceType.PAIRING)) {
            return 1;
        }
        return 0;
    }
}
