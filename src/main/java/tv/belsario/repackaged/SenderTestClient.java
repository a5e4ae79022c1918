/*
 * Sync channel connector for a sender test mode, using a SenderTestVideoInfoClient channel and a
 * fixed channel name. launchAndConnect launches no app. It connects straight through
 * connectFromSync2 with the default channel config and relays success, failure and disconnection
 * to the listener when one is given.
 */
package tv.belsario.repackaged;

import java.util.HashMap;

import tv.belsario.config.api.ConfigManager;
import tv.belsario.config.api.SyncChannelConfig;
import tv.belsario.sync.IChannelProvider;
import tv.belsario.sync.channel.factory.SyncChannelConfigFactory;
import tv.belsario.utils.NetworkUtils;
import tv.belsario.utils.BelsarioError;

public class SenderTestClient extends SyncChannelConnector {

    private static final String TAG = "SenderTestClient";

    private NetworkUtils networkUtils;
    private final ConfigManager configManager;

    /**
     * Binds the local device and the shared ConfigManager; networkUtils stays null with this
     * constructor.
     */
    public SenderTestClient() {
        super(Device.getLocalDevice());
        channel = new SenderTestVideoInfoClient();
        configManager = ConfigManager.getInstance();
    }

    /**
     * Passes no device to the parent and takes both collaborators as arguments.
     */
    public SenderTestClient(NetworkUtils networkUtils, ConfigManager configManager) {
        super(null);
        channel = new SenderTestVideoInfoClient();
        this.networkUtils = networkUtils;
        this.configManager = configManager;
    }

    @Override
    public String getAppId() {
        // The app id comes from whichever ConfigManager this instance holds.
        return configManager.getAppID();
    }

    @Override
    public String getChannelName() {
        return "SenderTestModeChannel";
    }

    @Override
    public SyncChannelConfig createDefaultChannelConfig() {
        return SyncChannelConfigFactory.createSenderTestChannelConfig("ext_ip:int_ip");
    }

    @Override
    public void launchAndConnect(HashMap<String, String> launchContext, boolean reconnect, VideoConnection.ConnectionListener listener) {
        // reconnect is passed through. Each relayed event checks the listener for null, so with a
        // null listener the connection still happens but no one is notified.
        connectFromSync2(getDefaultSyncChannelConfig(), reconnect, new IChannelProvider.IChannelStatusCallback() {
            @Override
            public void onConnectionSuccess() {
                if (listener != null) {
                    listener.onConnectionSuccess();
                }
            }

            @Override
            public void onConnectionFailure(BelsarioError error) {
                if (listener != null) {
                    listener.onConnectionFailure(error);
                }
            }

            @Override
            public void onDisconnection(BelsarioError error) {
                if (listener != null) {
                    listener.onDisconnection(error);
                }
            }
        });
    }

    @Override
    public String toString() {
        return TAG;
    }

}
