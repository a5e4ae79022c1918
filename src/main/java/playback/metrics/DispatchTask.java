/*
 * Event object carrying the variant given to its constructor, plus a small string-building
 * utility.
 */
package playback.metrics;

import app.bridge.MediaPlayerController;

import decoding.DecoderHost;
import sdk.ListenerQueue;
import support.ListenerList;
import util.ListenerSet;

public final class DispatchTask
        implements ListenerSet.Event,
                ListenerList.Event,
                ListenerQueue.Event {
    public final int variant;

    public DispatchTask(int variant, Object first, Object second) {
        this.variant = variant;
    }

    /**
     * Appends to the caller's builder, which stays changed, and returns its whole content. With sb
     * holding "x=", the values 5 and ';' give "x=5;".
     */
    public static String appendToString(StringBuilder sb, Integer num, char c) {
        sb.append(num);
        sb.append(c);
        return sb.toString();
    }

    @Override
    public void invoke(Object obj) {
        // 0 casts to EventListener, 1 to MediaPlayerController, and others to DecoderHost.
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
