/*
 * Sends the pairing confirmation to a screen device. It PUTs JSON to the base URL plus
 * /pairing/pair, carrying this device's id, challenge type 1, the PIN and the pairing request
 * token. A 200 JSON-object reply that yields an auth token stores the token under the device's
 * serviceUuid in LocalPreferenceStore and reports true. Any other status or a missing token
 * reports success with false. Array or text replies and every transport failure report
 * COMMAND_FAILED. pairingToken must be set on the public field before action runs.
 */
package tv.belsario.repackaged;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tv.belsario.config.api.ScreenDeviceConfig;
import tv.belsario.config.controller.IDUtils;
import tv.belsario.utils.Async.AsyncHttp;
import tv.belsario.utils.Async.AsyncJSONHttpResponseHandler;
import tv.belsario.utils.Async.Header;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

/**
 * Confirm pairing.  Get auth.
 */
public class PairingConfirmCommand extends ScreenDeviceUrlCommand<Boolean> {
    private String pin = null;
    /**
     * Stays 0 until a caller sets it, and action treats 0 as no token.
     */
    public int pairingToken = 0;

    public PairingConfirmCommand(ScreenDeviceConfig screenDeviceConfig, SsdpInstance2 device, String urlRoot, String pin) {
        super(screenDeviceConfig, device, urlRoot);
        this.pin = pin;
    }

    /**
     * Validates before any network call. If isUrlUnnecessary is true, it fails with BAD_ARGS; a
     * null pin or zero token fails with GENERIC_ERROR. Each early exit calls the callback once and
     * returns.
     */
    @Override
    public void action(final ICommandCallback<Boolean> callback) {

        if (isUrlUnnecessary()) {
            Logger.w(LOG_TAG, "Invalid args");
            callback.onFailure(BelsarioError.newError(
                    "BAD_ARGS",
                    "Smartcast arguments are invalid."));
            return;
        } else if (pin == null || pairingToken == 0) {
            Logger.w(LOG_TAG, "Invalid pin or token");
            callback.onFailure(BelsarioError.newError(
                    "GENERIC_ERROR",
                    "No pin or pairing request token"));
            return;
        }

        // singletonMap cannot be modified, so its single Accept entry is copied into a HashMap.
        HashMap<String, String> headers = new HashMap<>(java.util.Collections.singletonMap("Accept", "*/*"));

        String confirmUrl = getUrl() + "/pairing/pair";

        JSONObject json = null;
        try {
            json = new JSONObject();
            // CHALLENGE_TYPE and PAIRING_REQ_TOKEN are sent as JSON numbers, not strings;
            // RESPONSE_VALUE carries the PIN text.
            json.put("DEVICE_ID", IDUtils.getMyDeviceID());
            json.put("CHALLENGE_TYPE", 1);
            json.put("RESPONSE_VALUE", pin);
            json.put("PAIRING_REQ_TOKEN", pairingToken);
        } catch(JSONException ex) {
            callback.onFailure(BelsarioError.newError(
                "JSON_ERROR",
                    "Smartcast error creating JSON params."));
            return;
        }

        Logger.v(LOG_TAG, "Confirm pairing URL = " + confirmUrl);
        Logger.v(LOG_TAG, "Confirm pairing JSON = " + json.toString());
        AsyncHttp.getInstance().putJSON(
                confirmUrl,
                headers,
                json,
                new AsyncJSONHttpResponseHandler() {
                    // A delivered object still yields false for any status other than 200, for
                    // example 204, or when the parser finds no auth token. The token is saved
                    // before true is reported.
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        Logger.v(PairingConfirmCommand.this.LOG_TAG, "Got success with statuscode = " + statusCode);
                        Logger.d(PairingConfirmCommand.this.LOG_TAG, "Got success with json object = "
                                + (response != null ? response.toString() : "NULL"));
                        if (statusCode != 200) {
                            Logger.w(PairingConfirmCommand.this.LOG_TAG, "Returning success with FALSE");
                            callback.onSuccess(false);
                            return;
                        }
                        PairingResponseParser parser = new PairingResponseParser();
                        String auth = parser.getAuthToken(response);
                        if (null != auth) {
                            LocalPreferenceStore.setSmartcastAuth(device.serviceUuid, auth);
                        } else {
                            Logger.w(PairingConfirmCommand.this.LOG_TAG, "Returning success with FALSE");
                            callback.onSuccess(false);
                            return;
                        }
                        callback.onSuccess(true);
                    }

                    // A JSON array or plain-text body is reported as COMMAND_FAILED. A non-200
                    // object reply, by contrast, reports false.
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                        callback.onFailure(BelsarioError.newError(
                            "COMMAND_FAILED",
                                "Got Json array"));
                    }

                    @Override
                    public void onSuccess(int statusCode, Header[] headers, String response) {
                        callback.onFailure(BelsarioError.newError(
                            "COMMAND_FAILED",
                                "Got string"));
                    }

                    // Each failure overload reports COMMAND_FAILED with the throwable's message,
                    // or a fixed message when there is no throwable. The error body and status
                    // code are ignored.
                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                        String errMessage = throwable != null ? throwable.getLocalizedMessage() : "SmartCast pairing pair error";
                        callback.onFailure(BelsarioError.newError(
                            "COMMAND_FAILED",
                                errMessage));
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
                        String errMessage = throwable != null ? throwable.getLocalizedMessage() : "SmartCast pairing pair error";
                        callback.onFailure(BelsarioError.newError(
                            "COMMAND_FAILED",
                                errMessage));
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                        String errMessage = throwable != null ? throwable.getLocalizedMessage() : "SmartCast pairing pair error";
                        callback.onFailure(BelsarioError.newError(
                            "COMMAND_FAILED",
                                errMessage));
                    }
                },
                true);
    }
}
