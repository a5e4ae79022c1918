/*
 * Function that reads a LazyListState on every call and returns its scroll-in-progress flag and
 * first visible index as a new ListScrollData.
 */
package app.ui6;

import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.lazy.LazyListState;

public final class ListScrollStateProvider implements Function0<ListScrollData> {
    public final LazyListState listState;

    public ListScrollStateProvider(LazyListState listState) {
        this.listState = listState;
    }

    @Override // Function0
    public final ListScrollData invoke() {
        LazyListState lazyListState = this.listState;
        // A fresh object is built each time. Two equal readings still compare equal through
        // ListScrollData.equals.
        return new ListScrollData(lazyListState.isScrollInProgress(), lazyListState.getFirstVisibleItemIndex());
    }
}
