/*
 * Groups a PixelDpConverter, an AdSlotConfig and an MraidEnvironment so they travel as one
 * argument; all three fields are final and set once in the constructor.
 */
package ads.config;

import app.display.AdSlotConfig;
import app.display.PixelDpConverter;

import mraid.MraidEnvironment;

import org.jetbrains.annotations.NotNull;

public final class AdConfigBundle {

    @NotNull
    public final PixelDpConverter request;

    @NotNull
    public final AdSlotConfig slotConfig;

    @NotNull
    public final MraidEnvironment cacheStore;

    public AdConfigBundle(@NotNull PixelDpConverter request, @NotNull AdSlotConfig slotConfig,
                          @NotNull MraidEnvironment cacheStore) {
        this.request = request;
        this.slotConfig = slotConfig;
        this.cacheStore = cacheStore;
    }
}
