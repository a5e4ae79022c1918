/*
 * Runnable that resets the carousel's CategoryTracker, then dismisses the carousel's overlay
 * dialog if one is set.
 */
package app.stories.ui;

import overlay.OverlayDialog;

public final class DismissRunnable implements Runnable {
    public final StoriesCarouselView carousel;

    public DismissRunnable(StoriesCarouselView carousel) {
        this.carousel = carousel;
    }

    @Override
    public final void run() {
        this.carousel.tracker.reset();
        OverlayDialog d = this.carousel.dialog;
        // The tracker reset above happens even when there is no dialog.
        if (d != null) {
            d.dismiss();
        }
    }
}
