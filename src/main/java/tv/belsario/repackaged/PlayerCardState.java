/*
 * Runs as a hierarchical state that, on start, requires a current device, starts the requested
 * video when its guid differs from the current video's, and opens PlayerCardPresenter as a child.
 * While listening, it fails when a selected-device broadcast finds no device, and it finishes, or
 * stops its child, when a VideoStatusMessage reports a terminal status. removeListeners undoes the
 * VideoSessionManager registration that addListeners makes.
 */
package tv.belsario.repackaged;


import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import tv.belsario.sync.message.SyncMessage;
import tv.belsario.sync.message.VideoStatusMessage;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

/**
 * Shows the player card for the selected device, starting the requested
 * video first if needed, and finishes when the video ends.
 */
public class PlayerCardState extends VideoManagerBase {

    /**
     * Last VideoStatusMessage received, stored before the terminal-status test; used for the log
     * line.
     */
    private VideoStatusMessage videoStatusMessage;

    public PlayerCardState(HierarchicalState hierarchicalState) {
        super(hierarchicalState);
    }

    /**
     * Finishes this state and returns true for any target.
     */
    @Override
    public boolean filterFinished(HierarchicalState target) {
        onFinish();
        return true;
    }


    @Override
    public void addListeners() {
        super.addListeners();

        // Fail if the selected device goes away while the card is shown
        this.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                    // Ignores the intent's contents and rereads the current device from
                    // InstanceHolder on each broadcast.
                    PlayerCardState.runDeviceCheck(PlayerCardState.this);
            }
        }, new IntentFilter("tv.belsario.action.SELECTED_DEVICE_STATE_CHANGED"));

        // Registers for sync messages so onReceive sees video status updates.
        VideoSessionManager.getInstance().addReceiver(this);

    }

    public static void runDeviceCheck(PlayerCardState playerCardState) {
        playerCardState.failIfNoDevice();
    }

    @Override
    public void removeListeners() {
        super.removeListeners();
        VideoSessionManager.getInstance().removeReceiver(this);
    }

    public static void showCard(PlayerCardState playerCard, Class fragmentPresenterClass) {
        playerCard.startChild(fragmentPresenterClass);
    }

    private void failIfNoDevice(){
        Device deviceInstance = InstanceHolder.getInstance().getCurrentDevice();
        if (deviceInstance == null){
            onFailure();
        }
    }

    @Override
    public void onReceive(SyncMessage message) {
        super.onReceive(message);
        if (message instanceof VideoStatusMessage) {
            // Finish on any terminal video status
            videoStatusMessage = (VideoStatusMessage) message;
            // An ad status of INTERRUPTED also ends the card: video status "PLAYING" with ad
            // status "INTERRUPTED" finishes.
            if ("FINISHED".equals(videoStatusMessage.getVideoStatus())
                    || "FAILED".equals(videoStatusMessage.getVideoStatus())
                    || "INTERRUPTED".equals(videoStatusMessage.getVideoStatus())
                    || "INTERRUPTED".equals(videoStatusMessage.getAdStatus())
                    || "STOPPED_ON_DISCONNECT".equals(videoStatusMessage.getVideoStatus())) {

                // Logs the ad status only when the video status is PAUSED_BY_AD, e.g. video
                // "PAUSED_BY_AD" with ad "INTERRUPTED" logs "Video INTERRUPTED".
                Logger.d(className, "Video "
                        + (!"PAUSED_BY_AD".equals(videoStatusMessage.getVideoStatus()) ? videoStatusMessage.getVideoStatus() : videoStatusMessage.getAdStatus()));
                // If there's a child state, stop it instead
                if (this.childStateManager != null) {
                    childStateManager.stop();
                } else {
                    onFinish();
                }
            }
        }
    }

    @Override
    public boolean start() {

        if (!super.start()) {
            return false;
        }

        Device deviceInstance = InstanceHolder.getInstance().getCurrentDevice();
        if (deviceInstance == null){
            Logger.w(className, "device is null, so not going to show player card");
            // start still returns true; the missing device is reported through onFailure, not the
            // return value.
            onFailure();
            return true;
        }

        VideoInfo requestedVideo = VideoSessionManager.getInstance().getRequestedVideo();
        long requestedPosition = VideoSessionManager.getInstance().getRequestedPosition();
        VideoInfo currentVideo = VideoSessionManager.getInstance().getCurrentVideo();

        // If a different video was requested, start it
        if (requestedVideo != null &&
            (  currentVideo == null ||
               !currentVideo.getGuid().equals(requestedVideo.getGuid()))) {
            String logMsg = String.format("[\"%s\" at %d on %s] Sending StartVideo", requestedVideo.getTitle(), requestedPosition, deviceInstance.friendlyName);
            Logger.d(
                    className,
                    logMsg
            );

            // Start the requested video
            VideoSessionManager.getInstance().startRequestedVideo(new ICommandCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean aBoolean) {
                    showCard(PlayerCardState.this, PlayerCardPresenter.class);
                }

                @Override
                public void onFailure(BelsarioError error) {
                    PlayerCardState.this.onFinish(new CardFinishEvent(PlayerCardState.this));
                }
            });

        } else {
            // May be null when nothing was requested and nothing plays; the title then logs as
            // empty.
            VideoInfo videoInfo = VideoSessionManager.getInstance().getCurrentVideo();
            String logMsg = "[\"" + (videoInfo == null ? "" : videoInfo.getTitle()) + "\" on " + deviceInstance.friendlyName + "] Launching Player Card";
            Logger.d(
                    className,
                    logMsg
            );

            showCard(PlayerCardState.this, PlayerCardPresenter.class);
        }

        return true;
    }
}
