/*
 * Immutable value that pairs a scrolling flag with a first visible item index. Its equality, hash
 * and text form all use both fields.
 */
package app.ui6;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ListScrollData {
    public final boolean isScrolling;
    public final int firstVisibleItemIndex;

    public ListScrollData(boolean isScrolling, int firstVisibleItemIndex) {
        this.isScrolling = isScrolling;
        this.firstVisibleItemIndex = firstVisibleItemIndex;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ListScrollData)) {
            return false;
        }
        ListScrollData listScrollData = (ListScrollData) other;
        // Two readings are equal only when both the flag and the index match.
        return this.isScrolling == listScrollData.isScrolling && this.firstVisibleItemIndex == listScrollData.firstVisibleItemIndex;
    }

    @Override
    public final int hashCode() {
        // Computes hash(index) + 31 * hash(flag). For example, index 3 with false gives 3 + 31 *
        // 1237 = 38350.
        return Integer.hashCode(this.firstVisibleItemIndex) + (Boolean.hashCode(this.isScrolling) * 31);
    }

    @Override
    @NotNull
    public final String toString() {
        return "ListScrollData(isScrolling=" + this.isScrolling + ", firstVisibleItemIndex=" + this.firstVisibleItemIndex + ")";
    }
}
