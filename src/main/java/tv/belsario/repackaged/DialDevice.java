/*
 * Adapts a device reached over DIAL to the connector interface by forwarding most operations to
 * one DialAppController. That controller is built from the DIAL app name in the device type's
 * config and from the device's DIAL service entry. Several overrides map to controller calls under
 * different names; for example, play asks the controller to launch the app store, and disconnect2
 * checks whether the app is running.
 */
package tv.belsario.repackaged;

import java.util.HashMap;

import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

/**
 * Connector for interacting with a device via the DIAL protocol
 */

public class DialDevice extends SyncChannelConnector {

    private static final String TAG = "q5";

    private DialAppController dialHandler;

    @Override
    public int getVolume() {
        // Reports a constant volume of 1, whatever the device's state.
        return 1;
    }

    public DialDevice(Device deviceInfo) {
        super(deviceInfo);
        String appName = deviceInfo.getType().getConfig().mDialName;
        // The cast assumes the DIAL entry is an SsdpInstance; an entry of another type throws
        // ClassCastException here.
        SsdpInstance sInstance = (SsdpInstance) deviceInfo.services.get(DeviceService.DIAL);
        dialHandler = new DialAppController(appName, sInstance);
    }

    public static String getTag() {
        return TAG;
    }

    @Override
    public void launchApp2(String appId, String appName, final ICommandCallback<Boolean> callback) {
        // Changes the name held by the controller that every method of this device shares. appId
        // is ignored, and the callback gets the result of the availability check, not of a launch.
        dialHandler.appName = appName;
        dialHandler.isAppAvailable(callback);
    }

    @Override
    public boolean launchApp3(HashMap<String, String> params, boolean relaunch, final VideoConnection.ConnectionListener listener) {
        dialHandler.launchAppDefault(params,new ICommandCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean info) {

                Logger.v(getTag(),"App launched, waiting for hello rsp");
                listener.onConnectionSuccess();
            }

            @Override
            public void onFailure(BelsarioError error) {
                Logger.w(getTag(), "Could not launch app!");
                listener.onConnectionFailure(error);
            }
        });
        // Returns true at once; the listener learns the real outcome later from the controller's
        // callback. params are passed on, but relaunch is not used.
        return true;
    }

    @Override
    public void checkPowerState(ICommandCallback<Boolean> callback) {
        // Uses app availability as the answer to the power-state query.
        dialHandler.isAppAvailable(callback);
    }

    @Override
    public void connect2(ICommandCallback<Boolean> callback) {
    }

    @Override
    public void connect3(ICommandCallback<Boolean> callback) {
        dialHandler.pollAppInstalled(callback);
    }

    @Override
    public void disconnect2(ICommandCallback<Boolean> callback) {
        dialHandler.checkAppRunning(callback);
    }

    @Override
    public void disconnect3(ICommandCallback<Boolean> callback) {
    }

    @Override
    public void play(ICommandCallback<Boolean> callback) {
        dialHandler.launchAppStore(callback);
    }

    @Override
    public void stop(ICommandCallback<Boolean> callback) {
    }
}
