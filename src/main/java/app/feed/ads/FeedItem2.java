/*
 * Abstract base for feed items that implements Identifiable. The constructor stores an id, title,
 * description, call-to-action text, child item list, and an optional image URL and layout mode;
 * the getters return them. No getter is final, and both subclasses in this package override every
 * one to read their own copies.
 */
package app.feed.ads;

import app.feed.model.Identifiable;

import app.feed.model.LayoutMode;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Base feed item holding the common display fields.
 */
public abstract class FeedItem2 implements Identifiable {

    @NotNull public final String id;
    @NotNull public final String title;
    @NotNull public final String description;
    @NotNull public final String ctaText;
    @NotNull public final List<Identifiable> items;
    @Nullable public final String imageUrl;
    @Nullable public final LayoutMode imageSpec;

    public FeedItem2(
            @NotNull String id,
            @NotNull String title,
            @NotNull String description,
            @NotNull String ctaText,
            @NotNull List<Identifiable> items,
            @Nullable String imageUrl,
            @Nullable LayoutMode imageSpec
    ) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.ctaText = ctaText;
        // The list is stored as passed, with no copy, so later changes made through the caller's
        // reference show up in getItems.
        this.items = items;
        this.imageUrl = imageUrl;
        this.imageSpec = imageSpec;
    }

    /**
     * Calling this constructor always fails, because throw null raises a NullPointerException, so
     * subclasses have to chain to the full constructor.
     */
    public FeedItem2() {
        throw null;
    }

    @NotNull
    public String getDescription() {
        return this.description;
    }

    @NotNull
    public String getCtaText() {
        return this.ctaText;
    }

    @Nullable
    public String getImageUrl() {
        return this.imageUrl;
    }

    @NotNull
    public List<Identifiable> getItems() {
        return this.items;
    }

    @NotNull
    public String getTitle() {
        return this.title;
    }

    @Nullable
    public LayoutMode getImageSpec() {
        return this.imageSpec;
    }

    @Override
    @NotNull
    public String getId() {
        return this.id;
    }
}
