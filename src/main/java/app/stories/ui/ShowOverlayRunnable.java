/*
 * Shows or dismisses the carousel's overlay dialog, depending on the show flag. It does nothing
 * when the carousel has no dialog.
 */
package app.stories.ui;

import android.view.View;
import android.widget.FrameLayout;

import overlay.OverlayDialog;

public final class ShowOverlayRunnable implements Runnable {
    public final StoriesCarouselView carousel;
    public final boolean show;

    public ShowOverlayRunnable(StoriesCarouselView carousel, boolean show) {
        this.carousel = carousel;
        this.show = show;
    }

    @Override
    public final void run() {
        if (this.carousel.dialog == null) return;

        // Showing hides the placeholder and adds the overlay view to the parent container. Each
        // step is skipped when its view is null.
        if (this.show) {
            OverlayDialog d = this.carousel.dialog;
            if (d.placeholderView != null) {
                d.placeholderView.setVisibility(View.GONE);
            }

            if (d.parentContainer != null) {
                // -1 is MATCH_PARENT, so the overlay fills the parent container in both
                // directions.
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-1, -1);
                d.parentContainer.addView(d.overlayView, lp);
            }
        } else {
            this.carousel.dialog.dismiss();
        }
    }
}
