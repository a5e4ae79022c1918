/*
 * A Scroller with a decelerating interpolator whose scrolls always last the duration fixed at
 * construction. Any duration the caller passes is ignored.
 */
package app.pager;

import android.content.Context;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

public final class FixedDurationScroller extends Scroller {
    public final int duration;

    @Override // android.widget.Scroller
    public final void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, this.duration);
    }

    @Override // android.widget.Scroller
    public final void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, this.duration);
    }

    public FixedDurationScroller(Context context, int duration) {
        // false disables flywheel, so a new fling does not add to the speed of one still in
        // progress.
        super(context, new DecelerateInterpolator(), false);
        this.duration = duration;
    }
}
