/*
 * Shows the player card and turns the playback view callbacks into playback commands rather than
 * display updates. For example, showBuffering pauses, showPlaybackError stops and finishes, and
 * setPlaying switches English captions on or off on a secure device. start shows the card; the
 * state finishes instead when there is no current video or the layouts config suppresses the card,
 * and fails when no card is returned. Listeners track device-state and video-info broadcasts plus
 * sync messages, and finishing any child other than AudioTrackState also finishes this presenter.
 */
package tv.belsario.repackaged;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import tv.belsario.api.VideoTrackInfo;
import tv.belsario.sync.channel.base.SyncMessageEmitter;
import tv.belsario.sync.message.SyncMessage;
import tv.belsario.utils.Async.AsyncManager;
import tv.belsario.utils.Logger;

public class PlayerCardPresenter extends CommandSequence implements PlaybackContract.PlaybackView, SyncMessageEmitter.SyncMessageReceiver {

    // ----------------------------------------------------------------------
    // Interface
    // ----------------------------------------------------------------------

    @Override
    public void showLoading() {
        Logger.d(className, "Play button clicked");
        // Acts as the play action on the shared session manager, despite the callback's name.
        VideoSessionManager.getInstance().play();
    }

    @Override
    public void showPosition(long position) {
        Logger.d(className, "Seeking to: " + position);
        // The position is passed to seek unchanged.
        VideoSessionManager.getInstance().seek(position);
    }

    @Override
    public void showBuffering() {
        Logger.d(className, "Pause button clicked");
        VideoSessionManager.getInstance().pause();
    }

    @Override
    public void showPlaybackError() {
        Logger.d(className, "Stop button clicked");
        VideoSessionManager.getInstance().stopVideo("stop_by_user");
        // Stops with the reason "stop_by_user" before finishing, so the video is stopped before
        // the card's state ends.
        onFinish();
    }

    @Override
    public void showVideoPosition(VideoInfo videoInfo, long newPlaybackPosition) {
        // Only logs; no device change is made here.
        Logger.d(className, "Change device clicked");
    }

    @Override
    public void setPlaying(boolean enableCaptions) {
        Logger.d(className, "Closed captions button clicked: enable captions = " + enableCaptions);
        Device deviceInstance = InstanceHolder.getInstance().getActiveDevice();
        if (deviceInstance == null) {
            Logger.w(className, "Not sending active tracks: connected device = null");
            return;
        }
        DeviceController deviceController = deviceInstance.deviceData;
        // Only secure controllers get track changes; a null or non-secure controller is ignored
        // without a log.
        if (deviceController != null && deviceController.isSecure()) {
            // The track status is fetched twice; this null check guards the second fetch. The same
            // type argument 1 is used again in setTracks.
            if (deviceController.getTrackStatus(1) == null) {
                Logger.w(className, "Not sending active tracks: VideoTrackStatus = null");
                return;
            }
            List<VideoTrackInfo> videoTrackInfos = deviceController.getTrackStatus(1).getAvailableTracks();
            VideoInfo currentVideo = VideoSessionManager.getInstance().getCurrentVideo();
            // With no current video nothing is sent, whichever way captions were toggled.
            if (currentVideo != null) {
                if (enableCaptions) {
                    // Gets the first english track
                    VideoTrackInfo trackInfo = null;
                    // Picks the first track whose language, in any case, is "en", "eng", starts with
                    // "en-" or "en_", or starts with "english".
                    // A track with a null language would throw here.
                    for (VideoTrackInfo videoTrackInfo : videoTrackInfos) {
                        String trackLanguage = videoTrackInfo.getLanguage().toLowerCase();
                        boolean isEnglishTrack = trackLanguage.equals("en") || trackLanguage.equals("eng")
                                || trackLanguage.startsWith("en-") || trackLanguage.startsWith("en_")
                                || trackLanguage.startsWith("english");
                        if (isEnglishTrack) {
                            trackInfo = videoTrackInfo;
                            break;
                        }
                    }

                    // When no English track matched, setTracks is not called at all.
                    if (trackInfo != null) {
                        ArrayList<VideoTrackInfo> trackInfos = new ArrayList<>();
                        trackInfos.add(trackInfo);
                        deviceController.setTracks(currentVideo, trackInfos, 1);
                    }
                } else {
                    // An empty track list is what this code sends to turn captions off.
                    deviceController.setTracks(currentVideo, new ArrayList<VideoTrackInfo>(), 1);
                }
            }
        }
    }

    @Override
    public void showCompleted() {
        Logger.d(className, "Audio track selection button clicked");
        // The child's finish is routed to filterFinished, which keeps this presenter running for
        // this child type.
        startChild(AudioTrackState.class);
    }

    // ----------------------------------------------------------------------
    // Flow behavior
    // ----------------------------------------------------------------------

    public PlayerCardPresenter(HierarchicalState parent) {
        super(parent);
    }

    @Override
    public boolean filterFinished(HierarchicalState caller) {
        // When the superclass rejects the caller, this returns false without finishing this state.
        if(!super.filterFinished(caller)) {
            return false;
        }
        // The check is on childStateManager, not caller: an AudioTrackState child leaves the
        // presenter running, while any other finishes it, and both paths return true.
        if(childStateManager instanceof AudioTrackState) {
            return true;
        } else {
            onFinish();
        }
        return true;
    }

    // ----------------------------------------------------------------------
    // Action broadcasts
    // ----------------------------------------------------------------------

    private static void onDeviceStateChanged(PlayerCardPresenter flow) {
        flow.checkConnectedDevice();
    }

    private void checkConnectedDevice() {
        // Checks getCurrentDevice, whereas setPlaying reads getActiveDevice; only a null current
        // device fails the state.
        if (InstanceHolder.getInstance().getCurrentDevice() == null) {
            onFailure();
        }
    }

    private static void onVideoInfoUpdated(PlayerCardPresenter flow) { flow.notifyVideoInfoUpdated(); }

    private void notifyVideoInfoUpdated() {
        // card is the object returned by showPlayerCard; before showCard it is null and the update
        // is dropped.
        if (card != null) {
            ((PlaybackContract.PlaybackPresenter) card).onPlayerReady();
        }
    }

    // ----------------------------------------------------------------------
    // Layout card condition
    // ----------------------------------------------------------------------

    private boolean shouldShowPlayerCard() {
        VideoInfo currentVideo = VideoSessionManager.getInstance().getCurrentVideo();
        if (currentVideo == null) {
            Logger.d(className, "Current video is null, so not showing the player card");
            return false;
        }

        boolean isForLiveStream = currentVideo.isLive();

        /**
         * The layouts config may suppress the player card for the given
         * video type (live or vod).
         */
        String shouldSuppressPlayerCard = LayoutManager.getLayoutsConfig().getCardValue("shouldSuppressPlayerCard", isForLiveStream);
        // The match is exact and case-sensitive. For a live video whose config value is "yes", the
        // card is not shown; null, "Yes" or any other value shows it.
        if (shouldSuppressPlayerCard != null && shouldSuppressPlayerCard.equals("yes")) {
            return false;
        }

        return true;
    }

    // ----------------------------------------------------------------------
    // State methods
    // ----------------------------------------------------------------------

    @Override
    public void addListeners() {
        super.addListeners();
        // These anonymous receivers capture the presenter directly, while the sync receiver below
        // goes through a weak wrapper.
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                onDeviceStateChanged(PlayerCardPresenter.this);
            }
        }, new IntentFilter("tv.belsario.action.SELECTED_DEVICE_STATE_CHANGED"));
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                onVideoInfoUpdated(PlayerCardPresenter.this);
            }
        }, new IntentFilter("tv.belsario.action.CURRENT_VIDEO_INFO_UPDATED"));
        // A new wrapper is made on each call, and the field keeps it so removeListeners can pass
        // the same instance back.
        syncReceiver = new WeakPresenterReceiver(this);
        VideoSessionManager.getInstance().addReceiver(syncReceiver);
    }

    @Override
    public void removeListeners() {
        super.removeListeners();
        // Only the sync receiver is removed here; the broadcast receivers were registered through
        // the superclass.
        VideoSessionManager.getInstance().removeReceiver(syncReceiver);
    }

    @Override
    public boolean showCard() {
        if(!super.showCard()) {
            return false;
        }

        if(!shouldShowPlayerCard()) {
            // Suppression counts as handled: the state finishes and true is returned, unlike the
            // failure path below.
            onFinish();
            return true;
        }

        card = LayoutManager.getStateManager().showPlayerCard(this);

        if(card == null) {
            // A null card from the layout's state manager is a failure, reported through onFailure
            // and a false return.
            onFailure();
            return false;
        }
        
        return true;
    }

    @Override
    public boolean start() {
        if(!super.start()) {
            return false;
        }
        // The result of showCard is ignored; start returns true once the superclass start
        // succeeds, even if the card failed.
        showCard();
        return true;
    }

    @Override
    public boolean stop() {
        if(!super.stop()) {
            return false;
        }
        // A successful stop always ends in onFinish.
        onFinish();
        return true;
    }

    // ----------------------------------------------------------------------
    // Receiving sync messages from device
    // ----------------------------------------------------------------------

    private SyncMessageEmitter.SyncMessageReceiver syncReceiver;

    @Override
    public void onReceive(SyncMessage syncMessage) {
        // Only logs the status; a null message is logged as "NULL".
        Logger.d(className, "Status: " + (syncMessage == null ? "NULL" : syncMessage.getStatus()));
    }

    public static class WeakPresenterReceiver implements SyncMessageEmitter.SyncMessageReceiver {
        private final WeakReference<PlayerCardPresenter> presenterRef;

        public WeakPresenterReceiver(PlayerCardPresenter presenter) {
            presenterRef = new WeakReference<>(presenter);
        }

        @Override
        public void onReceive(final SyncMessage message) {
            // Sync messages are handed to the UI thread, and the presenter is looked up only when
            // the task runs, so a collected presenter gets nothing.
            AsyncManager.runOnUI(new Runnable() {
                @Override
                public void run() {
                    PlayerCardPresenter presenter = presenterRef.get();
                    if(presenter != null) {
                        presenter.onReceive(message);
                    }
                }
            });
        }
    }

}
