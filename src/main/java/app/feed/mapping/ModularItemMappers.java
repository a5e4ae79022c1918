package app.feed.mapping;

import feed.sponsored.SponsoredItemMapper;

import contentgroup.ContentGroupSource;

import chip.ChipSource;

import org.jetbrains.annotations.NotNull;

public final class ModularItemMapper2 {
    @NotNull
    public final ContentItemMapper store;
    @NotNull
    public final ItemSource itemSource;

    /**
     * Only store and itemSource are kept; the sponsored, content group, category and chip
     * arguments are accepted but not stored.
     */
    public ModularItemMapper2(
            @NotNull ContentItemMapper store,
            @NotNull ItemSource itemSource,
            @NotNull SponsoredItemMapper sponsoredSource,
            @NotNull ContentGroupSource contentGroupSource,
            @NotNull ScopeIdResolver categoryIds,
            @NotNull ChipSource chipSource
    ) {
        this.store = store;
        this.itemSource = itemSource;
    }
}
