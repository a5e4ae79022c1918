/*
 * Runs several child channels side by side and presents them as one channel, with list position as
 * priority (index 0 highest). connect starts every child and wraps the caller's status callback
 * for each child. Child events then feed updateChannelState, which keeps a status per child and
 * reports success, total failure and active-channel disconnection to the caller at most once each.
 * Incoming messages choose the active child in setActiveChannel, and send and getChannelID use
 * that child once one exists.
 */
package tv.belsario.sync.channel.implementations.dual;

import java.util.ArrayList;
import java.util.List;

import tv.belsario.sync.IChannelProvider;
import tv.belsario.sync.channel.base.BaseChannel;
import tv.belsario.sync.channel.base.SyncMessageEmitter;
import tv.belsario.sync.message.SyncMessage;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

/**
 * DualPreferredChannel allows two channels to run in parallel. The channels can be put in priority
 * order such that the channel that gets connection and receives message first is used
 *
 */


public class DualPreferredChannel extends BaseChannel {

    private static final String LOG_TAG = DualPreferredChannel.class.getSimpleName();

    /**
     * Children in priority order; channelStatusList holds each child's last reported status at the
     * same index, so the two lists must stay the same length.
     */
    private List<BaseChannel> channelList = new ArrayList<>();

    public enum ChannelStatus {CONNECTED, FAILED, DISCONNECTED, UNKNOWN};
    private List<ChannelStatus> channelStatusList = new ArrayList<>();

    private BaseChannel activeChannel;

    public DualPreferredChannel(BaseChannel... channels) {

        super(LOG_TAG);

        // Organize channels in priority order
        for (BaseChannel channel : channels) {
            channelList.add(channel);
            // Every child starts UNKNOWN, which does not count as failed, so total failure cannot
            // be reported until each child has reported FAILED.
            channelStatusList.add(ChannelStatus.UNKNOWN);
        }

        logChannels();

    }

    private boolean isActiveChannel(BaseChannel channel) {
        // Compared by reference; a null channel, or any channel before one has been chosen, is
        // never active.
        if (channel == null || channel != activeChannel) {
            return false;
        }
        return true;
    }

    private void logChannels() {

        for (int i = 0; i < channelList.size(); i++) {
            Logger.d(LOG_TAG, "Channel " + i + ":" + channelList.get(i).getChannelID());
        }
    }

    private void registerMessageReceiver(final BaseChannel channel) {
        channel.addReceiver(new SyncMessageEmitter.SyncMessageReceiver() {
            @Override
            public void onReceive(SyncMessage msg) {
                Logger.d(LOG_TAG, "onReceive: " + channel.getChannelID() + " message:" + msg.toString());
                // Selection runs before the check, so the message that makes a child active is
                // itself forwarded, while a message from a child that loses selection is dropped
                // after that child is disconnected.
                setActiveChannel(channel);
                if (isActiveChannel(channel)) {
                    // Forward the received messages from the active channel only
                    DualPreferredChannel.this.onReceive(msg);
                }
            }
        });
    }

    /**
     * Synchronized so two children delivering messages at once cannot both become active. With
     * children A (index 0) and B: if B delivers first, B becomes active, and a later message from
     * A makes A active and disconnects B. If A delivers first, any later message from B
     * disconnects B and A stays active.
     */
    private synchronized void setActiveChannel(BaseChannel channel) {

        if (activeChannel == null) {
            Logger.d(LOG_TAG, "setActiveChannel:" + channel.getChannelID());
            // Pick the first available channel
            activeChannel = channel;
        } else {
            // If the priority channel is available, prefer that
            BaseChannel priorityChannel = channelList.get(0);
            if (channel == priorityChannel) {
                // If the priority channel is not already active, make that active
                if (!isActiveChannel(priorityChannel)) {
                    BaseChannel oldChannel = activeChannel;
                    // activeChannel is reassigned before the old child is disconnected, so a
                    // disconnection that child reports from then on fails isActiveChannel and is
                    // not passed on as the active channel dropping.
                    activeChannel = channel;

                    // Close the previous channel
                    oldChannel.disconnect();
                    Logger.d(LOG_TAG, "setActiveChannel using priority:" + channel.getChannelID());
                }
            } else {
                // Discard the channels other than the active one
                if (!isActiveChannel(channel)) {
                    channel.disconnect();
                }
            }
        }
    }

    /**
     * Binds one child to the caller's callback so that each event can record that child's status
     * through the enclosing instance.
     */
    public class ChannelStatusCallback implements IChannelProvider.IChannelStatusCallback {

        BaseChannel channel;
        IChannelProvider.IChannelStatusCallback callback;

        public ChannelStatusCallback(BaseChannel channel, IChannelProvider.IChannelStatusCallback callback) {
            this.channel = channel;
            this.callback = callback;
        }

        @Override
        public void onConnectionFailure(BelsarioError error) {
            Logger.d(LOG_TAG, "connection failure, channel:" + channel.getChannelID());
            updateChannelState(ChannelStatus.FAILED, channel, callback);
        }

        @Override
        public void onConnectionSuccess() {
            Logger.d(LOG_TAG, "connection success, channel:" + channel.getChannelID());
            updateChannelState(ChannelStatus.CONNECTED, channel, callback);
        }

        @Override
        public void onDisconnection(BelsarioError error) {
            Logger.d(LOG_TAG, "onDisconnection, channel:" + channel.getChannelID());
            updateChannelState(ChannelStatus.DISCONNECTED, channel, callback);
        }
    }

    /**
     * Only ever set to true in this class, so each outer callback fires at most once per instance,
     * even after disconnect and connect again.
     */
    private volatile boolean didInvokeSuccess;
    private volatile boolean didInvokeFailure;
    private volatile boolean didInvokeDisconnection;

    private void updateChannelState(ChannelStatus status, BaseChannel channel, IChannelProvider.IChannelStatusCallback callback) {

        // Update the status for this channel
        for (int i=0; i<channelList.size(); i++) {
            BaseChannel curChannel = channelList.get(i);
            // Matched by reference; a channel not in the list changes no status but still goes
            // through the reporting checks below.
            if (curChannel == channel) {
                channelStatusList.set(i, status);
                break;
            }
        }

        // The first CONNECTED from any child is reported as success, whether or not that child
        // later becomes active.
        if (!didInvokeSuccess && status == ChannelStatus.CONNECTED) {
            didInvokeSuccess = true;
            callback.onConnectionSuccess();
            return;
        }

        if (!didInvokeFailure && status == ChannelStatus.FAILED) {
            boolean allFailed = true;
            // With two children, A failing while B is UNKNOWN or CONNECTED gives no report; only
            // when B also reports FAILED is one combined failure sent. A child that connected and
            // later failed counts as failed, since its status is overwritten.
            for (int i=0; i<channelStatusList.size(); i++) {
                ChannelStatus curStatus = channelStatusList.get(i);
                if (!(curStatus == ChannelStatus.FAILED)) {
                    allFailed = false;
                    break;
                }
            }

            if (allFailed) {
                didInvokeFailure = true;
                callback.onConnectionFailure(BelsarioError.newError("GENERIC_ERROR", "All channels failed"));
                return;
            }
        }

        // Disconnections of inactive children, including those disconnected by setActiveChannel,
        // are not reported, and none are reported before a child is active.
        if (!didInvokeDisconnection && status == ChannelStatus.DISCONNECTED && isActiveChannel(channel)) {
            didInvokeDisconnection = true;
            callback.onDisconnection(BelsarioError.newError("GENERIC_ERROR", "Active channel disconnected"));
            return;
        }
    }

    @Override
    public void connect(IChannelProvider.IChannelStatusCallback callback) {

        super.connect(callback);

        // Try connecting on all channels
        for (BaseChannel channel : channelList) {
            // Each child gets its own wrapper around the same caller callback, and a message
            // receiver is added to each child on every connect call.
            channel.connect(new ChannelStatusCallback(channel, callback));
            registerMessageReceiver(channel);
        }


    }

    @Override
    public void disconnect() {
        super.disconnect();

        Logger.d(LOG_TAG, "disconnect");

        for (BaseChannel channel : channelList) {
            channel.disconnect();
        }
    }

    @Override
    public String getChannelID() {

       if (activeChannel != null) {
          return activeChannel.getChannelID();
       } else {
           return super.getChannelID();
       }
    }

    @Override
    public void send(SyncMessage message, ICommandCallback<Boolean> callback) {
        super.send(message, callback);

        Logger.d(LOG_TAG, "sendMessage:" + message.toString());

        // Before any child has delivered a message there is no active child, so the message goes
        // to every child with the same callback, which may then be invoked once per child.
        if (activeChannel != null) {
            Logger.d(LOG_TAG, "sendMessage using active channel:" + activeChannel.getChannelID());
            activeChannel.send(message, callback);
        } else {
            Logger.d(LOG_TAG, "sendMessage using all the channels");
            for (BaseChannel channel : channelList) {
                channel.send(message, callback);
            }
        }
    }
}
