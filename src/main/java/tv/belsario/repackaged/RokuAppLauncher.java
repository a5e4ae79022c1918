/*
 * Controls a Roku-type device through two controllers: an ECP controller for key presses,
 * app-store launches, run-state queries and wake-ups, and a DIAL controller for availability
 * checks, running checks and app launches. launchApp3 stores a connection listener, asks DIAL
 * whether the app is already running, and then either wakes it and reports success, reports
 * failure, or launches it over DIAL. Its success and error paths notify the stored listener and
 * then null it, so a later callback finds nothing to notify. The status-check and wake-up methods
 * are read from the Roku entry of the config manager, with fallbacks when that config is missing
 * or empty.
 */
package tv.belsario.repackaged;

import java.util.HashMap;

import tv.belsario.config.api.ConfigDBException;
import tv.belsario.config.api.ConfigManager;
import tv.belsario.config.api.ScreenDeviceConfig;
import tv.belsario.utils.Async.AsyncManager;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.JSONReader;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

public class RokuAppLauncher extends SyncChannelConnector {

    private static final String TAG = "za";

    /**
     * Config for this device's type; isPlaying reads flags from its JSON.
     */
    private ScreenDeviceConfig deviceConfig;
    /**
     * Built from the device's services or supplied by the caller; launchApp2 later overwrites its
     * ipAddress field.
     */
    private RokuEcpController ecpClient;
    /**
     * Built from the device's services or supplied by the caller; launchApp2 later overwrites its
     * appName field.
     */
    private DialAppController dialClient;

    /**
     * Set by launchApp3 and read or cleared through the static helpers by the asynchronous
     * callbacks; null means the result was already delivered or no launch has been started.
     */
    private VideoConnection.ConnectionListener connectionListener;

    /**
     * The ECP and DIAL entries of the device's service map are cast to SsdpInstance, so both must
     * hold that type when this constructor runs.
     */
    public RokuAppLauncher(Device device) {
        super(device);
        deviceConfig = device.getType().getConfig();
        ecpClient = new RokuEcpController(deviceConfig.mAppStoreId, (SsdpInstance) device.services.get(DeviceService.ECP));
        dialClient = new DialAppController(deviceConfig.mDialName, (SsdpInstance) device.services.get(DeviceService.DIAL));
    }

    /**
     * Lets the caller supply both controllers instead of building them from the device services;
     * the config is still taken from the device type.
     */
    public RokuAppLauncher(Device device, RokuEcpController ecpClient,
                           DialAppController dialClient) {
        super(device);
        deviceConfig = device.getType().getConfig();
        this.ecpClient = ecpClient;
        this.dialClient = dialClient;
    }

    /**
     * appName and ipAddress are fields on controllers that every later call shares, so each call
     * to this method changes the target of all operations that follow.
     */
    @Override
    public void launchApp2(String ipAddress, String appName,
                    ICommandCallback<Boolean> callback) {

        // Set up the DIAL app controller's appName and the ECP controller's
        // ipAddress
        dialClient.appName = appName;
        ecpClient.ipAddress = ipAddress;

        checkPowerState(callback);
    }

    /**
     * HOME is sent first and the app store is launched over ECP whether or not HOME succeeded; the
     * callback receives only the app-store launch result.
     */
    @Override
    public void play(ICommandCallback<Boolean> callback) {
        Logger.v(TAG, "launchAppStore invoked");

        // Launch home app and then the Belsario install channel
        ecpClient.sendKeyCode(KeyCode.KEY_CODE_HOME, new ICommandCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                ecpClient.launchAppStoreEcp(callback);
            }

            @Override
            public void onFailure(BelsarioError error) {
                // Still launch the Belsario channel
                ecpClient.launchAppStoreEcp(callback);
            }
        });
    }

    @Override
    public void sendKey(KeyCode keyCode, ICommandCallback<Boolean> callback) {
        Logger.v(TAG, "sendKey with key = " + keyCode);
        ecpClient.sendKeyCode(keyCode, callback);
    }

    /**
     * ECP queryRunState is used only for "ecpanddial" or "v1". The comparison is case-sensitive,
     * so "V1" falls through to DIAL isAppAvailable.
     */
    @Override
    public void checkPowerState(ICommandCallback<Boolean> callback) {
        Logger.v(TAG, "isAppInstalled invoked");

        // Starts empty so that a ConfigDBException leaves it empty and the DIAL default below
        // applies.
        String appStatusMethod = "";
        try {
            appStatusMethod = ConfigManager.getInstance().
                    getScreenDeviceConfig(DeviceType.ROKU.configKey).mAppStatusMethod;
        } catch (ConfigDBException e) {
            Logger.e(TAG, "Got ConfigDBException, config not fetched yet? ", e);
        }

        // Default to dial since we might not have a valid config yet!
        if (appStatusMethod == null || appStatusMethod.isEmpty()) {
            appStatusMethod = "dial";
        }

        if (appStatusMethod.equals("ecpanddial") || appStatusMethod.equals("v1")) {
            // Check app status with ECP
            Logger.v(TAG, "Using ECP to verify isAppInstalled");
            ecpClient.queryRunState(callback);
        } else {
            // We check app status with dial by default
            Logger.v(TAG, "Using DIAL to verify isAppInstalled");
            dialClient.isAppAvailable(callback);
        }

    }

    /**
     * Does no connecting of its own: the callback receives the DIAL running-state result from
     * disconnect2.
     */
    @Override
    public void connect2(final ICommandCallback<Boolean> callback) {

        disconnect2(callback);
    }


    /**
     * Always returns true at once; the real outcome arrives later through the listener.
     */
    @Override
    public boolean launchApp3(final HashMap<String, String> params,
                              final boolean requireRunning,
                              final VideoConnection.ConnectionListener listener) {

        Logger.v(TAG, "launchApp invoked");

        // Stored before the asynchronous check starts, so the callbacks below and launchViaDial
        // can find it.
        connectionListener = listener;

        disconnect2(new ICommandCallback<Boolean>() {

            @Override
            public void onSuccess(Boolean response) {

                if (response) {

                    // The Roku app is already running, don't call launch; just wake up if needed
                    wakeUpEcp(RokuAppLauncher.this);

                    Logger.v(TAG, "Roku app is already running");

                    // Handle the connection success callback
                    VideoConnection.ConnectionListener connectionListener = getConnectionListener(RokuAppLauncher.this);
                    if (connectionListener != null) {

                        // Invoke connection success
                        connectionListener.onConnectionSuccess();

                        // Clear out the listener to prevent invoking the listener multiple times
                        clearConnectionListener(RokuAppLauncher.this);
                    }


                } else {
                    // On this path the failure goes to the listener argument directly, and the
                    // stored field stays set.
                    if (requireRunning) {
                        // Indicate error if required running
                        listener.onConnectionFailure(BelsarioError.newError("GENERIC_ERROR", "App is not running"));
                    } else {
                        // The Roku app is not running, launch using DIAL
                        Logger.v(TAG, "Roku app is not running; launching it");
                        // The listener is notified later from the launchViaDial callbacks.
                        launchDialApp(RokuAppLauncher.this, params);
                    }
                }
            }

            @Override
            public void onFailure(BelsarioError error) {

                // The running check itself failed, and its error is passed on unchanged as the
                // connection failure.
                Logger.v(TAG, "Roku app - failed to launch!");

                // Handle the connection failure callback
                VideoConnection.ConnectionListener connectionListener = getConnectionListener(RokuAppLauncher.this);
                if (connectionListener != null) {

                    // Invoke connection failure
                    connectionListener.onConnectionFailure(error);

                    // Clear out the listener to prevent invoking the listener multiple times
                    clearConnectionListener(RokuAppLauncher.this);
                }
            }
        });

        return true;
    }


    /**
     * These static helpers give the anonymous callbacks and outside code access to private state
     * and private methods.
     */
    public static RokuEcpController getEcpClient(RokuAppLauncher launcher) {
        return launcher.ecpClient;
    }

    public static String getTag() {
        return TAG;
    }

    public static VideoConnection.ConnectionListener getConnectionListener(RokuAppLauncher launcher) {
        return launcher.connectionListener;
    }

    public static void clearConnectionListener(RokuAppLauncher launcher) {
        launcher.connectionListener = null;
    }

    public static void launchDialApp(RokuAppLauncher launcher, HashMap params) {
        launcher.launchViaDial(params);
    }

    public static void wakeUpEcp(RokuAppLauncher launcher) {
        launcher.wakeUpViaEcp();
    }


    /**
     * Makes a single ECP app-store launch and nothing more; any repetition has to come from the
     * caller.
     */
    @Override
    public void connect3(final ICommandCallback<Boolean> callback) {

        Logger.v(TAG, "Polling for app install success");

        ecpClient.launchAppStoreEcp(callback);
    }

    /**
     * Asks DIAL whether the app is running, and the callback receives that Boolean. connect2 and
     * launchApp3 both rely on this method.
     */
    @Override
    public void disconnect2(final ICommandCallback<Boolean> callback) {

        Logger.v(TAG, "isAppRunning invoked");

        // Check whether the app is running or not
        dialClient.checkAppRunning(callback);
    }

    /**
     * The first ECP command has its result ignored through empty callbacks. SELECT is scheduled on
     * the UI thread 2000 ms later whether or not that command has finished, and only the SELECT
     * result reaches the caller's callback.
     */
    @Override
    public void disconnect3(final ICommandCallback<Boolean> callback) {

        ecpClient.sendLitZ(new ICommandCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {

            }

            @Override
            public void onFailure(BelsarioError error) {

            }
        });

        AsyncManager.runOnUIDelayed(new Runnable() {
            @Override
            public void run() {
                // Press the select button
                ecpClient.sendKeyCode(KeyCode.KEY_CODE_SELECT, callback);
            }
        }, 2000);
    }

    /**
     * Returns the controllerInfo.canLaunchAppStore flag from the device config JSON, or true when
     * the key is absent.
     */
    @Override
    public boolean isPlaying() {
        return JSONReader.getBoolean(deviceConfig.mJson, "controllerInfo.canLaunchAppStore", true);
    }

    @Override
    public void stop(ICommandCallback<Boolean> callback) {

        // Send home key
        ecpClient.sendKeyCode(KeyCode.KEY_CODE_HOME, callback);
    }

    /**
     * Fixed value; no device query is made.
     */
    @Override
    public int getVolume() {
        return 1;
    }

    /**
     * A null params map is replaced with an empty one. Both callbacks notify the stored listener
     * at most once and then clear it.
     */
    private void launchViaDial(final HashMap<String, String> params) {

        Logger.i(TAG, "Launching Roku app using DIAL");

        // Launch using DIAL
        dialClient.launchAppDefault(params == null ? new HashMap<String, String>() : params,
                new ICommandCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean response) {
                        Logger.v(TAG, "Roku app launched successfully");

                        // Handle the connection success callback
                        VideoConnection.ConnectionListener connectionListener = getConnectionListener(RokuAppLauncher.this);
                        if (connectionListener != null) {

                            // Invoke connection success
                            connectionListener.onConnectionSuccess();

                            // Clear out the listener to prevent invoking the listener multiple times
                            clearConnectionListener(RokuAppLauncher.this);
                        }
                    }

                    @Override
                    public void onFailure(BelsarioError error) {

                        Logger.v(TAG, "Roku app launch failed, calling connection failure");

                        // Handle the connection failure callback
                        VideoConnection.ConnectionListener connectionListener = getConnectionListener(RokuAppLauncher.this);
                        if (connectionListener != null) {

                            // Invoke connection failure
                            connectionListener.onConnectionFailure(error);

                            // Clear out the listener to prevent invoking the listener multiple times
                            clearConnectionListener(RokuAppLauncher.this);
                        }
                    }
                }
        );
    }

    /**
     * Reads the wake-up method the same way checkPowerState reads the status method, but falls
     * back to "none".
     */
    private void wakeUpViaEcp() {
        String appWakeupMethod = "";
        try {
            appWakeupMethod = ConfigManager.getInstance().
                    getScreenDeviceConfig(DeviceType.ROKU.configKey).mAppWakeupMethod;
        } catch (ConfigDBException e) {
            Logger.e(TAG, "Got ConfigDBException, config not fetched yet? ", e);
        }

        // Default to none since we might not have a valid config yet!
        if (appWakeupMethod == null || appWakeupMethod.isEmpty()) {
            appWakeupMethod = "none";
        }

        // Only "ecp" triggers a wake-up, compared case-insensitively; any other value, including a
        // missing config, is only logged.
        if (appWakeupMethod.equalsIgnoreCase("ecp")) {
            Logger.v(TAG, "Using ECP to wakeup app");
            // The null callback means the result of this command is never reported.
            ecpClient.sendLitZ(null);
        } else {
            Logger.v(TAG, "Ignoring app wakeup as the appWakeupMethod is " + appWakeupMethod);
        }
    }




}
