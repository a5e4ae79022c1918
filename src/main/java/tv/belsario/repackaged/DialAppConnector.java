/*
 * Builds two service descriptors from the device's media-renderer SSDP service. One is for DIAL,
 * which checks, launches and finds the screen app; the other is for UDAP, which opens the app
 * store, sends the OK key and handles pairing. Each connector hook below forwards to one call on
 * one of these two clients. The exception is launchApp3, which first asks DIAL whether the app is
 * running and then reports success, fails, or launches it with data. Every listener call is
 * guarded, so a null listener is allowed.
 */
package tv.belsario.repackaged;

import java.util.HashMap;

import tv.belsario.config.api.ScreenDeviceConfig;
import tv.belsario.utils.Async.AsyncManager;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

public class DialAppConnector extends SyncChannelConnector {
    private static final String TAG = "c7";

    private UdapClient appStoreClient;
    private DialAppController dialLauncher;

    private final String appUrlTemplate = "http://%s:56789/apps/";

    public static String getLogTag() {
        return TAG;
    }

    private final long timeoutMs = 7000;

    public DialAppConnector(Device inst) {
        super(inst);
        // The cast requires the MEDIA_RENDERER entry to be an SsdpInstance; any other type throws
        // ClassCastException here.
        SsdpInstance svc = (SsdpInstance) inst.services.get(DeviceService.MEDIA_RENDERER);

        // build dial
        SsdpInstance dialS = new SsdpInstance(svc);
        dialS.serviceType = DeviceService.DIAL;
        // DIAL requests for this descriptor go to port 56789 under /apps/ on the device's
        // internalIp.
        dialS.controlUrl = "http://" + dialS.internalIp + ":56789/apps/";

        // build udap
        SsdpInstance udapS = new SsdpInstance(svc);
        udapS.serviceType = DeviceService.UDAP;

        // config for dial and udap
        ScreenDeviceConfig cfg = inst.getType().getConfig();

        // launchApp2 overwrites appName on this controller, so the name first given here can be
        // replaced later.
        dialLauncher = new DialAppController(cfg.mDialName, dialS);

        appStoreClient = new UdapClient(cfg.mAppStoreId, udapS);
    }

    /**
     * Uses DIAL's default launch. A true result is reported as success, a false result becomes an
     * APP_NOT_RUNNING failure, and a transport error is passed through unchanged.
     */
    private void launchAppWithData(final HashMap<String, String> data,
                            final VideoConnection.ConnectionListener listener) {
        // Dial launcher
        dialLauncher.launchAppDefault(data, new ICommandCallback<Boolean>() {

            @Override
            public void onSuccess(Boolean object) {
                // Success is reported once DIAL says the launch worked, before any hello reply
                // from the app arrives.
                if (object) {
                    Logger.v(getLogTag(), "App launched, waiting for hello rsp");
                    if (listener != null) {
                        listener.onConnectionSuccess();
                    }
                }
                else if (listener != null) {
                    listener.onConnectionFailure(BelsarioError.newError(
                            "APP_NOT_RUNNING", "DIAL error launching app"));
                }
            }

            @Override
            public void onFailure(BelsarioError error) {
                Logger.w(getLogTag(), "Could not launch app!");
                if (listener != null) {
                    listener.onConnectionFailure(error);
                }
            }
        });
    }

    /**
     * Always returns true at once; the real outcome reaches the listener asynchronously. If the
     * app is running, the call succeeds. If it is not running and mustBeRunning is set, it fails.
     * If it is not running and mustBeRunning is false, it launches the app with data.
     */
    @Override
    public boolean launchApp3(final HashMap<String, String> data,
                              final boolean mustBeRunning,
                              final VideoConnection.ConnectionListener listener) {

        dialLauncher.checkAppRunning(new ICommandCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean object) {
                if (object) {
                    if (listener != null) {
                        listener.onConnectionSuccess();
                    }
                }
                else if (mustBeRunning) {
                    if (listener != null) {
                        listener.onConnectionFailure(BelsarioError.newError(
                                "APP_NOT_RUNNING", "App is not running"));
                    }
                }
                else {
                    launchAppWithData(data, listener);
                }
            }

            @Override
            public void onFailure(BelsarioError error) {
                if (listener != null) {
                    listener.onConnectionFailure(error);
                }
            }
        });

        return true;
    }

    @Override
    public void launchApp2(String runpath, String pairingCode, ICommandCallback<Boolean> callback) {
        // The pairingCode is stored as the controller's appName before the availability check and
        // stays set afterwards.
        dialLauncher.appName = pairingCode;
        dialLauncher.isAppAvailable(callback);
    }

    @Override
    public void play(final ICommandCallback<Boolean> callback) {
        appStoreClient.launchAppStore(new ICommandCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean object) {
                // After the app store opens, success is posted on the UI thread only after
                // timeoutMs (7000 ms). It is always reported as TRUE, whatever Boolean the UDAP
                // call returned.
                AsyncManager.runOnUIDelayed(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(Boolean.TRUE);
                    }
                }, timeoutMs);
            }

            @Override
            public void onFailure(BelsarioError error) {
                Logger.d(getLogTag(), "Launch app store failed!");
                // Failures skip the delay and are forwarded immediately.
                callback.onFailure(error);
            }
        });
    }

    @Override
    public int getAppStatus() {
        // Status 1 makes DisconnectionMonitor use AppStatusCheckCommand for its app check.
        return 1;
    }

    @Override
    public void checkPowerState(ICommandCallback<Boolean> callback) {
        // Power state is judged only by whether DIAL reports the app as available.
        this.dialLauncher.isAppAvailable(callback);
    }

    @Override
    public void connect3(ICommandCallback<Boolean> callback) {
        dialLauncher.pollAppInstalled(callback);
    }

    @Override
    public void disconnect2(ICommandCallback<Boolean> callback) {
        dialLauncher.checkAppRunning(callback);
    }

    @Override
    public void disconnect3(ICommandCallback<Boolean> callback) {
        // On this connector, disconnect3 sends the OK key through UDAP.
        appStoreClient.sendOkKey(callback);
    }

    @Override
    public void runWith(final String code, ICommandCallback<Boolean> cb) {
        // The code typed by the user is sent to UDAP as the pairing key confirmation.
        appStoreClient.confirmPairingKey(code, cb);
    }

    @Override
    public void run2(final ICommandCallback<Boolean> callback) {
        appStoreClient.pair(callback);
    }
}
