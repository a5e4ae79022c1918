/*
 * Sends a request that switches wake-on-LAN mode on. The body is the base body filled with method
 * setWolMode and params [{"enabled":true}]. Transport errors go through fail, while a delivered
 * response is reported as onSuccess(true) or onSuccess(false).
 */
package tv.belsario.repackaged;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tv.belsario.utils.Async.Header;
import tv.belsario.utils.Logger;

public class WolModeCommand extends BaseAsyncCommand {

    private final String logTag = "n4";

    public WolModeCommand() {
    }

    @Override
    public JSONObject buildBody() {

        try {
            JSONObject req = super.buildBody();

            // If failed, the base request is returned without a method.
            if (!failed) {
                // enable wake-on-lan mode on the TV
                JSONObject objSetWolObj = new JSONObject();
                objSetWolObj.put("enabled", true);
                JSONArray params = new JSONArray();
                params.put(0,objSetWolObj);
                req = fillEnvelope(req, "setWolMode", params);
            }
            return req;
        } catch (JSONException e) {
            Logger.w(logTag, "JSONException = " + e.toString());
            fail(e);
            return null;
        }
    }

    @Override
    public void handleFailure(int statusCode, Header[] headers, byte[] responseBody,
                  Throwable error) {

        super.handleFailure(statusCode, headers, responseBody, error);

        // Errors that arrive once the command has failed are not passed on to the callback again.
        if (!failed) {
            fail(error);
        }
    }

    @Override
    public void handleSuccess(int statusCode, Header[] headers, byte[] responseBody) {

        super.handleSuccess(statusCode, headers, responseBody);

        // A refusal arrives as onSuccess(false), not onFailure. "error" is checked first, so a
        // response with both keys reports false.
        if (!failed) {
            if (response.has("error")) {
                Logger.v(logTag, "onSuccess: Got error");
                this.callback.onSuccess(false);
            } else if (response.has("result")) {
                this.callback.onSuccess(true);
            } else {
                Logger.v(logTag, "onSuccess: unknown error!");
                this.callback.onSuccess(false);
            }
        }

    }

}
