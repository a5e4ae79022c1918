/*
 * Immutable set of sixteen theme spacing values. Ten of them come from constructor arguments, each
 * of which a bitmask can swap for a built-in value, and the other six are fixed by the
 * constructor. equals, hashCode and toString each read all sixteen fields in the same field order.
 */
package app.theme3;

import app.link.JoinUtils;
import builders.BuilderAppender;
import dimens.FloatFormatter;
import format.StringBuilderFactory;
import runtime.FloatHashHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Spacing {

    public final float defaultSpacing;
    public final float extraTinySpacing;
    public final float tinySpacing;
    public final float tinyPlusSpacing;
    public final float extraSmallSpacing;
    public final float smallSpacing;
    public final float mediumSpacing;
    public final float extraMediumSpacing;
    public final float largeSpacing;
    public final float largerSpacing;
    public final float extraLargeSpacing;
    public final float extraLargerSpacing;
    public final float hugeSpacing;
    public final float extraHugeSpacing;
    public final float colossalSpacing;
    public final float extraColossalSpacing;

    // A set bit in mask selects the built-in value instead of the matching argument.
    public Spacing(float extraTinySpacing, float tinySpacing, float extraSmallSpacing, float smallSpacing, float mediumSpacing, float extraMediumSpacing, float largeSpacing, float extraLargeSpacing, float hugeSpacing, float extraHugeSpacing, int mask) {
        // defaultSpacing, tinyPlusSpacing, largerSpacing, extraLargerSpacing, colossalSpacing and
        // extraColossalSpacing ignore both the mask and the arguments; they are always 0, 6, 30,
        // 38, 60 and 72.
        this.defaultSpacing = 0;
        // Each mask bit sits at its field's position in declaration order: bit 1 (value 2) for
        // extraTiny, bit 2 for tiny, then bits 4 to 8, 10, 12 and 13. Bits 0, 3, 9 and 11 and
        // every bit above 13 are never tested. Example: mask 0x24 sets bits 2 and 5, giving tiny 4
        // and small 12 while the other eight arguments are kept.
        this.extraTinySpacing = (mask & 2) != 0 ? 2 : extraTinySpacing;
        this.tinySpacing = (mask & 4) != 0 ? 4 : tinySpacing;
        this.tinyPlusSpacing = 6;
        this.extraSmallSpacing = (mask & 0x10) != 0 ? 8 : extraSmallSpacing;
        this.smallSpacing = (mask & 0x20) != 0 ? 12 : smallSpacing;
        this.mediumSpacing = (mask & 0x40) != 0 ? 16 : mediumSpacing;
        this.extraMediumSpacing = (mask & 0x80) != 0 ? 20 : extraMediumSpacing;
        this.largeSpacing = (mask & 0x100) != 0 ? 24 : largeSpacing;
        this.largerSpacing = 30;
        this.extraLargeSpacing = (mask & 0x400) != 0 ? 32 : extraLargeSpacing;
        this.extraLargerSpacing = 38;
        this.hugeSpacing = (mask & 0x1000) != 0 ? 40 : hugeSpacing;
        this.extraHugeSpacing = (mask & 0x2000) != 0 ? 48 : extraHugeSpacing;
        this.colossalSpacing = 60;
        this.extraColossalSpacing = 72;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        // Identity shortcut; it also makes an instance equal to itself without comparing any
        // fields.
        if (this == other) {
            return true;
        }
        // Anything that is not a Spacing, including null, fails the instanceof test and falls
        // through to false.
        if (other instanceof Spacing spacing) {
            // Compares all sixteen fields through FloatFormatter.areEqual, left to right, and
            // stops at the first mismatch.
            return FloatFormatter.areEqual(this.defaultSpacing, spacing.defaultSpacing) && FloatFormatter.areEqual(this.extraTinySpacing, spacing.extraTinySpacing) && FloatFormatter.areEqual(this.tinySpacing, spacing.tinySpacing) && FloatFormatter.areEqual(this.tinyPlusSpacing, spacing.tinyPlusSpacing) && FloatFormatter.areEqual(this.extraSmallSpacing, spacing.extraSmallSpacing) && FloatFormatter.areEqual(this.smallSpacing, spacing.smallSpacing) && FloatFormatter.areEqual(this.mediumSpacing, spacing.mediumSpacing) && FloatFormatter.areEqual(this.extraMediumSpacing, spacing.extraMediumSpacing) && FloatFormatter.areEqual(this.largeSpacing, spacing.largeSpacing) && FloatFormatter.areEqual(this.largerSpacing, spacing.largerSpacing) && FloatFormatter.areEqual(this.extraLargeSpacing, spacing.extraLargeSpacing) && FloatFormatter.areEqual(this.extraLargerSpacing, spacing.extraLargerSpacing) && FloatFormatter.areEqual(this.hugeSpacing, spacing.hugeSpacing) && FloatFormatter.areEqual(this.extraHugeSpacing, spacing.extraHugeSpacing) && FloatFormatter.areEqual(this.colossalSpacing, spacing.colossalSpacing) && FloatFormatter.areEqual(this.extraColossalSpacing, spacing.extraColossalSpacing);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from defaultSpacing's Float.hashCode times 31 and folds in each later field
        // through FloatHashHelper.combine with 31, then adds extraColossalSpacing's
        // Float.hashCode. It reads the same sixteen fields that equals compares, so a field added
        // to one must be added to the other.
        return Float.hashCode(this.extraColossalSpacing) + FloatHashHelper.combine(this.colossalSpacing, FloatHashHelper.combine(this.extraHugeSpacing, FloatHashHelper.combine(this.hugeSpacing, FloatHashHelper.combine(this.extraLargerSpacing, FloatHashHelper.combine(this.extraLargeSpacing, FloatHashHelper.combine(this.largerSpacing, FloatHashHelper.combine(this.largeSpacing, FloatHashHelper.combine(this.extraMediumSpacing, FloatHashHelper.combine(this.mediumSpacing, FloatHashHelper.combine(this.smallSpacing, FloatHashHelper.combine(this.extraSmallSpacing, FloatHashHelper.combine(this.tinyPlusSpacing, FloatHashHelper.combine(this.tinySpacing, FloatHashHelper.combine(this.extraTinySpacing, Float.hashCode(this.defaultSpacing) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    @NotNull
    public final String toString() {
        // Every value is formatted once up front, and the text is then assembled in field order.
        String defaultText = FloatFormatter.format(this.defaultSpacing);
        String extraTinyText = FloatFormatter.format(this.extraTinySpacing);
        String tinyText = FloatFormatter.format(this.tinySpacing);
        String tinyPlusText = FloatFormatter.format(this.tinyPlusSpacing);
        String extraSmallText = FloatFormatter.format(this.extraSmallSpacing);
        String smallText = FloatFormatter.format(this.smallSpacing);
        String mediumText = FloatFormatter.format(this.mediumSpacing);
        String extraMediumText = FloatFormatter.format(this.extraMediumSpacing);
        String largeText = FloatFormatter.format(this.largeSpacing);
        String largerText = FloatFormatter.format(this.largerSpacing);
        String extraLargeText = FloatFormatter.format(this.extraLargeSpacing);
        String extraLargerText = FloatFormatter.format(this.extraLargerSpacing);
        String hugeText = FloatFormatter.format(this.hugeSpacing);
        String extraHugeText = FloatFormatter.format(this.extraHugeSpacing);
        String colossalText = FloatFormatter.format(this.colossalSpacing);
        String extraColossalText = FloatFormatter.format(this.extraColossalSpacing);
        // Labels and values are passed in alternating order, and each call continues from the
        // label the previous call ended with. finish supplies the last two values and the closing
        // parenthesis, so any reordering shifts labels away from their values.
        StringBuilder builder = StringBuilderFactory.create("Spacing(default=", defaultText, ", extraTiny=", extraTinyText, ", tiny=");
        BuilderAppender.append(builder, tinyText, ", tinyPlus=", tinyPlusText, ", extraSmall=");
        BuilderAppender.append(builder, extraSmallText, ", small=", smallText, ", medium=");
        BuilderAppender.append(builder, mediumText, ", extraMedium=", extraMediumText, ", large=");
        BuilderAppender.append(builder, largeText, ", larger=", largerText, ", extraLarge=");
        BuilderAppender.append(builder, extraLargeText, ", extraLarger=", extraLargerText, ", huge=");
        BuilderAppender.append(builder, hugeText, ", extraHuge=", extraHugeText, ", colossal=");
        return JoinUtils.finish(builder, colossalText, ", extraColossal=", extraColossalText, ")");
    }
}
