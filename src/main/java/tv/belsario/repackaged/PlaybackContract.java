package tv.belsario.repackaged;

import tv.belsario.api.SmartPlayOptions;

public interface PlaybackContract {

    /**
     * Controls for an active player, which also receives a PlayerController result.
     */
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
}
