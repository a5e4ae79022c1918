package tv.belsario.repackaged;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tv.belsario.utils.Async.Header;
import tv.belsario.utils.Logger;

/**
 * Asks the TV to turn on wake-on-LAN; the callback receives false rather than a failure when the
 * TV answers with an error.
 */
public class WolModeCommand extends BaseAsyncCommand {

    private final String logTag = "n4";

    public WolModeCommand() {
    }

    @Override
    public JSONObject buildRequest() {

        try {
            JSONObject req = super.buildRequest();

            // If cancelled, the base request is returned without a method.
            if (!cancelled) {
                // enable wake-on-lan mode on the TV
                JSONObject objSetWolObj = new JSONObject();
                objSetWolObj.put("enabled", true);
                JSONArray params = new JSONArray();
                params.put(0,objSetWolObj);
                req = setMethod(req, "setWolMode", params);
            }
            return req;
        } catch (JSONException e) {
            Logger.w(logTag, "JSONException = " + e.toString());
            fail(e);
            // A null request signals the build failed; fail() has already been reported.
            return null;
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
                  Throwable error) {

        super.onFailure(statusCode, headers, responseBody, error);

        // Errors that arrive after cancellation are not passed on to the callback.
        if (!cancelled) {
            fail(error);
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

        super.onSuccess(statusCode, headers, responseBody);

        if (!cancelled) {
            // An "error" key takes precedence even if "result" is also present; a reply with
            // neither counts as false.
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
