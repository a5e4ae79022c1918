package tv.belsario.repackaged;

import org.json.JSONException;
import org.json.JSONObject;

import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.BelsarioError;

/**
 * Asks a webOS TV for the path of its pointer (mouse) input socket; null when the reply has none.
 */
public class GetPointerSocketCommand extends JsonRpcRequest<String> {

    public GetPointerSocketCommand(ICommandCallback<String> callback) {
        super(callback);
    }

    @Override
    public JSONObject buildRequest() {
        JSONObject request = super.buildRequest();
        try {
            request.put(KEY_TYPE, "request");
            request.put("uri", "ssap://com.webos.service.networkinput/getPointerInputSocket");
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
            String socketPath = response.optJSONObject(KEY_PAYLOAD).optString(KEY_SOCKET_PATH, null);
            complete(socketPath != null, socketPath);
        }
        return result;
    }
}
