/*
 * Holds the home list's scroll state and the reload function the view binds. bind stores that
 * function and runs it at once; reloadData scrolls to the top before running it again.
 */
package com.torsano.ui.home

import androidx.annotation.Keep
import androidx.compose.foundation.lazy.LazyListState

@Keep
public class StorytellerHomeState(
    public val lazyListState: LazyListState = LazyListState()
) {

    private var reloadCallback: (() -> Unit)? = null

    internal fun bind(reloadCallback: () -> Unit) {
        this.reloadCallback = reloadCallback
        reloadCallback.invoke()
    }

    /**
     * If nothing has been bound yet, this only scrolls the list.
     */
    public suspend fun reloadData() {
        lazyListState.scrollToItem(index = 0, scrollOffset = 0)
        reloadCallback?.invoke()
    }
}
