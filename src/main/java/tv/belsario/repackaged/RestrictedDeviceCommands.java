package tv.belsario.repackaged;

import tv.belsario.config.api.ConfigManager;
import tv.belsario.utils.ICommandCallback;

/**
 * RestrictedDeviceCommands
 * <p>
 * Device commands that report failure when no DIAL device is available.
 */

public class RestrictedDeviceCommands extends XboxOneController {

    /**
     * Commands for a device that report failure as false when no DIAL device is available.
     */
    public RestrictedDeviceCommands(Device deviceInstance) {
        super(deviceInstance);
    }

    public RestrictedDeviceCommands(Device deviceInstance, ConfigManager configManager, DialAppController dialAppController) {
        super(deviceInstance, configManager, dialAppController);
    }
    @Override
    public void launchApp2(String senderID, String ackID, ICommandCallback<Boolean> callback) {
        // Launching is handled as a status check only
        checkPowerState(callback);
    }

    @Override
    public void checkPowerState(ICommandCallback<Boolean> callback) {
        // Reports false rather than calling onFailure, so callers see "not running" instead of an
        // error.
        if (getDialDevice() == null) {
            // No DIAL device available.
            callback.onSuccess(false);
            return;
        }

        super.checkPowerState(callback);
    }

    @Override
    public void disconnect2(ICommandCallback<Boolean> callback) {
        // Reports false rather than calling onFailure, so disconnecting without a DIAL device is
        // not treated as an error.
        if (getDialDevice() == null) {
            // No DIAL device available.
            callback.onSuccess(false);
            return;
        }

        super.disconnect2(callback);
    }

}
