package tv.belsario.repackaged;

/**
 * How a test device (TestDeviceManager, TestDeviceController) behaves: its controller type, whether
 * the app is installed and the device paired, and how long each simulated step takes. Steps that no
 * flag configures succeed after DEFAULT_DELAY_MS.
 */
public class ConfigFlags {

    public static final long DEFAULT_DELAY_MS = 500L;

    private int controllerTypeId;
    private boolean appInstalled = true;
    private boolean paired = true;
    private long appStatusDelay = DEFAULT_DELAY_MS;
    private long confirmAppInstallDelay = DEFAULT_DELAY_MS;

    public static class Builder {

        private final ConfigFlags flags = new ConfigFlags();

        public Builder setControllerTypeId(int controllerTypeId) {
            flags.controllerTypeId = controllerTypeId;
            return this;
        }

        public Builder setAppInstalled(boolean appInstalled) {
            flags.appInstalled = appInstalled;
            return this;
        }

        public Builder setPaired(boolean paired) {
            flags.paired = paired;
            return this;
        }

        public Builder setAppStatusDelay(long appStatusDelay) {
            flags.appStatusDelay = appStatusDelay;
            return this;
        }

        public Builder setConfirmAppInstallDelay(long confirmAppInstallDelay) {
            flags.confirmAppInstallDelay = confirmAppInstallDelay;
            return this;
        }

        public ConfigFlags build() {
            return flags;
        }
    }

    public int getControllerTypeId() {
        return controllerTypeId;
    }

    // Launch and disconnect

    public boolean isLaunchSuccessful() {
        return true;
    }

    public long getLaunchDelay() {
        return DEFAULT_DELAY_MS;
    }

    public boolean getDisconnectResult() {
        return true;
    }

    public long getDisconnectDelay() {
        return DEFAULT_DELAY_MS;
    }

    public boolean isConnected() {
        return true;
    }

    // Playback: the controller's own playing state counts unless a test overrides it

    public boolean overridesPlaying() {
        return false;
    }

    public boolean isPlaying() {
        return false;
    }

    public boolean getPlayResult() {
        return true;
    }

    public long getPlayDelay() {
        return DEFAULT_DELAY_MS;
    }

    public long getPinDelay() {
        return DEFAULT_DELAY_MS;
    }

    // App install and status: the app runs and answers status checks only when installed

    public boolean isRunning() {
        return appInstalled;
    }

    public boolean failsAppStatus() {
        return false;
    }

    public boolean getAppStatusResult() {
        return appInstalled;
    }

    public long getStatusDelay() {
        return appStatusDelay;
    }

    /**
     * The app install confirmation poll.
     */
    public boolean getConnectResult() {
        return appInstalled;
    }

    public long getConnectDelay() {
        return confirmAppInstallDelay;
    }

    /**
     * The pairing check.
     */
    public boolean getRunResult() {
        return paired;
    }

    public long getRunDelay() {
        return DEFAULT_DELAY_MS;
    }
}
