package app.pager;

import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;

/**
 * Observer of the device volume settings that AudioFocusController creates with a main-thread
 * handler: on each change it keeps the controller's music-stream (3) volume snapshot current, as
 * RingerModeReceiver does for the ringer mode.
 */
public final class FocusListener extends ContentObserver {
    public final AudioFocusController controller;

    public FocusListener(AudioFocusController controller, Handler handler) {
        super(handler);
        this.controller = controller;
    }

    @Override
    public final void onChange(boolean selfChange) {
        super.onChange(selfChange);
        controller.streamVolume = ((AudioManager) controller.audioManager.getValue()).getStreamVolume(3);
    }
}
