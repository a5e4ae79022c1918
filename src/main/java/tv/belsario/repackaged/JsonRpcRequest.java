/*
 * Adds a numeric request id to each outgoing websocket command and checks replies before they
 * count as successes. Each instance takes the next id from a shared counter, and buildRequest
 * writes it into the request. parseResponse accepts only replies that have a payload, no error
 * type and the same id, so replies meant for other requests are ignored.
 */
package tv.belsario.repackaged;

import android.text.TextUtils;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

public class JsonRpcRequest<T> extends WebSocketCommand<T> {

    public static final String TAG = "yf";

    public static final String KEY_TYPE = "type";
    public static final String KEY_ERROR = "error";
    public static final String KEY_RESPONSE = "response";
    public static final String KEY_REGISTERED = "registered";
    public static final String KEY_HELLO = "hello";
    public static final String KEY_ID = "id";
    public static final String KEY_PAYLOAD = "payload";
    public static final String KEY_PAIRING_TYPE = "pairingType";
    public static final String KEY_APP_ID = "appId";
    public static final String KEY_APPS = "apps";
    public static final String KEY_SOCKET_PATH = "socketPath";
    public static final String KEY_PIN = "PIN";
    public static final String KEY_DEVICE_OS_VERSION = "deviceOSVersion";
    public static final String KEY_RETURN_VALUE = "returnValue";
    public static final String KEY_CLIENT_KEY = "client-key";

    /**
     * Starts at 1 and rises by one per constructed request, so the first instance gets id 1 and
     * the second gets 2.
     */
    private static long nextRequestId = 1;

    private long requestId;

    public JsonRpcRequest(ICommandCallback<T> commandCallback) {
        super(commandCallback);
        requestId = nextRequestId++;
    }

    @Override
    public JSONObject buildRequest() {
        JSONObject request = super.buildRequest();
        // If put throws, the error is logged and the request goes out without an id.
        try {
            request.put("id", String.valueOf(requestId));
        } catch (JSONException e) {
            Logger.e(TAG, e.getLocalizedMessage());
        }
        return request;
    }

    @Override
    public ResponseResult parseResponse(JSONObject jsonObject) {
        return parseResponse(false, true, jsonObject);
    }

    /**
     * The checks run only when the parent result is SUCCESS; any other parent result is returned
     * unchanged. showError decides only whether fail is called, and FAILURE is returned either
     * way.
     */
    public ResponseResult parseResponse(boolean isPairingRequest, boolean showError, JSONObject jsonObject) {
        ResponseResult responseResult = super.parseResponse(jsonObject);

        Logger.v(TAG, "Received response " + jsonObject);

        if (responseResult == ResponseResult.SUCCESS) {
            String type = jsonObject.optString(KEY_TYPE);
            if (!TextUtils.isEmpty(type) && type.equalsIgnoreCase(KEY_ERROR)) {
                BelsarioError error = BelsarioError.newError("WEB_SOCKET_ERROR", jsonObject.optString(KEY_ERROR));
                if (showError) {
                    fail(error);
                }
                return ResponseResult.FAILURE;
            }

            // The payload check comes before the pairing shortcut, so pairing replies also need a
            // payload object.
            JSONObject payload = jsonObject.optJSONObject(KEY_PAYLOAD);
            if (payload == null) {
                BelsarioError error =  BelsarioError.newError("WEB_SOCKET_ERROR", "Payload not found");
                if (showError) {
                    fail(error);
                }
                return ResponseResult.FAILURE;
            }

            String id = jsonObject.optString(KEY_ID);
            if (isPairingRequest) {
                return ResponseResult.SUCCESS;
            }

            // Ids are compared as strings: with requestId 7, a reply id of "7" gives SUCCESS,
            // while "8" or a missing id gives IGNORE.
            if (TextUtils.isEmpty(id) || !id.equalsIgnoreCase(String.valueOf(requestId))) {
                return ResponseResult.IGNORE;
            }
            Logger.v(TAG, String.format(Locale.US, "Msg ID = %s myID = %s", id, String.valueOf(requestId)));
        }

        return responseResult;
    }
}
