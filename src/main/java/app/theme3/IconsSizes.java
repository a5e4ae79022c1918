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
        boolean same = this == other;
        if(!same) {
            if(!(other instanceof IconsSizes)) {
                return false;
            }

            IconsSizes sizes = (IconsSizes)other;
            if(!o1.h_2.a(this.defaultSize, sizes.defaultSize)) {
                return false;
            }

            if(!o1.h_2.a(this.extraSmall, sizes.extraSmall)) {
                return false;
            }

            if(!o1.h_2.a(this.small, sizes.small)) {
                return false;
            }

            if(!o1.h_2.a(this.medium, sizes.medium)) {
                return false;
            }

            if(!o1.h_2.a(this.extraMedium, sizes.extraMedium)) {
                return false;
            }

            if(!o1.h_2.a(this.large, sizes.large)) {
                return false;
            }

            if(!o1.h_2.a(this.extraLarge, sizes.extraLarge)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Hash folds each size in field order with multiplier 31, matching the field order used in
        // equals.
        int result = Float.hashCode(this.defaultSize) * 0x1F;
        result = e0.p0_2.a(this.extraSmall, result, 0x1F);
        result = e0.p0_2.a(this.small, result, 0x1F);
        result = e0.p0_2.a(this.medium, result, 0x1F);
        result = e0.p0_2.a(this.extraMedium, result, 0x1F);
        result = e0.p0_2.a(this.large, result, 0x1F);
        return Float.hashCode(this.extraLarge) + result;
    }

    @Override
    @NotNull
    public final String toString() {
        String defaultText = o1.h_2.b(this.defaultSize);
        String extraSmallText = o1.h_2.b(this.extraSmall);
        String smallText = o1.h_2.b(this.small);
        String mediumText = o1.h_2.b(this.medium);
        String extraMediumText = o1.h_2.b(this.extraMedium);
        String largeText = o1.h_2.b(this.large);
        String extraLargeText = o1.h_2.b(this.extraLarge);
        // Output keeps the field order: default, extraSmall, small, medium, extraMedium, large,
        // extraLarge.
        StringBuilder builder = A.U_2.c("IconsSizes(default=", defaultText, ", extraSmall=", extraSmallText, ", small=");
        C1.e_2.a(builder, smallText, ", medium=", mediumText, ", extraMedium=");
        C1.e_2.a(builder, extraMediumText, ", large=", largeText, ", extraLarge=");
        return e.l_2.a(builder, extraLargeText, ")");
    }
}
