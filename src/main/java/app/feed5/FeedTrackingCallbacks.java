/*
 * Tracking contract for feed impressions. It has one viewed hook each for group, promo and article
 * items, plus a shown hook that carries a position, optional button text and a section.
 */
package app.feed5;

import app.feed.model.ArticleFeedItemModel;
import app.feed.model.GarretixFeedItemModel;
import app.feed.model.VerticalVideoFeedItemModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FeedTrackingCallbacks {
    void onGroupViewed(@NotNull GarretixFeedItemModel item, @NotNull String section, @Nullable Integer index, @Nullable String feedCategoryId, @Nullable String trackingSource);

    void onPromoViewed(@NotNull VerticalVideoFeedItemModel item, @NotNull String section, @Nullable Integer index, @Nullable String feedCategoryId, @Nullable String trackingSource);

    void onArticleViewed(@NotNull ArticleFeedItemModel item, @NotNull String section, @Nullable Integer index, @Nullable String feedCategoryId, @Nullable String trackingSource);

    /**
     * FeedItemsAction calls this with the more button's title, or null, and with the group title
     * as section.
     */
    void onFeedItemShown(int index, @Nullable String buttonText, @NotNull String section);

    /**
     * Static helpers that call onArticleViewed and onGroupViewed with the section "list" and null
     * index, category id and tracking source.
     */
    public static final class FeedTrackingDefaults {
        public static void onArticleViewed(FeedTrackingCallbacks $this, ArticleFeedItemModel item) {
            $this.onArticleViewed(item, "list", null, null, null);
        }

        public static void onGroupViewed(FeedTrackingCallbacks $this, GarretixFeedItemModel item) {
            $this.onGroupViewed(item, "list", null, null, null);
        }
    }
}
