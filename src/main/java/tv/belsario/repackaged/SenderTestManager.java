/*
 * Connects to a sender test client and answers its requests. start registers messageReceiver on
 * the client's channel and launches the connection, whose callbacks only log. When a video info
 * request arrives, its parameter is used as a guid, VideoInfoFetcher looks the video up, and the
 * result or error is sent back on the same channel. A hello message is answered with a hello
 * reply. stop removes the receiver and disconnects.
 */
package tv.belsario.repackaged;

import tv.belsario.sync.channel.base.SyncMessageEmitter;
import tv.belsario.sync.message.HelloMessage;
import tv.belsario.sync.message.SenderTestGetVideoInfoMessage;
import tv.belsario.sync.message.SyncMessage;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

public class SenderTestManager {
    private static final String TAG = "SenderTestManager";

    /**
     * Each request replaces the previous fetcher, so only the latest one is referenced.
     */
    private VideoInfoFetcher videoInfoRequest;
    /**
     * Registered in start and removed in stop; it stays unregistered if the channel is null at
     * start, even once a connection is made.
     */
    private SyncMessageEmitter.SyncMessageReceiver messageReceiver =
            new SyncMessageEmitter.SyncMessageReceiver() {
                @Override
                public void onReceive(SyncMessage msg) {
                    Logger.i(TAG, "onReceive : sender test client received message = " + (msg != null ? msg.toString() : "null"));
                    // Messages of any other type are only logged.
                    if (msg instanceof SenderTestGetVideoInfoMessage) {
                        fetchVideoInfo((SenderTestGetVideoInfoMessage) msg);
                    } else if (msg instanceof HelloMessage) {
                        // Respond to the hello message
                        if (senderTestClient.channel != null) {
                            // The reply is sent only while the channel exists.
                            senderTestClient.channel.hello("rsp");
                        }
                    }
                }
            };

    /**
     * The one client shared by start, stop, the receiver and the fetch callbacks.
     */
    private final SenderTestClient senderTestClient = new SenderTestClient();

    public void start() {
        // Connect to sender test client
        Logger.i(TAG, "Sender Test Manager started");
        if (senderTestClient.channel != null) {
            senderTestClient.channel.addReceiver(messageReceiver);
        }
        senderTestClient.launchAndConnect(null, false, new VideoConnection.ConnectionListener() {

            @Override
            public void onConnectionSuccess() {
                // None of these connection callbacks changes any state; they only log the outcome.
                Logger.i(TAG, "Connected to sender test client on channel: "
                        + senderTestClient.getChannel().getChannelId());
            }

            @Override
            public void onConnectionFailure(BelsarioError error) {
                Logger.i(TAG, "Connecting to sender test client failed. Error: "
                        + error.getError());
            }

            @Override
            public void onDisconnection(BelsarioError error) {
                Logger.i(TAG, "Disconnected from sender test client. Error: "
                        + error.getError());
            }

            @Override
            public void onChannelMessage(int messageType, String messageId, int length) {
                // Channel messages are ignored here
            }
        });
    }

    public void stop() {
        // Disconnect and clean up
        Logger.i(TAG, "Sender Test Manager stopped");
        if (senderTestClient.channel != null) {
            senderTestClient.channel.removeReceiver(messageReceiver);
        }
        // Disconnects even when there was no channel to remove the receiver from.
        senderTestClient.disconnectFromSync2();
    }

    private void fetchVideoInfo(SenderTestGetVideoInfoMessage senderTestGetVideoInfoMessage) {
        // The guid is echoed in the response so the sender can match it to its request.
        final String guid = senderTestGetVideoInfoMessage.getParam();
        videoInfoRequest = new VideoInfoFetcher(guid);
        videoInfoRequest.execute(new ICommandCallback<VideoInfo>() {

            @Override
            public void onSuccess(VideoInfo belsarioVideoInfo) {
                // The channel is read when the fetch completes, so if it is gone by then, no
                // response is sent.
                SenderTestVideoInfoClient
                        targetImpl = (SenderTestVideoInfoClient) senderTestClient.channel;
                if (targetImpl != null) {
                    targetImpl.sendVideoInfoResponse(guid, belsarioVideoInfo, null);
                }
            }

            @Override
            public void onFailure(BelsarioError belsarioError) {
                SenderTestVideoInfoClient
                        targetImpl = (SenderTestVideoInfoClient) senderTestClient.channel;
                if (targetImpl != null) {
                    // On failure the response carries a null video info together with the error.
                    targetImpl.sendVideoInfoResponse(guid, null, belsarioError);
                }
            }
        });
    }

}
