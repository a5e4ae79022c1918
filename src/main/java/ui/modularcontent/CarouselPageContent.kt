/*
 * Renders one carousel page. A page inside the item list shows that item, chosen by its runtime
 * type, and a page at or past the end shows a "more" card only when emptyMessage is non-null.
 * Every branch fixes the width to CardWidth. FeedItem2 content comes from the caller's
 * itemContent, laid over a container item, while other types use built-in cards that report clicks
 * through onItemClick.
 */
package ui.modularcontent

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.feed.ads.FeedItem2
import app.feed.model.Identifiable
import app.feed.model.VerticalVideoFeedItemModel
import kotlinx.collections.immutable.ImmutableList

/**
 * Generic composable that dispatches to the correct item type within a carousel.
 * Handles [FeedItem2] through [itemContent], VerticalVideoFeedItemModel, and default items.
 */
@Composable
fun CarouselPageContent(
    pagerScope: PagerScope,
    page: Int,
    items: ImmutableList<Identifiable>,
    emptyMessage: String?,
    onEmptyRetry: () -> Unit,
    itemContent: @Composable (FeedItem2) -> Unit,
    onItemClick: (Identifiable, String) -> Unit
) {
    // With 3 items, pages 0 to 2 render items; page 3 falls to the else-if branch and renders
    // nothing when emptyMessage is null.
    if (page < items.size) {
        val item = items[page]
        if (item is FeedItem2) {
            Box(modifier = Modifier.width(CardWidth)) {
                ContentCarouselRowContainerItem()
                // Because this child uses matchParentSize, it does not size the Box. The container
                // item drawn beneath sets the size, and itemContent fills it.
                Box(modifier = Modifier.matchParentSize()) {
                    itemContent(item)
                }
            }
        } else if (item is VerticalVideoFeedItemModel) {
            ContentVerticalVideoCarouselItem(
                item = item,
                onItemClick = onItemClick,
                modifier = Modifier.width(CardWidth)
            )
        } else {
            // Any item that is neither FeedItem2 nor VerticalVideoFeedItemModel lands here.
            ContentCarouselRowItem(item, onItemClick, Modifier.width(CardWidth))
        }
    } else if (emptyMessage != null) {
        // Last page — "see more" button
        ContentCarouselMoreItem(
            readMoreText = emptyMessage,
            onReadMoreTextClick = onEmptyRetry,
            modifier = Modifier.width(CardWidth)
        )
    }
}
