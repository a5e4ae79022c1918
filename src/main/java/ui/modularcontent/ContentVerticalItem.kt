/*
 * Renders a vertical content module: a gradient container holding a header, the items stacked in a
 * column, and an optional read-more button. Article and Garretix items are drawn as
 * ContentFeedItem and record their window bounds in a shared map keyed by index. FeedItem2 items
 * are delegated to the caller's itemContent. Items of any other Identifiable type render nothing.
 * TrackVerticalModulesVisibleItems reads that map against the parent list state and reports
 * indices, each of which is passed to a remembered SectionByIdQuery built from the items and
 * onItemVisible.
 */
package ui.modularcontent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import app.account.db.SectionByIdQuery
import app.feed.ads.FeedItem2
import app.feed.model.ArticleFeedItemModel
import app.feed.model.Identifiable
import app.feed.model.GarretixFeedItemModel
import app.feed5.ContentFeedItem
import com.lanvora.lib.designsystem.theme.AppTheme
import app.theme3.White
import app.tracking.visible.TrackVerticalModulesVisibleItems
import app.ui6.actionButton
import app.ui6.defaultButtonColors
import kotlinx.collections.immutable.ImmutableList
import status.time.GradientColor

@Composable
fun ContentVerticalItem(
    id: String,
    title: String,
    items: ImmutableList<Identifiable>,
    readMoreText: String?,
    parentListState: LazyListState,
    inlineRefreshAvailable: Boolean,
    gradientColors: List<GradientColor>,
    itemContent: @Composable (FeedItem2) -> Unit,
    onReadMoreClick: () -> Unit,
    onItemClick: (Identifiable, String) -> Unit,
    onItemVisible: (Identifiable, String) -> Unit,
    onNotInterestedClick: () -> Unit,
    pageContentFirstFeedItemKey: String,
    modifier: Modifier?
) {
    // Bounds of each item by its index, used to report which items are visible
    val itemsCoord = remember { SnapshotStateMap<Int, Rect>() }
    // Keyed on items and onItemVisible, so the callback is rebuilt when either changes rather than
    // reporting against a stale list or handler.
    val visibleCallback = remember(items, onItemVisible) {
        SectionByIdQuery(1, items, onItemVisible)
    }
    // Each reported index is forwarded to the callback one at a time.
    TrackVerticalModulesVisibleItems(itemsCoord, parentListState) { indices -> indices.forEach { visibleCallback(it) } }

    // A null modifier falls back to the empty Modifier.
    ContentGroupContainer(modifier = modifier ?: Modifier, gradientColors = gradientColors) {
        Column(
            verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.mediumSpacing),
            modifier = Modifier.fillMaxWidth(fraction = 1f)
        ) {
            // The header's isFollowed is driven by inlineRefreshAvailable, and the first feed item
            // key is passed as screen.
            ContentHeader(
                title = title,
                onNotInterestedClick = onNotInterestedClick,
                modifier = Modifier.padding(horizontal = AppTheme.spacing.smallSpacing),
                isFollowed = inlineRefreshAvailable,
                id = id,
                subtitle = "list",
                screen = pageContentFirstFeedItemKey
            )
            Column(
                verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.mediumSpacing),
                modifier = Modifier
            ) {
                // Indices come from the full list, so map keys match positions in items even
                // though FeedItem2 entries record no bounds. For example, with [article,
                // FeedItem2, article], only keys 0 and 2 are ever written.
                items.forEachIndexed { index, feedItem ->
                    when (feedItem) {
                        is ArticleFeedItemModel -> ContentFeedItem(
                            feedItem,
                            onClick = { onItemClick(feedItem, "list") },
                            modifier = Modifier
                                .onGloballyPositioned(PositionCallback(itemsCoord, index))
                                .padding(horizontal = AppTheme.spacing.extraSmallSpacing),
                        )
                        is GarretixFeedItemModel -> ContentFeedItem(
                            feedItem,
                            onClick = { onItemClick(feedItem, "list") },
                            modifier = Modifier
                                .onGloballyPositioned {
                                    // The entry for this index is overwritten each time the item's
                                    // global position changes, so it follows scrolling.
                                    itemsCoord[index] = it.boundsInWindow()
                                }
                                .padding(horizontal = AppTheme.spacing.extraSmallSpacing),
                        )
                        is FeedItem2 -> itemContent(feedItem)
                    }
                }
            }

            // The button appears only when readMoreText is non-null.
            if (readMoreText != null) {
                actionButton(
                    readMoreText,
                    onClick = onReadMoreClick,
                    Modifier
                        .fillMaxWidth(fraction = 1f)
                        .padding(horizontal = AppTheme.spacing.extraSmallSpacing),
                    colors = defaultButtonColors(White),
                    textColor = AppTheme.colors.background
                )
            }
        }
    }
}
