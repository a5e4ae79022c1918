/*
 * Fills a lazy row with one tile per item: a round tile in landscape, a square tile otherwise. It
 * also plays a one-off scale bounce on the tile whose id matches rowId. All items share
 * animatingState, so only one bounce runs at a time, and clicks on every tile are ignored while it
 * does. The tile drawn as selected is set jointly by focusState and rowState.indexState. When a
 * visible-tile count is given, each tile is sized so that many fit within the spacing width.
 */
package app.ui.lists

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.clips.tv.ClipsTvHelper
import app.ui.tiles.StorytellerRoundTile
import app.ui.tiles.StorytellerSquareTile
import app.ui.tracking.AnimatingTileClearedCallback
import app.ui.tracking.TileLookup
import com.torsano.data.settings.theme.SettingsTheme
import common.ContentHelper
import com.torsano.domain.entities.theme.builders.UiTheme
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import tiles.TileModel
import ui.common.applyIf

/**
 * LazyRow content — emits one tile item per entry, with animation support.
 */
internal class TileRowLazyContent(
    private val lazyItems: ImmutableList<TileModel>,
    private val theme: UiTheme.Theme,
    private val rowId: String?,
    private val rowIndex: Int,
    private val itemCount: VisibleTiles,
    private val spacing: Dp,
    private val isLandscape: Boolean,
    private val rowState: StorytellerListState,
    private val showFocus: Boolean,
    private val isInteractive: Boolean,
    private val isCompact: Boolean,
    private val tileStates: MutableMap<String, Float>,
    private val settingsTheme: SettingsTheme?,
    private val shouldAnimate: TileLookup,
    private val onSelect: AnimatingTileClearedCallback,
    private val animatingState: MutableState<Boolean>,
    private val focusState: MutableState<Boolean>,
    private val onTileClick: (String) -> Unit,
) : Function1<LazyListScope, Unit> {

    override fun invoke(lazyListScope: LazyListScope) {
        val listTheme = theme.lists
        lazyListScope.items(
            count = lazyItems.size,
            key = if (listTheme.animateTilesOnReorder) { { i: Int -> TileIdSelector(i, lazyItems[i])!! } } else null,
            contentType = { lazyItems[it]; null },
        ) { index ->
            val tile = lazyItems[index]
            // Each item keeps its own scale value, which starts at 1f (full size) and is recreated
            // when the index changes. The click guards below also check whether it is running.
            val alpha = remember(index) { Animatable(1f) }
            // Because the effect is keyed on rowId and index, it runs again whenever either of
            // them changes.
            LaunchedEffect(rowId, index) {
                // Runs to completion so the animating flag is always reset
                withContext(NonCancellable) {
                    // Only the tile whose id equals rowId animates, and only when shouldAnimate
                    // returns true and no other bounce is already running.
                    if (rowId != tile.id) return@withContext
                    if (!shouldAnimate.invoke() || animatingState.value) return@withContext
                    animatingState.value = true
                    ContentHelper.getGlobalComponent().loggingService.get().log(
                        "animating tile [index=$index] $rowId",
                        "TileAnimation",
                    )
                    // The order matters: the bounce plays first, then onSelect receives the tile
                    // id, then 200 ms pass before the shared flag is cleared. Clicks stay blocked
                    // until that pause ends.
                    ClipsTvHelper.animateScaleBounce(alpha, 100)
                    onSelect.invoke(tile.id)
                    delay(200)
                    animatingState.value = false
                    ContentHelper.getGlobalComponent().loggingService.get().log(
                        "animating tile [$index] $rowId, done",
                        "TileAnimation",
                    )
                }
            }
            // The padding is the row's start inset plus its end inset, converted from theme
            // numbers to dp.
            val padding = (listTheme.row.startInset + listTheme.row.endInset).dp
            val tileSpacing = listTheme.row.tileSpacing.dp
            val itemModifier = Modifier
                .scale(alpha.value)
                .then(
                    if (listTheme.animateTilesOnReorder) {
                        Modifier.animateItem(
                            placementSpec = tween(
                                durationMillis = 200,
                                easing = FastOutSlowInEasing,
                            ),
                        )
                    } else Modifier,
                )
                .applyIf(itemCount.hasVisibleTiles) {
                    val count = itemCount.visibleTiles!!
                    // The width left after the insets and the gaps between tiles is split evenly.
                    // For example, with spacing 960dp, insets of 24 each, tileSpacing 12 and 4
                    // visible tiles, (960 - 48 - 12 × 3) / 4 gives 219dp per tile.
                    width((spacing - padding - tileSpacing * (count - 1)) / count)
                }

            // A tile is selected only while the row holds focus and the shared index points at it,
            // so at most one tile is drawn as selected.
            val isSelected = focusState.value && rowState.indexState.value == index

            if (isLandscape) {
                StorytellerRoundTile(
                    itemModifier,
                    tile.profileImage,
                    tile.shortTitle,
                    tile.unread,
                    tile.live,
                    tile.pinned,
                    tile.alwaysLiveUnread,
                    tile.customLiveChipText,
                    tile.placeholder,
                    showFocus,
                    theme,
                    isInteractive,
                    itemCount,
                    tile.showTitle,
                    isSelected,
                    {
                        // Clicks are dropped while this tile's scale is animating or while any
                        // tile in the row is mid-bounce.
                        if (!alpha.isRunning && !animatingState.value) onTileClick(tile.id)
                    },
                )
            } else {
                StorytellerSquareTile(
                    itemModifier,
                    tile.id,
                    tile.url,
                    tile.title,
                    tile.eyebrowText,
                    tile.unread,
                    tile.pinned,
                    tile.live,
                    tile.alwaysLiveUnread,
                    tile.customLiveChipText,
                    theme,
                    showFocus,
                    tile.placeholder,
                    isInteractive,
                    isCompact,
                    tileStates,
                    tile.showUnreadIndicator,
                    settingsTheme,
                    tile.showTitle,
                    isSelected,
                    null,
                    {
                        // This uses the same guard as the round tile, so square tiles also ignore
                        // taps during a bounce.
                        if (!alpha.isRunning && !animatingState.value) onTileClick(tile.id)
                    },
                )
            }
        }
    }
}
