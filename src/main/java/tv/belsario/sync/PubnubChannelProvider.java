/*
 * Serves as the channel provider over one lazily created, shared Pubnub client. getInstance builds
 * the client from ChannelConfig keys, sets the Belsario device ID as its UUID and gives Fire TV a
 * longer subscribe timeout; if reading config throws, the client stays null and the next
 * getInstance call tries again. registerChannelHandler subscribes and passes messages to the
 * processor and connection events to the status callback, sendMsg publishes and reports through an
 * ICommandCallback, and deregisterChannelHandler unsubscribes. Both register and send report a
 * failure instead of proceeding when no client can be built.
 */
package tv.belsario.sync;

import logging.LogHelper;

import org.json.JSONObject;

import tv.belsario.config.api.ChannelConfig;
import tv.belsario.config.api.ConfigManager;
import tv.belsario.config.controller.IDUtils;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

import com.pubnub.api.Callback;
import com.pubnub.api.Pubnub;
import com.pubnub.api.PubnubError;

public class PubnubChannelProvider implements IChannelProvider {
    private static final String LOG_TAG = "PubnubChannelProvider";

    // Pubnub instance
    private static Pubnub mPubnub;

    /**
     * Each call while the client is null runs init again, so a config that becomes available later
     * is picked up.
     */
    public static Pubnub getInstance() {
        if (mPubnub == null) {
            init();
        }
        return mPubnub;
    }

    private static void init() {

        // Obtain config
        ChannelConfig channelConfig = null;
        // Any exception here is taken to mean config is not ready; init returns without creating a
        // client.
        try {
            channelConfig = ConfigManager.getInstance().getChannelConfig();
        }
        catch (Exception configManagerException) {
            Logger.d(LOG_TAG, "Cannot init because config is not inited!");
            return;
        }

        mPubnub = new Pubnub(channelConfig.mPubKey, channelConfig.mSubKey, "");

        // Identify this client by the Belsario device ID
        mPubnub.setUUID(ConfigManager.getInstance().getDeviceID());

        // Fire TV uses a longer subscribe timeout and resubscribes
        if("firetv".equals(IDUtils.getMyDeviceType())){
            // This longer timeout is set only when the device type is exactly "firetv"; other
            // devices keep the client's default.
            mPubnub.setSubscribeTimeout(20000);
        }

    }

    @Override
    public void registerChannelHandler(final String channel, final IChannelProcessor processor, final IChannelStatusCallback callback) {
        // If init fails mPubnub stays null, and the caller is told of the failure.
        if (getInstance() == null) {
            callback.onConnectionFailure(BelsarioError.newError("GENERIC_ERROR", "PubNub client not initialised"));
            return;
        }

        Logger.d(LOG_TAG, "-------------------------------------");
        Logger.d(LOG_TAG, "Pubnub Settings");
        Logger.d(LOG_TAG, "-------------------------------------");
        // These lines only log the client's retry and timeout settings, and subscribing does not
        // depend on them.
        Logger.d(LOG_TAG, "Pubnub subscribe max retries =" + mPubnub.getMaxRetries());
        Logger.d(LOG_TAG, "Pubnub subscribe retry interval =" + mPubnub.getRetryInterval());
        Logger.d(LOG_TAG, "Pubnub subscribe timeout =" + mPubnub.getSubscribeTimeout());
        Logger.d(LOG_TAG, "Pubnub subscribe resumeOnReconnect =false");
        Logger.d(LOG_TAG, "-------------------------------------");

        try {
            Logger.i(LOG_TAG, "===== channel = " + channel);
            // Every exception from subscribing is logged and reported to the caller through
            // onConnectionFailure.
            mPubnub.subscribe(channel, new Callback() {
                @Override
                public void successCallback(String channel, Object message) {
                    // Each received message is passed to the processor unchanged, on whatever
                    // thread the client uses for its callbacks.
                    processor.processChannelMsg(message);
                }

                @Override
                public void errorCallback(String channel, PubnubError error) {
                    // Subscribe errors are only logged; the status callback is not told.
                    Logger.e(LOG_TAG, "Pubnub subscribe error " + error.getErrorString());
                }

                @Override
                public void connectCallback(String channel, Object message) {
                    Logger.d(LOG_TAG, "Pubnub subscribe connected to channel=" + channel);
                    // The status callback hears of success only once the client reports it is
                    // connected, not when subscribe returns.
                    callback.onConnectionSuccess();
                }

                @Override
                public void disconnectCallback(String channel, Object message) {
                    Logger.d(LOG_TAG, "Pubnub subscribe disconnected");
                    // A disconnect is reported to the caller as a GENERIC_ERROR through
                    // onDisconnection.
                    callback.onDisconnection(BelsarioError.newError("GENERIC_ERROR", "Disconnected from PubNub"));
                }

                @Override
                public void reconnectCallback(String channel, Object message) {
                    // A reconnect is only logged, so callers get no second onConnectionSuccess.
                    Logger.d(LOG_TAG, "Pubnub subscribe reconnected to channel=" + channel);
                }
            });
        } catch(Exception e) {
            // Subscription failures are logged and reported
            Logger.e(LOG_TAG, "Pubnub subscribe failed " + e.getMessage());
            callback.onConnectionFailure(BelsarioError.newError("GENERIC_ERROR", "Cannot subscribe to PubNub"));
        }
    }

    @Override
    public void deregisterChannelHandler(String channel) {
        // Uses the field directly, so unsubscribing never triggers init and does nothing when no
        // client was built.
        if (mPubnub == null) {
            return;
        }
        mPubnub.unsubscribe(channel);
    }

    /**
     * Sends a message on the given channel.
     *
     * @param channel  the name of the channel to send on
     * @param message  the message to send
     * @param callback the callback receiving the result
     */
    @Override
    public void sendMsg(final String channel, JSONObject message, final ICommandCallback<Boolean> callback) {
        // getInstance may build the client here; callback may be null, and then failures are not
        // reported to anyone.
        if (getInstance() == null) {
            if (callback != null) {
                callback.onFailure(BelsarioError.newError("GENERIC_ERROR", "PubNub client not initialised"));
            }
            return;
        }

        Logger.v(LOG_TAG, channel + " " + (message.toString()));

        // A null channel ends the call here, after the message has already been logged.
        if (channel == null) {
            return;
        }

        mPubnub.publish(channel, message,
                new Callback() {
                    @Override
                    public void successCallback(String s, Object o) {
                        Logger.v(LOG_TAG, "SYNC: send success");

                        if (callback != null) {
                            callback.onSuccess(Boolean.TRUE);
                        }
                    }

                    @Override
                    public void errorCallback(String s, PubnubError pubnubError) {
                        // A null PubnubError is replaced by a fixed message so the caller always
                        // receives error text.
                        final String errorMsg = pubnubError != null ? pubnubError.getErrorString() : "PubNub send failed";
                        LogHelper.log("SYNC: send error response ", errorMsg, LOG_TAG);

                        if (callback != null) {
                            callback.onFailure(BelsarioError.newError("GENERIC_ERROR", errorMsg));
                        }
                    }
                });
    }

}
