package tv.belsario.repackaged;

import tv.belsario.api.BelsarioContext;
import tv.belsario.utils.Logger;

/**
 * Phone connection step during auto-connect workflow to connect to phone.
 *
 */
public class PhoneSelectionStep extends AutoConnectCommand {
    /**
     * Window after Wi-Fi connects in which finding no devices is treated as a cold start rather
     * than an empty network.
     */
    public static final long COLD_START_WINDOW_MS = 3000;

    /**
     * Instantiates a new Phone selection step.
     *
     * @param parent the parent
     */
    public PhoneSelectionStep(HierarchicalState parent) {
        super(parent);
    }

    @Override
    public void finishAfterDiscovery() {
        Logger.d(className, "onNoDevices");
        // If the discovered devices is zero and the time elapsed since connection is under 3 seconds
        if (DeviceCache.getInstance().getDeviceCount() == 0
        && BelsarioContext.getInstance().wifiConnectedTime != -1
        && (System.currentTimeMillis() - BelsarioContext.getInstance().wifiConnectedTime < COLD_START_WINDOW_MS)) {
            // Mark this as a deep link cold start
            Logger.d(className, "Setting Deeplink cold start flag");

            // Set before onFinish so the next step can see the cold-start flag; every other exit
            // path here clears it.
            SharedFlag.getInstance().enabled = true;

            // Finishes with no next state, so the local phone is not selected during a cold start.
            onFinish();
        } else {
            // With devices present, or the window passed, or no recorded Wi-Fi time (-1), fall
            // back to the phone.
            selectPhone();
        }
    }

    @Override
    public void finishNoNetwork() {
        Logger.d(className, "onNoWifi()");
        // With no network there is nothing to discover, so the phone is selected straight away.
        selectPhone();
    }

    @Override
    public void finishWithoutAction() {
        Logger.d(className, "onWifiAndDevices()");

        // We have devices
        SharedFlag.getInstance().enabled = false;

        onFinish();
    }

    private void selectPhone() {
        Logger.d(className, "Selecting phone");

        // Clears any cold-start flag left by an earlier run before the phone is chosen.
        SharedFlag.getInstance().enabled = false;

        InstanceHolder.getInstance().selectDevice(Device.getLocalDevice());

        // The user auth check runs next, as a child of this step.
        onFinish(new UserAuthCheckState(this));
    }
}
