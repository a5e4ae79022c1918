/*
 * Groups ad item mappers for feed components. The constructor receives five mappers and keeps the
 * GamItemMapper, GamApsItemMapper and AdMobItemMapper in public final fields for callers to read.
 */
package app.feed4;

import feed.aditems.AdMobItemMapper;
import feed.aditems.GamApsItemMapper;
import feed.aditems.GamItemMapper;
import feed.aditems.NimbusItemMapper;
import feed.aditems.ValuationEngineItemMapper;

import org.jetbrains.annotations.NotNull;

public final class FeedComponentHandlers {
    @NotNull
    public final GamItemMapper itemRenderer;
    @NotNull
    public final GamApsItemMapper gamApsItemMapper;
    @NotNull
    public final AdMobItemMapper adMobItemMapper;

    public FeedComponentHandlers(@NotNull GamItemMapper itemRenderer, @NotNull GamApsItemMapper gamApsItemMapper, @NotNull AdMobItemMapper adMobItemMapper,
                                 @NotNull ValuationEngineItemMapper valuationEngineItemMapper, @NotNull NimbusItemMapper nimbusItemMapper) {
        this.itemRenderer = itemRenderer;
        this.gamApsItemMapper = gamApsItemMapper;
        this.adMobItemMapper = adMobItemMapper;
    }
}
