/*
 * Event object whose variant selects the listener type invoke casts to: 0 from the event-time
 * constructor and 1 from the snapshot constructor.
 */
package playback.metrics;

import app.bridge.MediaPlayerController;

import media.MediaDetails;
import support.ListenerList;
import util.ListenerSet;

public final class DetailsEventTask
        implements ListenerSet.Event,
                ListenerList.Event {
    public final int variant;

    public DetailsEventTask(EventListener.EventTime eventTime, MediaDetails details) {
        this.variant = 0;
    }

    public DetailsEventTask(MediaPlayerController.Snapshot snapshot, int value) {
        this.variant = 1;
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
