/*
 * Registers a screen reservation with a remote service. setRsvp wraps its arguments in a
 * SetRsvpCommand, sets retries to 3 and executes it with the caller's Boolean callback. The
 * command's action builds {"data":{app_id, screen_device_type, screen_device_id, remote_device_id,
 * optional vga_applet_id}} and posts it as JSON through AsyncHttp. The HTTP outcome is then mapped
 * to onSuccess(true) or a BelsarioError.
 */
package tv.belsario.repackaged;

import org.json.JSONException;
import org.json.JSONObject;

import tv.belsario.config.api.ConfigManager;
import tv.belsario.utils.Async.AsyncHttp;
import tv.belsario.utils.Async.AsyncHttpResponseHandler;
import tv.belsario.utils.Async.Header;
import tv.belsario.utils.Command;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

public class RsvpRequester {

    private static final String TAG = "pa";

    private static final String SET_URL = "https://staging-rsvp.service.example/screen/set";
    private static final String DATA_KEY = "data";
    private static final String APP_ID_KEY = "app_id";
    private static final String SCREEN_DEVICE_TYPE_KEY = "screen_device_type";
    private static final String SCREEN_DEVICE_ID_KEY = "screen_device_id";
    private static final String REMOTE_DEVICE_ID_KEY = "remote_device_id";
    private static final String VGA_APPLET_ID_KEY = "vga_applet_id";
    private static final String STATUS_KEY = "status";
    private static final String SUCCESS_VALUE = "success";

    public void setRsvp(String appId, String vgaAppletId, String screenDeviceType, String screenDeviceId, ICommandCallback<Boolean> callback) {
        SetRsvpCommand commandToExecute = new SetRsvpCommand(appId, vgaAppletId, screenDeviceType, screenDeviceId);
        commandToExecute.setRetries(3).execute(callback);
    }

    public class SetRsvpCommand extends Command<Boolean> {
        private String appId;
        private String vgaAppletId;
        private String screenDeviceType;
        private String screenDeviceId;

        public SetRsvpCommand(String appId, String vgaAppletId, String screenDeviceType, String screenDeviceId) {
            this.appId = appId;
            this.vgaAppletId = vgaAppletId;
            this.screenDeviceId = screenDeviceId;
            this.screenDeviceType = screenDeviceType;
            Logger.v(LOG_TAG, "DeviceType=" + this.screenDeviceType + " DeviceId=" + this.screenDeviceId);

        }

        @Override
        public void action(final ICommandCallback<Boolean> callback) {
            Logger.v(LOG_TAG, "In SetRSVPCommand");
            JSONObject setRsvpRequestJson = new JSONObject();
            try {
                JSONObject rsvpDataJson = new JSONObject();
                rsvpDataJson.put(APP_ID_KEY, this.appId);
                rsvpDataJson.put(SCREEN_DEVICE_TYPE_KEY, this.screenDeviceType);
                rsvpDataJson.put(SCREEN_DEVICE_ID_KEY, this.screenDeviceId);
                // The remote device id is read when the action runs, not at construction, so each
                // run uses the current ConfigManager value.
                rsvpDataJson.put(REMOTE_DEVICE_ID_KEY, ConfigManager.getInstance().getDeviceID());
                // A null applet id leaves the key out of the body entirely.
                if (vgaAppletId != null) {
                    rsvpDataJson.put(VGA_APPLET_ID_KEY, this.vgaAppletId);
                }
                setRsvpRequestJson.put(DATA_KEY,
                        rsvpDataJson);
                Logger.v(LOG_TAG, "RSVP request = " + setRsvpRequestJson.toString());
            } catch (JSONException je) {
                callback.onFailure(BelsarioError.newError("COMMAND_FAILED", je.getLocalizedMessage()));
            }

            AsyncHttp.getInstance().postJSON(SET_URL, setRsvpRequestJson, new AsyncHttpResponseHandler() {
                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    // An error reported by the handler becomes GENERIC_ERROR, with the throwable's
                    // message or a fixed text when there is no throwable.
                    callback.onFailure(BelsarioError.newError("GENERIC_ERROR", (error != null ? error.getLocalizedMessage() : "Unknown error setting RSVP")));
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    String response = null;
                    if (responseBody != null) {
                        // The bytes are decoded with the platform default charset.
                        response = new String(responseBody);
                    }

                    // Success needs both status 200 and a body; any other status, or a missing
                    // body, falls through to COMMAND_FAILED below.
                    if (statusCode == 200 && response != null) {
                        try {
                            Logger.v(SetRsvpCommand.this.LOG_TAG, ("Response =" + response));
                            JSONObject jsonObject = new JSONObject(response);
                            // getString throws JSONException when the status key is absent, and
                            // the catch turns that into GENERIC_ERROR; a body that is not JSON
                            // ends the same way.
                            String status = jsonObject.getString(STATUS_KEY);
                            // Case is ignored, so "SUCCESS" and "Success" both pass; any other
                            // value, such as "error", fails with the incorrect-JSON message.
                            if (SUCCESS_VALUE.equalsIgnoreCase(status)) {
                                Logger.v(SetRsvpCommand.this.LOG_TAG, "Success!");
                                callback.onSuccess(true);
                            } else {
                                Logger.v(SetRsvpCommand.this.LOG_TAG, "Got success but got wrong json");
                                callback.onFailure(BelsarioError.newError("GENERIC_ERROR", "Received incorrect JSON response"));
                            }
                        } catch (JSONException je) {
                            callback.onFailure(BelsarioError.newError("GENERIC_ERROR", je.getLocalizedMessage()));
                        }
                    } else {
                        callback.onFailure(BelsarioError.newError("COMMAND_FAILED", "Incorrect status code"));
                    }
                }
            });
        }
    }
}
