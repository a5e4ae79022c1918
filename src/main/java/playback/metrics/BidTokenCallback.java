/*
 * Tagged event object whose variant, fixed by the constructor used, decides which listener type
 * invoke casts to; it also acts as a bid token listener.
 */
package playback.metrics;

import app.bridge.MediaPlayerController;

import com.moloco.sdk.publisher.MolocoAdError;
import com.moloco.sdk.publisher.MolocoBidTokenListener;
import com.moloco.sdk.publisher.MolocoSamplesKt;

import support.ListenerList;
import util.ListenerSet;

public final class BidTokenCallback
        implements ListenerSet.Event,
                ListenerList.Event,
                MolocoBidTokenListener {
    public final int variant;

    /**
     * The no-argument, event-time and snapshot constructors set variant to 2, 0 and 1.
     */
    public BidTokenCallback() {
        this.variant = 2;
    }

    public BidTokenCallback(EventListener.EventTime eventTime, long time) {
        this.variant = 0;
    }

    public BidTokenCallback(MediaPlayerController.Snapshot snapshot, Exception error) {
        this.variant = 1;
    }

    @Override
    public void invoke(Object obj) {
        // Only variant 0 casts to EventListener; 1 and 2 fall to the default and cast to
        // MediaPlayerController. A wrong type throws ClassCastException, and null throws
        // NullPointerException at getClass.
        switch (this.variant) {
            case 0:
                ((EventListener) obj).getClass();
                break;
            default:
                ((MediaPlayerController) obj).getClass();
                break;
        }
    }

    @Override
    public void onBidTokenResult(String str, MolocoAdError.ErrorType errorType) {
        MolocoSamplesKt.f(str, errorType);
    }
}
