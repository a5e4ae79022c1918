/*
 * Sends a pairing-start request to a screen device and reports a pairing token through an integer
 * callback. action checks the command's URL state and builds a JSON body with this device's id and
 * name. It sends that body as an asynchronous JSON PUT to the service URL plus "/pairing/start".
 * Each handler method makes one callback call: a JSON object with status 200 yields the parsed
 * token, and any other JSON object yields 0. Array, string and failure responses become
 * COMMAND_FAILED errors.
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
 * Typed on Integer because the callback receives the pairing token, with 0 meaning no token was
 * obtained.
 */
public class PairingStartCommand extends ScreenDeviceUrlCommand<Integer> {

    public PairingStartCommand(ScreenDeviceConfig config, SsdpInstance2 d, String serviceString) {
        super(config, d, serviceString);
    }

    @Override
    public void action(final ICommandCallback<Integer> callback) {
        
        // When isUrlUnnecessary reports true, the command fails with BAD_ARGS before any JSON is
        // built or any request is sent.
        if (isUrlUnnecessary()) {
            String errMessage = "Smartcast arguments are invalid.";
            callback.onFailure(BelsarioError.newError("BAD_ARGS", errMessage));
            return;
        }

        HashMap<String, String> headers = new HashMap<>();
        headers.put("Accept", "*/*");

        String pairingStartUrl = getUrl() + "/pairing/start";
        JSONObject jsonParams;
        try {
            jsonParams = new JSONObject();
            // JSONObject.put declares JSONException, so a failure here is reported as JSON_ERROR
            // and the method returns before the request goes out.
            jsonParams.put("DEVICE_ID", IDUtils.getMyDeviceID());
            jsonParams.put("DEVICE_NAME", IDUtils.getMyDeviceName());
        } catch (JSONException e1) {

            String errMessage = "Smartcast error creating JSON params.";
            callback.onFailure(BelsarioError.newError("JSON_ERROR", errMessage));
            return;
        }

        Logger.v(LOG_TAG, "Start pairing URL = " + pairingStartUrl);
        Logger.v(LOG_TAG, "Start pairing JSON = " + jsonParams.toString());
        AsyncHttp.getInstance().putJSON(pairingStartUrl, headers, jsonParams,
                new AsyncJSONHttpResponseHandler() {

                    @Override
                    public void onSuccess(int arg0,
                                          Header[] arg1,
                                          JSONArray arg2) {
                        // A top-level JSON array is not the expected shape, so it is reported as a
                        // failure even though the HTTP call succeeded.
                        String errMessage = "Got Json array";
                        callback.onFailure(BelsarioError.newError("COMMAND_FAILED", errMessage));
                    }

                    @Override
                    public void onSuccess(int statusCode,
                                          Header[] headers,
                                          JSONObject jsonObject) {
                        Logger.v(LOG_TAG, "Got success with statuscode = " + statusCode);
                        Logger.v(LOG_TAG, "Got success with json object = "
                                + (jsonObject != null ? jsonObject.toString() : "NULL"));
                        // code stays 0 unless the status is exactly 200. For example, a 201 whose
                        // body holds a token still reports 0 because the parser is never called.
                        int code = 0;
                        if (statusCode == 200) {
                            PairingResponseParser parser = new PairingResponseParser();
                            code = parser.getPairingReqToken(jsonObject);
                        }
                        // Results of 0 or below collapse to 0: a parser result of -1 becomes
                        // onSuccess(0), not a failure, so callers must read 0 as "no token".
                        if (code > 0) {
                            callback.onSuccess(code);
                        } else {
                            callback.onSuccess(0);
                        }
                    }

                    @Override
                    public void onSuccess(int arg0,
                                          Header[] arg1,
                                          String arg2) {
                        // A plain string body is likewise treated as a failed command.
                        String errMessage = "Got string";
                        callback.onFailure(BelsarioError.newError("COMMAND_FAILED", errMessage));
                    }

                    @Override
                    public void onFailure(int statusCode,
                                          Header[] headers,
                                          String responseBody,
                                          Throwable error) {
                        String errMessage = "SmartCast pairing start error";
                        // The throwable's localized message replaces the generic text when
                        // present; the status code and body are not carried into the error.
                        if (error != null) {
                            errMessage = error.getLocalizedMessage();
                        }
                        callback.onFailure(BelsarioError.newError("COMMAND_FAILED", errMessage));
                    }

                    @Override
                    public void onFailure(int statusCode,
                                          Header[] headers,
                                          Throwable error,
                                          JSONArray errorResponse) {
                        String errMessage = "SmartCast pairing start error";
                        if (error != null) {
                            errMessage = error.getLocalizedMessage();
                        }
                        callback.onFailure(BelsarioError.newError("COMMAND_FAILED", errMessage));
                    }

                    @Override
                    public void onFailure(int statusCode,
                                          Header[] headers,
                                          Throwable error,
                                          JSONObject errorResponse) {
                        // Same mapping as the other failure variants, for a JSON object error
                        // body.
                        String errMessage = "SmartCast pairing start error";
                        if (error != null) {
                            errMessage = error.getLocalizedMessage();
                        }
                        callback.onFailure(BelsarioError.newError("COMMAND_FAILED", errMessage));
                    }

                }, true);
    }
}
