package storyteller.ui.grid

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.tiles.StorytellerSquareTile
import com.torsano.data.settings.theme.SettingsTheme
import com.torsano.domain.entities.theme.builders.UiTheme
import kotlinx.collections.immutable.ImmutableList
import tiles.TileModel

/**
 * The Storyteller grid of square tiles, the grid counterpart of StorytellerRow.
 *
 * A scrollable grid is a lazy grid over [state]'s grid state. Otherwise the grid lays out all its
 * tiles in rows and leaves scrolling to the list it sits in; [onItemHeight] reports the tiles'
 * measured height, so that list can scroll to a tile's row. Tiles from [offset] on are shown, at
 * most [displayLimit] of them (values below 1 show all). The tile whose id is [storyID] bounces
 * once when [storyLoader] allows it, then [gridAction] is told its id; a click calls [tileLoader]
 * unless a tile is animating. [isLoaded] is not read by the grid.
 */
@Composable
fun NonScrollableVerticalGrid(
    state: GridScrollState,
    isLoaded: Boolean,
    isDarkTheme: Boolean,
    theme: UiTheme.Theme,
    storyID: String?,
    storyLoader: () -> Boolean,
    showFocus: Boolean,
    isInteractive: Boolean,
    gridAction: (String) -> Unit,
    tiles: ImmutableList<TileModel>,
    tileLoader: (String) -> Unit,
    modifier: Modifier,
    isScrollable: Boolean,
    gridId: String,
    selectable: Boolean,
    onItemHeight: (Dp) -> Unit,
    displayLimit: Int,
    offset: Int,
    onUserScroll: () -> Unit,
    settingsTheme: SettingsTheme?,
) {
    val gridTheme = theme.lists.grid
    val columns = gridTheme.columns.coerceAtLeast(1)
    val spacing = gridTheme.tileSpacing.dp
    // Same slicing as the row: a start past the end shows the tiles from the first one.
    val start = if (offset < 0 || offset >= tiles.size) 0 else offset
    val shown = tiles.drop(start).let { if (displayLimit < 1) it else it.take(displayLimit) }
    // Shared by all tiles, so a second tile cannot start bouncing while one is animating.
    val animatingState = remember(gridId) { mutableStateOf(false) }
    val tileStates = remember { mutableMapOf<String, Float>() }

    // Only a drag by the user counts; scrolls started by the code do not.
    LaunchedEffect(state.gridState) {
        state.gridState.interactionSource.interactions.collect {
            if (it is DragInteraction.Start) onUserScroll()
        }
    }

    val tile: @Composable (Int, TileModel, Modifier) -> Unit = { index, item, itemModifier ->
        GridTile(
            itemModifier, index, item, theme, storyID, storyLoader, showFocus, isInteractive, isDarkTheme,
            gridAction, tileLoader, animatingState, tileStates, onItemHeight, settingsTheme,
        )
    }

    if (isScrollable) {
        LazyVerticalGrid(
            columns = GridCells.Fixed(columns),
            modifier = modifier,
            state = state.gridState,
            contentPadding = PaddingValues(top = gridTheme.topInset.dp, bottom = gridTheme.bottomInset.dp),
            verticalArrangement = Arrangement.spacedBy(spacing),
            horizontalArrangement = Arrangement.spacedBy(spacing),
            userScrollEnabled = selectable,
        ) {
            items(
                count = shown.size,
                key = if (state.animateTiles) { i: Int -> TileIdSelector(i, shown[i]) } else null,
            ) { index ->
                val itemModifier = if (state.animateTiles) {
                    Modifier.animateItem(placementSpec = tween(durationMillis = 200, easing = FastOutSlowInEasing))
                } else Modifier
                tile(index, shown[index], itemModifier)
            }
        }
    } else {
        Column(
            modifier = modifier.padding(top = gridTheme.topInset.dp, bottom = gridTheme.bottomInset.dp),
            verticalArrangement = Arrangement.spacedBy(spacing),
        ) {
            shown.chunked(columns).forEachIndexed { row, rowTiles ->
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(spacing)) {
                    rowTiles.forEachIndexed { column, item ->
                        key(item.id) {
                            Box(Modifier.weight(1f)) { tile(row * columns + column, item, Modifier) }
                        }
                    }
                    // A short last row keeps the column width of the full rows.
                    repeat(columns - rowTiles.size) { Spacer(Modifier.weight(1f)) }
                }
            }
        }
    }
}

@Composable
private fun GridTile(
    modifier: Modifier,
    index: Int,
    tile: TileModel,
    theme: UiTheme.Theme,
    storyID: String?,
    storyLoader: () -> Boolean,
    showFocus: Boolean,
    isInteractive: Boolean,
    isCompact: Boolean,
    gridAction: (String) -> Unit,
    tileLoader: (String) -> Unit,
    animatingState: MutableState<Boolean>,
    tileStates: MutableMap<String, Float>,
    onItemHeight: (Dp) -> Unit,
    settingsTheme: SettingsTheme?,
) {
    val scale = remember(index) { Animatable(1f) }
    // Restarts when the target id or the index changes, so a new target gets one bounce.
    LaunchedEffect(storyID, index) {
        NonScrollableVerticalGridEffect(storyID, tile, storyLoader, index, scale, gridAction, animatingState)
    }
    StorytellerSquareTile(
        modifier.scale(scale.value),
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
        false,
        onItemHeight,
        GridTileLoadAction(scale, tileLoader, tile, animatingState),
    )
}
