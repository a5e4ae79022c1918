/*
 * Immutable value pairing a packed color with a stroke width; equality, hashing and text all use
 * both fields.
 */
package app.theme3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Border {
    public final long color;
    public final float width;

    public Border(long color, float width) {
        super();
        this.width = width;
        this.color = color;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof Border)) {
            return false;
        }

        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==.
        if(Float.compare(this.width, ((Border)other).width) != 0) {
            return false;
        }

        if(this.color != ((Border)other).color) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Color hash plus 31 times the width hash; because equals checks both fields, equal
        // borders always get equal hashes.
        return Long.hashCode(this.color) + Float.hashCode(this.width) * 0x1F;
    }

    @Override
    @NotNull
    public final String toString() {
        // Width goes through dimens.FloatFormatter and color through ThemeBridge.colorText, giving
        // text of the form Border(width=..., color=...).
        String widthText = dimens.FloatFormatter.format(this.width);
        return "Border(width=" + widthText + ", color=" + ThemeBridge.colorText(this.color) + ")";
    }
}
