/*
 * Checks whether the store app is the foreground app by queuing a GetForegroundAppCommand on the
 * WebSocketCommandClient and mapping its answer onto the caller's callback. The answer arrives
 * asynchronously, so action returns before the callback fires. Only a case-insensitive match with
 * getAppStoreId gives onSuccess(Boolean.TRUE). A null foreground app, "NONE" or any other id gives
 * onFailure with GENERIC_ERROR, and a failed query passes its own error through.
 */
package tv.belsario.repackaged;

import tv.belsario.utils.Command;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

public class AppStoreRunningCheck extends Command {
    private WebSocketCommandClient commandRunner;
    private static String appStoreId = "com.webos.app.discovery";

    public AppStoreRunningCheck(WebSocketCommandClient commandRunner) {
        this.commandRunner = commandRunner;
    }

    /**
     * All three getters return the same inherited LOG_TAG, for use inside the anonymous callback.
     */
    public static String getLogTag(AppStoreRunningCheck appStoreRunningCheck) {
        return appStoreRunningCheck.LOG_TAG;
    }

    public static String getErrorLogTag(AppStoreRunningCheck appStoreRunningCheck) {
        return appStoreRunningCheck.LOG_TAG;
    }

    public static String getFailureLogTag(AppStoreRunningCheck appStoreRunningCheck) {
        return appStoreRunningCheck.LOG_TAG;
    }

    public static String getAppStoreId() {
        return appStoreId;
    }

    @Override
    public void action(final ICommandCallback callback) {
        GetForegroundAppCommand getForegroundAppCommand = new GetForegroundAppCommand(new ICommandCallback<String>() {
            @Override
            public void onSuccess(String forgroundApp) {
                if (forgroundApp != null && !forgroundApp.equalsIgnoreCase("NONE")) {
                    // The match ignores case, so "COM.WEBOS.APP.DISCOVERY" also counts as running.
                    if (forgroundApp.equalsIgnoreCase(getAppStoreId())) {
                        Logger.d(getLogTag(AppStoreRunningCheck.this), "App store is running");
                        callback.onSuccess(Boolean.TRUE);
                        return;
                    }
                }
                Logger.d(getErrorLogTag(AppStoreRunningCheck.this), "App store is not running");
                callback.onFailure(BelsarioError.newError("GENERIC_ERROR", "App store is not running"));
            }

            @Override
            public void onFailure(BelsarioError error) {
                // A null error is logged as "Unknown error", but the callback still receives the
                // null error itself.
                String errorMsg = "Unknown error";
                if (error != null) {
                    errorMsg = error.getLocalizedMessage();
                }
                Logger.e(getFailureLogTag(AppStoreRunningCheck.this), "Failed to verify running state of the app store. Error = " + errorMsg);
                callback.onFailure(error);
            }
        });
        this.commandRunner.addCommand(getForegroundAppCommand);
    }


}
