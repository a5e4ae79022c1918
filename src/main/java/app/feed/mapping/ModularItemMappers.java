/*
 * Holds the ContentItemMapper store and the ItemSource for modular feed items; both are final and
 * set once in the constructor.
 */
package app.feed.mapping;

import feed.sponsored.SponsoredItemMapper;

import contentgroup.ContentGroupSource;

import chip.ChipSource;

import org.jetbrains.annotations.NotNull;

public final class ModularItemMappers {
    @NotNull
    public final ContentItemMapper store;
    @NotNull
    public final ItemSource itemSource;

    public ModularItemMappers(
            @NotNull ContentItemMapper store,
            @NotNull ItemSource itemSource,
            @NotNull SponsoredItemMapper sponsoredSource,
            @NotNull ContentGroupSource contentGroupSource,
            @NotNull ScopeIdResolver categoryIds,
            @NotNull ChipSource chipSource
    ) {
        // Assigns store and itemSource as given; neither argument is copied or checked here.
        this.store = store;
        this.itemSource = itemSource;
    }
}
