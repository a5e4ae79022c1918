package tv.belsario.repackaged;

import java.util.HashMap;

import tv.belsario.config.api.SyncChannelConfig;
import tv.belsario.sync.IChannelProvider;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

/**
 * A launch connection that uses the sync channel to push and sync device state.
 *
 * It is considered fully connected only once both the app is launched
 * and the sync HELLO has been received.
 */
public class SyncLaunchConnectionExtension extends BaseLaunchConnection {

    private static final String LOG_TAG = "SyncLaunchConnectionExtension";

    /***************************************************
     *
     * LIFE CYCLE FUNCTIONS
     *
     ****************************************************/

    public SyncLaunchConnectionExtension(SyncChannelConnector channelConnector) {
        super(channelConnector);
    }


    /***************************************************
     *
     * UTILITY FUNCTIONS FOR THIS CLASS
     *
     ****************************************************/

    private void checkConnectionReady() {
        // Success is announced only once both halves have finished; the launch and the sync
        // connect can finish in either order, and each one rechecks here.
        if ((appLaunched == true) && (syncHelloReceived == true)) {
            Logger.i(LOG_TAG, "S&L [3]: CONNECTION-SUCCESS! (both isAppLaunched and isSyncHelloReceived are true");
            notifyConnectionSuccess();
        } else {
            Logger.i(LOG_TAG, "S&L [3]: STILL-CONNECTING! ... (isAppLaunched=" + appLaunched + " isSyncHelloReceived=" + syncHelloReceived);
            if (connectionListener != null) {
                // While waiting, listeners get a progress message whose text says which half has
                // finished: "launched" when the app is up, otherwise "connected".
                connectionListener.onChannelMessage(1, appLaunched ? "launched" : "connected", 2);
            }
        }

    }

    /***************************************************
     *
     * BASE CLASS OVERRIDDEN FUNCTIONS
     *
     ****************************************************/

    /**
     * Connects the sync channel and launches the app in parallel.
     */
    @Override
    public void connect(HashMap<String, String> launchAppPayload, boolean isAppLaunched,
                                   final LaunchConnection.ConnectionListener listener) {

        // The base class stores the listener and state first, because the callbacks below rely on
        // it.
        super.connect(launchAppPayload, isAppLaunched, listener);

        final SyncChannelConfig config = getSyncChannelConfig();
        Logger.d(LOG_TAG, String.format("S&L [1]: STARTING sync connect on channel = %s ...", config));
        // The sync connect and the app launch are started one after the other without waiting, so
        // they run in parallel.
        connectSyncChannel(config, isAppLaunched, new IChannelProvider.IChannelStatusCallback() {

            @Override
            public void onConnectionSuccess() {
                Logger.d(LOG_TAG, String.format("S&L [1]: SUCCESS with sync connect on channel = %s", config));
                onSyncConnectionSuccess();
            }

            @Override
            public void onConnectionFailure(BelsarioError error) {
                Logger.w(LOG_TAG, String.format("S&L [1]: FAILED with sync connect on channel = %s", config));
                onSyncConnectionFailure(error);
            }

            @Override
            public void onDisconnection(BelsarioError reason) {
                Logger.w(LOG_TAG, String.format("S&L [1]: DISCONNECTED with sync connect on channel = %s", config));
                onSyncDisconnection(reason);
            }
        });

        Logger.d(LOG_TAG, "S&L [2]: STARTING Launch apps ...");
        // A null payload is replaced so that the marker below can always be added.
        if (launchAppPayload == null) {
            launchAppPayload = new HashMap<String, String>();
        }

        // Marks the launch so that receiver apps can tell it came from this SDK
        launchAppPayload.put("vzb", "y");

        // Launch progress messages are ignored; progress is reported only from
        // checkConnectionReady.
        launchApp(launchAppPayload, isAppLaunched, new LaunchConnection.ConnectionListener() {

            @Override
            public void onConnectionSuccess() {
                Logger.d(LOG_TAG, "S&L [2]: SUCCESS with launch app " + config);
                onAppLaunchSuccess();
            }

            @Override
            public void onConnectionFailure(BelsarioError error) {
                Logger.w(LOG_TAG, "S&L [2]: FAILED with launch app " + config);
                onAppLaunchFailure(error);
            }

            @Override
            public void onDisconnection(BelsarioError reason) {
                Logger.w(LOG_TAG, "S&L [2]: DISCONNECTED with launch app " + config);
                onAppLaunchDisconnection(reason);
            }

            @Override
            public void onChannelMessage(int msgId, String msgBody, int progress) {
                // DO NOTHING
            }
        });

    }

    @Override
    public void onAppLaunchSuccess() {
        // The base call records the launch before the readiness check reads appLaunched.
        super.onAppLaunchSuccess();
        checkConnectionReady();
    }

    @Override
    public void onSyncConnectionSuccess() {
        // The base call records the sync state before the readiness check runs.
        super.onSyncConnectionSuccess();
        checkConnectionReady();
    }

}
