/*
 * Chooses one of three layouts for a content group from its layout mode and forwards the group's
 * fields and callbacks to it. Each branch copies the group's items into an immutable list. The
 * more-button title goes in as a nullable string, and the subscription-button flag is passed on.
 * The branches do not receive the same arguments, so a change to one layout's wiring does not
 * carry over to the others.
 */
package ui.modularcontent

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.feed.ads.FeedItem2
import app.feed.model.ContentGroupModel
import app.feed.model.Identifiable
import app.feed.model.LayoutMode
import kotlinx.collections.immutable.toImmutableList

@Composable
internal fun ContentGroupItem(
    group: ContentGroupModel,
    onReadMoreClick: () -> Unit,
    parentListState: LazyListState,
    onNotInterestedClick: () -> Unit,
    onItemClick: (Identifiable, String) -> Unit,
    onItemVisible: (Identifiable, String) -> Unit,
    content: @Composable (FeedItem2) -> Unit,
    screen: String,
    modifier: Modifier,
    position: Int?
) {
    val items = group.items
    when (group.layoutType) {
        // In the vertical list, the more-button title is the read-more text and the screen name
        // goes to pageContentFirstFeedItemKey. The subscription flag becomes
        // inlineRefreshAvailable.
        LayoutMode.LIST -> {
            ContentVerticalItem(
                id = group.id,
                title = group.title,
                items = items.toImmutableList(),
                readMoreText = group.moreButton?.title(),
                parentListState = parentListState,
                inlineRefreshAvailable = group.showSubscriptionButton,
                gradientColors = group.gradientColors,
                itemContent = content,
                onReadMoreClick = onReadMoreClick,
                onItemClick = onItemClick,
                onItemVisible = onItemVisible,
                onNotInterestedClick = onNotInterestedClick,
                pageContentFirstFeedItemKey = screen,
                modifier = modifier
            )
        }
        // In the carousel, the more-button title is the subtitle and the screen name is passed as
        // readMoreText. This layout alone gets the nullable position as its index and does not get
        // the parent list state.
        LayoutMode.CAROUSEL -> {
            ContentCarouselItem(
                id = group.id,
                title = group.title,
                items = items.toImmutableList(),
                subtitle = group.moreButton?.title(),
                onItemClick = onItemClick,
                onItemVisible = onItemVisible,
                content = content,
                hasMore = group.showSubscriptionButton,
                onReadMoreClick = onReadMoreClick,
                onNotInterestedClick = onNotInterestedClick,
                readMoreText = screen,
                modifier = modifier,
                index = position
            )
        }
        // The grid gets the parent list state, like the list, but maps the subtitle and
        // readMoreText the same way as the carousel. If the group has no more button, the subtitle
        // is null.
        LayoutMode.GRID -> {
            ContentGridItem(
                id = group.id,
                title = group.title,
                items = items.toImmutableList(),
                parentListState = parentListState,
                onItemClick = onItemClick,
                onItemVisible = onItemVisible,
                itemContent = content,
                subtitle = group.moreButton?.title(),
                hasMore = group.showSubscriptionButton,
                onReadMoreClick = onReadMoreClick,
                onNotInterestedClick = onNotInterestedClick,
                readMoreText = screen,
                modifier = modifier
            )
        }
    }
}
