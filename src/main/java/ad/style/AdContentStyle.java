/*
 * Immutable value holding one horizontal margin for ad content; equality goes through
 * FloatFormatter.areEqual, the hash comes from Float.hashCode and the debug string is formatted.
 */
package ad.style;

import dimens.FloatFormatter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AdContentStyle {
    public final float horizontalMargin;
    public AdContentStyle(float horizontalMargin) {
        this.horizontalMargin = horizontalMargin;
    }
    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (obj instanceof AdContentStyle) {
                // Null and objects of any other type fail the instanceof check and compare
                // unequal.
                return FloatFormatter.areEqual(this.horizontalMargin, ((AdContentStyle) obj).horizontalMargin);
            }
            return false;
        }
        return true;
    }
    @Override
    public final int hashCode() {
        return Float.hashCode(this.horizontalMargin);
    }
    @Override
    @NotNull
    public final String toString() {
        String str = FloatFormatter.format(this.horizontalMargin);
        return "AdContentStyle(horizontalMargin=" + str + ")";
    }
}
