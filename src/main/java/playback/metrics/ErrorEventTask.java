/*
 * Event object whose variant decides the listener type invoke casts to: 0 from the event-time
 * constructor and 1 from the snapshot-and-error constructor.
 */
package playback.metrics;

import app.bridge.MediaPlayerController;

import support.ListenerList;
import util.ListenerSet;

public final class ErrorEventTask
        implements ListenerSet.Event,
                ListenerList.Event {
    public final int variant;

    public ErrorEventTask(EventListener.EventTime eventTime, int value) {
        this.variant = 0;
    }

    public ErrorEventTask(MediaPlayerController.Snapshot snapshot, Exception error) {
        this.variant = 1;
    }

    @Override
    public final void invoke(Object obj) {
        // Any value other than 0 is cast to MediaPlayerController.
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
