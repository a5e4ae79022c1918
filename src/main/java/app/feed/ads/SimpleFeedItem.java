/*
 * Abstract feed item that passes its seven values to FeedItem2 and also keeps them in its own
 * item-prefixed fields. Every getter, getId included, is overridden to read those fields. Both
 * sets are final and filled from the same arguments, so callers see the same values either way.
 */
package app.feed.ads;

import app.feed.model.Identifiable;

import app.feed.model.LayoutMode;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Plain feed item without extra data.
 */
public abstract class SimpleFeedItem extends FeedItem2 {

    @NotNull public final String itemId;
    @NotNull public final String itemTitle;
    @NotNull public final String itemDescription;
    @NotNull public final String itemCtaText;
    /**
     * This is the same list object as the inherited items field, since neither constructor copies
     * it.
     */
    @NotNull public final List<Identifiable> itemItems;
    @Nullable public final String itemImageUrl;
    @Nullable public final LayoutMode itemImageSpec;

    public SimpleFeedItem(
            @NotNull String itemId,
            @NotNull String itemTitle,
            @NotNull String itemDescription,
            @NotNull String itemCtaText,
            @NotNull List<Identifiable> itemItems,
            @Nullable String itemImageUrl,
            @Nullable LayoutMode itemImageSpec
    ) {
        // The base constructor has to run first, so the inherited fields are filled from these
        // same arguments before the local copies are assigned.
        super(itemId, itemTitle, itemDescription, itemCtaText, itemItems, itemImageUrl, itemImageSpec);

        this.itemId = itemId;
        this.itemTitle = itemTitle;
        this.itemDescription = itemDescription;
        this.itemCtaText = itemCtaText;
        this.itemItems = itemItems;
        this.itemImageUrl = itemImageUrl;
        this.itemImageSpec = itemImageSpec;
    }

    /**
     * Like the base class's no-argument constructor, this one always throws NullPointerException,
     * so subclasses need the full constructor.
     */
    public SimpleFeedItem() {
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
