/*
 * Horizontal scroll view for the carousel that reports two one-time events through the carousel's
 * tracker. The first is any scroll change, reported as carouselSwipe; the second is the first time
 * the last item comes into view, reported with that item's index. It reaches the carousel by
 * casting its listener to ScrollListenerAdapter. Touch scrolling is ignored until scrollingEnabled
 * is set.
 */
package app.stories.ui;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import stories.CategoryTracker;

import com.taboola.android.utils.g_2;

public final class StoriesScrollView extends HorizontalScrollView {
    public ScrollVisibilityListener scrollListener;
    public boolean scrollingEnabled;

    public StoriesScrollView(Context context) {
        super(context);
    }

    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The first child is the row container. If there is none, this is logged and no events are
        // reported.
        ViewGroup container = (ViewGroup) this.getChildAt(0);

        if (container == null) {
            g_2.c("l", "ChildScrollerContainer is null");
            return;
        }

        int childCount = container.getChildCount();

        ScrollVisibilityListener listener = this.scrollListener;

        if (listener != null) {
            // The listener is cast to ScrollListenerAdapter, so any other implementation throws
            // ClassCastException here.
            CategoryTracker tracker = ((ScrollListenerAdapter) listener).carousel.tracker;

            // swipeTracked limits carouselSwipe to one event per tracker, however many scroll
            // changes follow.
            if (!tracker.swipeTracked) {
                tracker.swipeTracked = true;
                tracker.activityTracker.track("carouselSwipe");
            }
        }

        // This sums child widths left to right. At index childCount - 2, totalWidth is that
        // child's left edge, which is tested against the right edge of the visible area. Fewer
        // than two children means no test. E.g. with four 100-wide children, index 2 starts at
        // 200, so a 180-wide view counts it visible once scrollX exceeds 20.
        int totalWidth = 0;
        for (int i = 0; i < childCount - 1; i++) {
            if (i == childCount - 2) {
                int scrollX = getScrollX();

                if (totalWidth < getWidth() + scrollX) {
                    g_2.b("l", "last item visible");

                    ScrollVisibilityListener adapter = this.scrollListener;

                    if (adapter == null) return;

                    CategoryTracker tracker = ((ScrollListenerAdapter) adapter).carousel.tracker;
                    // The index comes from the carousel's category list, not from the child count.
                    int lastIndex = ((ScrollListenerAdapter) adapter).carousel.categories.size() - 1;

                    // lastItemTracked limits this report to once per tracker. The return below
                    // ends the walk whenever the item is visible, tracked or not.
                    if (!tracker.lastItemTracked) {
                        tracker.lastItemTracked = true;
                        tracker.activityTracker.trackLastItem(lastIndex);
                    }

                    return;
                }
            }

            View child = container.getChildAt(i);
            totalWidth = (int) (((float) totalWidth) + child.getWidth());
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        // Returning true without calling super consumes every touch, so the row cannot be dragged
        // until ParseCategoriesRunnable enables scrolling.
        if (this.scrollingEnabled) {
            return super.onTouchEvent(ev);
        }
        return true;
    }

    public void setOnScrollVisibilityListener(ScrollVisibilityListener listener) {
        this.scrollListener = listener;
    }

    /**
     * Has no methods. onScrollChanged reaches the carousel by casting an instance to
     * ScrollListenerAdapter.
     */
    public static interface ScrollVisibilityListener {
    }
}
