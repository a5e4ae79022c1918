/*
 * Launches an app on a SmartCast screen device with an HTTP PUT. action first checks the URL, then
 * looks up the stored auth code for the device's service uuid. It builds JSON headers and a body
 * from the screen config and sends them to the base URL plus "/app/launch" and any queryParams.
 * The callback receives true only when a JSON object response has status 200 and
 * PairingResponseParser accepts it. Any other success reports false, and transport failures report
 * COMMAND_FAILED with the throwable's message.
 */
package tv.belsario.repackaged;

import android.text.TextUtils;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tv.belsario.config.api.ScreenDeviceConfig;
import tv.belsario.utils.Async.AsyncHttp;
import tv.belsario.utils.Async.AsyncJSONHttpResponseHandler;
import tv.belsario.utils.Async.Header;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

public class SmartCastLaunchAppCommand extends ScreenDeviceUrlCommand<Boolean> {

    /**
     * Set by the caller before action runs; an empty value adds no query string.
     */
    public String queryParams = "";
    private Boolean requireAuthCode;

    public SmartCastLaunchAppCommand(ScreenDeviceConfig screenDeviceConfig, SsdpInstance2 device, String url, Boolean requireAuthCode) {
        super(screenDeviceConfig, device, url);
        this.requireAuthCode = requireAuthCode;
    }

    @Override
    public void action(final ICommandCallback<Boolean> callback) {

        // Fails at once with BAD_ARGS when the base class reports the URL as unneeded, before any
        // lookup or request.
        if (isUrlUnnecessary()) {
            callback.onFailure(BelsarioError.newError("BAD_ARGS", "Smartcast arguments are invalid."));
            return;
        }

        String authCode = null;
        // Without a device or service uuid, the auth code counts as missing.
        if (device != null && device.serviceUuid != null) {
            authCode = LocalPreferenceStore.getSmartcastAuth(device.serviceUuid);
        }
        if (authCode == null) {
            // When the code is required and missing, the command fails with GENERIC_ERROR and
            // sends no request.
            if (requireAuthCode) {
                callback.onFailure(BelsarioError.newError("GENERIC_ERROR", "No auth code"));
                return;
            } else {
                // No auth code, but this config does not require it: use the default code
                authCode = "AUTH_CODE_PLACEHOLDER";
            }
        }

        HashMap<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Accept", "*/*");
        // The device reads the auth code from the AUTH header.
        headers.put("AUTH", authCode);

        // An empty mDialName gives namespace 4; otherwise the text is parsed, so "12" gives 12 and
        // a non-numeric value throws NumberFormatException.
        int mdxProtocolPackageId = TextUtils.isEmpty(config.mDialName) ? 4 : Integer.parseInt(config.mDialName);
        // An empty app store id falls back to "15".
        String appId = TextUtils.isEmpty(config.mAppStoreId) ? "15" : config.mAppStoreId;
        String appName = config.mPackageName;

        StringBuilder
                appLaunchUrlStrBuilder =
                new StringBuilder(getUrl()).append("/app/launch");

        // For example, queryParams "a=1" yields getUrl() + "/app/launch?a=1".
        if (!TextUtils.isEmpty(queryParams)) {
            appLaunchUrlStrBuilder.append("?")
                    .append(queryParams);
        }

        String appLaunchUrl = appLaunchUrlStrBuilder.toString();

        JSONObject querystringParams;
        try {
            JSONObject valueParams = new JSONObject();
            // Resulting body: {"VALUE":{"NAME_SPACE":4,"APP_ID":"15","MESSAGE":<package name>}}
            // when both defaults apply.
            valueParams.put("NAME_SPACE", mdxProtocolPackageId);
            valueParams.put("APP_ID", appId);
            valueParams.put("MESSAGE", appName);
            querystringParams = new JSONObject();
            querystringParams.put("VALUE", valueParams);
        } catch (JSONException e) {
            // A JSON build error ends the command before any request is sent.
            callback.onFailure(BelsarioError.newError("JSON_ERROR", "Smartcast error creating JSON params."));
            return;
        }
        Logger.d(LOG_TAG, "App launch URL = " + appLaunchUrl);
        Logger.v(LOG_TAG, "App launch JSON = " + querystringParams.toString());

        AsyncHttp.getInstance().putJSON(appLaunchUrl, headers, querystringParams, new AsyncJSONHttpResponseHandler() {

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                String error = "SmartCast app launch error";
                if (throwable != null) {
                    error = throwable.getLocalizedMessage();
                }
                callback.onFailure(BelsarioError.newError("COMMAND_FAILED", error));
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                // A string or array reply gives no JSON object to check, so it reports false
                // rather than failure.
                callback.onSuccess(false);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
                String error = "SmartCast app launch error";
                if (throwable != null) {
                    error = throwable.getLocalizedMessage();
                }
                callback.onFailure(BelsarioError.newError("COMMAND_FAILED", error));
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONArray errorResponse) {
                callback.onSuccess(false);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                String error = "SmartCast app launch error";
                if (throwable != null) {
                    error = throwable.getLocalizedMessage();
                }
                callback.onFailure(BelsarioError.newError("COMMAND_FAILED", error));
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                Logger.v(LOG_TAG, "App launch success with JSON = " + response.toString());
                PairingResponseParser parser = new PairingResponseParser();
                // Both conditions must hold; for example, a 200 whose body the parser rejects
                // yields onSuccess(false), not onFailure.
                if ((statusCode == 200) && parser.isSuccessful(response) ) {
                    callback.onSuccess(true);
                } else {
                    callback.onSuccess(false);
                }
            }

        }, true);
    }
}
