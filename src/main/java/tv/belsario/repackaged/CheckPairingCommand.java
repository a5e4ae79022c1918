/*
 * Asks a screen device whether this app is paired with it and answers through an
 * ICommandCallback<Boolean>. Invalid arguments end in a BAD_ARGS failure. A missing stored auth
 * key yields false with no network call. Otherwise a GET to the pairing status endpoint carries
 * the key in an AUTH header. The handlers turn only a JSON object reply with status 200 into true,
 * every 403 into false, and any other failure into COMMAND_FAILED.
 */
package tv.belsario.repackaged;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import tv.belsario.config.api.ScreenDeviceConfig;
import tv.belsario.utils.Async.AsyncHttp;
import tv.belsario.utils.Async.AsyncJSONHttpResponseHandler;
import tv.belsario.utils.Async.Header;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

public class CheckPairingCommand extends ScreenDeviceUrlCommand<Boolean> {

    public CheckPairingCommand(final ScreenDeviceConfig smartcastRawData, final SsdpInstance2 device, final String urlAppend) {
        super(smartcastRawData, device, urlAppend);
    }

    @Override
    public void action(final ICommandCallback<Boolean> callback) {

        if (isUrlUnnecessary()) {
            callback.onFailure(BelsarioError.newError("BAD_ARGS", "Smartcast arguments are invalid."));
            return;
        }

        // Did we find an authkey in the preference store?
        String authKey = null;
        // The key is looked up by the device's service UUID; with no device or no UUID the key
        // stays null and the result is false rather than an error.
        if ((this.device != null) && (this.device.serviceUuid != null)) {
            authKey = LocalPreferenceStore.getSmartcastAuth(this.device.serviceUuid);
        }

        // Nope, leave quickly.
        if (authKey == null) {
            callback.onSuccess(false);
            return;
        }

        final String url = getUrl()+"/pairing/status";
        Logger.v(LOG_TAG, "Pairing status URL = " + url);

        HashMap<String, String> headers = new HashMap<String, String>();
        headers.put("Content-Type", "application/json");
        headers.put("Accept", "*/*");
        headers.put("AUTH", authKey);

        AsyncHttp.getInstance().get(url, headers, new AsyncJSONHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                // Only an exact 200 counts as paired; any other success code, for example 204,
                // gives false.
                callback.onSuccess(statusCode == 200);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable e, JSONObject errorResponse) {

                // A 403 is delivered through onSuccess(false), not onFailure, so the caller sees
                // an unpaired device instead of an error.
                if (statusCode == 403) {
                    callback.onSuccess(false);
                }
                else {
                    Logger.v(LOG_TAG, "Check pairing failure with statusCode = " + statusCode + " and JSONObject" );
                    // Uses the throwable's localized message when there is one, and a fixed
                    // message when the HTTP layer supplies no throwable.
                    String errString = (e != null) ? e.getLocalizedMessage() : "SmartCast pairing status error";
                    callback.onFailure(BelsarioError.newError("COMMAND_FAILED", errString));
                }
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                // A JSON array body is not the reply shape the object handler checks, so it is
                // read as not paired whatever the status code.
                callback.onSuccess(false);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable e, JSONArray errorResponse) {

                if (statusCode == 403) {
                    callback.onSuccess(false);
                }
                else {
                    Logger.v(LOG_TAG, "Check pairing failure with statusCode = " + statusCode + " and JSONArray" );
                    String errString = (e != null) ? e.getLocalizedMessage() : "SmartCast pairing status error";
                    callback.onFailure(BelsarioError.newError("COMMAND_FAILED", errString));
                }

            }

            @Override
            public void onSuccess(int statusCode, Header[] headers,
                    String responseString) {

                // A plain string body is likewise treated as not paired, even when the status is
                // 200.
                callback.onSuccess(false);

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString,
                    Throwable throwable) {

                // The same 403 rule applies to failures with a text body, so all three failure
                // handlers agree on what counts as unpaired.
                if (statusCode == 403) {
                    callback.onSuccess(false);
                }
                else {
                    Logger.v(LOG_TAG, "Check pairing failure with statusCode = " + statusCode + " and responseString = " + responseString);
                    String errString = (throwable != null) ? throwable.getLocalizedMessage() : "SmartCast pairing status error";

                    callback.onFailure(BelsarioError.newError(
                            "COMMAND_FAILED",
                            errString
                    ));
                }

            }

        }, true);

    }

}
