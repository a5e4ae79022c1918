/*
 * Pairing and launches go through a PairingManager built from the device type's config and the
 * device's VIZIOCAST service entry. Power checks report true without contacting the device.
 * launchApp3 maps the boolean launch result to the listener: true becomes connection success and
 * false a COMMAND_FAILED error, while a failure callback passes its error through.
 */
package tv.belsario.repackaged;

import java.util.HashMap;

import tv.belsario.config.api.ScreenDeviceConfig;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.JSONReader;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

/**
 * Controller for devices reached through the VIZIOCAST service; connecting and disconnecting are
 * no-ops and launching goes through PairingManager.
 */
public class VizioCastController extends SyncChannelConnector {

    private static final String TAG = "tf";

    private ScreenDeviceConfig deviceConfig;
    private PairingManager castHandler;

    public static String getTag() {
        return TAG;
    }

    public VizioCastController(Device device) {
        super(device);
        // The device and its type must be non-null here. The VIZIOCAST entry is handed to
        // PairingManager exactly as looked up, even if it is absent.
        deviceConfig = device.getType().getConfig();
        SsdpInstance2 svc = device.services.get(DeviceService.VIZIOCAST);
        castHandler = new PairingManager(deviceConfig, svc);
    }

    @Override
    public boolean isEnabled() {
        // With no config the result is true. Otherwise it is controllerInfo.requiresPairing from
        // the config JSON, with Boolean.TRUE passed as the default.
        return deviceConfig == null
                ? true
                : JSONReader.getBoolean(deviceConfig.mJson, "controllerInfo.requiresPairing", Boolean.TRUE);
    }

    @Override
    public void runWith(String subChannelID, final ICommandCallback<Boolean> callback) {
        // subChannelID is forwarded as the pairing code.
        castHandler.pairWithCode(subChannelID, callback);
    }

    @Override
    public void connect2(ICommandCallback<Boolean> callback) {
        callback.onSuccess(false);
    }

    @Override
    public void run2(ICommandCallback<Boolean> callback) {
        castHandler.checkAndStartPairing(callback);
    }

    @Override
    public int getPriority() {
        return 4;
    }

    @Override
    public int getVolume() {
        return 0;
    }

    @Override
    public void checkPowerState(ICommandCallback<Boolean> callback) {
        callback.onSuccess(true);
    }

    @Override
    public void disconnect2(ICommandCallback<Boolean> callback) {
        callback.onSuccess(false);
    }

    @Override
    public boolean launchApp3(HashMap<String, String> launchInfo, boolean usesSenderId, final VideoConnection.ConnectionListener cb) {
        // With usesSenderId, no launch is sent and the listener is told of success at once.
        if (usesSenderId) {
            if (cb != null) {
                cb.onConnectionSuccess();
            }
        } else {
            // The current isEnabled() value is passed to launchWithQuery together with the launch
            // info.
            castHandler.launchWithQuery(launchInfo, isEnabled(), new ICommandCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean obj) {
                    if (obj) {
                        Logger.i(VizioCastController.getTag(), "App launched, waiting for hello rsp");
                        if (cb != null) {
                            cb.onConnectionSuccess();
                        }

                    } else {
                        Logger.e(VizioCastController.getTag(), "App launch failed");
                        if (cb != null) {
                            cb.onConnectionFailure(BelsarioError.newError("COMMAND_FAILED", "App launch failed"));
                        }
                    }
                }

                @Override
                public void onFailure(BelsarioError error) {
                    Logger.e(VizioCastController.getTag(), "Could not launch app!");
                    if (cb != null) {
                        cb.onConnectionFailure(error);
                    }
                }
            });

        }
        // Returns true on both branches; outcomes arrive only through the listener.
        return true;
    }

    @Override
    public void launchApp2(String appName, String urlText, ICommandCallback<Boolean> callback) {
        callback.onSuccess(true);
    }
}
