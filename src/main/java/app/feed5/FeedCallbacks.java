/*
 * Host-side contract that the feed's click and tracking lambdas call into. It covers refresh and
 * retry, chip selection and long press, and opening an article, group or promo item. It also
 * covers sharing, opening a URL and reporting a tracking event.
 */
package app.feed5;

import app.feed.chip.ChipModel;
import app.feed.model.ArticleFeedItemModel;
import app.feed.model.GarretixFeedItemModel;
import app.feed.model.VerticalVideoFeedItemModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlinx.coroutines.Job;

public interface FeedCallbacks {
    void onRefresh();

    /**
     * ItemLongPressAction calls this with the chip at the tapped position, the row index and the
     * name of the layout type's enum constant.
     */
    void onItemSelected(@NotNull ChipModel chip, int index, @NotNull String name);

    void onRetry();

    /**
     * The open calls return an Job; the click handlers shown here ignore it.
     */
    @NotNull
    Job onArticleOpened(@NotNull ArticleFeedItemModel item, @NotNull String section, int index, @NotNull String feedCategoryId, @Nullable String publisher, @NotNull String trackingSource);

    /**
     * GroupOpenAction always passes null for feedCategoryId.
     */
    @NotNull
    Job onGroupOpened(@NotNull GarretixFeedItemModel item, int index, @NotNull String section, @Nullable String feedCategoryId, @NotNull String trackingSource);

    void onTrackEvent(int position, @NotNull String itemId, @NotNull String title, @NotNull String analyticsSource);

    void onShare(@NotNull String shareURL, @NotNull String shareTitle);

    void onItemLongPressed(@NotNull ChipModel chip, int index, @NotNull String name);

    @NotNull
    Job onPromoOpened(@NotNull VerticalVideoFeedItemModel item, int index, @NotNull String feedCategoryId, @NotNull String section, @Nullable String trackingSource);

    /**
     * FeedItemsAction passes the group's category id as url when the group holds no vertical video
     * items.
     */
    void onOpenUrl(@NotNull String url, @NotNull String title);
}
