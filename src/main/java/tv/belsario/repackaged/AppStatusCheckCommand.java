/*
 * Checks, through a weakly held SyncChannelConnector, whether the device and its app are ready,
 * and reports one Boolean result or error to the caller's callback. The connector's getAppStatus
 * picks how deep to go: 3 runs the device-responding check, then checkPowerState, then the running
 * check; 1 runs only the running check; any other value succeeds at once. Each step is an
 * asynchronous callback that either starts the next step or ends the command. Every report first
 * checks the shared callback field and then nulls it, so only the first outcome reaches the
 * caller.
 */
package tv.belsario.repackaged;

import java.lang.ref.WeakReference;

import tv.belsario.utils.Command;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

public class AppStatusCheckCommand extends Command<Boolean> {

    /**
     * Weak, so this command does not keep the connector reachable; each step dereferences it again
     * when it runs.
     */
    private WeakReference<SyncChannelConnector> targetRef;

    /**
     * Volatile because it is read and cleared from inside the connector's callbacks, not only from
     * action.
     */
    private volatile ICommandCallback<Boolean> callback;

    public AppStatusCheckCommand(SyncChannelConnector target) {
        this.targetRef = new WeakReference<>(target);
    }

    @Override
    public void action(ICommandCallback<Boolean> iCommandCallback) {

        // With nowhere to send the result, no check is started at all.
        if (iCommandCallback == null) {
            return;
        }

        this.callback = iCommandCallback;

        // Read once here to choose the path; checkAppRunning reads it again later, so the two
        // reads can differ.
        int checkLevel = targetRef.get().getAppStatus();

        Logger.v(LOG_TAG, "\n----------------------------------");
        if (checkLevel == 3) {
            Logger.v(LOG_TAG, "Checking if device is responding");
            checkDeviceRespondingStep();

        } else if (checkLevel == 1) {
            Logger.v(LOG_TAG, "Checking if app is running");
            checkAppRunning();

        } else {
            // Levels other than 3 and 1, for example 0 or 2, skip every check and report success
            // true.
            if (callback != null) {
                Logger.d(LOG_TAG, "Not checking app status, check level = "+targetRef.get().getAppStatus());
                callback.onSuccess(true);
                callback = null;
            }
        }
    }

    private void checkDeviceRespondingStep() {

        targetRef.get().checkDeviceResponding(new ICommandCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean deviceIsResponding) {
                // True moves on to the install check; false ends the command with a generic error
                // instead of passing anything further down the chain.
                if (deviceIsResponding) {
                    Logger.d(LOG_TAG, "Device is responding");
                    // Device is responding. Check if app is installed
                    checkAppInstalled();
                } else {
                    if (callback != null) {
                        Logger.d(LOG_TAG, "Device not responding");
                        callback.onFailure(BelsarioError.newError("GENERIC_ERROR", "Device is not responding"));
                        callback = null;
                    }
                }
            }

            @Override
            public void onFailure(BelsarioError belsarioError) {
                // An error from the connector is forwarded as is rather than replaced by a generic
                // one.
                if (callback != null) {
                    Logger.d(LOG_TAG, "Device is not responding");
                    callback.onFailure(belsarioError);
                    callback = null;
                }
            }
        });
    }

    private void checkAppInstalled() {

        // A true answer from checkPowerState is taken as the app being installed.
        targetRef.get().checkPowerState(new ICommandCallback<Boolean>() {

            @Override
            public void onSuccess(Boolean isInstalled) {

                if (isInstalled) {
                    Logger.d(LOG_TAG, "App is installed");
                    // Device is responding & app is installed. Check if app is running
                    checkAppRunning();
                } else {
                    if (callback != null) {
                        Logger.d(LOG_TAG, "App is not installed");
                        callback.onFailure(BelsarioError.newError("GENERIC_ERROR","App is not installed"));
                        callback = null;
                    }
                }
            }

            @Override
            public void onFailure(BelsarioError belsarioError) {
                if (callback != null) {
                    Logger.d(LOG_TAG, "App is not installed");
                    callback.onFailure(belsarioError);
                    callback = null;
                }
            }
        });

    }

    private void checkAppRunning() {

        // Re-read on purpose. Coming from level 3, a status that is still 3 skips disconnect2 and
        // reports success: level 3, device responding true, checkPowerState true, status still 3,
        // so the result is onSuccess(true).
        if(targetRef.get().getAppStatus() == 1) {

            targetRef.get().disconnect2(new ICommandCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean isRunning) {

                    // True means running and gives success; false gives a generic error; both
                    // paths clear the callback below.
                    if (isRunning) {

                        if (callback == null)
                            return;

                        Logger.d(LOG_TAG, "App is running");
                        callback.onSuccess(true);
                    } else {

                        if (callback == null)
                            return;

                        Logger.d(LOG_TAG, "App is not running");
                        callback.onFailure(BelsarioError.newError("GENERIC_ERROR","App is not running"));
                    }

                    callback = null;
                }

                @Override
                public void onFailure(BelsarioError belsarioError) {
                    if (callback != null) {
                        Logger.d(LOG_TAG, "App is not running");
                        callback.onFailure(belsarioError);
                        callback = null;
                    }
                }
            });

        }  else {
            // Reached when the status is no longer 1, so the running check is skipped and the
            // command still reports success.
            if (callback != null) {
                Logger.d(LOG_TAG, "Not checking if app is running, check level = "+targetRef.get().getAppStatus());
                callback.onSuccess(true);
                callback = null;
            }
        }
    }
}
