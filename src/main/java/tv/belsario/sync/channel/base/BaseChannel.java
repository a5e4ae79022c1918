/*
 * Base sync channel that every concrete channel and extension derives from: it holds a channel ID
 * and a connection callback, logs each lifecycle and messaging action, and re-emits received
 * messages to its registered receivers. Inbound messages arrive through onReceive and leave
 * through emit, while send at this level only logs.
 */
package tv.belsario.sync.channel.base;

import android.text.TextUtils;

import tv.belsario.sync.IChannelProvider;
import tv.belsario.sync.logging.LogActionTag;
import tv.belsario.sync.message.SyncMessage;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.StringUtils;

public abstract class BaseChannel extends SyncMessageEmitter implements SyncMessageEmitter.SyncMessageReceiver {
    
	// Logging
    private final String LOG_TAG = "BaseChannel";
	/**
	 * Builds a fixed-width line: class name and channel ID each padded to 32 columns, the action
	 * tag in brackets padded to 11, then the extra text only when it is non-empty. The caller
	 * picks the log level.
	 */
	public void log(String actionTag, String extra, Logger.TYPE type) {
		String message = String.format("%-32s %-32s",
				StringUtils.subString(getClass().getSimpleName(), 32),
				StringUtils.subString(getChannelID(), 32));
		if (!TextUtils.isEmpty(extra)) {
			message += " " + extra;
		}
		Logger.log(LOG_TAG, String.format("%-11s %s", "[" + actionTag + "]", message), type, null);
	}    
    /**
     * Uses the same layout as the other overload, but appends the message's toString (or "null
     * message" for null) and chooses the level itself.
     */
    public void log(String actionTag, SyncMessage syncMessage) {
		String message = String.format("%-32s %-32s",
				StringUtils.subString(getClass().getSimpleName(), 32),
				StringUtils.subString(getChannelID(), 32));
		String extra = syncMessage != null ? syncMessage.toString() : "null message";
		message += " " + extra;
		String log = String.format("%-11s %s", "[" + actionTag + "]", message);
		// Drop actions log as warnings so discarded messages stand out; every other action logs at
		// verbose level.
		if (LogActionTag.ActionDrop.toString().equals(actionTag)) {
			Logger.w(LOG_TAG, log);
		} else {
			Logger.v(LOG_TAG, log);
		}
	}

// ------------------------------------------------------------------------
// Channel Interface

    protected String mChannelID;
    protected IChannelProvider.IChannelStatusCallback mConnectionCallback;

    public BaseChannel(String channelID) {
        super();
        mChannelID = channelID;
    }

    // Lifecycle
    public void connect(IChannelProvider.IChannelStatusCallback connectionCallback) {
		log(LogActionTag.ActionConnect.toString(), "", Logger.TYPE.INFO);
        // A later connect call replaces the stored callback.
        mConnectionCallback = connectionCallback;
    }
    
    public void disconnect() {
		log(LogActionTag.ActionDisconnect.toString(), "", Logger.TYPE.INFO);
    }

    // Channel Id
    public String getChannelID() {
        return mChannelID;
    }

    // Messaging

    @Override
    public void onReceive(SyncMessage syncMessage) {
		log(LogActionTag.ActionReceive.toString(), syncMessage);
        // Forwarding through emit is how the message reaches wrappers such as
        // BaseChannelExtension, which register themselves with addReceiver.
        emit(syncMessage);
    }
    
    /**
     * At this level send only logs, and the callback is not invoked here.
     */
    public void send(SyncMessage syncMessage, ICommandCallback<Boolean> callback) {
		log(LogActionTag.ActionSend.toString(), syncMessage);
	}

}
