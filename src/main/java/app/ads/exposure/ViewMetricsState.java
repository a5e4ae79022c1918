/*
 * Holds a view's left and top offsets, each null until assigned, and a metricsReady flag, together
 * with the context, dp converter and AdSlotConfig it was built with. TrackingComponents creates
 * one per web view.
 */
package app.ads.exposure;

import android.content.Context;

import app.display.AdSlotConfig;
import app.display.PixelDpConverter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ViewMetricsState {
    @NotNull
    public final Context context;
    
    @NotNull
    public final PixelDpConverter dipConverter;
    
    @NotNull
    public final AdSlotConfig pixelConverter;
    
    /**
     * Defaults to false, while both offsets default to null.
     */
    public boolean metricsReady;
    
    @Nullable
    public Integer leftOffset;
    
    @Nullable
    public Integer topOffset;

    public ViewMetricsState(
            @NotNull Context context,
            @NotNull PixelDpConverter dipConverter,
            @NotNull AdSlotConfig pixelConverter
    ) {
        this.context = context;
        this.dipConverter = dipConverter;
        this.pixelConverter = pixelConverter;
    }
}
