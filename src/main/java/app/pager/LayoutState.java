/*
 * An immutable value holding three layout flags, with field-wise equality so two states are equal
 * whenever all three flags match.
 */
package app.pager;

public final class LayoutState {
    public final boolean useCompact;
    public final boolean shouldReserveRightSpace;
    public final boolean actionButtonVisible;

    public LayoutState(boolean useCompact, boolean shouldReserveRightSpace, boolean actionButtonVisible) {
        this.useCompact = useCompact;
        this.shouldReserveRightSpace = shouldReserveRightSpace;
        this.actionButtonVisible = actionButtonVisible;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // instanceof also rejects null, so equals(null) returns false.
        if (!(other instanceof LayoutState)) return false;
        LayoutState o = (LayoutState) other;
        if (this.useCompact != o.useCompact) return false;
        if (this.shouldReserveRightSpace != o.shouldReserveRightSpace) return false;
        return this.actionButtonVisible == o.actionButtonVisible;
    }

    @Override
    public final int hashCode() {
        // The hash packs the flags in base 31. For example, true, false, true gives (1*31+0)*31+1
        // = 962, and equal states always give equal hashes.
        int result = (this.useCompact ? 1 : 0);
        result = result * 31 + (this.shouldReserveRightSpace ? 1 : 0);
        result = result * 31 + (this.actionButtonVisible ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "LayoutState(useCompact=" + this.useCompact + ", shouldReserveRightSpace=" + this.shouldReserveRightSpace + ", actionButtonVisible=" + this.actionButtonVisible + ")";
    }
}
