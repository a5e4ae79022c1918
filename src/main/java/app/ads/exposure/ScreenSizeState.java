/*
 * Mutable holder for width, height, density and scale values, each null until assigned, plus a
 * sizeReady flag that starts false.
 */
package app.ads.exposure;

import android.content.Context;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ScreenSizeState {
    @NotNull
    public final Context context;
    public boolean sizeReady;
    @Nullable
    public Integer widthValue;
    @Nullable
    public Integer heightValue;
    @Nullable
    public Integer densityValue;
    @Nullable
    public Integer scaleValue;

    public ScreenSizeState(@NotNull Context context) {
        this.context = context;
    }
}
