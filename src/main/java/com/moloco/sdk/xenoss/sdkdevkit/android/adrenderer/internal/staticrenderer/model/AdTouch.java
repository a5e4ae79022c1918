/*
 * Immutable record of one touch on an ad view: the view's position and size plus the touch
 * coordinates, with equality over all six ints.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.model;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AdTouch {
    public final int viewPositionX;
    public final int viewPositionY;
    public final int viewSizeHeight;
    public final int viewSizeWidth;
    public final int touchX;
    public final int touchY;

    /**
     * The argument order puts height before width, so passing width first compiles silently and
     * swaps them.
     */
    public AdTouch(int viewPositionX, int viewPositionY, int viewSizeHeight, int viewSizeWidth, int touchX, int touchY) {
        this.viewPositionX = viewPositionX;
        this.viewPositionY = viewPositionY;
        this.viewSizeHeight = viewSizeHeight;
        this.viewSizeWidth = viewSizeWidth;
        this.touchX = touchX;
        this.touchY = touchY;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdTouch)) {
            return false;
        }
        AdTouch adTouch = (AdTouch) other;
        // All six fields are compared, so two touches at the same point but in differently placed
        // views are unequal.
        return this.viewPositionX == adTouch.viewPositionX && this.viewPositionY == adTouch.viewPositionY && this.viewSizeHeight == adTouch.viewSizeHeight && this.viewSizeWidth == adTouch.viewSizeWidth && this.touchX == adTouch.touchX && this.touchY == adTouch.touchY;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, with silent int overflow for
        // large values. For example, six fields of 1 give 1+31+961+29791+923521+28629151 =
        // 29583456.
        return Integer.hashCode(this.touchY) + (((((Integer.hashCode(this.viewPositionX) * 31 + Integer.hashCode(this.viewPositionY)) * 31 + Integer.hashCode(this.viewSizeHeight)) * 31 + Integer.hashCode(this.viewSizeWidth)) * 31 + Integer.hashCode(this.touchX)) * 31);
    }

    @Override
    @NotNull
    public final String toString() {
        // Produces, for example, AdTouch(viewPositionX=0, viewPositionY=0, viewSizeHeight=50,
        // viewSizeWidth=320, touchX=10, touchY=5).
        return new StringBuilder("AdTouch(viewPositionX=").append(this.viewPositionX).append(", viewPositionY=").append(this.viewPositionY)
                .append(", viewSizeHeight=").append(this.viewSizeHeight).append(", viewSizeWidth=").append(this.viewSizeWidth).append(", touchX=")
                .append(this.touchX).append(", touchY=").append(this.touchY).append(')').toString();
    }
}
