/*
 * Connects to an app on a device over DIAL. launchApp3 first registers an RSVP and, when that
 * succeeds, checks whether the app is running. If it runs, the connection succeeds; if not, the
 * app is launched when RSVP is off, or the attempt fails with APP_NOT_RUNNING when RSVP is on. The
 * connection callback is kept in a field and nulled after each success or failure, so a stored
 * listener is answered once. checkPowerState and launchApp2 only ask whether the app is available,
 * and disconnect2 reports whether it is running.
 */
package tv.belsario.repackaged;

import java.util.HashMap;

import tv.belsario.config.api.SyncChannelConfig;
import tv.belsario.sync.channel.factory.SyncChannelConfigFactory;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

public class DialAppChannel extends DeviceCard {

    private static final String TAG = "qc";

    private DialAppController dialClient;

    /**
     * Listener of the connection attempt in progress: launchApp3 sets it, and every result path
     * calls it only when it is non-null, then clears it.
     */
    private ChannelListener.ConnectionCallback connectionListener;

    /**
     * Read in checkRunningAndConnect: when false, an app that is not running is launched; when
     * true, the attempt fails instead.
     */
    private boolean rsvpEnabled;

    public DialAppChannel(Device device) {
        super(device);

        String dialAppName = device.getType().getConfig().mDialName;
        // The controller gets the DIAL app name from the device type's config and the device's
        // DIAL service entry, cast to WebOsService.
        this.dialClient = new DialAppController(dialAppName, (WebOsService) (device.services.get(DeviceProtocol.DIAL)));
    }

    @Override
    public void checkPowerState(ICommandCallback<Boolean> cb) {
        dialClient.isAppAvailable(cb);
    }

    @Override
    public void launchApp2(String appIdNotUsed, String appNameI, ICommandCallback<Boolean> cb) {
        // The new name stays on the shared controller, so later availability and running checks
        // also use it; the app id argument is ignored.
        dialClient.appName = appNameI;
        dialClient.isAppAvailable(cb);
    }

    @Override
    public boolean launchApp3(HashMap<String, String> params, boolean rsvpEnabled, final ChannelListener.ConnectionCallback cb) {

        this.rsvpEnabled = rsvpEnabled;
        this.connectionListener = cb;

        // Get the app ID
        String appId = null;
        // With null params, appId stays null and is logged and sent to setRsvp as null.
        if(params != null) {
            appId = params.get("appid");
        }

        // Set the RSVP
        Logger.v(TAG,"Setting RSVP for applet=" + appId + "devicetype=" + this.device.getType().deviceType + " ID= " + this.device.id);

        RsvpRequester rsvpRequester = new RsvpRequester();

        rsvpRequester.setRsvp(getAppId(), appId, this.device.getType().deviceType, device.id, new ICommandCallback<Boolean>() {

            @Override
            public void onSuccess(Boolean success) {
                // A successful RSVP only moves on to the running check; the listener is answered
                // later by checkRunningAndConnect or launchApp8.
                checkRunningAndConnect();
            }

            @Override
            public void onFailure(BelsarioError error) {
                Logger.e(TAG, "SetRSVP failed!");
                if (connectionListener != null) {
                    connectionListener.onConnectionFailure(error);
                    clearConnectionListener();
                }
            }
        });

        // True only means the RSVP request was started; the real outcome reaches the stored
        // listener asynchronously.
        return true;
    }

    private void checkRunningAndConnect() {
        dialClient.checkAppRunning(new ICommandCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean appInfo) {
                        // Three outcomes: running gives success; not running with RSVP off
                        // launches the app; not running with RSVP on fails with APP_NOT_RUNNING.
                        if (appInfo) {
                            Logger.d(TAG, "App is already running");
                            if (connectionListener != null) {
                                connectionListener.onConnectionSuccess();
                                clearConnectionListener();
                            }
                        } else if (!rsvpEnabled) {
                            Logger.d(TAG, "App is not running; launching it");
                            launchAppFor(DialAppChannel.this);
                        } else {
                            if (connectionListener != null) {
                                connectionListener.onConnectionFailure(BelsarioError.newError(
                                        "APP_NOT_RUNNING", "App is not running"));
                                clearConnectionListener();
                            }
                        }
                    }

                    @Override
                    public void onFailure(BelsarioError error) {
                        Logger.v(TAG, "Could not check if app is running");
                        if (connectionListener != null) {
                            connectionListener.onConnectionFailure(error);
                            clearConnectionListener();
                        }

                    }
                });
    }

    private void launchApp8() {
        HashMap<String, String> params = new HashMap<>();

        // Launches with an empty parameter map; a successful launch is reported to the listener as
        // connection success right away.
        dialClient.launchAppDefault(params, new ICommandCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean appInfo) {
                Logger.v(TAG, "App launched, waiting for hello rsp");
                if (connectionListener != null) {
                    connectionListener.onConnectionSuccess();
                    clearConnectionListener();
                }
            }

            @Override
            public void onFailure(BelsarioError error) {
                Logger.w(TAG, "Could not launch app!");
                if (connectionListener != null) {
                    connectionListener.onConnectionFailure(error);
                    clearConnectionListener();
                }
            }
        });
    }

    @Override
    public int getVolume() { return 1;
    }

    @Override
    public void disconnect2(final ICommandCallback<Boolean> cb) {

        // Reports whether the app is running: running calls cb.onSuccess(true), not running calls
        // cb.onFailure with APP_NOT_RUNNING, and a failed check passes its error on.
        dialClient.checkAppRunning(new ICommandCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean appInfo) {
                if (appInfo) {
                    Logger.d(TAG, "App is already running");
                    if (cb != null) {
                        cb.onSuccess(true);
                    }
                } else {
                    Logger.d(TAG, "App is not running");
                    if (cb != null) {
                        cb.onFailure(BelsarioError.newError(
                                "APP_NOT_RUNNING", "App is not running"));
                    }
                }
            }

            @Override
            public void onFailure(BelsarioError error) {
                Logger.v(TAG, "Could not check if app is running");
                if (cb != null) {
                    cb.onFailure(error);
                }
            }
        });
    }

    @Override
    public SyncChannelConfig createDefaultChannelConfig() {
        // The channel config comes from the factory with the fixed string "device_id".
        return SyncChannelConfigFactory.createPubnubChannelConfig("device_id");
    }

    // Helper Methods

    private void clearConnectionListener() {
        this.connectionListener = null;
    }

    /**
     * Static entry point to the private running check on the given channel.
     */
    public static void checkRunning(DialAppChannel vAppChannel) {
        vAppChannel.checkRunningAndConnect();
    }

    /**
     * Static entry point used by the running check to launch the app on the same channel.
     */
    public static void launchAppFor(DialAppChannel vAppChannel) {
        vAppChannel.launchApp8();
    }
}
