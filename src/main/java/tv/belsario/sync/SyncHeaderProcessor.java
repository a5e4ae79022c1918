/*
 * Sends outgoing message bodies wrapped in a header that carries this device's ID, a
 * per-connection transaction counter and the session ID. Incoming channel messages are validated,
 * deduplicated by transaction ID per sender and session, and their bodies handed to an
 * ISyncBodyProcessor. Sending only works once connect's success callback has set the connected
 * flag and reset the counter, the per-sender history and the session ID. A presence monitor drives
 * two paths: outgoing status updates are suppressed while no sender is present, and its warning
 * check injects a locally built hello command into the body processor. disconnect clears the
 * connected flag and the body processor, so later sends are dropped and later incoming messages
 * are only logged.
 */
package tv.belsario.sync;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONObject;

import log.DialLogHelper;

import tv.belsario.config.api.ConfigManager;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

public class SyncHeaderProcessor implements
        IChannelProvider.IChannelProcessor,
        SenderPresenceMonitor.WarningCheckListener{

    private static final String LOG_TAG = SyncHeaderProcessor.class.getSimpleName();

    private boolean mIsConnected = false;
    private String mChannel = "";
    /**
     * Starts at -1 so the first send after a connection uses txid 0. Both public send overloads
     * pre-increment it, and onConnectionSuccess sets it back to -1.
     */
    public int myTXID = -1;
    public String mySessionID;
    public ISyncBodyProcessor mSyncBodyProcessor;

    // Track the TXIDs from all the senders.
    // Used to avoid processing same messages repeatedly.
    public HashMap<String, Integer> mSenderTXIDs = new HashMap<>();

    private IChannelProvider mChannelProvider;
    private SenderPresenceMonitor mSenderPresenceMonitor;

    public SyncHeaderProcessor() {
        mChannelProvider = new PubnubChannelProvider();
        mSenderPresenceMonitor = new SenderPresenceMonitor();
    }

    public void sendMsgWithBody(final JSONObject body,
                                final ICommandCallback<Boolean> callback) {
        // Pre-incrementing spends a new txid on every call, even when the private send later drops
        // the message because it is not connected or is filtered.
        final int txid = ++myTXID;
        final String ssid = mySessionID;
        sendMsgWithBody(txid, ssid, body, callback);
    }

    public void sendMsgWithBody(final boolean bWithDuplicate, final JSONObject body,
                                final ICommandCallback<Boolean> callback) {
        final int txid = ++myTXID;
        final String ssid = mySessionID;

        // send first cmd
        Logger.v(LOG_TAG, " [1] Sending first command txid=" + txid + " sessionId=" + ssid);
        sendMsgWithBody(txid, ssid, body, callback);

        // The duplicate reuses the txid and session ID captured above, so a receiver that
        // deduplicates the way processChannelMsg does discards whichever copy arrives second. The
        // delayed copy goes through the connected check and the filter again when it fires, so it
        // is dropped if the connection has ended in the meantime.
        if(bWithDuplicate) {
            // send duplicate 2s later
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Each call creates its own Timer. Cancelling it inside the only task ends
                    // that timer's thread once the duplicate has been sent.
                    timer.cancel();
                    DialLogHelper.logMessage(new StringBuilder(" [2] Sending duplicate command txid=").append(txid).append(" sessionId="), ssid, LOG_TAG);
                    sendMsgWithBody(txid, ssid, body, callback);
                }

            }, 2000);
        }
    }

    private void sendMsgWithBody(final int txid, final String ssid, final JSONObject body,
                                 final ICommandCallback<Boolean> callback) {

        JSONObject msg;
        JSONObject header;

        // Check for connected state and make sure all info is present to
        // send message successfully
        if (!mIsConnected) {
            // Sends made before connect succeeds or after disconnect return here without calling
            // the callback.
            Logger.w(LOG_TAG, "Attempt to send msg when isConnected id false");
            return;
        }
        header = SyncMessages.createHeader(txid, ssid);
        msg = SyncMessages.createMessage(header, body);
        // createHeader and createMessage return null only when a JSON put throws, and only that
        // case reports failure to the callback. A filtered message also returns without calling
        // it.
        if ((header != null) && (msg != null)) {
            if(shouldFilterMessage(body)) {
                Logger.d(LOG_TAG, "FILTERING MESSAGE: " + body);
                return;
            }

            Logger.d(LOG_TAG, "sendMsgWithBody: " + msg);
            mChannelProvider.sendMsg(mChannel, msg, callback);
        } else {
            Logger.d(LOG_TAG, "sendMsgWithBody: h=" + header + " b=" + body);
            if (callback != null) {
                callback.onFailure(BelsarioError.newError("GENERIC_ERROR", "Sync message is null"));
            }
        }
    }

    /**
     * Returns true only for a "status" command whose playback status is not INTERRUPTED, FAILED or
     * FINISHED while the presence monitor reports no senders. Example: st "PLAYING" with no
     * senders gives true, and st "FINISHED" gives false. A status body without vstatus keeps
     * "UNKNOWN" and is also filtered when no sender is present.
     */
    private boolean shouldFilterMessage(JSONObject body) {
        if(body == null) {
            return false;
        }

        boolean shouldFilter = false;
        String strCmd = SyncMessages.getCmdName(body);
        JSONObject vstatus = body.optJSONObject(SyncMessages.VIDEO_STATUS);
        String status = "UNKNOWN";
        if(vstatus != null) {
            status = vstatus.optString(SyncMessages.VIDEO_PLAYBACK_STATUS);
        }

        // Status updates are dropped while no sender is present, unless the playback has ended
        if(SyncMessages.CMD_STATUS.equals(strCmd)) {
            if(!status.equals("INTERRUPTED")
                    && !status.equals("FAILED")
                    && !status.equals("FINISHED")
                    && !mSenderPresenceMonitor.areSendersPresent()) {
                shouldFilter = true;
            }
        }

        return shouldFilter;
    }

    public void connect(final String channel, ISyncBodyProcessor syncBodyProcessor,
                        final IChannelProvider.IChannelStatusCallback callback) {

        Logger.i(LOG_TAG, "Calling registerChannelHandler");
        // The body processor is stored right after registration is requested, not on success.
        // processChannelMsg checks only that field, not mIsConnected.
        mSenderPresenceMonitor.addListener(this);
        mChannelProvider.registerChannelHandler(channel, this,
                new IChannelProvider.IChannelStatusCallback() {
                    @Override
                    public void onConnectionSuccess() {
                        mChannel = channel;
                        // Reset on every successful connection so outgoing txids restart at 0 and
                        // history from an earlier connection cannot mark new messages as
                        // duplicates.
                        myTXID = -1;
                        mSenderTXIDs.clear();
                        mySessionID = ConfigManager.getInstance().getSessionID();
                        mIsConnected = true;
                        callback.onConnectionSuccess();
                    }

                    @Override
                    public void onConnectionFailure(BelsarioError belsarioError) {
                        callback.onConnectionFailure(belsarioError);
                    }

                    @Override
                    public void onDisconnection(BelsarioError belsarioError) {
                        callback.onDisconnection(belsarioError);
                    }
                });

        mSyncBodyProcessor = syncBodyProcessor;
    }

    /**
     * mChannel is left as it was, and the given channel is passed to the provider unchanged.
     */
    public void disconnect(final String channel) {
        Logger.d(LOG_TAG, "Disconnecting SyncHeaderProcessor");
        mIsConnected = false;
        mSyncBodyProcessor = null;
        mChannelProvider.deregisterChannelHandler(channel);
        mSenderPresenceMonitor.removeListener(this);
    }

    @Override
    public void onWarningCheck() {
        JSONObject msg = SyncMessages.createBodyWithCmd(SyncMessages.NS_VIDEO,
                SyncMessages.CMD_HELLO,
                SyncMessages.INT,
                ConfigManager.getInstance().getDeviceID());
        mSyncBodyProcessor.processMessageBody(msg);
    }

    @Override
    public void processChannelMsg(Object msg) {

        if (mSyncBodyProcessor != null) {
            try {
                JSONObject jsonObject;
                JSONObject msgBody;
                int msgTXID;

                if (msg instanceof JSONObject) {
                    jsonObject = (JSONObject) msg;

                    if (!SyncMessages.isValid(jsonObject)) {
                        Logger.i(LOG_TAG, "Ignoring invalid message");
                        return;
                    }

                    final String senderID = SyncMessages.getSenderID(jsonObject);
                    // Concatenating the sender and session IDs gives each session of a sender its
                    // own txid history. Example: id "abc" and ss "s1" give the key "abcs1".
                    final String senderKey = senderID + SyncMessages.getSessionID(jsonObject);
                    // Presence is updated before the duplicate check, so even a dropped duplicate
                    // counts as the sender being present.
                    mSenderPresenceMonitor.updateSender(senderID);

                    msgTXID = SyncMessages.getTXID(jsonObject);

                    // A txid of 0 resets that key's history, so a peer that restarts its counter
                    // is accepted. Otherwise a txid not above the last recorded one is dropped.
                    // Example: last 5, then 5 or 3 is dropped, 6 is recorded, and 0 is accepted
                    // and stores 0.
                    if (0 == msgTXID) {
                        mSenderTXIDs.put(senderKey, 0);
                    } else if (mSenderTXIDs.containsKey(senderKey) && (msgTXID <= mSenderTXIDs.get(senderKey).intValue())) {
                        Logger.d(LOG_TAG, "Received duplicate message from sender=" + senderID +
                                "| Expected TXID > " + mSenderTXIDs.get(senderKey) + " | Received TXID " + msgTXID);

                        return;
                    }
                    else {
                        mSenderTXIDs.put(senderKey, msgTXID);
                    }

                    if ((msgBody = SyncMessages.getBody(jsonObject)) != null) {
                        mSyncBodyProcessor.processMessageBody(msgBody);
                    }

                } else if (msg instanceof String) {
                    // String and JSONArray payloads are only logged and never reach the body
                    // processor.
                    String msgStr = (String) msg;
                    Logger.i(LOG_TAG, "Received str msg : " + msgStr);
                } else if (msg instanceof JSONArray) {
                    JSONArray msgArr = (JSONArray) msg;
                    Logger.i(LOG_TAG, "Received json array msg : " + msgArr.toString());
                }

            } catch (Exception e) {
                // Any exception while handling a message is caught here, so it does not propagate
                // back into the channel provider.
                e.printStackTrace();
            }
        } else {
            Logger.w(LOG_TAG, "Attempt to process msg with sync body processor is null!");
        }
    }

}
