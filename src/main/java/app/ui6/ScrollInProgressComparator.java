/*
 * Treats two scroll readings as equivalent when their scrolling flags match, ignoring the first
 * visible index.
 */
package app.ui6;

import kotlin.jvm.functions.Function2;

public final class ScrollInProgressComparator implements Function2<ListScrollData, ListScrollData, Boolean> {
    @Override // Function2
    public final Boolean invoke(ListScrollData previous, ListScrollData current) {
        return Boolean.valueOf(previous.isScrolling == current.isScrolling);
    }
}
