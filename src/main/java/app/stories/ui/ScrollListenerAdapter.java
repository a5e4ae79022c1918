/*
 * Ties a StoriesScrollView to its carousel. The scroll view casts its listener to this class to
 * reach the carousel's tracker and categories.
 */
package app.stories.ui;

public final class ScrollListenerAdapter implements StoriesScrollView.ScrollVisibilityListener {
    public final StoriesCarouselView carousel;

    public ScrollListenerAdapter(StoriesCarouselView carousel) {
        this.carousel = carousel;
    }


}
