/*
 * Keeps one PubNub client and routes its traffic to sync channels. subscribe registers a
 * PubnubChannel under its channel ID and subscribes the client to that ID. Incoming PubNub
 * messages are decoded by processMessage and handed to the registered channel's onReceive. send
 * encodes a SyncMessage and publishes it to the channel's ID. The client is built from the channel
 * config during construction, so configuration must be loaded before getInstance is first called,
 * and the channel map is shared between callers and PubNub callbacks, so it is accessed under its
 * own monitor.
 */
package tv.belsario.sync.channel.implementations.pubnub;

import logging.LogHelper;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import tv.belsario.config.api.ChannelConfig;
import tv.belsario.config.api.ConfigManager;
import tv.belsario.config.controller.IDUtils;
import tv.belsario.sync.IChannelProvider;
import tv.belsario.sync.channel.base.BaseChannel;
import tv.belsario.sync.message.SyncMessage;
import tv.belsario.sync.message.codec.ISyncMessageCodec;
import tv.belsario.sync.message.codec.SyncCodecFactory;
import tv.belsario.sync.message.codec.SyncMessageCodecV1;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.StringUtils;
import tv.belsario.utils.BelsarioError;

import com.pubnub.api.Callback;
import com.pubnub.api.Pubnub;
import com.pubnub.api.PubnubException;
import com.pubnub.api.PubnubError;

public class PubnubService
{
    private static final String LOG_TAG = "PubnubService";

	/**
	 * Maps a PubNub channel ID to its registered channel, with at most one entry per ID because
	 * subscribe replaces an earlier entry with the same ID. Guarded by synchronizing on the map
	 * itself.
	 */
	private HashMap<String, PubnubChannel> mChannels = new HashMap<>();

	/**
	 * Volatile so that a thread skipping the lock in getInstance sees a fully built service.
	 */
	private static volatile PubnubService instance;
	private static Object lock = new Object ();

	/**
	 * Stays null when the constructor returns early because the config could not be read;
	 * getInstance tests this before caching.
	 */
	private Pubnub mPubnubClient;

	// Instance Methods
    public PubnubService() {

        ChannelConfig channelConfig;
        // If reading the config throws, the constructor returns before connect and leaves
        // mPubnubClient null. getInstance then returns this instance without caching it, so a
        // later call tries again.
        try {
            channelConfig = ConfigManager.getInstance().getChannelConfig();
        } catch (Exception e) {
            Logger.w(LOG_TAG, "Cannot init because config is not inited!");
            return;
        }

        this.connect(channelConfig.mPubKey, channelConfig.mSubKey, channelConfig.mEncryptionKey);
	}

	// Static Methods
    public static PubnubService getInstance()
    {
        // The null check is repeated inside the lock so only one instance is built; an instance
        // whose client could not be created is not kept.
        if (instance == null)
        {
			synchronized (lock)
			{
				if (instance == null)
				{
					PubnubService service = new PubnubService();
					if (service.mPubnubClient == null)
					{
						return service;
					}
					instance = service;
				}
			}
        }
		return instance;
    }

	/**
	 * Called from the subscribe callback for each received message. The codec is chosen by
	 * SyncCodecFactory from the JSON content itself, and a decode exception is logged and treated
	 * like a null result. Only a decoded message whose channel is still in mChannels reaches
	 * onReceive; anything else is logged and dropped.
	 */
	private void processMessage(String channel, Object jsonObject) {
		if (jsonObject instanceof JSONObject) {
		    ISyncMessageCodec codec = SyncCodecFactory.getCodec((JSONObject) jsonObject);
			SyncMessage message = null;
			try {
				message = codec.decode((JSONObject) jsonObject);
			} catch (Exception e) {
				Logger.w(LOG_TAG, String.format("Error decoding message on channel = %s\nError = %s\nMessage = %s",
						channel,
						e.getMessage(),
						jsonObject));
				message = null;
			}
			if (message != null) {
				BaseChannel pChannel;
				// Only the map lookup is held under the lock. onReceive runs after the lock is
				// released, so the map is not held while the channel handles the message.
				synchronized (mChannels) {
					pChannel = mChannels.get(channel);
				}
				if (pChannel != null)
				{
                    pChannel.onReceive(message);
				}
			    else
				{
				    Logger.w(LOG_TAG, "Message for unexpected channel: " + channel + ", " + jsonObject.toString());
                }
			}
			else {
			    Logger.w(LOG_TAG, String.format("Command to %s failed to parse? %s", channel, jsonObject == null ? "NULL" : jsonObject));
			}
		}
		else {
		    Logger.w(LOG_TAG, String.format("Pubnub threw a message that didn't resolve to a JSONObject. %s", jsonObject == null ? "NULL" : jsonObject));
		}
	}


	/**
	 * Builds the client from the given keys and sets this device's ID as its UUID. The constructor
	 * calls this with values from ChannelConfig.
	 */
	public void connect(String pubKey, String subKey, String cypherKey) {

		this.mPubnubClient = new Pubnub (pubKey, subKey, "", cypherKey);
		this.mPubnubClient.setUUID(IDUtils.getMyDeviceID());

		if ("firetv".equals(IDUtils.getMyDeviceType())) {
			// Fire TV: 20s network timeout, then reset the client's connections and subscribe again
			this.mPubnubClient.setSubscribeTimeout(20000);
			this.mPubnubClient.setNonSubscribeTimeout(20000);
			this.mPubnubClient.disconnectAndResubscribe();
		}

	}
	
	/**
	 * Removes the channel from routing before unsubscribing, so messages that still arrive for
	 * that ID are logged as unexpected rather than delivered. subscribe also calls this when an ID
	 * is registered again.
	 */
	public void disconnect(PubnubChannel pubnubChannel) {
	    synchronized (mChannels) {
	        this.mChannels.remove (pubnubChannel.getChannelID());
	    }
		mPubnubClient.unsubscribe (pubnubChannel.getChannelID());
		Logger.i(LOG_TAG, "*** Unsubscribing to channel: " + pubnubChannel.getChannelID() + " *** " + toString());
	}

    /**
     * The callback fires from the publish result; if encoding throws JSONException, the error
     * is logged and the callback is told of the failure.
     */
    public void send (SyncMessage message, PubnubChannel channel, final ICommandCallback<Boolean> callback) {
		try {
			JSONObject pubnubJSONObject = SyncMessageCodecV1.getInstance().encode(message);
			Logger.v(LOG_TAG, "Send: " + pubnubJSONObject.toString());
			// Outgoing messages always use the V1 codec, while received ones use whichever codec
			// the factory picks.
			mPubnubClient.publish(channel.getChannelID(), pubnubJSONObject, new Callback() {

				@Override
				public void errorCallback(String channel, PubnubError error) {
					// A null PubnubError becomes the text Unknown error. Both outcomes are passed
					// on only when a callback was given.
					String errorMessage = error == null ? "Unknown error" : error.getErrorString();
					Logger.v(LOG_TAG, "SYNC: send error response " + error);
					if ( callback != null ) {
						callback.onFailure(BelsarioError.newError("GENERIC_ERROR", errorMessage));
					}
				}

				@Override
				public void successCallback(String channel, Object response) {
					Logger.v(LOG_TAG, "SYNC: send success");
					if ( callback != null ) {
						callback.onSuccess(true);
					}
				}
			});
		} catch (JSONException e) {
			Logger.e(LOG_TAG, "Sending error: " + e.getMessage());
			if ( callback != null ) {
				callback.onFailure(BelsarioError.newError("GENERIC_ERROR", e.getMessage()));
			}
		}
    }

	public void subscribe (PubnubChannel channel, final IChannelProvider.IChannelStatusCallback callback) {
		Logger.d(LOG_TAG, "\n-------------------------------------");
		Logger.d(LOG_TAG, "Subscribing to Pubnub");
		Logger.d(LOG_TAG, "-------------------------------------");
		Logger.d(LOG_TAG, "Pubnub subscribe channel           = " + channel.getChannelID());
        Logger.d(LOG_TAG, "Pubnub subscribe max retries       = " + this.mPubnubClient.getMaxRetries());
        Logger.d(LOG_TAG, "Pubnub subscribe retry interval    = " + this.mPubnubClient.getRetryInterval());
        Logger.d(LOG_TAG, "Pubnub subscribe timeout           = " + this.mPubnubClient.getSubscribeTimeout());
        Logger.d(LOG_TAG, "Pubnub subscribe resumeOnReconnect = false");
		Logger.d(LOG_TAG, "-------------------------------------");

		// Registering an ID that is already present first unsubscribes the old channel and then
		// stores the new one, so each ID routes to one channel. disconnect locks the same monitor
		// again, which Java allows for the thread that already holds it.
		synchronized (mChannels) {
			PubnubChannel existingChannel = mChannels.get(channel.getChannelID());
			if (existingChannel != null) {
			    disconnect(existingChannel);
			}
			mChannels.put(channel.getChannelID(), channel);
		}

		// A PubnubException is logged, the channel is dropped and the status callback is told the
		// connection failed.
		try {
			mPubnubClient.subscribe(channel.getChannelID(),
									new Callback() {

										// Disconnects are reported to the status callback,
										// connects report success, and reconnects and subscribe
										// errors are only logged.
										@Override
										public void disconnectCallback(
												String channel,
												Object message) {
											Logger.d(LOG_TAG, "Pubnub subscribe disconnected");
											callback.onDisconnection(BelsarioError.newError("GENERIC_ERROR", "Disconnected from PubNub"));
										}

										@Override
										public void connectCallback(String channel, Object message) {
											LogHelper.log("Pubnub subscribe connected to channel=", channel, LOG_TAG);
											callback.onConnectionSuccess();
										}

										@Override
										public void reconnectCallback(
												String channel,
												Object message) {
											LogHelper.log("Pubnub subscribe reconnected to channel=", channel, LOG_TAG);
										}

										@Override
										public void successCallback(String channel,
											Object message) {
												processMessage(channel, message);
										}

										@Override
										public void errorCallback(String channel, PubnubError error) {
											Logger.e(LOG_TAG, "Pubnub subscribe error " + error.getErrorString());
										}
									});
		} catch (PubnubException e) {
			Logger.e (LOG_TAG, e.getLocalizedMessage());
			synchronized (mChannels) {
				mChannels.remove(channel.getChannelID());
			}
			callback.onConnectionFailure(BelsarioError.newError("GENERIC_ERROR", e.getLocalizedMessage()));
		}
	}
	
	@Override
	public String toString()
	{
		// Builds a status table of the registered channel IDs, numbered from 1, with each ID cut
		// to 20 characters by StringUtils.subString. It appears in the unsubscribe log line.
		StringBuilder statusString = new StringBuilder ("\n-------------------------------\n");
		statusString.append (String.format("Pubnub Service: #channels=%d\n", this.mChannels.size()));
		statusString.append ("-------------------------------\n");
		statusString.append (String.format("%-2s  %-20s\n", "##", "CHANNEL#"));
		int iter = 1;
		Iterator<String> iterator = this.mChannels.keySet().iterator();
		while (iterator.hasNext()) {
			statusString.append (String.format("%-2d %-20s\n", iter++, StringUtils.subString(iterator.next(), 20)));
		}
		return statusString.toString();
	}
}
