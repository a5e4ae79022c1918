/*
 * Builds a JSON-RPC request that calls ms.webapplication.start with a videoURL and, when params
 * are given, an args object. parseResponse turns a base-level SUCCESS into a Boolean completion by
 * reading the response's result field.
 */
package tv.belsario.repackaged;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

public class WebAppLaunchCommand extends JsonRpcCommand<Boolean> {

    public static final String TAG = "n7";
    private String url;
    private HashMap<String, String> params;

    public WebAppLaunchCommand(String url, HashMap<String, String> params, final ICommandCallback<Boolean> callback) {
        super(callback);
        this.url = url;
        this.params = params;
    }

    @Override
    public JSONObject buildRequest() {
        JSONObject req = super.buildRequest();
        JSONObject data = new JSONObject();
        JSONObject args = new JSONObject();

        try {
            req.put("method", "ms.webapplication.start");
            // Append the parameters to the URL as a query string
            String prefix = "";
            if (this.params != null) {
                Iterator<String> iterator = this.params.keySet().iterator();
                boolean isFirst = true;
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    prefix += isFirst ? "?" : "&";
                    prefix += key + "=" + this.params.get(key);
                    isFirst = false;
                }
            }
            data.put("videoURL", url + prefix);

            // The same pairs are also sent as an args object. With null params, args is omitted
            // and the URL is left unchanged.
            if (this.params != null) {
                Iterator<String> iterator = this.params.keySet().iterator();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    args.put(key, this.params.get(key));
                }
                data.put("args", args);
            }

            req.put("params", data);
        } catch (JSONException e) {
            // A JSON error marks the command failed, and buildRequest returns null instead of a
            // request.
            fail(BelsarioError.newError("GENERIC_ERROR", e.getLocalizedMessage()));
            return null;
        }

        return req;
    }

    @Override
    public ResponseResult parseResponse(JSONObject webSocketResponse) {
        ResponseResult result = super.parseResponse(webSocketResponse);

        // Any base result other than SUCCESS is returned unchanged, without completing the command
        // here.
        if (result == ResponseResult.SUCCESS) {
            try {
                // The result compares as a case-insensitive string, so "TRUE" also counts as a
                // launch.
                if (webSocketResponse.getString("result").equalsIgnoreCase("true")) {
                    Logger.v(TAG, "Launched web app successfully = " + url);
                    complete(true, true);
                    return ResponseResult.SUCCESS;
                } else {
                    complete(false, false);
                    return ResponseResult.FAILURE;
                }

            } catch (JSONException e) {
                // no big deal, assume failure
                return ResponseResult.FAILURE;
            }
        }
        return result;
    }

}
