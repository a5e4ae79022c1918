/*
 * Adds timeout-based disconnection reporting to a device client. When a sync connection succeeds,
 * it starts a DisconnectionMonitor. The monitor's listener turns each of its two events into an
 * EXCEEDED_TIMEOUT disconnection, delivered to the callback saved from launchApp3 or from
 * connectFromSync2. Each saved callback is told at most once, because it is set to null after use.
 * onInit must run before connectFromSync2 or disconnectFromSync2, since both paths use the monitor
 * that onInit creates.
 */
package tv.belsario.repackaged;

import java.util.HashMap;

import tv.belsario.config.api.SyncChannelConfig;
import tv.belsario.sync.IChannelProvider;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

public class AppDisconnectionExtension extends DeviceClientExtension {

    private static final String TAG23 = "AppDisconnectionExtension";

    private DisconnectionMonitor monitor;
    /**
     * Saved after the base launch call returns; handleAppDisconnect reports to it once and then
     * clears it, so a repeated monitor event does nothing.
     */
    private VideoConnection.ConnectionListener appCallback;
    /**
     * Holds the caller's own callback, not the wrapper, so a monitor-detected timeout reaches the
     * caller directly; handleSyncDisconnect clears it after one report.
     */
    private IChannelProvider.IChannelStatusCallback syncCallback;

    public AppDisconnectionExtension(SyncChannelConnector deviceClient) {
        super(deviceClient);
    }

    @Override
    public void onInit() {
        monitor = new DisconnectionMonitor(this);
    }

    @Override
    public boolean launchApp3(HashMap<String, String> appAuth, boolean reconnectOnLaunch, final VideoConnection.ConnectionListener callback) {
        // The callback is kept so a later app disconnection can be reported. This method returns
        // whatever the base call returned.
        boolean result = super.launchApp3(appAuth, reconnectOnLaunch, callback);
        this.appCallback = callback;
        return result;
    }

    @Override
    public void connectFromSync2(SyncChannelConfig syncConfig, boolean retryOnBadSequence, final IChannelProvider.IChannelStatusCallback callback) {
        // The caller's callback is wrapped so that a successful connection starts monitoring
        // before the caller hears of the success; failures and disconnections pass straight
        // through unchanged.
        super.connectFromSync2(syncConfig, retryOnBadSequence, new IChannelProvider.IChannelStatusCallback() {
            @Override
            public void onConnectionSuccess() {
                invokeStartMonitoring(AppDisconnectionExtension.this);
                callback.onConnectionSuccess();
            }

            @Override
            public void onConnectionFailure(BelsarioError error) {
                callback.onConnectionFailure(error);
            }

            @Override
            public void onDisconnection(BelsarioError error) {
                callback.onDisconnection(error);
            }
        });
        this.syncCallback = callback;
    }

    @Override
    public void disconnectFromSync2() {
        super.disconnectFromSync2();
        monitor.stopMonitoring();
    }

    /**
     * Static entry points that reach the private handlers; the monitor listener built in
     * startMonitoring calls through them rather than calling the private methods itself.
     */
    static void invokeAppDisconnect(AppDisconnectionExtension monitor2) {
        monitor2.handleAppDisconnect();
    }

    static void invokeSyncDisconnect(AppDisconnectionExtension monitor2) {
        monitor2.handleSyncDisconnect();
    }

    static void invokeStartMonitoring(AppDisconnectionExtension monitor2) {
        monitor2.startMonitoring();
    }

    private void handleAppDisconnect() {
        Logger.w(TAG23, "Monitoring detected disconnection from app");
        if (appCallback != null) {
            appCallback.onDisconnection(BelsarioError.newError("EXCEEDED_TIMEOUT", "Connection timed out"));
            appCallback = null;
        }
    }

    private void handleSyncDisconnect() {
        Logger.w(TAG23, "Monitoring detected disconnection from sync");
        if (syncCallback != null) {
            // The channel is closed before the callback runs, so by the time the caller learns of
            // the timeout the sync channel is already down.
            delegate.getChannel().disconnect();
            syncCallback.onDisconnection(BelsarioError.newError("EXCEEDED_TIMEOUT", "Connection timed out"));
            syncCallback = null;
        }
    }

    private void startMonitoring() {
        Logger.d(TAG23, "start monitoring");
        // onConnected is routed to the app-side timeout and onDisconnected to the sync-side
        // timeout; exchanging the two would report to the wrong saved callback.
        monitor.startMonitoring(new DisconnectionMonitor.MonitorListener() {
            @Override
            public void onConnected() {
                AppDisconnectionExtension.invokeAppDisconnect(AppDisconnectionExtension.this);
            }

            @Override
            public void onDisconnected() {
                AppDisconnectionExtension.invokeSyncDisconnect(AppDisconnectionExtension.this);
            }
        });
    }

}
