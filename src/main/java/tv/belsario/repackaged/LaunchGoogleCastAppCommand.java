/*
 * Launches a cast receiver application by its id through the GoogleApiClient held by
 * GoogleCastFacade and reports the session id. action checks the client, then calls
 * Cast.CastApi.launchApplication with options built from androidReceiverCompatible. The outcome
 * comes from the pending result's ResultCallback, so success or failure arrives asynchronously
 * after action returns. The shared client must already be connected before this command runs.
 */
package tv.belsario.repackaged;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.Cast;
import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;

import tv.belsario.sync.channel.implementations.googlecast.GoogleCastFacade;
import tv.belsario.utils.Command;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

public class LaunchGoogleCastAppCommand extends Command<String> {

    /**
     * Passed to launchApplication as the cast application id.
     */
    private String appStoreId;
    /**
     * Copied into LaunchOptions through setAndroidReceiverCompatible.
     */
    private boolean androidReceiverCompatible;


    public LaunchGoogleCastAppCommand(String appStoreId, boolean androidReceiverCompatible) {
        this.appStoreId = appStoreId;
        this.androidReceiverCompatible = androidReceiverCompatible;
    }

    public static String getLogTag(LaunchGoogleCastAppCommand launchGoogleCastAppCommand) {
        return launchGoogleCastAppCommand.LOG_TAG;
    }

    public static String getErrorLogTag(LaunchGoogleCastAppCommand launchGoogleCastAppCommand) {
        return launchGoogleCastAppCommand.LOG_TAG;
    }

    @Override
    public void action(final ICommandCallback<String> callback) {

        // The client is read from the singleton on every run, so it reflects the current cast
        // connection state.
        GoogleApiClient googleApiClient = GoogleCastFacade.getInstance().getGoogleApiClient();

        // Both guards fail with GENERIC_ERROR and return before any launch is attempted. A launch
        // that reaches the device and fails reports COMMAND_FAILED instead.
        if (googleApiClient == null) {
            Logger.w(LOG_TAG, "Trying to launch Google Cast App when GoogleApiClient is null!");
            callback.onFailure(BelsarioError.newError("GENERIC_ERROR", "GoogleApiClient is null"));
            return;
        }
        if (!googleApiClient.isConnected()) {
            Logger.w(LOG_TAG, "Trying to launch Google Cast App when GoogleApiClient is not connected!");
            callback.onFailure(BelsarioError.newError("GENERIC_ERROR", "GoogleApiClient is not connected"));
            return;
        }

        Logger.d(LOG_TAG, "Launching app with appStoreID=" + appStoreId + "appType " + androidReceiverCompatible);
        LaunchOptions options = new LaunchOptions.Builder().setAndroidReceiverCompatible(androidReceiverCompatible).build();
        PendingResult<Cast.ApplicationConnectionResult> pendingResult = Cast.CastApi.launchApplication(googleApiClient, appStoreId, options);
        pendingResult.setResultCallback(
                new ResultCallback<Cast.ApplicationConnectionResult>() {
                    @Override
                    public void onResult(Cast.ApplicationConnectionResult result) {
                        // On success only the session id reaches the caller; metadata, application
                        // status and wasLaunched are only logged.
                        if (result.getStatus().isSuccess()) {
                            ApplicationMetadata applicationMetadata =
                                    result.getApplicationMetadata();
                            String sessionId = result.getSessionId();
                            String applicationStatus = result.getApplicationStatus();
                            // In the Cast API, wasLaunched tells whether the app was newly started
                            // rather than joined while already running.
                            boolean wasLaunched = result.getWasLaunched();
                            Logger.d(getLogTag(LaunchGoogleCastAppCommand.this), "Received sessionID =" + sessionId + " wasLaunched=" + wasLaunched + " appStatus="+applicationStatus+" appData="+applicationMetadata.toString());
                            if (callback != null) callback.onSuccess(sessionId);
                        } else {
                            // The failure error carries the status message text, defaulting to an
                            // empty string.
                            String statusMsg = "";
                            if (result.getStatus() != null) {
                                statusMsg = result.getStatus().getStatusMessage();
                            }
                            Logger.e(getErrorLogTag(LaunchGoogleCastAppCommand.this), "error launching app: error = " + statusMsg);
                            if (callback != null) callback.onFailure(BelsarioError.newError("COMMAND_FAILED", statusMsg));
                        }
                    }
                });
    }



}
