package tv.belsario.repackaged;

import android.os.Handler;

import java.util.Map;

import tv.belsario.utils.BelsarioError;
import tv.belsario.utils.Command;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;

/**
 * One verified DIAL launch: the app is launched once and, after the app has had time to come up,
 * the device is asked whether it runs. It succeeds only when the app runs, so a retrying command
 * around it launches again otherwise.
 */
public class AppLaunchCommand extends Command<Boolean> {

    private static final String TAG = "AppLaunchCommand";

    /** Time the app gets to come up before the device is asked whether it runs. */
    private static final long VERIFY_DELAY_MS = 2 * 1000;

    private final Map<String, String> appStartVars;
    private final Handler handler;
    private final DialAppController controller;

    public AppLaunchCommand(Map<String, String> appStartVars, Handler handler, DialAppController controller) {
        this.appStartVars = appStartVars;
        this.handler = handler;
        this.controller = controller;
    }

    @Override
    public void action(final ICommandCallback<Boolean> callback) {
        controller.launchApp(appStartVars, 0, 60 * 1000, new ICommandCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean launched) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        verifyRunning(callback);
                    }
                }, VERIFY_DELAY_MS);
            }

            @Override
            public void onFailure(BelsarioError error) {
                callback.onFailure(error);
            }
        });
    }

    private void verifyRunning(final ICommandCallback<Boolean> callback) {
        controller.checkAppRunningOrRefresh(true, new ICommandCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean running) {
                if (running) {
                    callback.onSuccess(true);
                } else {
                    Logger.w(TAG, "App " + controller.appName + " not running after launch");
                    callback.onFailure(BelsarioError.newError("GENERIC_ERROR", "App not running after launch"));
                }
            }

            @Override
            public void onFailure(BelsarioError error) {
                callback.onFailure(error);
            }
        });
    }
}
