/*
 * Wraps another BaseSyncClient and forwards the sync operations to it, adding overridable hooks
 * that default to true for filtering sends, direct pause and seek calls, and incoming messages.
 * Wrappers can stack, and getRootClient and logClientChain follow the baseClient links down to the
 * first client that is not an extension. The constructor registers the wrapper as a receiver of
 * the wrapped client, so that client's incoming messages pass through onReceive and
 * isMessageAllowed.
 */
package tv.belsario.repackaged;

import java.util.Date;
import java.util.List;

import org.json.JSONObject;

import tv.belsario.api.VideoTrackInfo;
import tv.belsario.api.session.VideoTrackStatus;
import tv.belsario.config.api.SyncChannelConfig;
import tv.belsario.sync.IChannelProvider;
import tv.belsario.sync.channel.base.BaseChannel;
import tv.belsario.sync.message.SyncMessage;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;

public class SyncClientExtension extends BaseSyncClient {

    public BaseSyncClient baseClient;

    public SyncClientExtension(BaseSyncClient baseClient) {
        this.baseClient = baseClient;
        // baseClient must be non-null, or this line throws NullPointerException.
        this.baseClient.addReceiver(this);
        // initExtension runs inside this constructor, so an override in a subclass runs before
        // that subclass's own field initializers.
        initExtension();
    }

    public void initExtension() {
        // Sub-classes can override
    }

    public BaseSyncClient getRootClient() {
        // If A wraps B and B wraps root client R, A.getRootClient() asks B, which returns R.
        if (baseClient instanceof SyncClientExtension) {
            return ((SyncClientExtension)baseClient).getRootClient();

        } else {
            return baseClient;
        }
    }

    public void logClientChain() {

        Logger.v("BaseSyncClient", "[Sync Extension] " + this.getClass().getSimpleName());

        if (baseClient instanceof SyncClientExtension) {
            ((SyncClientExtension)baseClient).logClientChain();

        } else {
            Logger.v("BaseSyncClient", "[Sync Base] " + baseClient.getClass().getSimpleName());
        }
    }

    /** DELEGATE SYNC FUNCTIONS TO BASE CLIENT **/

    @Override
    public BaseChannel getChannel() {
        return baseClient.getChannel();
    }

    @Override
    public IChannelProvider.IChannelStatusCallback getStatusCallback() {
        return baseClient.getStatusCallback();
    }

    @Override
    public String getAlias() {
        return baseClient.getAlias();
    }

    @Override
    public SyncChannelConfig getChannelConfig() {
        return baseClient.getChannelConfig();
    }

    @Override
    public void launchApplet(final String appShortId) {
        baseClient.launchApplet(appShortId);
    }

    @Override
    public void start(VideoInfo videoInfo) {
        // When a hook returns false, the call is dropped silently and nothing tells the caller.
        if (isSendAllowed(videoInfo)) {
            baseClient.start(videoInfo);
        }
    }

    /**
     * Send hooks default to allowing everything; subclasses override them to filter.
     */
    public boolean isSendAllowed(VideoInfo videoInfo) {
        return true;
    }

    @Override
    public void start(VideoInfo videoInfo, long playerActionTimeMillis) {
        if (isSendAllowedAt(videoInfo, playerActionTimeMillis)) {
            baseClient.start(videoInfo, playerActionTimeMillis);
        }
    }

    public boolean isSendAllowedAt(VideoInfo videoInfo, long playerActionTimeMillis) {
        return true;
    }

    @Override
    public void stop(VideoInfo videoInfo, String playerActionTimeString) {
        // Each of start, start at a position and stop has its own hook, so a filter must override
        // all three to cover every send path.
        if (isNamedAllowed(videoInfo, playerActionTimeString)) {
            baseClient.stop(videoInfo, playerActionTimeString);
        }
    }

    public boolean isNamedAllowed(VideoInfo videoInfo, String playerActionTimeString) {
        return true;
    }

    /**
     * Unlike start and stop, setActiveTracks, sendEvent and sendMessage pass straight through with
     * no hook, so a send filter cannot block them.
     */
    @Override
    public void setActiveTracks(VideoInfo videoInfo, List<VideoTrackInfo> videoTracksInfo, int i) {
        baseClient.setActiveTracks(videoInfo, videoTracksInfo, i);
    }

    @Override
    public void sendEvent(String str, JSONObject jsonObject) {
        baseClient.sendEvent(str, jsonObject);
    }

    @Override
    public void sendMessage(SyncMessage syncMessage, ICommandCallback iCommandCallback) {
        baseClient.sendMessage(syncMessage, iCommandCallback);
    }

    @Override
    public String getChannelId() {
        return baseClient.getChannelId();
    }

    /**
     * Receive filtering only applies when this wrapper's pause or seek is called directly; it
     * is not reached through onReceive.
     */
    @Override
    public void pause(VideoInfo videoInfo) {
        if (isReceiveAllowed(videoInfo)) {
            baseClient.pause(videoInfo);
        }
    }

    public boolean isReceiveAllowed(VideoInfo videoInfo) {
        return true;
    }

    @Override
    public void seek(VideoInfo videoInfo, long playerActionTimeMillis) {
        if (isReceiveAllowedAt(videoInfo, playerActionTimeMillis)) {
            baseClient.seek(videoInfo, playerActionTimeMillis);
        }
    }

    public boolean isReceiveAllowedAt(VideoInfo videoInfo, long playerActionTimeMillis) {
        return true;
    }

    @Override
    public void setStartTime(Date date) {
        baseClient.setStartTime(date);
    }

    @Override
    public void hello(String s) {
        baseClient.hello(s);
    }

    @Override
    public void exit(String s) {
        baseClient.exit(s);
    }

    @Override
    public VideoTrackStatus getTrackStatus(int i) {
        return baseClient.getTrackStatus(i);
    }

    @Override
    public ConnectionState getConnectionState() {
        return baseClient.getConnectionState();
    }

    @Override
    public long getElapsedTime() {
        return baseClient.getElapsedTime();
    }

    @Override
    public boolean isReady() {
        return baseClient.isReady();
    }

    @Override
    public void connect(final SyncChannelConfig syncChannelConfig,
                  final String deviceId,
                  final boolean resumeIfPossible,
                  IChannelProvider.IChannelStatusCallback callback) {
        // The caller's status callback goes to the wrapped client unchanged, so this wrapper does
        // not see connection status itself.
        baseClient.connect(syncChannelConfig, deviceId, resumeIfPossible, callback);
    }

    @Override
    public void disconnect() {
        baseClient.disconnect();
    }

    @Override
    public void onReceive(SyncMessage syncMessage) {
        if (isMessageAllowed(syncMessage)) {
            // Filtered messages continue into this object's inherited BaseSyncClient handling, not
            // into baseClient, which is where they came from.
            super.onReceive(syncMessage);
        }
    }

    public boolean isMessageAllowed(SyncMessage syncMessage) {
        return true;
    }
}
