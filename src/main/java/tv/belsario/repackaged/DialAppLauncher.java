/*
 * Adapts a device reached over DIAL to the launcher calls of DeviceCard by forwarding each call to
 * one DialAppController built in the constructor. That controller is bound to the mDialName from
 * the device type's b() result and to the device's DIAL service. launchApp3 first asks the
 * controller whether the app is running. It then either reports success, fails, or launches with
 * the given parameters through launchApp9, and reports the outcome to a ConnectionCallback. The
 * remaining overrides hand the caller's callback straight to a single controller call.
 */
package tv.belsario.repackaged;

import java.util.HashMap;

import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

/**
 * DIAL app launcher
 */
public class DialAppLauncher extends DeviceCard implements Statusable {

    private static final String TAG = "r5";

    public static String getTag() {
        return TAG;
    }

    // Dial protocol client
    private DialAppController dialClient;

    /**
     * Construct a DIAL application launcher from the device object
     *
     * @param device
     */
    public DialAppLauncher(Device device) {
        super(device);
        String appId = device.getType().b().mDialName;
        // The DIAL entry of device.services is cast to WebOsService, so an entry of any other type
        // throws ClassCastException during construction.
        WebOsService service = (WebOsService) device.services.get(DeviceProtocol.DIAL);
        dialClient = new DialAppController(appId, service);
    }

    @Override
    public void launchApp2(String appId, String appName, ICommandCallback<Boolean> callback) {
        // appName is a field on the shared controller and is not reset afterwards, so it stays set
        // for the controller calls that follow.
        dialClient.appName = appName;
        dialClient.launchAppDefault(callback);
    }

    @Override
    public boolean launchApp3(final HashMap<String, String> launchParams,
                              final boolean failIfLaunchIsRequired, final ConnectionCallback callback) {

        // Null params are only logged. The running check still happens, and a launch that follows
        // passes null on to launchApp9.
        if (launchParams == null) {
            Logger.v(TAG, "LaunchApp called with null params!");

        } else {
            if(launchParams.containsKey("appid")){
                Logger.v(TAG, "LaunchApp called with params: appid=" + launchParams.get("appid"));
            }

        }
        // is app running
        dialClient.checkAppRunning(new ICommandCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean bIsRunning) {

                // There are three outcomes. If the app is running, success is reported without a
                // launch. If it is not running and failIfLaunchIsRequired is set, an
                // APP_NOT_RUNNING failure is reported. Otherwise the app is launched.
                if (bIsRunning) {
                    // app is already running, return success
                    Logger.d(getTag(), "App is already running");
                    callback.onConnectionSuccess();

                } else {
                    // app is not running
                    if (failIfLaunchIsRequired) {
                        callback.onConnectionFailure(BelsarioError.newError("APP_NOT_RUNNING",
                                "App is not running"));
                    } else {
                        Logger.d(getTag(), "App is not running; launching it");
                        launchApp9(launchParams, callback);
                    }
                }
            }

            @Override
            public void onFailure(BelsarioError error) {
                Logger.v(getTag(), "Could not check if app is running");

                // If the running check fails, its error goes to the caller unchanged and no launch
                // is attempted.
                callback.onConnectionFailure(error);
            }
        });

        // This returns true at once because the result arrives later through callback. A true
        // return says nothing about whether the app runs.
        return true;
    }

    /**
     * Launches with the given params and maps the controller's outcome onto the
     * ConnectionCallback. On success the Boolean value is not inspected, so any success counts as
     * connected.
     */
    private void launchApp9(final HashMap<String, String> launchParams,
                            final ConnectionCallback callback) {

        dialClient.launchAppWithParams(launchParams, new ICommandCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean bIsRunning) {
                Logger.v(getTag(), "App launched, waiting for hello rsp");

                callback.onConnectionSuccess();
            }

            @Override
            public void onFailure(BelsarioError error) {
                Logger.w(getTag(), "Could not launch app!");

                callback.onConnectionFailure(error);
            }
        });
    }

    /**
     * Each override from here on forwards to exactly one controller call. checkPowerState goes to
     * launchAppDefault, play to launchAppStore, connect3 to pollAppInstalled and disconnect2 to
     * checkAppRunning.
     */
    @Override
    public void checkPowerState(ICommandCallback<Boolean> callback) {
        dialClient.launchAppDefault(callback);
    }

    @Override
    public void play(ICommandCallback<Boolean> callback) {
        dialClient.launchAppStore(callback);
    }

    @Override
    public void connect3(ICommandCallback<Boolean> callback) {
        dialClient.pollAppInstalled(callback);
    }

    @Override
    public void disconnect2(ICommandCallback<Boolean> callback) {
        dialClient.checkAppRunning(callback);
    }



}
