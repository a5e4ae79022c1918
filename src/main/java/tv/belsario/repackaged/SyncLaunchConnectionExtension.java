/*
 * Extends the base launch connection so that connecting runs two steps at once. A sync channel
 * connect calls markEnded on success, and an app launch calls markStarted. Both overrides then run
 * checkConnectionReady, which reports success only once both base-class flags are true and
 * otherwise sends a progress message to the connection callback. Failures and disconnects from
 * each step go to separate base handlers.
 */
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
        // Whichever step finishes second triggers handleSuccess; the first one only produces the
        // progress message below.
        if ((started == true) && (ended == true)) {
            Logger.i(LOG_TAG, "S&L [3]: CONNECTION-SUCCESS! (both isAppLaunched and isSyncHelloReceived are true");
            handleSuccess();
        } else {
            Logger.i(LOG_TAG, "S&L [3]: STILL-CONNECTING! ... (isAppLaunched=" + started + " isSyncHelloReceived=" + ended);
            if (connectionCallback != null) {
                // The progress message has id 1 and progress 2. Its body is "launched" if the
                // launch finished first, or "connected" if the sync connect finished first.
                connectionCallback.onChannelMessage(1, started ? "launched" : "connected", 2);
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
    public void launchAndConnect(HashMap<String, String> launchAppPayload, boolean isAppLaunched,
                                   final VideoConnection.ConnectionListener listener) {

        // The base call runs before either step starts.
        super.launchAndConnect(launchAppPayload, isAppLaunched, listener);

        // The config selects the channel passed to connectFromSync2 and labels the log lines of
        // both steps.
        final SyncChannelConfig config = getDefaultSyncChannelConfig();
        Logger.d(LOG_TAG, String.format("S&L [1]: STARTING sync connect on channel = %s ...", config));
        // The sync connect starts first, but neither step waits for the other, so their callbacks
        // may arrive in either order.
        connectFromSync2(config, isAppLaunched, new IChannelProvider.IChannelStatusCallback() {

            @Override
            public void onConnectionSuccess() {
                Logger.d(LOG_TAG, String.format("S&L [1]: SUCCESS with sync connect on channel = %s", config));
                markEnded();
            }

            @Override
            public void onConnectionFailure(BelsarioError error) {
                Logger.w(LOG_TAG, String.format("S&L [1]: FAILED with sync connect on channel = %s", config));
                handleConnectFailure(error);
            }

            @Override
            public void onDisconnection(BelsarioError reason) {
                Logger.w(LOG_TAG, String.format("S&L [1]: DISCONNECTED with sync connect on channel = %s", config));
                handleDisconnect(reason);
            }
        });

        Logger.d(LOG_TAG, "S&L [2]: STARTING Launch apps ...");
        if (launchAppPayload == null) {
            // A null payload is replaced so the marker below can be added; a non-null map from the
            // caller is modified in place.
            launchAppPayload = new HashMap<String, String>();
        }

        // Marks the launch so that receiver apps can tell it came from this SDK
        launchAppPayload.put("vzb", "y");

        launchApp3(launchAppPayload, isAppLaunched, new VideoConnection.ConnectionListener() {

            @Override
            public void onConnectionSuccess() {
                Logger.d(LOG_TAG, "S&L [2]: SUCCESS with launch app " + config);
                markStarted();
            }

            @Override
            public void onConnectionFailure(BelsarioError error) {
                Logger.w(LOG_TAG, "S&L [2]: FAILED with launch app " + config);
                // A launch failure goes to handleFailure, while a sync failure goes to
                // handleConnectFailure.
                handleFailure(error);
            }

            @Override
            public void onDisconnection(BelsarioError reason) {
                Logger.w(LOG_TAG, "S&L [2]: DISCONNECTED with launch app " + config);
                handleScreenDisconnect(reason);
            }

            // Channel messages from the launch step are ignored; progress is reported only through
            // checkConnectionReady.
            @Override
            public void onChannelMessage(int msgId, String msgBody, int progress) {
                // DO NOTHING
            }
        });

    }

    @Override
    public void markStarted() {
        // The base class sets the flag before the readiness check reads it; the same order holds
        // in markEnded.
        super.markStarted();
        checkConnectionReady();
    }

    @Override
    public void markEnded() {
        super.markEnded();
        checkConnectionReady();
    }

}
