/*
 * Builds a JSON launch request for an app id with optional string parameters, then reads the
 * matching reply to complete the command's callback. buildRequest extends the base request with
 * the launcher URI and a payload. parseResponse first lets the base class judge the reply and
 * reads the payload only when that verdict is SUCCESS.
 */
package tv.belsario.repackaged;

import java.util.HashMap;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

/*
 * Command to launch an app through the "ssap://system.launcher/launch" request,
 * optionally passing launch params in the payload.
 */
public class LaunchAppCommand extends JsonRpcRequest<Boolean> {

    public static final String TAG = "g7";

    private String appId;
    /**
     * Copied key by key into the payload's "params" object; when null, that object is left out.
     */
    private HashMap<String, String> params;

    /**
     * Command to launch an app on a receiver
     *
     * @param appId appId
     * @param params launch params, may be null
     * @param callback callback
     */
    public LaunchAppCommand(String appId, HashMap<String, String> params,
                            ICommandCallback<Boolean> callback) {
        super(callback);
        this.appId = appId;
        this.params = params;
    }

    @Override
    public JSONObject buildRequest()
    {
        JSONObject requestJsonObject = super.buildRequest();

        JSONObject payloadJsonObject = new JSONObject();

        JSONObject paramsJsonObject = new JSONObject();

        try
        {
            requestJsonObject.put("type", "request");
            requestJsonObject.put("uri", "ssap://system.launcher/launch");
            // Example: appId "app1" with params {"contentId": "42"} gives payload {"id": "app1",
            // "params": {"contentId": "42"}}.
            payloadJsonObject.put("id", appId);
            requestJsonObject.put("payload", payloadJsonObject);

            if (params != null) {
                Set<String> paramKeys = params.keySet();

                for (String key : paramKeys) {
                    paramsJsonObject.put(key, params.get(key));
                }
                payloadJsonObject.put("params", paramsJsonObject);
            }
        }
        catch (org.json.JSONException e)
        {
            // The callback gets a COMMAND_FAILED error and the caller gets null, not a partly
            // built request.
            fail(BelsarioError.newError("COMMAND_FAILED", e.getLocalizedMessage()));
            return null;
        }

        return requestJsonObject;
    }

    @Override
    public WebSocketCommand.ResponseResult parseResponse(JSONObject jsonRpcResponse) {

        WebSocketCommand.ResponseResult status = super.parseResponse(jsonRpcResponse);

        if (status == WebSocketCommand.ResponseResult.SUCCESS) {

            try {

                // The payload is read before the type check, so a reply without a payload becomes
                // FAILURE even when its type is not "response".
                JSONObject payloadJsonObject = jsonRpcResponse.getJSONObject("payload");

                if (jsonRpcResponse.getString("type").equalsIgnoreCase("response")) {
                    String returnValue = payloadJsonObject.getString("returnValue");
                    if (returnValue.equalsIgnoreCase("true")) {
                        Logger.v(TAG, "onWSMessage" + " [Start App] : " + "app" + " = " + appId + " launched successfully");
                        // The command completes with true, and SUCCESS is returned through the
                        // final return below.
                        complete(true, true);
                    }
                    else {
                        // Any returnValue other than "true", ignoring case, completes with false.
                        complete(false, false);
                        return WebSocketCommand.ResponseResult.FAILURE;
                    }
                } else {

                    // Messages of any other type are ignored without completing the command.
                    return WebSocketCommand.ResponseResult.IGNORE;
                }
            }

            catch (JSONException e)
            {
                // A missing type, payload or returnValue field ends as FAILURE without calling
                // complete.
                return WebSocketCommand.ResponseResult.FAILURE;
            }
        }

        return status;
    }

}
