/*
 * Decides when it starts whether the flow can go on with fetched config or must fall back to
 * playing on the local device. start reads the ConfigManager mode: an already fetched config
 * finishes at once, and a fetch not started or failed falls back. A fetch in progress gets a
 * ConfigWaiter for whatever is left of a two-second budget, and the waiter reports back through
 * onStateChanged. The stop, fail and finish transitions each stop a running waiter before the base
 * transition.
 */
package tv.belsario.repackaged;

import tv.belsario.config.api.ConfigManager;
import tv.belsario.config.api.ConfigMode;
import tv.belsario.utils.Logger;

public class ConfigWaitState extends CommandSequence implements StateCallback {
    /**
     * Budget counted from when the fetch began, not from when this state started.
     */
    private static final Integer CONFIG_WAIT_SECONDS = 2;

    private ConfigWaiter configWaiter;

    public ConfigWaitState(HierarchicalState context) {
        super(context);
    }

    /**
     * Makes the local device active, then finishes into UserAuthCheckState so the flow carries on
     * there.
     */
    private void fallbackToPlayOnPhone() {
        // Play on the local device and move forward
        InstanceHolder.getInstance().selectDevice(Device.getLocalDevice());

        onFinish(new UserAuthCheckState(this));
    }

    @Override
    public boolean enterStopped() {
        if (configWaiter != null) {
            configWaiter.stop();
        }

        return super.enterStopped();

    }

    @Override
    public void onStateChanged(boolean isSuccess) {
        // Called by the ConfigWaiter: true finishes normally, false falls back to the local
        // device.
        Logger.v(className, "Invoking onFinish as config waiter completed isSuccess = " + isSuccess);
        if (isSuccess) {
            onFinish();
        } else {
            fallbackToPlayOnPhone();
        }

    }

    @Override
    public boolean start(HierarchicalState context) {
        // If the base start refuses, nothing is checked or started and false is returned.
        if (!super.start(context)) {
            return false;
        }

        ConfigMode configMode = ConfigManager.getInstance().getConfigMode();

        if (configMode != null && configMode.equals(ConfigMode.CONFIG_SERVICE_MODE)) {
            Logger.v(className, "Invoking onFinish as config is already fetched");
            // Config has been fetched from config service, proceed ahead in the flow
            onFinish();
            return true;
        } else if (configMode != null &&
                (configMode.equals(ConfigMode.CONFIG_FETCH_NOT_STARTED_MODE) ||
                        configMode.equals(ConfigMode.NO_CONFIG_MODE))) {
            Logger.v(className, "Invoking PlayOnPhone as config fetch not started or config fetch failed");
            // Either config fetch has not started or failed, no point waiting
            fallbackToPlayOnPhone();
            return true;
        } else if (configMode != null &&
                configMode.equals(ConfigMode.CONFIG_FETCH_IN_PROGRESS_MODE)) {

            Long elapsedConfigFetchTime = ConfigManager.getInstance().timeSinceConfigFetchStartedInSeconds();
            // Fetch started 1 s ago leaves 1 s to wait; started 3 s ago gives -1, so the fallback
            // happens at once.
            long remainingWaitTime = CONFIG_WAIT_SECONDS - elapsedConfigFetchTime;

            // Config is being fetched, wait for sometime
            if (remainingWaitTime > 0) {
                Logger.v(className, "Wait for config fetch to be completed remainingTime = " + remainingWaitTime);
                // Kept in a field so the enter* overrides can stop it.
                configWaiter = new ConfigWaiter(this);
                configWaiter.start(remainingWaitTime);
                return true;
            } else {
                Logger.v(className, "Invoking onFinish if config waiter time ended");
                // Wait time got elapsed
                fallbackToPlayOnPhone();
                return true;
            }
        } else {
            // Covers a null mode and any mode not listed above; this reuses the timeout log text.
            Logger.v(className, "Invoking onFinish if config waiter time ended");
            fallbackToPlayOnPhone();
            return true;
        }

    }

    @Override
    public boolean enterFailed() {
        if (configWaiter != null) {
            configWaiter.stop();
        }

        return super.enterFailed();
    }

    @Override
    public boolean enterFinished() {
        if (configWaiter != null) {
            configWaiter.stop();
        }

        return super.enterFinished();
    }
}
