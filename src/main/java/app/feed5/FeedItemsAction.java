/*
 * Click action for a content group. It filters the group's items down to
 * VerticalVideoFeedItemModel entries. If there are none, it opens the group's category id as a
 * URL; if there is at least one, it calls onRefresh. Finally it reports the tap to the optional
 * tracking callbacks.
 */
package app.feed5;

import app.feed.model.ContentGroupModel;
import app.feed.model.Identifiable;
import app.feed.model.ItemTemplate;
import app.feed.model.VerticalVideoFeedItemModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FeedItemsAction implements Function0<Unit> {
    public final Identifiable feedItem;
    public final FeedCallbacks callbacks;
    public final FeedTrackingCallbacks loadCallback;
    public final int $index;

    public FeedItemsAction(int index, Identifiable $feedItem, FeedCallbacks $callbacks, FeedTrackingCallbacks $loadCallback) {
        this.feedItem = $feedItem;
        this.callbacks = $callbacks;
        this.loadCallback = $loadCallback;
        this.$index = index;
    }

    @Override
    public final Unit invoke() {
        // Throws ClassCastException if feedItem is not a ContentGroupModel.
        ContentGroupModel group = (ContentGroupModel) this.feedItem;
        ArrayList destination = new ArrayList<>();
        for (Object element : group.getItems()) {
            if (!(element instanceof VerticalVideoFeedItemModel)) continue;
            destination.add(element);
        }
        String title = group.getTitle();
        // A group holding only articles leaves the list empty, so onOpenUrl(categoryId, title)
        // runs. A single video item switches the call to onRefresh.
        if (destination.isEmpty()) {
            this.callbacks.onOpenUrl(group.getCategoryId(), title);
        } else {
            this.callbacks.onRefresh();
        }
        FeedTrackingCallbacks feedTrackingCallbacks = this.loadCallback;
        if (feedTrackingCallbacks != null) {
            ItemTemplate moreButton = group.getMoreButton();
            // buttonText is null when the group has no more button, and the group title fills the
            // section slot.
            feedTrackingCallbacks.onFeedItemShown(this.$index, moreButton != null ? moreButton.title() : null, title);
        }
        return Unit.INSTANCE;
    }
}
