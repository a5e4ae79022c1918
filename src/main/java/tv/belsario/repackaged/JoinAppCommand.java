/*
 * Joins a Google Cast receiver application by its application id and reports the resulting session
 * id through the command callback. action first checks the shared GoogleApiClient from
 * GoogleCastFacade and fails at once if it is missing or not connected. Otherwise it calls
 * Cast.CastApi.joinApplication and handles the outcome asynchronously in a ResultCallback: a
 * successful status delivers the session id, and any other status delivers a COMMAND_FAILED error.
 */
package tv.belsario.repackaged;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.Cast;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;

import tv.belsario.sync.channel.implementations.googlecast.GoogleCastFacade;
import tv.belsario.utils.Command;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

public class JoinAppCommand extends Command<String> {

    /**
     * Receiver application id, passed unchanged to joinApplication and used only there and in
     * logging.
     */
    private String appId;

    public JoinAppCommand(String appId) {
        this.appId = appId;
    }

    @Override
    public void action(final ICommandCallback<String> commandCallback) {
        GoogleApiClient googleApiClient = GoogleCastFacade.getInstance().getGoogleApiClient();
        // Both checks return before any Cast call, so the callback gets a single GENERIC_ERROR
        // failure and joinApplication is never reached.
        if (googleApiClient == null) {
            Logger.w(LOG_TAG,"Trying to Join Google Cast App when GoogleApiClient is null!");
            commandCallback.onFailure(BelsarioError.newError("GENERIC_ERROR", "GoogleApiClient is null"));
            return;
        } else if (!googleApiClient.isConnected()) {
            Logger.w(LOG_TAG,"Trying to Join Google Cast App when GoogleApiClient is not connected!");
            commandCallback.onFailure(BelsarioError.newError("GENERIC_ERROR", "GoogleApiClient is not connected"));
            return;
        }


        Logger.v(LOG_TAG, "Joining app with appStoreID=" + appId);
        Cast.CastApi.joinApplication(googleApiClient, appId).setResultCallback(
                new ResultCallback<Cast.ApplicationConnectionResult>() {
                    @Override
                    public void onResult(Cast.ApplicationConnectionResult result) {
                        if (result.getStatus().isSuccess()) {
                            // Metadata, status text and the launched flag are only logged; the
                            // session id is the one value handed to the callback.
                            ApplicationMetadata applicationMetadata =
                                    result.getApplicationMetadata();
                            String sessionId = result.getSessionId();
                            String applicationStatus = result.getApplicationStatus();
                            boolean wasLaunched = result.getWasLaunched();

                            Logger.d(LOG_TAG, "Received sessionID =" + sessionId + " wasLaunched=" + wasLaunched +
                                    " appStatus=" + applicationStatus + " appData=" + applicationMetadata.toString());

                            if (commandCallback != null) {
                                commandCallback.onSuccess(sessionId);
                            }
                        } else {
                            // Defaults to an empty message when the result carries no status, so
                            // the COMMAND_FAILED error is still sent.
                            String errorMessage = "";
                            if (result.getStatus() != null) {
                                errorMessage = result.getStatus().getStatusMessage();
                            }
                            Logger.e(LOG_TAG, "Error joining app: error = " + errorMessage);
                            if (commandCallback != null) {
                                commandCallback.onFailure(BelsarioError.newError("COMMAND_FAILED", errorMessage));
                            }
                        }

                    }
                });

    }

}
