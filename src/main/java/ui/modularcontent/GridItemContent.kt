/*
 * Draws a header, then the items as rows of two equal-width cells, then an optional full-width
 * button. The caller's itemContent renders FeedItem2 items. Other items go through
 * ContentCarouselRowItem, with a handler that tags clicks as "grid" and a recorder that writes the
 * cell's bounds into the shared coordinatesMap under its list index. The caller reads that map to
 * track visibility.
 */
package ui.modularcontent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.onGloballyPositioned
import app.feed.ads.FeedItem2
import app.ui6.actionButton
import app.ui6.defaultButtonColors
import kotlinx.collections.immutable.ImmutableList
import app.feed.model.Identifiable
import com.lanvora.lib.designsystem.theme.AppTheme
import app.theme3.White

internal class GridItemContent(
  val sectionId: String,
  val sectionTitle: String,
  val hasMore: Boolean,
  val onNotInterestedClick: () -> Unit,
  val readMoreText: String,
  val subtitle: String?,
  val onReadMoreClick: () -> Unit,
  val items: ImmutableList<Identifiable>,
  val onItemClick: (Identifiable, String) -> Unit,
  val itemContent: @Composable (FeedItem2) -> Unit,
  val coordinatesMap: SnapshotStateMap<Int, Rect>
) {
  @Composable
  fun Content() {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = AppTheme.spacing.extraSmallSpacing), verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.mediumSpacing)) {
      ContentHeader(modifier = Modifier.padding(horizontal = AppTheme.spacing.tinySpacing), title = sectionTitle, id = sectionId, subtitle = "grid", screen = readMoreText, isFollowed = hasMore, onNotInterestedClick = onNotInterestedClick)
      Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.extraSmallSpacing)) {
        // chunked(2) splits the list into rows; five items give rows [0,1], [2,3] and [4].
        items.chunked(2).forEachIndexed(forEachIndexed@{ rowIndex,  rowItems ->
          Row(modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min), horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.extraSmallSpacing)) {
            rowItems.forEachIndexed(forEachIndexed@{ columnIndex,  item ->
              // Position of the item in the full list; used as the key of its recorded bounds.
              val actualIndex: Int = rowIndex * 2 + columnIndex
              // FeedItem2 cells record no bounds and skip the grid click handler, so they never
              // appear in coordinatesMap.
              if (item is FeedItem2) {
                // weight(1f) with fillMaxHeight inside the IntrinsicSize.Min row gives both cells
                // equal width and lets them fill the row's height, so cells in a row line up.
                Box(modifier = Modifier.weight(1f)
                  .fillMaxHeight()) {
                  itemContent(item)
                }
              } else {
                val clickHandler = remember(onItemClick) { GridItemClickHandler(onItemClick) }
                // The recorder is keyed on actualIndex, so it is rebuilt when a cell's index
                // changes. For example, row 2, column 1 gives index 2 * 2 + 1 = 5.
                val coordinatesRecorder = remember(actualIndex) { CoordinatesRecorder(coordinatesMap, actualIndex) }
                ContentCarouselRowItem(item = item, onItemClick = clickHandler, modifier = Modifier.weight(1f)
                  .onGloballyPositioned(coordinatesRecorder))
              }
            })
            // When the last row has only one item, a weighted Spacer fills the second slot so that
            // item keeps half the width instead of stretching across.
            if (rowItems.size < 2) {
              Spacer(Modifier.weight(1f))
            }
          }
        })
      }
      // The read-more button appears only when subtitle is non-null, and subtitle is its label.
      if (subtitle != null) {
        actionButton(text = subtitle, modifier = Modifier.fillMaxWidth(), onClick = onReadMoreClick, colors = defaultButtonColors(White), textColor = AppTheme.colors.background)
      }
    }
  }
}
