/*
 * A JSON-RPC request that sends a message of type "hello". It accepts the reply only when the
 * reply's type is "hello" and its payload carries a non-empty deviceOSVersion, and it then
 * completes with the whole response. A failure from the shared parse fails the request with
 * WEB_SOCKET_ERROR and the response's error text. Other replies are returned as IGNORE.
 */
package tv.belsario.repackaged;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import tv.belsario.repackaged.WebSocketCommand.ResponseResult;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

public class LgHelloRequest extends JsonRpcRequest<JSONObject> {



    public LgHelloRequest(ICommandCallback<JSONObject> callback) {
        super(callback);
    }

    @Override
    public JSONObject buildRequest() {
        JSONObject request = super.buildRequest();
        try {
            // If put throws, the error is logged and the request is returned without the type
            // field.
            request.put("type", "hello");
        } catch (JSONException e) {
            Logger.e(TAG, e.getLocalizedMessage());
        }
        Logger.v(TAG, "LG Hello request = " + request);
        return request;
    }

    @Override
    public ResponseResult parseResponse(JSONObject response) {

        ResponseResult result = parseResponse(true, false, response);
        if (result == ResponseResult.IGNORE) {

            // Ignored responses are passed through unchanged

        } else if (result == ResponseResult.FAILURE) {

            Logger.v(TAG, "Got unknown error during get device info");

            // optString gives an empty string when the response has no error key, so the error
            // message may be empty.
            this.fail(BelsarioError.newError("WEB_SOCKET_ERROR",
                    response.optString("error")));


        } else {

            String responseType = getResponseType(response);
            String osVersion = getDeviceOsVersion(response);
            // For {"type":"hello","payload":{"deviceOSVersion":"x"}} the result is SUCCESS. A
            // missing payload gives an empty version, so the result is IGNORE.
            if (!TextUtils.isEmpty(responseType) &&
                    !TextUtils.isEmpty(osVersion) &&
                    responseType.equalsIgnoreCase("hello")) {

                this.complete(true, response);
                result = ResponseResult.SUCCESS;

            } else {

                Logger.w(TAG, "Unexpected case for response=" + response);
                result = ResponseResult.IGNORE;

            }
        }

        return result;
    }

    private String getDeviceOsVersion(JSONObject response)
    {
        String deviceOsVersion = "";
        JSONObject payload = response.optJSONObject("payload");
        if (payload != null)
        {
            // optString returns an empty string when the key is missing, so a payload without
            // deviceOSVersion fails the check above.
            deviceOsVersion = payload.optString("deviceOSVersion");
        }
        return deviceOsVersion;
    }

    private String getResponseType(JSONObject response)
    {
        String responseType = response.optString("type");
        return responseType;
    }
}
