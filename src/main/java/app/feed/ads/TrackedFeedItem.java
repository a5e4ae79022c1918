/*
 * Abstract feed item that, like SimpleFeedItem, forwards its values to FeedItem2, keeps its own
 * copies and overrides every getter to return them. It adds trackingParams, a public final list of
 * string pairs with no getter. The constructor always sets that list to Kotlin's shared EmptyList,
 * so every instance carries no pairs.
 */
package app.feed.ads;

import app.feed.model.Identifiable;

import app.feed.model.LayoutMode;

import kotlin.collections.EmptyList;

import kotlin.Pair;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Feed item that also carries a list of key-value string pairs.
 */
public abstract class TrackedFeedItem extends FeedItem2 {

    @NotNull public final String itemId;
    @NotNull public final String itemTitle;
    @NotNull public final String itemDescription;
    @NotNull public final String itemCtaText;
    @NotNull public final List<Identifiable> itemItems;
    @Nullable public final String itemImageUrl;
    @Nullable public final LayoutMode itemImageSpec;
    @NotNull public final List<Pair<String, String>> trackingParams;

    public TrackedFeedItem(
            @NotNull String itemId,
            @NotNull String itemTitle,
            @NotNull String itemDescription,
            @NotNull String itemCtaText,
            @NotNull List<Identifiable> itemItems,
            @Nullable String itemImageUrl,
            @Nullable LayoutMode itemImageSpec,
            int flags
    ) {
        // The inherited fields are filled from the same arguments before the local copies are set,
        // so both return equal values.
        super(itemId, itemTitle, itemDescription, itemCtaText, itemItems, itemImageUrl, itemImageSpec);

        this.itemId = itemId;
        this.itemTitle = itemTitle;
        this.itemDescription = itemDescription;
        this.itemCtaText = itemCtaText;
        this.itemItems = itemItems;
        this.itemImageUrl = itemImageUrl;
        this.itemImageSpec = itemImageSpec;

        // EmptyList.INSTANCE is one read-only list shared by every instance, and calling a
        // mutating List method on it throws UnsupportedOperationException.
        this.trackingParams = EmptyList.INSTANCE;
    }

    /**
     * Always throws NullPointerException via throw null.
     */
    public TrackedFeedItem() {
        throw null;
    }

    @Override
    @NotNull
    public String getDescription() {
        return this.itemDescription;
    }

    @Override
    @NotNull
    public String getCtaText() {
        return this.itemCtaText;
    }

    @Override
    @Nullable
    public String getImageUrl() {
        return this.itemImageUrl;
    }

    @Override
    @NotNull
    public List<Identifiable> getItems() {
        return this.itemItems;
    }

    @Override
    @NotNull
    public String getTitle() {
        return this.itemTitle;
    }

    @Override
    @Nullable
    public LayoutMode getImageSpec() {
        return this.itemImageSpec;
    }

    @Override
    @NotNull
    public String getId() {
        return this.itemId;
    }
}
