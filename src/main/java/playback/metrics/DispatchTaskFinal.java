/*
 * Event object whose constructor-supplied variant chooses the listener type that invoke casts its
 * argument to.
 */
package playback.metrics;

import app.bridge.MediaPlayerController;

import decoding.DecoderHost;
import sdk.ListenerQueue;
import support.ListenerList;
import util.ListenerSet;

public final class DispatchTaskFinal
        implements ListenerSet.Event,
                ListenerList.Event,
                ListenerQueue.Event {
    public final int variant;

    public DispatchTaskFinal(int variant, Object first, Object second) {
        this.variant = variant;
    }

    @Override
    public final void invoke(Object obj) {
        // 0 selects EventListener, 1 MediaPlayerController and any other value DecoderHost. A
        // wrong type throws ClassCastException, and null throws NullPointerException at getClass.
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
