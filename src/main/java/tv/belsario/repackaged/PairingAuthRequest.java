package tv.belsario.repackaged;

import android.util.Base64;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tv.belsario.utils.Async.Header;
import tv.belsario.utils.Logger;

/**
 * Pairing request that registers this client with the device's pairing code. It reports success
 * when the device returns an auth cookie.
 */
public class PairingAuthRequest extends BaseAsyncCommand {

    private final String TAG = "j2";

    //member variables
    private String pairingCode;

    //constructor
    public PairingAuthRequest(String pairingCode)
    {
        super();

        this.pairingCode = pairingCode;
    }

    // Builds the Authorization header from the pairing code
    @Override
    public HashMap<String, String> getHeaders() {

        // Basic auth with an empty user name and the pairing code
        String base64 =
            Base64.encodeToString(new StringBuilder().append(":").append(pairingCode).toString().getBytes(),
                    Base64.NO_WRAP);
        String authHeader = "Basic " + base64;
        Logger.v(TAG, "Built Authorization header from pairing code");

        HashMap<String, String> m = new HashMap<>();
        m.put("Authorization", authHeader);

        return m;
    }

    @Override
        public JSONObject buildBody()
        {
            JSONObject body = null;

            try {
                body = super.buildBody();

                // A request that failed in super.buildBody is returned without the register
                // params.
                if (!failed) {

                    JSONObject clientInfo = new JSONObject();
                    clientInfo.put("clientid", "Belsario Remote");
                    clientInfo.put("nickname", "Belsario Remote");
                    clientInfo.put("level", "private");

                    JSONArray bondedWith = new JSONArray();
                    JSONObject wol = new JSONObject();
                    wol.put("function", "WOL");
                    wol.put("value", "no");
                    // The params array is [clientInfo, [ {function: WOL, value: no} ]], filled in
                    // by index.
                    bondedWith.put(0, wol);

                    JSONArray params = new JSONArray();
                    params.put(0, clientInfo);
                    params.put(1, bondedWith);

                    body = fillEnvelope(body, "actRegister", params);

                }
            } catch (JSONException e) {
                Logger.w(TAG, "JSONException = " + e.toString());
                fail(e);
                // A null body marks the build as failed after fail() has been called.
                body = null;
            }

            return body;
        }

    // Extracts the auth cookie from the Set-Cookie header of the response
    @Override
    public void handleSuccess(int statusCode, Header[] headers,
            byte[] binaryData) {

        Logger.v(TAG, "Got success response");

        super.handleSuccess(statusCode, headers, binaryData);

        // A failed request or one with no headers never reaches the callback from here.
        if (failed || headers == null) {
            return;
        }

        int ii;
        for (ii = 0; ii < headers.length; ii++) {
            Header aHeader = headers[ii];
            Logger.v(TAG, "header name=" + aHeader.getName());
            if (aHeader.getName().equalsIgnoreCase("Set-Cookie")) {
                // Only the first Set-Cookie header is parsed.
                cookie = extractCookie(aHeader.getValue());
                Logger.v(TAG, "onSuccess: found AuthCookie");
                break;
            }
        }

        // The loop runs to the end only when no Set-Cookie was found. That case is reported as
        // success(false), not as a failure.
        if (ii == headers.length) {
            callback.onSuccess(false);
        } else {
            callback.onSuccess(true);
        }
    }

    @Override
    public void handleFailure(int statusCode, Header[] headers,
            byte[] binaryData, Throwable error) {

        super.handleFailure(statusCode, headers, binaryData, error);

        if (failed) {
            return;
        }

        // A 401 status with error code 401 means the pairing code was not
        // accepted; this is reported as an unsuccessful pairing.
        if (401 == statusCode && null != responseBody) {

            try {
                JSONObject responseBodyJson = new JSONObject(responseBody);
                Logger.v(TAG, "Error =" + responseBody);

                // Make sure that this is a response for this request
                if (commandId != responseBodyJson.getInt("id")) {
                    Logger.v(TAG, "Not our transaction ID!");
                    // An ID mismatch ends handling here, so the callback is not signalled after
                    // fail().
                    fail(new Exception("Wrong ID"));
                    return;
                } else {
                    Logger.v(TAG, "Found my transaction ID!");
                }

                // Pull out the error code
                JSONArray errorData = responseBodyJson.getJSONArray("error");
                int errorCode = errorData.getInt(0);

                if (401 == errorCode) {
                    Logger.v(TAG, "Found error code 401!");
                    // A rejected pairing code is reported as success(false), so callers treat it
                    // as a wrong code rather than an error.
                    callback.onSuccess(false); // Handle this as a fail.
                    return;
                } else {
                    Logger.v(TAG, "Didn't find error code 401 but got error=" + errorCode);
                    String message = "Unkown Error Code " + errorCode;
                    fail(new Exception(message));
                    return;
                }
            }
            catch (JSONException e) {
                fail(e);
                return;
            }
        }
    }
}
