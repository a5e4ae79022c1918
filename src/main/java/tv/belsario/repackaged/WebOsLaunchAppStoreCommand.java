/*
 * A JSON-RPC request over a WebSocket that asks a webOS launcher to open its discovery app at the
 * GAME_APPS category for one app id. The parser completes with true only on a "response" message
 * whose payload returnValue reads "true". Other message types are ignored, so the command keeps
 * waiting for a matching reply.
 */
package tv.belsario.repackaged;

import org.json.JSONException;
import org.json.JSONObject;

import tv.belsario.repackaged.WebSocketCommand.ResponseResult;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

public class WebOsLaunchAppStoreCommand extends JsonRpcRequest<Boolean> {
    public static final String TAG = "k7";
    private String lastAppId = null;
    private String appId;

    @Override
    public JSONObject buildRequest() {
        JSONObject request = super.buildRequest();
        JSONObject payload = new JSONObject();
        JSONObject param = new JSONObject();
        try {
            request.put("type", "request");
            request.put("uri", "ssap://system.launcher/launch");
            payload.put("id", "com.webos.app.discovery");
            param.put("query", "category/GAME_APPS/" + this.appId);
            payload.put("params", param);
            request.put("payload", payload);
            return request;
        } catch (JSONException e) {
            fail(BelsarioError.newError("COMMAND_FAILED", e.getLocalizedMessage()));
            return null;
        }
    }

    @Override
    public ResponseResult parseResponse(JSONObject object) {
        // A non-success result from the base parser is passed back as is, without completing the
        // command here.
        ResponseResult result = super.parseResponse(object);
        if (result != ResponseResult.SUCCESS) {
            return result;
        }
        try {
            // The payload is read before the type is checked. A message without a payload
            // therefore throws, and it returns FAILURE without complete being called.
            JSONObject payload = object.getJSONObject("payload");
            if (object.getString("type").equalsIgnoreCase("response")) {
                // The value is compared as a string, ignoring case, so both a JSON true and the
                // text "TRUE" count as success.
                if (payload.getString("returnValue").equalsIgnoreCase("true")) {
                    Logger.v(TAG, "onWSMessage [Launch App Store] : app = " + this.appId + " launched successfully");
                    complete(true, Boolean.TRUE);
                    return ResponseResult.SUCCESS;
                }
                complete(false, Boolean.FALSE);
                return ResponseResult.FAILURE;
            }
            return ResponseResult.IGNORE;
        } catch (JSONException e) {
            return ResponseResult.FAILURE;
        }
    }

    public WebOsLaunchAppStoreCommand(String p_appID, ICommandCallback<Boolean> callback) {
        super(callback);
        this.appId = p_appID;
    }
}
