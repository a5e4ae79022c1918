/*
 * Adapts an LG webOS TV to the SyncChannelConnector contract by forwarding operations to a
 * WebOsDevice client built from the device type's config and its LG_WEBOS service. The constructor
 * at once requests the TV's OS version and reconfirms pairing. Both calls are asynchronous, so
 * deviceOsVersion stays null until the status reply arrives. getPriority compares that version
 * with a configured minimum for 8-digit pairing. launchApp3 sends a wake-up key first and then
 * launches the installed app, reporting the outcome to the connection listener. Two capability
 * flags are read from the device config JSON, each defaulting to true.
 */
package tv.belsario.repackaged;

import java.util.HashMap;
import java.util.Locale;

import org.json.JSONObject;

import tv.belsario.config.api.ConfigManager;
import tv.belsario.config.api.ScreenDeviceConfig;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.JSONReader;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

public class LgWebOsController extends SyncChannelConnector implements ConfigListener {

    private static final String TAG = "e7";

    /**
     * Fallback minimum OS version for 8-digit PIN pairing, used when the system config lookup
     * throws.
     */
    private static final String DEFAULT_OS_VERSION = "4.1.0";
    /**
     * Key under which the device id is added to the launch parameters.
     */
    private static final String DEVICE_ID_KEY = "deviceid";
    /**
     * Wake-up key sent when the system config lookup throws.
     */
    private static final String DEFAULT_WAKE_UP_KEY = "0";

    private ScreenDeviceConfig screenDeviceConfig;
    private WebOsDevice webOsClient;
    /**
     * Set from the status reply; null until then, and empty when the reply carries no payload
     * version.
     */
    private String deviceOsVersion;

    public LgWebOsController(Device device) {
        super(device);

        screenDeviceConfig = device.getType().getConfig();
        // The cast requires the LG_WEBOS service entry to be an SsdpInstance; any other type
        // throws ClassCastException here.
        webOsClient = new WebOsDevice(screenDeviceConfig, (SsdpInstance) device.services.get(DeviceService.LG_WEBOS));

        // Both calls only log their results, and the constructor does not wait for them.
        requestOsVersion();
        reconfirmPairing();
    }

    private void requestOsVersion() {
        webOsClient.getStatus(new ICommandCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject reply) {
                if (reply != null) {
                    deviceOsVersion = parseOsVersion(reply);
                    Logger.d(TAG, "Requested LG WebOS version: " + deviceOsVersion);
                } else {
                    Logger.e(TAG, "Error requesting LG WebOS version: empty response");
                }
            }

            @Override
            public void onFailure(BelsarioError error) {
                // A null error is logged as "Unknown error" instead of being dereferenced.
                final String errorMessage = (error != null)
                        ? error.getLocalizedMessage()
                        : "Unknown error";
                Logger.e(TAG, "Failure requesting LG WebOS version: " + errorMessage);
            }
        });
    }

    /**
     * Reads payload.deviceOSVersion; a missing payload object or field yields an empty string, so
     * {"payload":{"deviceOSVersion":"4.3.0"}} gives "4.3.0" and {} gives "".
     */
    private String parseOsVersion(JSONObject response) {
        String version = "";

        JSONObject payloadJson = response.optJSONObject("payload");
        if (payloadJson != null) {
            version = payloadJson.optString("deviceOSVersion");
        }

        return version;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean isConnected2() {
        // Returns the controllerInfo.canConfirmAppInstall flag from the device config, defaulting
        // to true when it is absent.
        return JSONReader.getBoolean(screenDeviceConfig.mJson, "controllerInfo.canConfirmAppInstall", true);
    }

    @Override
    public void stop(final ICommandCallback<Boolean> callback) {
        // do nothing
    }

    @Override
    public void play(final ICommandCallback<Boolean> callback) {
        webOsClient.launchAppStoreWithDelay(callback);
    }

    @Override
    public boolean launchApp3(HashMap<String, String> params, boolean initialPlayback, final VideoConnection.ConnectionListener connectionListener) {
        Logger.v(TAG, "Waking up TV");

        String wakeUpKey = getWakeUpKey();
        // The launch runs from both callbacks, so a failed wake-up does not stop the launch
        // attempt.
        webOsClient.sendWakeupAndEnter(wakeUpKey, false, new ICommandCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean status) {
                launchInstalledApp(params, initialPlayback, connectionListener);
            }

            @Override
            public void onFailure(BelsarioError error) {
                launchInstalledApp(params, initialPlayback, connectionListener);
            }
        });

        // Returns true before the launch completes; its real outcome reaches the caller only
        // through connectionListener.
        return true;
    }

    @Override
    public void disconnect2(final ICommandCallback<Boolean> callback) {
        // Pairing is re-requested when the client is not connected, but the run-state query is
        // sent at once without waiting for it.
        if (!webOsClient.isConnected()) {
            reconfirmPairing();
        }

        webOsClient.queryRunState(callback);
    }

    public void reconfirmPairing() {

        webOsClient.reconfirmPairing(new ICommandCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean status) {
                if (status != null && status) {
                    Logger.v(TAG, "Successfully reconfirmed pairing");
                } else {
                    Logger.v(TAG, "Not paired");
                }
            }

            @Override
            public void onFailure(BelsarioError error) {
                Logger.e(TAG, "Failure in reconfirming pairing");
            }
        });
    }

    @Override
    public void launchApp2(String appId, String deeplinkParams, ICommandCallback<Boolean> callback) {
        // The app id is stored on the client before the query runs; deeplinkParams is not used.
        webOsClient.appId = appId;
        webOsClient.queryRunState(callback);
    }

    @Override
    public void disconnect3(final ICommandCallback<Boolean> callback) {
        webOsClient.confirmInstall(callback);
    }

    @Override
    public void onConfig(MetricsPropertiesListener callback) {
        webOsClient.setAuthInfo(callback);
    }

    @Override
    public void run2(final ICommandCallback<Boolean> callback) {
        webOsClient.pair(callback);

    }

    @Override
    public void runWith(String text, final ICommandCallback<Boolean> callback) {
        Logger.v(TAG, "Confirming pin");
        webOsClient.sendKey(text, callback);
    }

    @Override
    public void connect2(final ICommandCallback<Boolean> callback) {
        webOsClient.launch(callback);
    }

    @Override
    public void connect3(final ICommandCallback<Boolean> callback) {
        webOsClient.pollInstallStatus(callback);
    }

    @Override
    public boolean isPlaying() {
        // Returns the controllerInfo.canLaunchAppStore flag from the device config, defaulting to
        // true.
        return JSONReader.getBoolean(screenDeviceConfig.mJson, "controllerInfo.canLaunchAppStore", true);
    }

    @Override
    public int getPriority() {
        try {
            // Priority is 8 when VersionNumber.isAtLeast accepts the OS version against the
            // pairing minimum; an IllegalArgumentException from that check is logged, and the base
            // priority is used instead.
            if (VersionNumber.isAtLeast(deviceOsVersion, getPairingVersion())) {
                return 8;
            }
        } catch (IllegalArgumentException e) {
            Logger.w(TAG, e.getMessage());
        }

        return super.getPriority();
    }

    @Override
    public int getVolume() {
        return 0;
    }

    private String getPairingVersion() {

        String version = DEFAULT_OS_VERSION;
        try {
            // Any exception from this lookup leaves version at DEFAULT_OS_VERSION.
            version = ConfigManager.getInstance().getSystemConfig().getLGWebOSVersionFor8DigitPinCode();
        } catch (Exception e) {
            //Make sure we get the default value
        }

        Logger.v(TAG, String.format(Locale.US, "Using version %s as minimum for 8 digit pairing", version));

        return version;
    }

    private String getWakeUpKey() {
        String wakeUpKey;
        try {
            // Any exception from this lookup falls back to DEFAULT_WAKE_UP_KEY.
            wakeUpKey = ConfigManager.getInstance().getSystemConfig().getLGWebOSWakeUpKey();
        } catch (Exception e) {
            wakeUpKey = DEFAULT_WAKE_UP_KEY;
        }

        return wakeUpKey;
    }

    private void launchInstalledApp(HashMap<String, String> params, boolean initialPlayback, final VideoConnection.ConnectionListener listener) {
        Logger.v(TAG, "Invoking launchInstalledApp ...");

        // A null map is replaced with a new one; a caller's map is changed in place to hold the
        // device id entry.
        if (params == null) {
            params = new HashMap<>();
        }
        params.put(DEVICE_ID_KEY, device.id);

        webOsClient.launchApp(params, new ICommandCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                Logger.v(TAG, "App launched, waiting for hello rsp");
                // The listener may be null, in which case the outcome is only logged.
                if (listener != null) {
                    listener.onConnectionSuccess();
                }
            }

            @Override
            public void onFailure(BelsarioError error) {
                Logger.w(TAG, "Could not launch app!");
                if (listener != null) {
                    listener.onConnectionFailure(error);
                }
            }
        });
    }

}
