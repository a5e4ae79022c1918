package tv.belsario.repackaged;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

public class WebOsLaunchWebAppCommand extends JsonRpcRequest<Boolean> {

    public static final String TAG = "m7";

    private String appId;
    private HashMap<String, String> urlParams;

    public WebOsLaunchWebAppCommand(String appId, HashMap<String, String> urlParams,
                             ICommandCallback<Boolean> callback) {
        super(callback);
        this.appId = appId;
        this.urlParams = urlParams;
    }

    @Override
    public JSONObject buildRequest() {
        JSONObject request = super.buildRequest();

        JSONObject payload = new JSONObject();

        JSONObject appParams = new JSONObject();

        try {
            request.put("type", "request");
            request.put("uri", "ssap://webapp/launchWebApp");

            payload.put("webAppId", appId);

            // Each URL parameter is copied as a string into a nested urlParams object; with null
            // params the key is left out, while an empty map sends an empty object.
            if (urlParams != null) {
                Iterator<String> keys = urlParams.keySet().iterator();
                String key, value;
                while (keys.hasNext()) {
                    key = keys.next();
                    value = urlParams.get(key);
                    appParams.put(key, value);
                }
                payload.put("urlParams", appParams);
            }

            request.put("payload", payload);

        } catch (JSONException e) {
            // A JSON error fails the command and returns null instead of a partly built request.
            fail(BelsarioError.newError("COMMAND_FAILED", e.getLocalizedMessage()));
            request = null;
        }
        return request;
    }

    @Override
    public ResponseResult parseResponse(JSONObject responseJson) {
        ResponseResult result = super.parseResponse(responseJson);
        // Only replies the base class rates SUCCESS are examined; a missing payload or type field
        // makes the result FAILURE without calling complete.
        if (result == ResponseResult.SUCCESS) {
            try {
                JSONObject payload = responseJson.getJSONObject("payload");
                String messageType = responseJson.getString("type");
                // Messages whose type is not response are ignored, so other traffic for this
                // request does not complete the command; a response whose returnValue is not the
                // text true, in any letter case, completes with false.
                if (messageType.equalsIgnoreCase("response")) {
                    if (payload.getString("returnValue").equalsIgnoreCase("true")) {
                        Logger.v(TAG, "onWSMessage [Start App] : app = " + appId
                                + " launched successfully");
                        complete(true, true);
                        result = ResponseResult.SUCCESS;
                    } else {
                        complete(false, false);
                        result = ResponseResult.FAILURE;
                    }
                } else {
                    result = ResponseResult.IGNORE;
                }
            } catch (JSONException e) {
                result = ResponseResult.FAILURE;
            }
        }
        return result;
    }
}
