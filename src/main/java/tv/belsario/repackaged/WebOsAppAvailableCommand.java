/*
 * Asks a WebOS device for its installed-app list through the JSON-RPC request base class, and
 * reports whether any entry's id matches the name given to the constructor. buildRequest adds the
 * list-apps URI to the parent's request. parseResponse lets the parent vet each reply first and
 * skips messages whose type is not "response". It completes with true only when the list holds the
 * app.
 */
package tv.belsario.repackaged;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

/**
 * Checks whether a WebOS app is in the device's app list
 */
public class WebOsAppAvailableCommand extends JsonRpcRequest<Boolean> {
    public static final String TAG = "t5";

    private String targetAppId;

    @Override
    public JSONObject buildRequest() {
        JSONObject request = super.buildRequest();
        try {
            request.put("type", "request");
            request.put("uri", "ssap://com.webos.applicationManager/listApps");

        } catch (JSONException e) {
            // A JSONException fails the command and returns null instead of a partly built
            // request.
            fail(BelsarioError.newError("COMMAND_FAILED", e.getLocalizedMessage()));
            request = null;
        }
        return request;
    }

    @Override
    public ResponseResult parseResponse(JSONObject response) {
        ResponseResult parentResp = super.parseResponse(response);
        if (parentResp != ResponseResult.SUCCESS) {
            return parentResp;
        } else {
            try {
                JSONObject payload = response.getJSONObject("payload");
                String type = response.getString("type");

                if (type.equalsIgnoreCase("response")) {
                    if (payload.getString("returnValue").equalsIgnoreCase("true")) {
                        JSONArray appList = payload.getJSONArray("apps");
                        Logger.v(TAG, "[Get App List] " + appList.toString());

                        if (containsTargetApp(appList)) {
                            complete(true, true);
                            return ResponseResult.SUCCESS;
                        }
                    }

                    // A false returnValue and an absent app both end here, completing with false
                    // and returning FAILURE. A missing field instead throws, which returns FAILURE
                    // without calling complete.
                    complete(false, false);
                    return ResponseResult.FAILURE;
                } else {
                    return ResponseResult.IGNORE;
                }
            } catch (JSONException e) {
                return ResponseResult.FAILURE;
            }
        }
    }

    private boolean containsTargetApp(JSONArray jsonArray) {
        boolean contained = false;
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = (JSONObject)jsonArray.get(i);
                // Ids are compared ignoring case. A JSONException from any element ends the scan
                // with false, even if a later entry would have matched.
                if (targetAppId.equalsIgnoreCase(obj.getString("id"))) {
                    contained = true;
                    break;
                }
            }
        } catch (JSONException e) {
            contained = false;
        }

        return contained;
    }

    public WebOsAppAvailableCommand(String appName, ICommandCallback<Boolean> callback) {
        super(callback);
        targetAppId = appName;
    }
}
