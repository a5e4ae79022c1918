/*
 * Immutable value pairing a packed color with an elevation; it is compared, hashed and printed
 * over both fields.
 */
package app.theme3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Shadow {
    public final long color;
    public final float elevation;

    public Shadow(long color, float elevation) {
        super();
        this.elevation = elevation;
        this.color = color;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof Shadow)) {
            return false;
        }

        // Elevation is checked with Float.compare, so NaN equals NaN and 0.0 differs from -0.0;
        // color is compared as a raw long.
        if(Float.compare(this.elevation, ((Shadow)other).elevation) != 0) {
            return false;
        }

        if(this.color != ((Shadow)other).color) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Color hash plus 31 times the elevation hash, consistent with equals because both fields
        // feed it.
        return Long.hashCode(this.color) + Float.hashCode(this.elevation) * 0x1F;
    }

    @Override
    @NotNull
    public final String toString() {
        // Elevation goes through dimens.FloatFormatter and color through ThemeBridge.colorText.
        String elevationText = dimens.FloatFormatter.format(this.elevation);
        return "Shadow(elevation=" + elevationText + ", color=" + ThemeBridge.colorText(this.color) + ")";
    }
}
