/*
 * JSON-RPC request that sends a pairing PIN and interprets the replies. buildRequest puts the PIN
 * in the payload of a request message. parseResponse classifies each reply through the base
 * parser, then completes the command, fails it, or returns IGNORE to wait for a later reply. A
 * "registered" reply stores the client key under serviceId, so setServiceId must be called before
 * that reply arrives or the key is stored with a null id.
 */
package tv.belsario.repackaged;

import org.json.JSONException;
import org.json.JSONObject;

import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

public class PinConfirmCommand extends JsonRpcRequest<Boolean> {
    public static final String LOG_TAG = "i2";

    // Confirm pairing code params
    private String pin;
    /**
     * Null until setServiceId is called; it is used only when the client key is saved.
     */
    private String serviceId = null;

    public PinConfirmCommand(String pin, ICommandCallback<Boolean> callback) {
        super(callback);
        this.pin = pin;
    }

    @Override
    public JSONObject buildRequest() {
        // The base request object is extended with the type, URI and PIN payload.
        JSONObject baseJO = super.buildRequest();

        JSONObject jdata = new JSONObject();
        try {
            baseJO.put("type", "request");
            baseJO.put("uri", "ssap://pairing/setPin");
            jdata.put("pin", this.pin);
            baseJO.put("payload", jdata);
        } catch (JSONException e) {
            // If building the JSON fails, the command is failed and null is returned, so no
            // request is produced.
            fail(BelsarioError.newError("COMMAND_FAILED", e.getLocalizedMessage()));
            return null;
        }
        return baseJO;
    }

    @Override
    public ResponseResult parseResponse(JSONObject responseObj) {
        Logger.v(LOG_TAG, "In handleJSONResponse " + responseObj.toString());
        ResponseResult result = super.parseResponse(true, false, responseObj);
        if (result == ResponseResult.IGNORE) {
            return ResponseResult.IGNORE;
        } else if (result == ResponseResult.FAILURE) {


            try {
                final String err = responseObj.getString("error");
                // This error is taken as a rejected PIN. The command completes with false, and
                // SUCCESS is returned because the reply has been handled.
                if ((err != null) && (err.equalsIgnoreCase("500 Application error"))) {
                    Logger.v(LOG_TAG, "Pin entry failed");
                    complete(false, false);
                    return ResponseResult.SUCCESS;
                } else if ((err != null) && (err.equalsIgnoreCase("403 User denied access"))) {
                    Logger.v(LOG_TAG, "Ignoring redundant message - " + err);
                    return ResponseResult.IGNORE;
                }
                Logger.v(LOG_TAG, "Got unknown error during confirm pairing");
                // Any other error text fails the command. A reply with no "error" key throws
                // JSONException and fails below.
                fail(BelsarioError.newError("COMMAND_FAILED", "Unknown error during confirm pairing"));
                return ResponseResult.FAILURE;
            } catch (JSONException e) {
                fail(BelsarioError.newError("COMMAND_FAILED", e.getLocalizedMessage()));
                return ResponseResult.FAILURE;
            }


        } else if (result == ResponseResult.SUCCESS) {
            try {
                JSONObject payload = responseObj.getJSONObject("payload");

                // A successful PIN exchange comes as two replies. The first is a "response" with
                // returnValue "true", which only acknowledges the PIN and is ignored. The second
                // is "registered", which carries the client key and completes the command with
                // true.
                if (responseObj.getString("type").equalsIgnoreCase("response") &&
                        payload.getString("returnValue").equalsIgnoreCase("true")) {
                    Logger.v(LOG_TAG, "[Confirm Pairing] : got success response to send pin");
                    return ResponseResult.IGNORE;
                } else if (responseObj.getString("type").equalsIgnoreCase("registered")) {
                    String clientKey = payload.getString("client-key");
                    LocalPreferenceStore.setWebosPin(serviceId, clientKey);

                    Logger.v(LOG_TAG, "[Confirm Pairing] : paired successfully; " +  "saving client-key with serviceId=" + serviceId);
                    complete(true, true);
                    return ResponseResult.SUCCESS;
                }
                // Any other successful reply type is ignored, and the command keeps waiting.
                return ResponseResult.IGNORE;
            } catch (JSONException e) {
                // A reply missing payload, type, returnValue or client-key ends up here.
                return ResponseResult.FAILURE;
            }

        }
        // Any other classification from the base parser is passed through unchanged.
        return result;
    }

    public void setServiceId(String id) {
        serviceId = id;
    }
}
