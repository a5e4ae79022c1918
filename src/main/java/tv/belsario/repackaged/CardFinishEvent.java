/*
 * Ends a card flow by handing any requested video over to phone playback, then resetting the
 * layout state and finishing the flow. start reads the requested video, position and autoplay flag
 * from VideoSessionManager. playVideoOnPhone passes them to BelsarioContext along with a status
 * derived from the connection state. It then closes a RemoteActivity and clears the session's
 * requested video and status.
 */
package tv.belsario.repackaged;

import android.app.Activity;

import tv.belsario.api.RemoteActivity;
import tv.belsario.api.BelsarioContext;
import tv.belsario.api.BelsarioStatus;
import tv.belsario.utils.Logger;

/**
 * Plays the requested video on the phone and then finishes the flow
 */
public class CardFinishEvent extends DismissableCardFlow {

    public CardFinishEvent(HierarchicalState parentState) {
        super(parentState);
    }

    // ----------------------------------------------------------------------
    // Helper methods
    // ----------------------------------------------------------------------

    public void playVideoOnPhone(VideoInfo videoInfo, long positionMillis, boolean autoplay) {
        Activity activity = LayoutManager.getStateManager().getActivity();

        // Without an activity nothing is played, and the session's requested video and status are
        // left in place.
        if (activity == null) {
            Logger.e(className, "Couldn't get the presenting activity to play video on phone");
            return;
        }

        Logger.d(className, "Playing video on phone");

        MetricsLogger.logNewMobileView(videoInfo);

        DeviceConnectionManager.ConnectionState state = InstanceHolder.getInstance().getState();

        // The default status is kept unless the state is one of the two connected states below.
        BelsarioStatus status = new BelsarioStatus();

        if (state
                == DeviceConnectionManager.ConnectionState.PHONE_CONNECTED) {
            status = new BelsarioStatus(4);
        } else if (state
                == DeviceConnectionManager.ConnectionState.SCREEN_CONNECTED) {
            status = new BelsarioStatus(5);
        }

        // The current video status is read here, before clearVideoStatus below erases it.
        BelsarioContext.getInstance().playOnPhone(activity,
                videoInfo.getAppData(),
                positionMillis,
                autoplay,
                status, VideoSessionManager.getInstance().getVideoStatus());

        if (activity instanceof RemoteActivity) {
            activity.finish();
        }

        VideoSessionManager.getInstance().clearRequestedAndCurrentVideo();
        VideoSessionManager.getInstance().clearVideoStatus();
    }

    // ----------------------------------------------------------------------
    // DismissableCardFlow methods
    // ----------------------------------------------------------------------

    @Override
    public boolean start() {

        // If the parent flow refuses to start, nothing is played or reset.
        if (!super.start()) {
            return false;
        }

        VideoInfo requestedVideo = VideoSessionManager.getInstance().getRequestedVideo();
        long requestedPosition = VideoSessionManager.getInstance().getRequestedPosition();
        boolean autoPlayRequested = VideoSessionManager.getInstance().isRequestedAutoPlay();

        // A video without app data is treated the same as no video.
        if (requestedVideo != null && requestedVideo.getAppData() != null) {
            Logger.d(className, "Playing on phone (done).");

            playVideoOnPhone(requestedVideo, requestedPosition, autoPlayRequested);
        } else {
            Logger.d(className, "Nothing to play on phone (done).");
        }

        // Reset the layout state once the flow is done
        LayoutManager.getStateManager().reset();

        // Reached on both branches, so the flow finishes whenever it has started.
        onFinish();

        return true;
    }
}
