/*
 * Immutable value for an ad container's optional background colour and its four margins, with
 * structural equals, hashCode and a debug string. The constructor takes a flag mask in which bits
 * 4, 8 and 16 force the left, right and top margins to zero. The bottom margin is zero in every
 * instance, because no constructor parameter feeds it.
 */
package ad.style;

import builders.BuilderAppender;


import runtime.FloatHashHelper;

import dimens.FloatFormatter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Objects;

public final class AdContainerStyle {
    /**
     * Boxed and nullable; null means no colour was given, and equals and hashCode accept it as an
     * ordinary value.
     */
    public final Integer backgroundColor;
    public final float marginLeft;
    public final float marginRight;
    public final float marginTop;
    public final float marginBottom;
    /** Only the background colour given: every margin keeps its default of zero. */
    public AdContainerStyle(Integer backgroundColor) {
        this(backgroundColor, 0f, 0f, 0f, 28);
    }

    /**
     * Example: flags 4 with margins 8, 6 and 2 gives left 0, right 6, top 2 and bottom 0; flags 0
     * keeps all three given margins.
     */
    public AdContainerStyle(Integer backgroundColor, float marginLeft, float marginRight, float marginTop, int flags) {
        // a set flag bit leaves that margin at its default of zero
        marginLeft = (flags & 4) != 0 ? 0.0f : marginLeft;
        marginRight = (flags & 8) != 0 ? 0.0f : marginRight;
        marginTop = (flags & 16) != 0 ? 0.0f : marginTop;
        float marginBottom = 0;
        this.backgroundColor = backgroundColor;
        this.marginLeft = marginLeft;
        this.marginRight = marginRight;
        this.marginTop = marginTop;
        this.marginBottom = marginBottom;
    }
    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (obj instanceof AdContainerStyle) {
                AdContainerStyle adContainerStyle = (AdContainerStyle) obj;
                // Margins are compared through FloatFormatter.areEqual rather than ==, so the
                // float comparison rule lives in that helper.
                Integer otherColor = adContainerStyle.backgroundColor;
                // backgroundColor may be null; two null colors compare as equal.
                if (Objects.equals(this.backgroundColor, otherColor) && FloatFormatter.areEqual(this.marginLeft, adContainerStyle.marginLeft) && FloatFormatter.areEqual(this.marginRight, adContainerStyle.marginRight) && FloatFormatter.areEqual(this.marginTop, adContainerStyle.marginTop) && FloatFormatter.areEqual(this.marginBottom, adContainerStyle.marginBottom)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    @Override
    public final int hashCode() {
        // Seeds the 31-based chain with color times 31 squared so each later float field shifts
        // earlier ones by 31; a null color hashes as zero.
        int hashCode = Objects.hashCode(this.backgroundColor) * 961;
        // marginBottom's Float.hashCode is added last, with no multiplier, after the left, right
        // and top margins are folded in through FloatHashHelper.combine.
        return Float.hashCode(this.marginBottom) + FloatHashHelper.combine(this.marginTop, FloatHashHelper.combine(this.marginRight, FloatHashHelper.combine(this.marginLeft, hashCode, 31), 31), 31);
    }
    @Override
    @NotNull
    public final String toString() {
        // Every margin goes through FloatFormatter first, so the debug string shows that helper's
        // text for floats.
        String left = FloatFormatter.format(this.marginLeft);
        String right = FloatFormatter.format(this.marginRight);
        String top = FloatFormatter.format(this.marginTop);
        String bottom = FloatFormatter.format(this.marginBottom);
        StringBuilder sb = new StringBuilder("AdContainerStyle(backgroundColor=");
        sb.append(this.backgroundColor);
        // radius is always printed as null; no field backs it.
        sb.append(", radius=null, marginLeft=");
        sb.append(left);
        sb.append(", marginRight=");
        // The right margin value, the top label, the top value and the bottom label are handed to
        // BuilderAppender with sb before the bottom value is appended.
        BuilderAppender.append(sb, right, ", marginTop=", top, ", marginBottom=");
        return sb.append(bottom).append(")").toString();
    }
}
