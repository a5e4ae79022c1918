/*
 * Connects in two stages. launchAndConnect launches the app through launchApp3, and only that
 * stage's success callback, via markStarted, opens the sync channel with the default config
 * through connectFromSync2. When the sync connect succeeds, markEnded checks the inherited started
 * and ended flags and reports overall success only when both are set. Each failure or
 * disconnection goes to its own base handler: launch failure, screen disconnect, sync disconnect
 * or sync connect failure.
 */
package tv.belsario.repackaged;

import java.util.HashMap;

import tv.belsario.config.api.SyncChannelConfig;
import tv.belsario.sync.IChannelProvider;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

/**
 * Local implementation of Launch & Sync: launches the app, then connects to the sync channel.
 */
public class LaunchSyncConnection extends BaseLaunchConnection {

    private static final String LOG_TAG = "LaunchSyncConnectionExtension";

    /**
     * Keeps provideFeedback from launchAndConnect so that the second stage, started later from a
     * callback, connects with the same value.
     */
    private boolean syncOnLaunch;

    public LaunchSyncConnection(SyncChannelConnector connector) {
        super(connector);
    }


    @Override
    public void launchAndConnect(HashMap<String, String> videoArgs, boolean provideFeedback,
                  VideoConnection.ConnectionListener callback) {
        super.launchAndConnect(videoArgs, provideFeedback, callback);

        this.syncOnLaunch = provideFeedback;

        // 1. Establish connection with the app by launching the app...
        Logger.d(LOG_TAG, "L&S [1]: STARTING launch app");
        // A null map is replaced by a new one. A non-null map from the caller is modified in place
        // by the put below.
        if (videoArgs == null)
            videoArgs = new HashMap<String, String>();
        videoArgs.put("vzb", "y");

        launchApp3(videoArgs, provideFeedback, new VideoConnection.ConnectionListener() {
            // Progress messages from the launch stage are ignored.
            @Override
            public void onChannelMessage(int step, String message, int currentVersion) {
            }

            @Override
            public void onConnectionFailure(BelsarioError error) {
                Logger.w(LOG_TAG, "L&S [1]: FAILED with launch app!");
                handleFailure(error);
            }

            @Override
            public void onConnectionSuccess() {
                Logger.d(LOG_TAG, "L&S [1]: SUCCESS with launch app!");
                markStarted();
            }

            @Override
            public void onDisconnection(BelsarioError reason) {
                Logger.w(LOG_TAG, "L&S [1]: DISCONNECTION with launch app!");
                handleScreenDisconnect(reason);
            }
        });
    }


    /**
     * Once the app is launched, initiates the connection to the sync channel.
     */
    @Override
    public void markStarted() {
        super.markStarted();

        final SyncChannelConfig config = getDefaultSyncChannelConfig();

        if (connectionCallback != null) {
            // Tells the caller's listener that stage 1 is done. This is skipped when no listener
            // was set.
            connectionCallback.onChannelMessage(1, "launched", 2);
        }

        Logger.d(LOG_TAG, String.format("L&S [2]: STARTING sync connect on channel=%s ...", config));
        connectFromSync2(config, syncOnLaunch, new IChannelProvider.IChannelStatusCallback() {
            @Override
            public void onConnectionSuccess() {
                Logger.d(LOG_TAG, String.format("L&S [2]: SUCCESS with sync connect on channel=%s!", config));
                markEnded();
            }

            @Override
            public void onDisconnection(BelsarioError reason) {
                Logger.e(LOG_TAG, String.format("L&S [2]: DISCONNECTED from sync on channel=%s", config));
                handleDisconnect(reason);
            }

            @Override
            public void onConnectionFailure(BelsarioError reason) {
                Logger.w(LOG_TAG, String.format("L&S [2]: FAILED with sync connect on channel=%s", config));
                handleConnectFailure(reason);
            }


        });
    }

    /**
     * Called when the connection to the sync channel succeeds.
     */
    @Override
    public void markEnded() {
        super.markEnded();
        // We wait until BOTH launch is complete AND sync hello has been received
        checkConnectionComplete();
    }

    private void checkConnectionComplete() {
        // Both flags come from the base markStarted and markEnded. If either is missing, the
        // current flags are only logged and nothing else happens.
        if (started && ended) {
            Logger.i(LOG_TAG, "L&S [3]: CONNECTION-SUCCESS! (both isAppLaunched and isSyncHelloReceived are true");
            handleSuccess();
        } else {
            Logger.i(LOG_TAG, "L&S [3]: STILL-CONNECTING! ... (isAppLaunched=" + started +
                    " isSyncHelloReceived=" + ended);
        }
    }

}
