/*
 * Builds and reads a register request that reconfirms pairing with a stored client key.
 * buildRequest adds the register type, the key and a fixed permission manifest to the base request
 * from JsonRpcRequest. When no usable key is set, the base request goes out alone. parseResponse
 * settles the command through complete or fail. It completes true when the device says it is
 * registered, and false when the device shows a PIN or reports a registration already in progress.
 */
package tv.belsario.repackaged;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

public class ReconfirmPairingCommand extends JsonRpcRequest<Boolean> {

	public static final String TAG = "tv.belsario.repackaged.ra";

	/**
	 * The caller sets this before buildRequest runs. Null, empty or NONE in any letter case skips
	 * the register payload.
	 */
	public String clientKey = null;
	
	public ReconfirmPairingCommand(ICommandCallback<Boolean> callback) {
		super(callback);
	}

	@Override
	public JSONObject buildRequest() {
		JSONObject register = super.buildRequest();

		if (clientKey == null || clientKey.isEmpty() || clientKey.equalsIgnoreCase("NONE")) {
			return register;
		}

		try {
			register.put("type", "register");
			JSONObject payload = new JSONObject();
			payload.put("client-key", clientKey);
			JSONObject manifest = new JSONObject();
			manifest.put("manifestVersion", "1");
			JSONArray permissions = new JSONArray();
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
			register.put("payload", payload);

			// This log notes the request type only, leaving out the payload and client key.
			Logger.i(TAG, "Check pairing request built, type = " + register.optString("type"));
		} catch (JSONException json_ex) {
			// On a JSON error the command is failed and null is returned instead of a half-built
			// request.
			fail(BelsarioError.newError("GENERIC_ERROR", json_ex.getLocalizedMessage()));
			register = null;
		}
		return register;
	}

	@Override
	public ResponseResult parseResponse(JSONObject response) {

		ResponseResult result = super.parseResponse(false, false, response);

		// An IGNORE from the base parser is passed straight up without looking at the reply.
		if (result == ResponseResult.IGNORE) {
			return result;
		}

		if (result == ResponseResult.FAILURE) {
			String msg = response.optString("error");
			// A registration already in progress counts as handled: the command completes with
			// FALSE and SUCCESS is returned.
			if ("409 register already in progress".equals(msg)) {
				Logger.i(TAG, "Registration already in progress!");
				complete(false, Boolean.FALSE);
				result = ResponseResult.SUCCESS;
			} else {
				// A 403 returns IGNORE without completing or failing the command.
				if ("403 User denied access".equals(msg)) {
					Logger.i(TAG, "Ignoring redundant message - "+ msg +"!");
					return ResponseResult.IGNORE;
				} else {
					// Any other error text fails the command with COMMAND_FAILED.
					Logger.w(TAG, "Got unknown error during check pairing");
					fail(BelsarioError.newError("COMMAND_FAILED", "Unknown error during confirm pairing"));
					result = ResponseResult.FAILURE;
				}

			}
			return result;
		}

		JSONObject payload = response.optJSONObject("payload");
		if (payload != null) {
			String type = response.optString("type");
			String returnValue = payload.optString("returnValue");
			String pairingType = payload.optString("pairingType");
			// The type comes from the top level, while returnValue and pairingType come from the
			// payload. For example, type response with returnValue true and pairingType pin
			// completes FALSE, and type registered completes TRUE.
			if ("response".equalsIgnoreCase(type) && returnValue.equalsIgnoreCase("true")
					&& "pin".equalsIgnoreCase(pairingType)) {
				Logger.i(TAG, "Pin shown on screen");
				complete(false, Boolean.FALSE);
				return ResponseResult.SUCCESS;
			} else if ("registered".equalsIgnoreCase(type)) {
				Logger.i(TAG, "Already paired");
				complete(true, Boolean.TRUE);
				return ResponseResult.SUCCESS;
			}
		}
		// Any other reply, or one without a payload object, is logged and ignored, and the command
		// is left neither completed nor failed.
		Logger.w(TAG, "Unexpected case for response = " + response);
		return ResponseResult.IGNORE;
	}
}
