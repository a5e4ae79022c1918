/*
 * Decides whether a smart-install card can be shown and which device it targets, reporting through
 * an asynchronous callback. perform runs a chain of gate checks (entry-point controller present,
 * subflow bit set, minimum gap met, local network with cached devices, no current device) and
 * fails the callback at the first one that does not hold. It then takes the cached device list and
 * calls tryDevices, which walks the list one device at a time, calling itself again from its own
 * power-check callbacks, until a device qualifies or the limit is reached.
 */
package tv.belsario.repackaged;

import java.util.ArrayList;

import tv.belsario.api.SmartHelpOptions;
import tv.belsario.config.controller.JSONReadHelper;
import tv.belsario.environment.Environment;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.SuccessBlock;
import tv.belsario.utils.BelsarioError;

public class SmartInstallRule extends ActionCommand<SuccessBlock> {

    ArrayList<Device> devices;
    int deviceIndex;

    @Override
    public void perform(final ICommandCallback<SuccessBlock> callback) {

        CastController controller =
                LayoutManager.getLayoutHelper().getEntryPointManager();

        if (controller == null) {
            Logger.v(LOG_TAG, "Subflow enable rule failed");
            callback.onFailure(BelsarioError.newError("GENERIC_ERROR", "Subflow enable rule failed"));
            return;
        }

        // A null options object fails the rule the same way as a cleared subflow bit.
        SmartHelpOptions options = controller.getDispatcher().getSmartHelpOptions();

        if (options != null) {
            // bit 8 enables the smart install subflow
            if ((options.enabledSubflows & 8) == 0) {
                Logger.v(LOG_TAG, "Subflow enable rule failed");
                callback.onFailure(BelsarioError.newError("GENERIC_ERROR", "Subflow enable rule failed"));
                return;
            }

        } else {
            Logger.v(LOG_TAG, "Subflow enable rule failed");
            callback.onFailure(BelsarioError.newError("GENERIC_ERROR", "Subflow enable rule failed"));
            return;
        }

        //check if minimum gap has been met before starting smart install subflow
        long daysSinceCardShown = LayoutManager.getStateManager().getAnalytics().getDaysSince(ExperienceType.SMART_INSTALL);

        // Compared directly with the day count below: with a value of 3, a card shown 2 days ago
        // fails and one shown 3 days ago passes.
        int configDaysSinceCardShown = ConfigFacade.getInstance().getPollIntervalSeconds();

        // Also fails whenever isVerbose is false, however long ago the card was shown.
        if (!ConfigFacade.getInstance().isVerbose() || daysSinceCardShown < configDaysSinceCardShown) {
            Logger.v(LOG_TAG, "Minimum gap rule failed. Gap=" + configDaysSinceCardShown + "daysSinceCardShown=" + daysSinceCardShown);
            callback.onFailure(BelsarioError.newError("GENERIC_ERROR", "Config check failed for showing smart install"));
            return;
        }

        if (!Environment.getNetworkInfo().isConnectedToLocalNetwork()
                || DeviceCache.getInstance().getDeviceCount() == 0) {
            Logger.v(LOG_TAG, "Smart Install wifi and device check rule failed");
            callback.onFailure(BelsarioError.newError("GENERIC_ERROR", "No devices available"));
            return;
        }

        // The rule needs no current device; any selected device ends the check.
        if (InstanceHolder.getInstance().getCurrentDevice() != null) {
            Logger.v(LOG_TAG, "Smart Install no selected device check rule failed");
            callback.onFailure(BelsarioError.newError("GENERIC_ERROR", "Some device seems to have been selected"));
            return;
        }

        // devices and deviceIndex are instance state that tryDevices reads and advances, so they
        // must be set before the first tryDevices call; each perform restarts the walk at index 0.
        this.devices = DeviceCache.getInstance().getDeviceList();
        this.deviceIndex = 0;

        tryDevices(new ICommandCallback<Device>() {
            @Override
            public void onSuccess(Device response) {
                // A chosen device is passed on wrapped in SuccessBlock(true, device).
                callback.onSuccess(new SuccessBlock(true, response));
            }

            @Override
            public void onFailure(BelsarioError error) {
                callback.onFailure(error);
            }
        });

    }

    //iterate through list of devices looking for matching ones
    public void tryDevices(final ICommandCallback<Device> callback) {
        //stop further search after 6 devices as the devices are checked one after another

        if (deviceIndex >= devices.size() || deviceIndex >= 6) {
            // Reached when the list runs out or six devices have been examined, skipped ones
            // included: with ten cached devices the seventh call sees deviceIndex 6 and fails.
            Logger.v(LOG_TAG, "Smart Install no allowed device without installed app check failed");
            callback.onFailure(BelsarioError.newError("GENERIC_ERROR", "No allowed device without installed app"));
            return;
        }

        final Device device = devices.get(deviceIndex);
        // Advanced before any asynchronous check, so the recursive call made from a callback picks
        // up the next device.
        deviceIndex++;

        //check if device has been enabled through the config
        final boolean allowedDevice =
                JSONReadHelper.readBoolean(ConfigFacade.getInstance().getDeviceConfig(device.type.configKey), "enable").getValueOrDefault(false);

        // A device is skipped when unavailable, or when it is not playing and its config enable
        // flag is false (a missing flag reads as false); a playing device is checked even if its
        // config disables it.
        if (!device.deviceData.isAvailable() ||
                (!device.deviceData.isPlaying() && !allowedDevice)) {
            tryDevices(callback);
            return;
        }

        // A true result moves on to the next device; false selects this one.
        device.deviceData.checkPowerState(new ICommandCallback<Boolean>() {

            @Override
            public void onSuccess(Boolean tryNextDevice) {
                if (tryNextDevice) {

                    tryDevices(callback);

                } else {
                    callback.onSuccess(device);
                }
            }

            @Override
            public void onFailure(BelsarioError errr) {
                // A failed power check still selects the device when config support and the
                // device's enabled flag are both set; otherwise the walk continues.
                if (ConfigFacade.getInstance().isSupported() && device.deviceData.isEnabled()) {
                    Logger.d(LOG_TAG, "UNPAIRED DEVICE FOUND " + device.getType() + " Show SmartInstallCard");
                    callback.onSuccess(device);
                } else {
                    tryDevices(callback);
                }

            }

        });

    }

}
