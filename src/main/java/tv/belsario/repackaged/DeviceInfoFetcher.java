/*
 * Fetches a Samsung TV's JSON service description from its serviceUrl and copies the name, type,
 * model, id, Wi-Fi and IP fields onto the SamsungSsdpInstance passed in. fetchDeviceInfo wraps the
 * request in a DeviceInfoCommand with two retries. The command's action issues an AsyncHttp GET
 * and reports either the filled-in device or a BelsarioError through the callback.
 */
package tv.belsario.repackaged;

import android.text.Html;
import android.util.Log;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

import tv.belsario.utils.Async.AsyncHttp;
import tv.belsario.utils.Async.AsyncHttpResponseHandler;
import tv.belsario.utils.Async.Header;
import tv.belsario.utils.Command;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

public class DeviceInfoFetcher {
    public static final String TAG = "z7";

    /**
     * Html.fromHtml decodes entities such as &amp; in the TV's reported name, and toString drops
     * any markup, leaving plain text.
     */
    public String unescapeHtml(String source) {
        return Html.fromHtml(source).toString();
    }

    public void fetchDeviceInfo(SamsungSsdpInstance device, final ICommandCallback<SamsungSsdpInstance> callback) {
        DeviceInfoCommand command = new DeviceInfoCommand(device);
        command.setRetries(2);
        command.execute(callback);
    }

    /**
     * Changes the device it is given in place. url is copied at construction, so later changes to
     * serviceUrl do not affect this command.
     */
    public class DeviceInfoCommand extends Command<SamsungSsdpInstance> {
        private String url;
        private SamsungSsdpInstance device;

        public DeviceInfoCommand(SamsungSsdpInstance device) {
            super();
            this.device = device;
            this.url = device.serviceUrl;
        }

        @Override
        public void action(final ICommandCallback<SamsungSsdpInstance> callback) {
            Logger.v(LOG_TAG, "Fetching service data = " + url);
            AsyncHttp.getInstance().getFast(url, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int arg0, Header[] arg1, byte[] b) {

                    if (b != null) {
                        try {
                            // Each JSON or encoding error is logged and reported through the
                            // callback's onFailure; a null body gives no callback.
                            String response = new String(b, "UTF-8");
                            Logger.v(LOG_TAG, "response =" + response);

                            JSONObject tvInfo = new JSONObject(response);
                            // getJSONObject throws if "device" is missing, which ends in that
                            // logged failure path.
                            JSONObject deviceInfo = tvInfo.getJSONObject("device");

                            // An empty or missing top-level id skips the check. A non-empty id
                            // must equal the SSDP sid, ignoring case: sid "ABC" with id "abc"
                            // passes. On a mismatch, onFailure reports "ID mismatch" and none of
                            // the device's fields have been changed yet.
                            if(!tvInfo.optString("id").isEmpty() && !device.sid.equalsIgnoreCase(tvInfo.optString("id"))) {
                                Logger.w(LOG_TAG, "FILTERING: Received response with wrong SID! sid=" + device.sid + ", id="+ tvInfo.optString("id"));
                                if(callback!=null) {
                                    callback.onFailure(BelsarioError.newError("GENERIC_ERROR", "ID mismatch"));
                                }
                                return;
                            }

                            if (tvInfo.has("name")) {
                                device.friendlyName = unescapeHtml(tvInfo.getString("name"));
                            }

                            if (tvInfo.has("type")) {
                                device.deviceServiceType = tvInfo.getString("type");
                            }

                            if (deviceInfo.has("modelName")) {
                                device.modelName = deviceInfo.getString("modelName");
                            }
                            if (deviceInfo.has("model")) {
                                device.modelNumber = deviceInfo.getString("model");
                            }

                            // When both "id" and "udn" are present, "udn" wins because it is
                            // copied second.
                            if (deviceInfo.has("id")) {
                                // Reads the id from deviceInfo; the "udn" below overwrites it
                                // when present.
                                device.deviceId = deviceInfo.getString("id");
                            }

                            if (deviceInfo.has("udn")) {
                                device.deviceId = deviceInfo.getString("udn");
                            }

                            if (deviceInfo.has("ssid")) {
                                device.wifiSsid = deviceInfo.getString("ssid");
                            }

                            // The single wifiMac value fills both the mac and wifiMac fields.
                            if (deviceInfo.has("wifiMac")) {
                                device.mac = deviceInfo.getString("wifiMac");
                                device.wifiMac = deviceInfo.getString("wifiMac");
                            }

                            if (deviceInfo.has("ip")) {
                                device.internalIp = deviceInfo.getString("ip");
                            }

                            // Reached only after every lookup has succeeded, so a device is marked
                            // active and passed to onSuccess only when the whole response parsed.
                            device.markActive();

                            callback.onSuccess(device);
                        } catch (UnsupportedEncodingException | JSONException e) {
                            Logger.w(LOG_TAG, Log.getStackTraceString(e));
                            callback.onFailure(BelsarioError.newError("GENERIC_ERROR", "Invalid device info response"));
                        }
                    }

                }

                @Override
                public void onFailure(int arg0, Header[] arg1, byte[] errorResponse, Throwable e) {

                    // Falls back to a fixed message when no Throwable is given. The HTTP status in
                    // arg0 is only logged, not passed to the callback.
                    String errString = "Unknown error getting MSF service info";
                    if (e != null) {
                        errString = e.getLocalizedMessage();
                    }
                    Logger.e(LOG_TAG, "FAILED get to mVideoURL=" + url + " with status=" + arg0 + " and error=" + errString);
                    callback.onFailure(BelsarioError.newError("GENERIC_ERROR", errString));
                }
            });
        }
    }
}
