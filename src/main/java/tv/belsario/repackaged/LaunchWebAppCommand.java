/*
 * Builds and handles a JSON-RPC request that starts an app by id with method ms.application.start.
 * Launch parameters, when given, are copied into a JSON object, serialised to text and sent as
 * params.data.id. The reply's result field decides the outcome: "true", in any letter case,
 * completes with TRUE, and anything else completes with FALSE and reports FAILURE.
 */
package tv.belsario.repackaged;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

public class LaunchWebAppCommand extends JsonRpcCommand<Boolean> {

    public static final String TAG;

    private String appId;
    private HashMap<String, String> launchParams;

    static {
        TAG = "h7";
    }

    public LaunchWebAppCommand(String appId, HashMap<String, String> launchParams, ICommandCallback<Boolean> callback) {
        super(callback);
        this.appId = appId;
        this.launchParams = launchParams;
    }

    @Override
    public JSONObject buildRequest() {
        // Extends the base request. A JSONException fails the command and returns null, so a
        // caller can receive no request at all.
        JSONObject object = super.buildRequest();

        JSONObject param = new JSONObject(), data = new JSONObject(), deeplink = new JSONObject();
        try {
            object.put("method", "ms.application.start");

            param.put("id", appId);

            // With no parameters, the data member is left out entirely. With parameters such as
            // a=1, data.id holds the text {"a":"1"} as a string, not as a nested object.
            if (launchParams != null) {
                for (String key: launchParams.keySet()) {
                    deeplink.put(key, launchParams.get(key));
                }
                data.put("id", deeplink.toString());
                param.put("data", data);
            }
            object.put("params", param);
            Logger.v(TAG, "getRequest() - "  + object.toString());
        }
        catch (JSONException e) {
            fail(BelsarioError.newError("GENERIC_ERROR", e.getLocalizedMessage()));
            return null;
        }
        return object;
    }

    /**
     * Only a SUCCESS from the base parser is examined further, and other results pass through
     * unchanged. A missing result field throws and returns FAILURE without calling complete.
     */
    @Override
    public ResponseResult parseResponse(JSONObject response) {
        ResponseResult responseResult = super.parseResponse(response);
        Logger.v(TAG, "handleJSONRequest() - " + response.toString());

        if (responseResult == ResponseResult.SUCCESS) {
            try {
                if (response.getString("result").equalsIgnoreCase("true")) {
                    Logger.v(TAG, "Launched web app successfully = " + appId);
                    complete(true, Boolean.TRUE);
                    return ResponseResult.SUCCESS;
                } else {
                    complete(false, Boolean.FALSE);
                    return ResponseResult.FAILURE;
                }
            } catch (JSONException e) {
                return ResponseResult.FAILURE;
            }
        }
        return responseResult;
    }
}
