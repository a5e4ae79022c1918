package tv.belsario.repackaged;

import org.json.JSONException;
import org.json.JSONObject;

import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.BelsarioError;

/**
 * Asks a webOS TV for the id of the app in the foreground; "NONE" when the reply names none.
 */
public class GetForegroundAppCommand extends JsonRpcRequest<String> {

    public GetForegroundAppCommand(ICommandCallback<String> callback) {
        super(callback);
    }

    @Override
    public JSONObject buildRequest() {
        JSONObject request = super.buildRequest();
        try {
            request.put(KEY_TYPE, "request");
            request.put("uri", "ssap://com.webos.applicationManager/getForegroundAppInfo");
            return request;
        } catch (JSONException e) {
            fail(BelsarioError.newError("COMMAND_FAILED", e.getLocalizedMessage()));
            return null;
        }
    }

    @Override
    public ResponseResult parseResponse(JSONObject response) {
        ResponseResult result = super.parseResponse(response);
        if (result == ResponseResult.SUCCESS) {
            complete(true, response.optJSONObject(KEY_PAYLOAD).optString(KEY_APP_ID, "NONE"));
        }
        return result;
    }
}
