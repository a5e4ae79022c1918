/*
 * Controls a device's app through a DIAL app controller that is built lazily from the device's
 * DIAL service. launchApp3 first asks disconnect2 whether the app runs. It then reports success if
 * the app runs, fails with APP_NOT_RUNNING when told to, or launches the app with the device id
 * added to the parameters. checkPowerState reports availability and turns any error into false,
 * and launchApp2 goes through it. getAppStatus and the relaunch branch of disconnect2 depend on
 * hasLaunched.
 */
package tv.belsario.repackaged;

import android.text.TextUtils;

import java.util.HashMap;

import tv.belsario.config.api.ConfigManager;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

public class XboxOneController extends SyncChannelConnector {

    private static final String controllerTag = "XboxOneController";

    /**
     * Null until initDialDevice finds a DIAL service with a non-empty controlUrl, or set directly
     * by the three-argument constructor.
     */
    private DialAppController dialDevice;

    private boolean hasLaunched = false;

    /**
     * Builds the DIAL controller at construction, and it stays null without a usable DIAL service.
     * getDialDevice, checkPowerState and disconnect2 try again through initDialDevice.
     */
    public XboxOneController(Device deviceInstance) {
        super(deviceInstance);
        initDialDevice();
    }

    public XboxOneController(Device deviceInstance, ConfigManager configManager, DialAppController dialDevice) {
        super(deviceInstance, configManager);
        this.dialDevice = dialDevice;
    }

    /**
     * Records appName on the DIAL controller, then only checks availability. appID is not used,
     * and the callback gets the availability flag rather than a launch result.
     */
    @Override
    public void launchApp2(String appID, String appName, ICommandCallback<Boolean> callback) {
        dialDevice.appName = appName;
        checkPowerState(callback);
    }

    public DialAppController getDialDevice() {
        initDialDevice();
        return dialDevice;
    }

    /**
     * A null map is replaced with a new one; a map passed in is modified by adding deviceid.
     * Success means the DIAL launch call succeeded, and the log says a hello reply is still
     * awaited.
     */
    public void launchApp(HashMap<String, String> appParams, VideoConnection.ConnectionListener listener) {
        if (appParams == null) {
            appParams = new HashMap<>();
        }
        appParams.put("deviceid", device.id);
        dialDevice.launchAppDefault(appParams, new ICommandCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean returnStatus) {

                Logger.v(controllerTag, "App launched, waiting for hello rsp");
                listener.onConnectionSuccess();
            }

            @Override
            public void onFailure(BelsarioError failReason) {
                Logger.w(controllerTag, "Could not launch app!");
                listener.onConnectionFailure(failReason);
            }
        });
    }
    /**
     * Encodes hasLaunched as 1 when true and 3 when false.
     */
    @Override
    public int getAppStatus() {
        if (hasLaunched) {
            return 1;
        } else {
            return 3;
        }
    }

    /**
     * Creates the controller at most once, since a call with dialDevice already set does nothing.
     * The app name comes from the device type's config field mDialName. The SsdpInstance cast
     * assumes the DIAL service entry is of that type.
     */
    private void initDialDevice() {
        if (dialDevice == null) {
            SsdpInstance actualDevice = (SsdpInstance) device.services.get(DeviceService.DIAL);
            if (actualDevice != null && !TextUtils.isEmpty(actualDevice.controlUrl)) {
                String appName = device.getType().getConfig().mDialName;
                this.dialDevice = new DialAppController(appName, actualDevice);
            }
        }
    }

    /**
     * disconnect2 serves as the running check, and its flag says whether the app runs. The method
     * returns true at once and reports the outcome through the listener. For example, not running
     * with failIfNotRunning false leads to launchApp with appParams.
     */
    @Override
    public boolean launchApp3(HashMap<String, String> appParams, boolean failIfNotRunning, VideoConnection.ConnectionListener listener) {
        disconnect2(new ICommandCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean appIsRunning) {
                if(appIsRunning) {
                    Logger.d(controllerTag, "App is already running");
                    listener.onConnectionSuccess();
                } else {
                    if(failIfNotRunning) {
                        listener.onConnectionFailure(BelsarioError.newError("APP_NOT_RUNNING", "Screen app is not running"));
                    } else {
                        Logger.d(controllerTag, "App is not running; launching it");
                        launchApp(appParams, listener);
                    }
                }
            }

            @Override
            public void onFailure(BelsarioError failReason) {
                Logger.v(controllerTag, "Could not check if app is running");
                listener.onConnectionFailure(failReason);
            }
        });
        return true;
    }


    /**
     * Any error from isAppAvailable becomes success with false, so this method never calls the
     * callback's onFailure itself.
     */
    @Override
    public void checkPowerState(final ICommandCallback<Boolean> callback) {
        initDialDevice();

        dialDevice.isAppAvailable(new ICommandCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean returnStatus) {
                callback.onSuccess(returnStatus);
            }

            @Override
            public void onFailure(BelsarioError failReason) {
                callback.onSuccess(false);
            }
        });
    }

    /**
     * Checks whether the app runs. If it does and hasLaunched is set, it launches the app again
     * with the configured app id and passes on that launch result. Otherwise it passes the running
     * flag straight through. A failed check is forwarded as a failure.
     */
    @Override
    public void disconnect2(final ICommandCallback<Boolean> callback) {
        initDialDevice();

        dialDevice.checkAppRunning(new ICommandCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean returnStatus) {
                if(hasLaunched && returnStatus) {
                    // Double-brace initialisation creates an anonymous HashMap subclass whose only
                    // entry is appid.
                    HashMap<String, String> appParams = new HashMap<String, String>() {
                        {
                            put("appid", configManager.getAppID());
                        }
                    };

                    dialDevice.launchAppDefault(appParams, new ICommandCallback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean returnStatus) {
                            Logger.v(controllerTag, "App launched");
                            callback.onSuccess(returnStatus);
                        }

                        @Override
                        public void onFailure(BelsarioError failReason) {
                            Logger.w(controllerTag, "App is not running");
                            callback.onFailure(failReason);
                        }
                    });
                } else {
                    callback.onSuccess(returnStatus);
                }
            }

            @Override
            public void onFailure(BelsarioError failReason) {
                Logger.v(controllerTag, "App not installed");
                callback.onFailure(failReason);
            }
        });
    }
}
