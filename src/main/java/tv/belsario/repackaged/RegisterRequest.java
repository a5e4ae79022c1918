/*
 * Builds an "actRegister" request and reads the registration result from the response. A
 * Set-Cookie header stores the cookie and calls callback.onSuccess(true). A 401 whose JSON body
 * carries this command's id and error code 401 calls callback.onSuccess(false). Each step returns
 * early once the superclass has marked the command failed.
 */
package tv.belsario.repackaged;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tv.belsario.utils.Async.Header;
import tv.belsario.utils.Logger;

public class RegisterRequest extends BaseAsyncCommand {

    private final String TAG = "r1";

    @Override
    public HashMap<String, String> getHeaders() {
        return defaultHeaders();
    }

    @Override
    public JSONObject buildBody() {

        try {
            JSONObject body = super.buildBody();

            // When super.buildBody has set failed, its body is returned unchanged and nothing is
            // added.
            if (failed) {
                return body;
            }

            // Client info
            JSONObject clientinfo = new JSONObject();
            clientinfo.put("clientid", "Belsario Remote");
            clientinfo.put("nickname", "Belsario Remote");
            clientinfo.put("level", "private");

            // Options Array
            JSONArray options = new JSONArray();

            // WOL Option
            JSONObject wolopt = new JSONObject();
            wolopt.put("function", "WOL");
            wolopt.put("value", "no");
            options.put(0, wolopt); // Only WOL

            // Params array
            JSONArray params = new JSONArray();
            params.put(0, clientinfo);
            // The resulting params are [clientinfo, [{"function":"WOL","value":"no"}]], passed to
            // fillEnvelope with the method name.
            params.put(1, options);

            return fillEnvelope(body, "actRegister", params);

        } catch (JSONException e) {
            Logger.w(TAG, "JSONException = " + e.toString());
            fail(e);
        }

        // Reached only after a JSONException, once fail(e) has run.
        return null;

    }

    @Override
    public void handleSuccess(int statusCode, Header[] headers,
            byte[] responseBody) {
        super.handleSuccess(statusCode, headers, responseBody);

        if (failed) {
            return;
        }

        // Look for the AuthCookie in the Set-Cookie header.
        if (headers != null) {
            for (Header header : headers) {
                Logger.v(TAG, "header name=" + header.getName());

                if (header.getName().equalsIgnoreCase("Set-Cookie")) {
                    // The first Set-Cookie header wins: its value goes through extractCookie into
                    // cookie, and the return skips any later headers. Without one, no callback is
                    // called from here.
                    cookie = extractCookie(header.getValue());
                    logging.LogHelper.log("onSuccess: found AuthCookie", "", TAG);
                    callback.onSuccess(true);
                    return;
                }

            }
        }
        // No AuthCookie was found.
    }

    @Override
    public void handleFailure(int statusCode, Header[] headers,
            byte[] errorResponse, Throwable e) {
        super.handleFailure(statusCode, headers, errorResponse, e);

        if (failed) {
            return;
        }

        // A 401 with a JSON body answers callback.onSuccess(false); a wrong id or a different error
        // code fails instead. Other statuses and a missing body call no callback here.
        if (statusCode == 401) {
            // The body is read from the errorBody field, not from the errorResponse argument.
            if (errorBody != null) {
                try {
                    JSONObject jsonObject = new JSONObject(errorBody);
                    Logger.v(TAG, "Error =" + errorBody);

                    // Make sure its the same transaction ID
                    if (commandId != jsonObject.getInt("id")) {
                        Logger.v(TAG, "Not our transaction ID!");
                        fail(new Exception("Wrong ID"));
                        return;
                    } else {
                        Logger.v(TAG, "Found my transaction ID!");
                    }

                    // Look for the 401 error code
                    JSONArray error = jsonObject.getJSONArray("error");
                    // Only the first element of the "error" array is checked.
                    int errorCode = error.getInt(0);
                    if (401 != errorCode) {
                        Logger.v(TAG, "Didn't find error code 401 "
                                + "but got error=" + errorCode);
                        String str = "Unkown Error Code " + errorCode;
                        fail(new Exception(str));
                        return;
                    } else {
                        Logger.v(TAG, "Found error code 401!");
                    }

                    callback.onSuccess(false);
                } catch (JSONException ex) {
                    fail(ex);
                }
            }
        }
    }
}
