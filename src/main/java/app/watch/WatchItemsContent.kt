/*
 * Adds one lazy-list entry per paging item, showing each through WatchItem with its list index.
 */
package app.watch

import ad.components.AdComponentProviderImpl
import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.compose.LazyPagingItems
import app.feed.model.Identifiable as FeedEntry
import app.feed.model.withIndex
import app.watch.viewmodel.WatchViewModel

internal fun LazyListScope.watchItems(
  items: LazyPagingItems<FeedEntry>,
  primaryAds: WatchViewModel,
  secondaryAds: WatchViewModel,
  adComponentProvider: AdComponentProviderImpl,
) {
  // Reading by get lets paging fetch nearby pages; a null entry or null withIndex result leaves
  // the slot empty.
  this.items(items.itemCount) { index ->
    items.get(index)?.withIndex(index)?.let {
      WatchItem(
        it, primaryAds, secondaryAds, adComponentProvider,
      )
    }
  }
}
