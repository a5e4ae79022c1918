/*
 * Asynchronous command that asks a device to make appId its active app and reports the outcome to
 * the callback as true or false. buildBody wraps a one-element params array holding the app's uri
 * and empty data in a "setActiveApp" envelope. handleSuccess reads the response the superclass has
 * parsed. appId must be set before buildBody runs; a null id becomes the text "null" through
 * string concatenation.
 */
package tv.belsario.repackaged;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tv.belsario.utils.Async.Header;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;

public class SonySetActiveAppCommand extends BaseAsyncCommand {

    private final String logTag = "i7";
    String appId;

    public SonySetActiveAppCommand() {
    }

    @Override
    public JSONObject buildBody() {
        JSONObject jsonObject;

        try {
            jsonObject = super.buildBody();
            // If the base body has already marked the command failed, it is returned without the
            // envelope.
            if (!failed) {
                JSONObject appData = new JSONObject();
                appData.put("uri", "" + appId);
                appData.put("data", "");
                JSONArray params = new JSONArray();
                params.put(0, appData);

                jsonObject = fillEnvelope(jsonObject, "setActiveApp", params);
            }
        } catch (JSONException e) {
            Logger.w(logTag, "JSONException = " + e.toString());
            fail(e);
            return null;
        }

        return jsonObject;
    }

    @Override
    public void handleSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        super.handleSuccess(statusCode, headers, responseBody);

        if (!failed) {
            try {
                ICommandCallback<Boolean> callback = this.callback;
                // An error array whose first element is 41401 gives false, a "result" key gives
                // true, and anything else gives false. Every case goes through onSuccess, so a
                // refusal reaches the callback as a false result rather than as an error.
                if (this.response.has("error") && this.response.getJSONArray("error").getInt(0) == 41401) {
                    Logger.v(logTag, "onSuccess: Got failed to launch error (41401)");
                    callback.onSuccess(false);
                } else if(this.response.has("result")) {
                    Logger.v(logTag, "onSuccess: app launch SUCCESS!");
                    callback.onSuccess(true);
                } else{
                    Logger.v(logTag, "onSuccess: unknown error!");
                    callback.onSuccess(false);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // An "error" entry that is not an array of numbers lands here and fails the
                // command.
                fail(e);
            }
        }
    }

    @Override
    public void handleFailure(int statusCode, Header[] headers, byte[] errorResponse,
                          Throwable e) {
        super.handleFailure(statusCode, headers, errorResponse, e);

        // Only fails the command if the base handler has not already done so, so fail is not
        // called a second time.
        if (!failed) {
            fail(e);
        }
    }

}
