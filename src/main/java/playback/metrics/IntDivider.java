/*
 * Event object whose two constructors set variant 0 and 1, plus an integer arithmetic helper.
 */
package playback.metrics;

import app.bridge.MediaPlayerController;

import loading.LoadInfo;
import loading.LoadRequest;
import support.ListenerList;
import util.ListenerSet;

public final class IntDivider implements ListenerSet.Event, ListenerList.Event {
    public final int variant;

    public IntDivider(EventListener.EventTime eventTime, float value) {
        this.variant = 0;
    }

    public IntDivider(MediaPlayerController.Snapshot snapshot, LoadInfo loadInfo, LoadRequest loadRequest) {
        this.variant = 1;
    }

    /**
     * Integer division truncates toward zero before doubling: (7, 2, 1) gives 3 + 3 + 1 = 7, and a
     * zero divisor throws ArithmeticException.
     */
    public static int doubleQuotientPlus(int dividend, int divisor, int addend) {
        int quotient = dividend / divisor;
        return quotient + quotient + addend;
    }

    @Override
    public void invoke(Object obj) {
        // 0 casts to EventListener, and anything else to MediaPlayerController.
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
