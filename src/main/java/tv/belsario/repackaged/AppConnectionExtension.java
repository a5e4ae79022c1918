/*
 * Tracks one launch-and-connect attempt and turns connection events into at most one outcome
 * callback and at most one disconnection callback on the stored listener. launchAndConnect clears
 * the notification flags and stores the listener, and the handle methods read those flags later.
 * Success and failure share successNotified, so whichever arrives first is delivered and the other
 * is logged and dropped. Both disconnect paths share disconnectNotified in the same way.
 */
package tv.belsario.repackaged;

import java.util.HashMap;

import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;


public class AppConnectionExtension extends DeviceClientExtension {

    protected boolean started;
    protected boolean ended;
    protected boolean pending;
    protected boolean connected;
    protected boolean disconnectNotified;
    protected boolean successNotified;

    protected VideoConnection.ConnectionListener connectionCallback;

    private static final String TAG = "AppConnectionExtension";

    public AppConnectionExtension(SyncChannelConnector baseChannelConnector) {
        super(baseChannelConnector);
    }

    @Override
    public void launchAndConnect(final HashMap<String, String> params, final boolean roku, final VideoConnection.ConnectionListener callback) {

        // reset
        started = false;
        ended   = false;
        pending = roku;
        successNotified = false;
        disconnectNotified = false;
        // The listener is replaced and both notified flags are cleared together, so each new
        // attempt can again report its own outcome and disconnection once.
        connectionCallback = callback;
    }

    public void handleSuccess() {
        BaseSyncClient client = this.getChannel();
        // The channel id only feeds the log lines and stays empty when there is no channel.
        String deviceId = "";
        if (client != null) {
            deviceId = client.getChannelId();
        }
        Logger.d(TAG, "*** ON SUCCESS callback " + deviceId);
        // The else branch also runs when no listener is set, so the duplicate warning can appear
        // even on a first call.
        if (connectionCallback != null && !successNotified) {
            Logger.d(TAG, "*** EXECUTING SUCCESS callback " + deviceId);
            successNotified = true;
            connectionCallback.onConnectionSuccess();
        } else {
            Logger.w(TAG, "DUPLICATE SUCCESS callback ignored! " + deviceId);
        }
    }

    public void handleFailure(BelsarioError err) {
        notifyConnectionFailure();
    }

    public void notifyConnectionFailure() {

        // A failure arriving after a success has already been delivered is dropped, and a success
        // arriving after a failure is dropped in handleSuccess.
        if (connectionCallback != null && !successNotified) {
            successNotified = true;
            connectionCallback.onConnectionFailure(BelsarioError.newError("GENERIC_ERROR", "LaunchAndConnect connection failure!"));
            // The listener hears the failure before the screen app is unlaunched with a fixed
            // reason.
            unLaunchApp2("SCREEN_APP_CONNECTION_FAILURE");
        } else {
            Logger.w(TAG, "DUPLICATE FAILURE callback ignored!");
        }
    }

    public void handleDisconnect(BelsarioError err) {
        if (connectionCallback != null && !disconnectNotified) {
            disconnectNotified = true;
            // Sync is torn down before the listener is told, whereas handleScreenDisconnect
            // unlaunches the screen app instead.
            disconnectFromSync2();
            connectionCallback.onDisconnection(err);
        } else {
            Logger.w(TAG, "DUPLICATE DISCONNECTION callback ignored!");
        }
    }

    public void handleScreenDisconnect(BelsarioError err) {
        if (connectionCallback != null && !disconnectNotified) {
            disconnectNotified = true;
            unLaunchApp2("SCREEN_APP_DISCONNECTED");
            connectionCallback.onDisconnection(err);
        } else {
            Logger.w(TAG, "DUPLICATE DISCONNECTION callback ignored!");
        }
    }

    public void handleConnectFailure(BelsarioError err) {
        notifyConnectionFailure();
    }

    @Override
    public void disconnect(boolean refresh, String disconnectReason) {
        Logger.d(TAG, "Before stop video");
        // The parent disconnect runs first, then sync teardown, then the unlaunch with the
        // caller's reason. disconnectNotified is left untouched, so a later handleDisconnect still
        // notifies the listener.
        super.disconnect(refresh, disconnectReason);
        Logger.d(TAG, "After stop video");
        disconnectFromSync2();
        unLaunchApp2(disconnectReason);
    }

    public void markStarted() {
        started = true;
    }

    public void markEnded() {
        ended = true;
    }

    public void setPending(boolean p) {
        this.connected = p;
    }
}
