/*
 * Builds a PIN pairing registration request and interprets the replies to it. buildRequest sets
 * the type and the PIN pairing type and adds a manifest with a fixed permission list; when a
 * service id is set and a saved key exists, it also adds that client key. parseResponse lets the
 * base class classify the reply first, then maps specific error texts and reply types onto
 * completion, failure or ignoring the message. A registered reply stores the returned client key
 * under the service id for the next request.
 */
package tv.belsario.repackaged;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

public class PinPairingCommand extends JsonRpcRequest<Boolean> {
    public static final String TAG;

    static {
        TAG = "q1";
    }

    /**
     * Must be set through setServiceId before buildRequest for the saved key to be sent, and
     * before the registered reply arrives for the new key to be stored.
     */
    private String serviceId = null;

    public PinPairingCommand(ICommandCallback<Boolean> callback) {
        super(callback);
    }

    @Override
    public JSONObject buildRequest() {
        JSONObject req = super.buildRequest();

        JSONObject payload = new JSONObject();
        JSONObject manifest = new JSONObject();
        JSONArray permissions = new JSONArray();

        try {
            req.put("type", "register");
            payload.put("pairingType", "PIN");

            if (null != serviceId) {
                Logger.v(TAG, "Looking for saved client key for serviceID=" + serviceId);

                String pin = LocalPreferenceStore.getWebosPin(serviceId);
                // Any stored value other than the text NONE, compared without case, is sent as the
                // client key.
                if (!pin.equalsIgnoreCase("NONE")) {
                    Logger.v(TAG, "Found saved client key");
                    payload.put("client-key", pin);
                }
                else {
                    Logger.v(TAG, "Did not find client key =" + pin);
                }
            }

            manifest.put("manifestVersion", "1");

            permissions.put("LAUNCH");
            permissions.put("LAUNCH_WEBAPP");
            permissions.put("APP_TO_APP");
            permissions.put("READ_INSTALLED_APPS");
            permissions.put("READ_RUNNING_APPS");
            permissions.put("CONTROL_INPUT_TEXT");
            permissions.put("CONTROL_MOUSE_AND_KEYBOARD");
            permissions.put("CONTROL_DISPLAY");
            permissions.put("CONTROL_INPUT_JOYSTICK");
            permissions.put("CONTROL_INPUT_TV");

            manifest.put("permissions", permissions);
            payload.put("manifest", manifest);
            req.put("payload", payload);
        } catch (JSONException e) {
            // On a JSON error the request is failed through the callback, and null is returned
            // instead of a request.
            fail(BelsarioError.newError("GENERIC_ERROR", e.getLocalizedMessage()));
            return null;
        }
        return req;
    }

    @Override
    public ResponseResult parseResponse(JSONObject json) {

        ResponseResult res = super.parseResponse(false, false, json);
        Logger.v(TAG, "In handleJSONResponse " + json.toString());
        // IGNORE from the base class passes straight through without the body being read.
        if (res == ResponseResult.IGNORE) {
            return res;
        }
        else if (res == ResponseResult.FAILURE) {
            try {
                String error = json.getString("error");
                // A registration already in progress completes and counts as success rather than
                // as an error; a denied-access message is dropped as redundant; any other error
                // text fails the command.
                if (null != error
                        && error.equalsIgnoreCase("409 register already in progress")) {
                    Logger.v(TAG, "Registration already in progress!");
                    complete(false, false);
                    return ResponseResult.SUCCESS;
                }
                else if (null != error && error.equalsIgnoreCase("403 User denied access")) {
                    Logger.v(TAG, "Ignoring redundant message = "+ error);
                    return ResponseResult.IGNORE;
                }
                else {
                    Logger.v(TAG, "Got unknown error during confirm pairing");
                    fail(BelsarioError.newError("COMMAND_FAILED", "Unknown error during confirm pairing"));
                    return ResponseResult.FAILURE;
                }
            } catch (JSONException e) {
                // A failure reply without a readable error string also fails the command and falls
                // through to FAILURE.
                fail(BelsarioError.newError("COMMAND_FAILED", e.getLocalizedMessage()));
            }
            return ResponseResult.FAILURE;
        }
        else if (res == ResponseResult.SUCCESS) {
            try {
                JSONObject payload = json.getJSONObject("payload");

                // A response with a true return value and pairing type PIN completes with both
                // flags false; a registered reply completes with both true after the client key is
                // saved.
                if (json.getString("type").equalsIgnoreCase("response")
                        && payload.getString("returnValue").equalsIgnoreCase("true")
                        && payload.getString("pairingType").equalsIgnoreCase("PIN")) {

                    Logger.v(TAG, "Got pairing response with pairingType = pin");
                    complete(false, false);
                    return ResponseResult.SUCCESS;
                }
                else if (json.getString("type").equalsIgnoreCase("registered")) {
                    String clientKey = payload.getString("client-key");

                    if (null != serviceId) {
                        LocalPreferenceStore.setWebosPin(serviceId, clientKey);
                    }

                    Logger.v(TAG, "Already paired; saving client-key");

                    complete(true, true);
                    return ResponseResult.SUCCESS;
                }
                else {
                    // Any other successful message is ignored rather than completing the command.
                    return ResponseResult.IGNORE;
                }
            } catch (JSONException e) {
                // A missing field in a successful reply maps to FAILURE without fail being called.
                return ResponseResult.FAILURE;
            }
        }
        return res;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

}
