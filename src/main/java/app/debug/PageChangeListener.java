/*
 * Page-selection callback that asks the debug overlay to redraw on every selected page, ignoring
 * the page index.
 */
package app.debug;

import androidx.viewpager2.widget.ViewPager2;

public final class PageChangeListener extends ViewPager2.e_2 {
    public final PagerDebugOverlay drawable;

    public PageChangeListener(PagerDebugOverlay pagerDebugOverlay) {
        this.drawable = pagerDebugOverlay;
    }

    @Override
    public final void onPageSelected(int i) {
        this.drawable.invalidateSelf();
    }
}
