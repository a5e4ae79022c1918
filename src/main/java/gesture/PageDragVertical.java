/*
 * PageDrag carrying a vertical distance, compared and hashed by that float alone.
 */
package gesture;

import text.NameBuilder;

public final class PageDragVertical extends PageDrag {

    public final float distance;

    public PageDragVertical(float distance) {
        this.distance = distance;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PageDragVertical)) return false;
        PageDragVertical other = (PageDragVertical) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // Float.hashCode, so equal objects hash equally.
        return Float.compare(distance, other.distance) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(distance);
    }

    @Override
    public final String toString() {
        return NameBuilder.appendAndClose(new StringBuilder("PageDragVertical(distance="), distance, ')');
    }
}
