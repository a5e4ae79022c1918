/*
 * Builds the scrolling body of a pull-to-refresh box as a function object taking a BoxScope. The
 * body is a lazy vertical grid with a fixed column count, and its spacing and top and bottom
 * padding come from the theme's grid settings. Each tile gets its own fade Animatable and a
 * LaunchedEffect running GridItemEffect, which receives that alpha and listState. The animateTiles
 * flag switches on item keys, item animations and the pinned z-order together. A tile's trailing
 * callback calls onLoadMore only when its fade is idle and listState is false.
 */
package storyteller.ui.grid

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.zIndex
import app.ui.tiles.SquareTile
import com.torsano.data.settings.theme.SettingsTheme
import com.torsano.domain.entities.theme.builders.UiTheme
import kotlinx.collections.immutable.ImmutableList
import tiles.TileModel

/**
 * Pull-to-refresh content of [ScrollableVerticalGrid]: a fixed-column lazy grid of tiles.
 */
class ScrollableGridContent(
    val columnCount: Int,
    val theme: UiTheme.Theme,
    val modifier: Modifier,
    val gridState: LazyGridState,
    val isRefreshing: Boolean,
    val spacing: Int,
    val padding: Int,
    val pullState: ImmutableList<TileModel>,
    val gridId: String,
    val isLoading: Boolean,
    val isFirstPage: Boolean,
    val isLastPage: Boolean,
    val extras: Map<String, Any>,
    val settingsTheme: SettingsTheme,
    val onItemClick: () -> Boolean,
    val onItemLongClick: (String) -> Unit,
    val listState: MutableState<Boolean>,
    val onLoadMore: (String) -> Unit
) : (BoxScope) -> Unit {
    override fun invoke(scope: BoxScope) {
        val gridTheme = theme.lists.grid
        val scrollableThemeItems = pullState
        // User scrolling is tied to isRefreshing, so the grid accepts drags only while that flag
        // is true.
        LazyVerticalGrid(
            state = gridState,
            columns = GridCells.Fixed(columnCount),
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(gridTheme.tileSpacing),
            horizontalArrangement = Arrangement.spacedBy(gridTheme.tileSpacing),
            contentPadding = PaddingValues(
                top = gridTheme.topPadding,
                bottom = gridTheme.bottomPadding
            ),
            userScrollEnabled = isRefreshing
        ) {
            // Item keys are only supplied while tile animations are enabled.
            val keyFactory = if (theme.lists.animateTiles) {
                // This is used as the itemsIndexed key lambda, so it maps (index, tile) to a key.
                // Compose rejects duplicate keys, so every tile must yield a distinct one.
                TileIdSelector
            } else {
                null
            }
            // contentType returns null for every tile, so all slots count as one reusable content
            // type.
            itemsIndexed(
                items = scrollableThemeItems,
                key = keyFactory,
                contentType = { _, _ -> null }
            ) { index, item ->
                val alpha = remember(index) { Animatable(1f) }
                // The block is not a key, so GridItemEffect instances built on later
                // recompositions are ignored until gridId or index changes. The running effect
                // keeps the item and callbacks from its launch, and remember(index) above likewise
                // restarts the fade at 1f when the index changes.
                LaunchedEffect(
                    gridId,
                    index,
                    GridItemEffect(gridId, item, onItemClick, index, alpha, onItemLongClick, listState)
                )
                SquareTile(
                    Modifier.alpha(alpha.value).then(
                        if (theme.lists.animateTiles) {
                            // Fades use a spring with stiffness 400, and moves use a 200 ms linear
                            // tween. Placement animates only for keyed items, which is why this
                            // shares the key lambda's flag.
                            Modifier.animateItem(
                                fadeInSpec = spring(stiffness = 400f),
                                placementSpec = tween(durationMillis = 200, easing = LinearEasing),
                                fadeOutSpec = spring(stiffness = 400f)
                            )
                        } else {
                            Modifier
                        }
                    ).then(
                        if (item.pinned && theme.lists.animateTiles) {
                            // A pinned tile with animations on is drawn beneath its neighbours at
                            // -1. Every other case, such as pinned with animations off, uses 1.
                            Modifier.zIndex(-1f)
                        } else {
                            Modifier.zIndex(1f)
                        }
                    ),
                    item.id,
                    item.placeholder,
                    item.thumbnails,
                    item.profileImage,
                    item.pinned,
                    item.title,
                    item.shortTitle,
                    item.showUnreadIndicator,
                    item.unread,
                    theme,
                    isLoading,
                    item.live,
                    isFirstPage,
                    isLastPage,
                    extras,
                    item.customLiveChipText,
                    settingsTheme,
                    item.eyebrowText
                ) {
                    // The callback does nothing while the fade is still animating or listState is
                    // true, so only an idle tile can request more items.
                    if (!alpha.isRunning && !listState.value) {
                        onLoadMore(item.id)
                    }
                }
            }
        }
    }
}
