/*
 * Shows items in a two-column grid inside a content group and reports which items become visible.
 * Grid cells write their bounds into coordinatesMap. The tracker reads that map together with the
 * parent list's scroll state. It reports cell indices, which are mapped back to items and passed
 * to onItemVisible with the "grid" type.
 */
package ui.modularcontent

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import kotlinx.collections.immutable.ImmutableList
import app.feed.ads.FeedItem2
import app.feed.model.Identifiable
import app.tracking.visible.TrackVerticalModulesVisibleItems

@Composable
internal fun ContentGridItem(
  id: String,
  title: String,
  items: ImmutableList<Identifiable>,
  parentListState: LazyListState,
  onItemClick: (Identifiable, String) -> Unit,
  onItemVisible: (Identifiable, String) -> Unit,
  itemContent: @Composable (FeedItem2) -> Unit,
  subtitle: String?,
  hasMore: Boolean,
  onReadMoreClick: () -> Unit,
  onNotInterestedClick: () -> Unit,
  readMoreText: String,
  modifier: Modifier?
) : Unit {

  // This map has no remember keys, so recorded bounds survive recomposition and are keyed by item
  // index.
  val coordinatesMap: SnapshotStateMap<Int, Rect> = remember() {
    SnapshotStateMap()
  }
  // Maps the index of a visible grid cell back to its item.
  val onVisibleCallback: (Int) -> Unit = remember(items, onItemVisible) {
    { index -> items.getOrNull(index)?.let { onItemVisible(it, "grid") } }
  }
  // Every index in a reported batch goes through onVisibleCallback. getOrNull drops any index past
  // the end of items.
  TrackVerticalModulesVisibleItems(coordinatesMap, parentListState) { indices -> indices.forEach(onVisibleCallback) }
  // A null modifier falls back to the empty Modifier.
  ContentGroupContainer(modifier = modifier ?: Modifier, content = {
    GridItemContent(id, title, hasMore, onNotInterestedClick, readMoreText, subtitle, onReadMoreClick, items, onItemClick, itemContent, coordinatesMap).Content()
  })
  return
}
