/*
 * Smooth scroller toward a given adapter position that reports a fixed 50 ms for every scroll
 * step, whatever the distance.
 */
package app.pager;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class SlowSmoothScroller extends LinearSmoothScroller {

    public final int scrollSpeed;

    /**
     * The int argument is the target position; the speed is always 50.
     */
    public SlowSmoothScroller(Context context, int i) {
        super(context);
        this.scrollSpeed = 50;
        setTargetPosition(i);
    }

    @Override // androidx.recyclerview.widget.LinearSmoothScroller
    public final int calculateTimeForScrolling(int i) {
        return this.scrollSpeed;
    }
}
