/*
 * Immutable set of seven icon sizes built from four caller values and a bit mask. Three sizes are
 * fixed; each of the other four takes either its argument or a built-in value, depending on one
 * mask bit. Equality, hashing and text cover all seven fields, so two sets are equal only when
 * every size matches under Float.compare.
 */
package app.theme3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IconsSizes {
    public final float defaultSize;
    public final float extraLarge;
    public final float extraMedium;
    public final float extraSmall;
    public final float large;
    public final float medium;
    public final float small;

    // Each set bit in defaults replaces the matching argument with the built-in size.
    public IconsSizes(float extraSmall, float medium, float extraMedium, float extraLarge, int defaults) {
        super();
        // defaultSize 8, small 24 and large 44 ignore the arguments. Only bits 2, 8, 16 and 64 of
        // defaults are read. For example, 0x7F sets all four, giving extraSmall 16, medium 30,
        // extraMedium 36 and extraLarge 48, while 37 sets none of them and keeps every argument.
        this.defaultSize = 8;
        this.extraSmall = (defaults & 2) != 0 ? 16 : extraSmall;
        this.small = 24;
        this.medium = (defaults & 8) != 0 ? 30 : medium;
        this.extraMedium = (defaults & 16) != 0 ? 36 : extraMedium;
        this.large = 44;
        this.extraLarge = (defaults & 64) != 0 ? 48 : extraLarge;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        // Identity returns true at once. Otherwise each size is compared with Float.compare, so
        // NaN matches NaN and 0.0 differs from -0.0, and the first mismatch returns false.
        boolean same = this == other;
        if(!same) {
            if(!(other instanceof IconsSizes)) {
                return false;
            }

            IconsSizes sizes = (IconsSizes)other;
            if(Float.compare(this.defaultSize, sizes.defaultSize) != 0) {
                return false;
            }

            if(Float.compare(this.extraSmall, sizes.extraSmall) != 0) {
                return false;
            }

            if(Float.compare(this.small, sizes.small) != 0) {
                return false;
            }

            if(Float.compare(this.medium, sizes.medium) != 0) {
                return false;
            }

            if(Float.compare(this.extraMedium, sizes.extraMedium) != 0) {
                return false;
            }

            if(Float.compare(this.large, sizes.large) != 0) {
                return false;
            }

            if(Float.compare(this.extraLarge, sizes.extraLarge) != 0) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the seven float hashes in the same order that equals checks them, multiplying by
        // 31 between steps, so equal objects hash alike.
        int result = Float.hashCode(this.defaultSize) * 0x1F;
        result = (Float.hashCode(this.extraSmall) + result) * 0x1F;
        result = (Float.hashCode(this.small) + result) * 0x1F;
        result = (Float.hashCode(this.medium) + result) * 0x1F;
        result = (Float.hashCode(this.extraMedium) + result) * 0x1F;
        result = (Float.hashCode(this.large) + result) * 0x1F;
        return Float.hashCode(this.extraLarge) + result;
    }

    @Override
    @NotNull
    public final String toString() {
        // Each size is formatted with dimens.FloatFormatter before being joined into
        // IconsSizes(default=..., extraSmall=..., ...) in field order.
        String defaultText = dimens.FloatFormatter.format(this.defaultSize);
        String extraSmallText = dimens.FloatFormatter.format(this.extraSmall);
        String smallText = dimens.FloatFormatter.format(this.small);
        String mediumText = dimens.FloatFormatter.format(this.medium);
        String extraMediumText = dimens.FloatFormatter.format(this.extraMedium);
        String largeText = dimens.FloatFormatter.format(this.large);
        String extraLargeText = dimens.FloatFormatter.format(this.extraLarge);
        StringBuilder builder = new StringBuilder("IconsSizes(default=").append(defaultText).append(", extraSmall=").append(extraSmallText).append(", small=");
        builder.append(smallText).append(", medium=").append(mediumText).append(", extraMedium=");
        builder.append(extraMediumText).append(", large=").append(largeText).append(", extraLarge=");
        return builder.append(extraLargeText).append(")").toString();
    }
}
