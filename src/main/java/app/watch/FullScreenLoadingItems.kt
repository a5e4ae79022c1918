/*
 * Adds one lazy-list item of placeholders: a loading header followed by three loading video rows.
 */
package app.watch

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import app.feed.model.Identifiable as FeedEntry

internal fun LazyListScope.fullScreenLoadingItems(
  itemsState: LazyPagingItems<FeedEntry>,
  isLoadingMore: Boolean,
) {
  item {
    WatchLoadingHeaderItem(modifier = Modifier)
    // Only an empty snapshot while more loads adds three extra rows, six in total.
    if (itemsState.itemSnapshotList.isEmpty() && isLoadingMore) {
      repeat(3) {
        WatchLoadingVideoItem(modifier = Modifier)
      }
    }
    repeat(3) {
      WatchLoadingVideoItem(modifier = Modifier)
    }
  }
}
