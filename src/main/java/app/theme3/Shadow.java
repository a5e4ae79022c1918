package app.theme3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Value type pairing a colour with an elevation.
 */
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

        if(!o1.h_2.a(this.elevation, ((Shadow)other).elevation)) {
            return false;
        }

        if(!y0.y_2.c(this.color, ((Shadow)other).color)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Colour plus elevation times 31.
        return Long.hashCode(this.color) + Float.hashCode(this.elevation) * 0x1F;
    }

    @Override
    @NotNull
    public final String toString() {
        String elevationText = o1.h_2.b(this.elevation);
        return P2.Q_2.a("Shadow(elevation=", elevationText, ", color=", y0.y_2.i(this.color), ")");
    }
}
