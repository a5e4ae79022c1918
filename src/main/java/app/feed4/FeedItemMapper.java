/*
 * Holds, as its only field, the AdItemMapper given as the third constructor argument, under the
 * name delegate.
 */
package app.feed4;

import feed.aditems.AdItemMapper;
import feed.sponsored.SponsoredItemMapper;

import org.jetbrains.annotations.NotNull;

public final class FeedItemMapper {
    @NotNull
    public final AdItemMapper delegate;

    public FeedItemMapper(@NotNull GarretixComponentMapper componentMapper, @NotNull SponsoredItemMapper sponsoredRenderer, @NotNull AdItemMapper delegate) {
        this.delegate = delegate;
    }
}
