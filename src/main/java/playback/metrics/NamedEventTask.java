/*
 * Event object whose variant chooses the listener type in invoke: 2 for the moment constructor, 0
 * for the event-time one and 1 for the load-request one.
 */
package playback.metrics;

import app.bridge.MediaPlayerController;

import decoding.DecoderHost;
import loading.LoadRequest;
import sdk.ListenerQueue;
import support.ListenerList;
import util.ListenerSet;

public final class NamedEventTask
        implements ListenerSet.Event,
                ListenerList.Event,
                ListenerQueue.Event {
    public final int variant;

    public NamedEventTask(int value, long time, DecoderHost.Moment moment) {
        this.variant = 2;
    }

    public NamedEventTask(EventListener.EventTime eventTime, String name, long firstTime, long secondTime) {
        this.variant = 0;
    }

    public NamedEventTask(MediaPlayerController.Snapshot snapshot, LoadRequest loadRequest) {
        this.variant = 1;
    }

    @Override
    public final void invoke(Object obj) {
        // 0 casts to EventListener, 1 to MediaPlayerController, and 2 falls through to
        // DecoderHost; a mismatched argument throws ClassCastException.
        switch (this.variant) {
            case 0:
                ((EventListener) obj).getClass();
                break;
            case 1:
                ((MediaPlayerController) obj).getClass();
                break;
            default:
                ((DecoderHost) obj).getClass();
                break;
        }
    }
}
