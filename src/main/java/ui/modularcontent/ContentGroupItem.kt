package ui.modularcontent

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.feed.model.ContentGroupModel
import app.feed.model.LayoutMode
import kotlinx.collections.immutable.toImmutableList

@Composable
internal fun ContentGroupItem(
    group: ContentGroupModel,
    onReadMoreClick: () -> Unit,
    parentListState: LazyListState,
    onNotInterestedClick: () -> Unit,
    onItemClick: (itemId: String?, position: Int) -> Unit,
    onItemVisible: (itemId: String?, position: Int) -> Unit,
    content: @Composable () -> Unit,
    screen: String,
    modifier: Modifier,
    position: Int?
) {
    val items = group.items
    // Every layout gets the same group fields. A null moreButton gives a null subtitle.
    when (group.layoutType) {
        LayoutMode.LIST -> {
            // List and grid take parentListState, which the carousel does not.
            renderContentVerticalItem(
                categoryId = group.id,
                title = group.title,
                items = items.toImmutableList(),
                subtitle = group.moreButton?.title,
                parentListState = parentListState,
                isFollowed = group.showSubscriptionButton,
                gradientColors = group.gradientColors,
                content = content,
                onReadMoreClick = onReadMoreClick,
                onItemClick = onItemClick,
                onItemVisible = onItemVisible,
                onNotInterestedClick = onNotInterestedClick,
                screen = screen,
                modifier = modifier
            )
        }
        LayoutMode.CAROUSEL -> {
            // Only the carousel receives the group's position, which may be null.
            ContentCarouselItem(
                categoryId = group.id,
                title = group.title,
                items = items.toImmutableList(),
                subtitle = group.moreButton?.title,
                onItemClick = onItemClick,
                onItemVisible = onItemVisible,
                content = content,
                isFollowed = group.showSubscriptionButton,
                onReadMoreClick = onReadMoreClick,
                onNotInterestedClick = onNotInterestedClick,
                screen = screen,
                modifier = modifier,
                position = position
            )
        }
        LayoutMode.GRID -> {
            // The grid gets the same inputs as the list, so a change to one branch's wiring
            // usually belongs in the others too.
            ContentGridItem(
                categoryId = group.id,
                title = group.title,
                items = items.toImmutableList(),
                parentListState = parentListState,
                onItemClick = onItemClick,
                onItemVisible = onItemVisible,
                content = content,
                subtitle = group.moreButton?.title,
                isFollowed = group.showSubscriptionButton,
                onReadMoreClick = onReadMoreClick,
                onNotInterestedClick = onNotInterestedClick,
                screen = screen,
                modifier = modifier
            )
        }
    }
}
