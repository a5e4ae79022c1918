/*
 * Turns scroll activity on a lazy list into start-index and delta reports. A coroutine keyed on
 * the list state watches a snapshot flow of its scroll state. ScrollInProgressComparator
 * de-duplicates that flow, scrolling emissions update a remembered index, and only non-scrolling
 * emissions reach onScrolled.
 */
@file:JvmName("TrackedListScrollKt")

package app.ui6

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach

// Remembers the first visible index when scrolling starts and reports it with the index delta once scrolling stops.
@Composable
fun TrackedListScroll(listState: LazyListState, onScrolled: (Int, Int) -> Unit) {
   // Starts at 0, so a stop emitted before any scrolling is measured from index 0.
   var mutableInt by remember { mutableStateOf(0) }
   // Keyed on listState, so a new state cancels this collection and starts a fresh one.
   LaunchedEffect(listState) {
      snapshotFlow(ListScrollStateProvider(listState))
         .distinctUntilChanged(ScrollInProgressComparator())
         .onEach { if (it.isScrolling) mutableInt = it.firstVisibleItemIndex }
         .filter { !it.isScrolling }
         .collect { onScrolled(mutableInt, it.firstVisibleItemIndex - mutableInt) }
   }
}
