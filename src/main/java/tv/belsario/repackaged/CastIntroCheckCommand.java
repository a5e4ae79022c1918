package tv.belsario.repackaged;

import tv.belsario.api.SmartHelpOptions;
import tv.belsario.environment.Environment;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

/**
 * Succeeds only if every cast introduction rule passes. Each rule that fails reports a
 * GENERIC_ERROR to the callback.
 */
public class CastIntroCheckCommand extends ActionCommand<Boolean> {
    @Override
    public void perform(ICommandCallback<Boolean> callback) {
        // With no callback there is no one to report to, so the check is skipped.
        if (callback == null) {
            return;
        }
        // Based on config:
        // (1) Subflow is enabled
        // (2) Minimum gap rule is enabled
        // (3) Number of days since last shown is at least the minimum gap
        // Based on device selection:
        // (4) A device is available
        // (5) A device is not chosen already


        // Get options from the cast controller
        CastController castIntHelper = LayoutManager.getLayoutHelper().getEntryPointManager();
        SmartHelpOptions options = null;
        if (castIntHelper != null) {
            options = castIntHelper
                    .getDispatcher()
                    .getSmartHelpOptions();
        }
        if (options == null
                || (options.enabledSubflows & 4) == 0) {
            Logger.v(LOG_TAG, "Subflow enable rule failed");
            callback.onFailure(BelsarioError.newError(
                    "GENERIC_ERROR",
                    "Subflow enable rule failed"));
            return;
        }

        // Based on state history:
        // check for minimum number of days gap if set
        long daysSinceLastSeen =
                LayoutManager.getStateManager().getAnalytics().getDaysSince(ExperienceType.ANY);
        int minimumGapDays = ConfigFacade.getInstance().getTimeoutSeconds();
        // A disabled minimum-gap rule fails the check outright rather than skipping it.
        if (!ConfigFacade.getInstance().isDiagnosticsEnabled()
                || daysSinceLastSeen < minimumGapDays) {
            Logger.v(LOG_TAG, "Minimum gap rule failed. Gap=" + minimumGapDays
                    + "daysSinceCardShown=" + daysSinceLastSeen);
            callback.onFailure(BelsarioError.newError(
                    "GENERIC_ERROR",
                    "Config check failed for showing cast introduction"));
            return;
        }

        // check if at least one device is available
        boolean isDeviceAvailable = Environment.getNetworkInfo().isConnectedToLocalNetwork() &&
                DeviceCache.getInstance().getDeviceCount() != 0;
        // Needs both a local-network connection and at least one cached device.
        if (!isDeviceAvailable) {
            callback.onFailure(BelsarioError.newError(
                    "GENERIC_ERROR",
                    "No devices available"));
        } else if (InstanceHolder.getInstance().getCurrentDevice() != null) {
            callback.onFailure(BelsarioError.newError(
                    "GENERIC_ERROR",
                    "Some device seems to have been selected"));
        } else {
            callback.onSuccess(true);
        }
    }

    /**
     * True if any cached device is not a Chromecast. Returns false for an empty cache.
     */
    public boolean hasNonChromecastDevice() {
        for (Device device : DeviceCache.getInstance().getDeviceList()) {
            if (device.type != DeviceType.CHROMECAST) {
                return true;
            }
        }
        return false;
    }
}
