/*
 * Turns ViewPager2 page events into callback calls carrying the new position, the previous one,
 * and whether the change came from a user drag. onPageScrollStateChanged sets or clears the
 * userScrolling flag. onPageSelected reads that flag, reports, then records the position.
 * lastPosition starts at -1, so the first report carries -1 as the previous page.
 */
package app.viewpager;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import org.jetbrains.annotations.NotNull;

/**
 * PageChangeCallback - ViewPager2 page change callback.
 */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    @NotNull
    public final Function3<Integer, Integer, Boolean, Unit> callback;
    public int lastPosition;
    
    public boolean userScrolling;

    public PageChangeCallback(@NotNull Function3<Integer, Integer, Boolean, Unit> callback) {
        this.callback = callback;
        this.lastPosition = -1;
    }

    @Override
    public void onPageSelected(int position) {
        // A select counts as a user swipe only after a drag that moves between two settled pages.
        boolean isUserSwipe = lastPosition != position && lastPosition != -1;

        // Trace: settled on page 0, a drag to page 1 reports (1, 0, true), and a later
        // programmatic jump to 3 reports (3, 1, false). The flag is cleared after a select, so
        // only the first select within one drag counts as a user swipe.
        if (this.userScrolling) {
            if (isUserSwipe) {
                Function3<Integer, Integer, Boolean, Unit> callback = this.callback;
                Integer num = position;
                Integer num2 = lastPosition;

                callback.invoke(num, num2, Boolean.valueOf(true));
            } else {
                // Within a drag, reselecting the same page or making the very first selection
                // reports false.
                Function3<Integer, Integer, Boolean, Unit> callback = this.callback;
                Integer num = position;
                Integer num2 = lastPosition;
                Boolean duplicate = Boolean.valueOf(false);

                callback.invoke(num, num2, duplicate);
            }
            this.lastPosition = position;
            this.userScrolling = false;
            return;
        }
        // Forward to callback with UserScrollChange=false and update last position
        this.callback.invoke(
                Integer.valueOf(position),
                Integer.valueOf(this.lastPosition),
                Boolean.valueOf(false)
        );
        this.lastPosition = position;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // 0: idle, 1: dragging
        if (state == 0) {
            this.userScrolling = false;
            return;
        }
        // Any other state, such as settling (2), leaves the flag as it was, so a drag that then
        // settles still counts when its page is selected.
        if (state != 1) {
            return;
        }
        this.userScrolling = true;
    }
}
