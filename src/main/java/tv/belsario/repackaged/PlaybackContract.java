/*
 * Groups four interfaces for playback on a device: controls with volume, pause, resume and
 * release, a controller that attaches a device and plays, and a view and presenter pair for the
 * player card. The controls and the presenter extend ResultCallback2 typed with the controller and
 * the view, while the controller and the view both extend DismissListener.
 */
package tv.belsario.repackaged;

import tv.belsario.api.SmartPlayOptions;
import tv.belsario.sync.message.VideoStatusMessage;

public interface PlaybackContract {

    interface PlaybackControls extends ResultCallback2<PlayerController> {

        void setVolume(int newVolume);

        void pause();

        void resume();

        void release();
    }

    interface PlayerController extends DismissListener {
        void attachDevice(Device device);
        void play();
        SmartPlayOptions getPlayOptions();

    }

    /**
     * The player card's actions, handled by the flow that shows the card.
     */
    interface PlaybackView extends DismissListener {

        void showLoading();

        void showPosition(long position);

        void showBuffering();

        void showPlaybackError();

        void showVideoPosition(VideoInfo videoInfo, long position);

        void setPlaying(boolean enableCaptions);

        void showCompleted();
    }

    /**
     * A player card, told about the device's playback state.
     */
    interface PlaybackPresenter extends ResultCallback2<PlaybackView> {

        void onPlayerReady();

        void onStatusMessage(VideoStatusMessage videoStatusMessage);

        void updateTime(long position, long duration);

        /**
         * Takes the same position and duration pair as updateTime.
         */
        void updateDuration(long position, long duration);

        void onPause2();

        void onStop2();
    }
}
