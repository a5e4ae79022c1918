/*
 * Value object for an obstruction that overlaps another one. equals and hashCode depend only on
 * the bottom float, with the zero edges folded in as constants, and toString prints all four
 * edges.
 */
package layout;

import runtime.FloatHashHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Only the bottom edge is stored; left, top and right are always 0.0.
public final class ObstructionOverlapInfo {

    public final float bottom;

    public ObstructionOverlapInfo() {
        this(0.0f, 15);
    }

    /**
     * When the 8 bit of defaultsMask is set, the given bottom is ignored and 0.0 is used. The
     * no-arg constructor passes 15, which includes 8, so it yields bottom 0.0.
     */
    public ObstructionOverlapInfo(float bottom, int defaultsMask) {
        bottom = (defaultsMask & 8) != 0 ? 0.0f : bottom;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ObstructionOverlapInfo) {
            ObstructionOverlapInfo other = (ObstructionOverlapInfo) obj;
            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
            // which keeps equals consistent with hashCode.
            if (Float.compare(0.0f, 0.0f) == 0 && Float.compare(0.0f, 0.0f) == 0 && Float.compare(0.0f, 0.0f) == 0 && Float.compare(this.bottom, other.bottom) == 0) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int partial = FloatHashHelper.combine(0.0f, FloatHashHelper.combine(0.0f, Float.hashCode(0.0f) * 31, 31), 31);
        return Float.hashCode(this.bottom) + partial;
    }

    @Override
    @NotNull
    public final String toString() {
        return "OverlapsWithAnotherObstructionInfo(left=0.0, top=0.0, right=0.0, bottom=" + this.bottom + ")";
    }
}
