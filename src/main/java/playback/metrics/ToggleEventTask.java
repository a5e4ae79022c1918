/*
 * Event object whose variant chooses the cast in invoke: 1 from the int-time-snapshot constructor
 * and 0 from the event-time one.
 */
package playback.metrics;

import app.bridge.MediaPlayerController;

import support.ListenerList;
import util.ListenerSet;

public final class ToggleEventTask
        implements ListenerSet.Event,
                ListenerList.Event {
    public final int variant;

    public ToggleEventTask(int value, long time, MediaPlayerController.Snapshot snapshot) {
        this.variant = 1;
    }

    public ToggleEventTask(EventListener.EventTime eventTime, boolean flag) {
        this.variant = 0;
    }

    @Override
    public final void invoke(Object obj) {
        // Only 0 reaches EventListener; every other value casts to MediaPlayerController.
        switch (this.variant) {
            case 0:
                ((EventListener) obj).getClass();
                break;
            default:
                ((MediaPlayerController) obj).getClass();
                break;
        }
    }
}
