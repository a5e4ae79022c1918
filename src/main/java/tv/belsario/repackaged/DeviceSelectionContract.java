package tv.belsario.repackaged;

/**
 * The device selection card's view and the presenter that drives it: the presenter attaches the device that the
 * user picks and starts the video there, and tells the view when connectivity or the device cache changes.
 */
public interface DeviceSelectionContract {

    interface DeviceSelectionView {
        /** Connectivity changed: the text, the checkbox and the device list are refreshed. */
        void pause();

        /** Scrolls the device list to {@code progress}. */
        void setVolume(int progress);

        void release();

        void setPresenter(DeviceSelectionPresenter presenter);

        /** The device cache changed. */
        void resume();
    }

    interface DeviceSelectionPresenter extends DismissListener {
        /** The user picked {@code device} (the local device for this phone). */
        void attachDevice(Device device);

        void play();
    }
}
