/*
 * PageEvent for a tap that records whether it landed near the left edge; equality and hash use
 * that flag alone.
 */
package gesture;

import text.NameBuilder;

public final class PageTapped extends PageEvent {

    public final boolean nearLeftEdge;

    public PageTapped(boolean nearLeftEdge) {
        this.nearLeftEdge = nearLeftEdge;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PageTapped)) return false;
        PageTapped other = (PageTapped) obj;
        return nearLeftEdge == other.nearLeftEdge;
    }

    @Override
    public final int hashCode() {
        int value = nearLeftEdge ? 1 : 0;
        // Gives 1 for true and 0 for false; the ternary leaves both values unchanged.
        return value != 0 ? 1 : value;
    }

    @Override
    public final String toString() {
        return NameBuilder.appendAndClose(new StringBuilder("PageTapped(nearLeftEdge="), nearLeftEdge, ')');
    }
}
