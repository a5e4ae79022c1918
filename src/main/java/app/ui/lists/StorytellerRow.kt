package app.ui.lists

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import app.scroll.ListScrollPositionPatch
import ui.common.applyIf
import app.ui.tracking.AnimatingTileClearedCallback
import app.ui.tracking.TileLongPressCallback
import app.ui.tracking.TileLookup
import app.clip.isLeanbackDevice
import com.torsano.data.settings.theme.SettingsTheme
import com.torsano.domain.entities.theme.builders.UiTheme
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch
import tiles.TileModel

/**
 * Implements a tile row in Compose.
 *
 * @param modifier The [Modifier] to be applied to the layout.
 * @param state State of the row and its lazy list state
 * @param tiles The tiles to show
 * @param keepNumItems Maximum number of tiles to show; values below 1 show all of them
 * @param startingItem Index of the first tile to show
 * @param theme The UI theme of the row
 * @param selectable Whether the user can scroll the row
 */
@Composable
fun StorytellerRow(
    modifier: Modifier?,
    state: StorytellerListState,
    tiles: ImmutableList<TileModel>,
    showIcons: Boolean,
    showLabels: Boolean,
    keepNumItems: Int,
    startingItem: Int,
    theme: UiTheme.Theme,
    viewModel: String?,
    lifecycle: TileLookup,
    showFocus: Boolean,
    shouldAnimate: Boolean,
    onSelect: AnimatingTileClearedCallback,
    onLongSelect: TileLongPressCallback,
    selectable: Boolean,
    actionRequest: VisibleTiles,
    rowResult: ((String) -> Unit)?,
    settingsTheme: SettingsTheme?) {
    val listsTheme = theme.lists
    // If we want animation we also want to apply the scroll position patch
    if (listsTheme.animateTilesOnReorder) {
        // The patch is remembered per listState, so a new patch is made only when the list state
        // changes.
        remember(state.listState) { ListScrollPositionPatch(state.listState) }
    }

    val configuration = LocalConfiguration.current
    // Screen width is in dp, converted to Float for the row's items.
    val screenWidth = configuration.screenWidthDp.toFloat()

    // Cache shared with the row's items
    val itemCache = remember { mutableMapOf<String, Float>() }

    val isFocused = remember { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current
    val context = LocalContext.current

    // Track whether the first item in the list is a placeholder
    val placeholderLength = remember(tiles) { mutableStateOf(tiles.isNotEmpty() && tiles.first().placeholder) }

    // Whether the row should scroll to a newly selected item on TV
    val animateToNewSelection = remember { mutableStateOf(false) }

    // Slice the tiles based on the startingItem offset, treating negative offsets as 0
    val start = if (startingItem < 0) 0 else startingItem
    // When start is past the end, the offset is dropped rather than showing nothing; with tiles of
    // size 5 and startingItem 7, keepNumItems 3 shows the first 3 tiles.
    val slicedItems: ImmutableList<TileModel> = when {
        start >= tiles.size -> when {
            keepNumItems < 1 -> tiles
            else -> tiles.take(keepNumItems).toImmutableList()
        }
        else -> when {
            // Negative startingItem was clamped to 0 above, so drop always gets a non-negative
            // count.
            keepNumItems < 1 -> tiles.drop(start).toImmutableList()
            else -> tiles.drop(start).take(keepNumItems).toImmutableList()
        }
    }

    // Side-effect: animate the list to the last selected item on TV
    AnimateTvNewSelectedItemEffect(animateToNewSelection.value, state, state.listState)

    val rowTheme = listsTheme.row
    val alignment = Arrangement.spacedBy(
        rowTheme.tileSpacing.dp,
    )

    LazyRow(
        modifier = (modifier ?: Modifier)
            .pointerInput(onLongSelect) {
                awaitPointerEventScope {
                    while (true) {
                        // The Initial pass sees each pointer event before the tiles do, and every
                        // event is passed to onLongSelect without consuming it.
                        val event = awaitPointerEvent(PointerEventPass.Initial)
                        onLongSelect(event.changes.any { it.pressed })
                    }
                }
            }
            .applyIf(context.isLeanbackDevice()) {
                StorytellerRowKeyHandler(
                    tiles = tiles,
                    selection = state,
                    index = keepNumItems,
                    focusManager = focusManager,
                    onKey = { rowResult?.invoke(it) },
                    isFocused = placeholderLength,
                    focusedState = animateToNewSelection,
                ).invoke(this)
            },
        state = state.listState,
        contentPadding = PaddingValues(
            start = rowTheme.startInset.dp,
            end = rowTheme.endInset.dp,
        ),
        horizontalArrangement = alignment,
        userScrollEnabled = selectable,
    ) {
        TileRowLazyContent(
            lazyItems = slicedItems,
            theme = theme,
            rowId = viewModel,
            rowIndex = start,
            itemCount = actionRequest,
            spacing = screenWidth.dp,
            isLandscape = showLabels,
            rowState = state,
            showFocus = showFocus,
            isInteractive = shouldAnimate,
            isCompact = showIcons,
            tileStates = itemCache,
            settingsTheme = settingsTheme,
            shouldAnimate = lifecycle,
            onSelect = onSelect,
            animatingState = isFocused,
            focusState = animateToNewSelection,
            onTileClick = { rowResult?.invoke(it) },
        ).invoke(this)
    }
}

/**
 * On TV, scrolls the row to the newly selected item.
 */
@Composable
fun AnimateTvNewSelectedItemEffect(
    hasNewSelection: Boolean,
    state: StorytellerListState,
    listState: LazyListState,
) {
    val scope = rememberCoroutineScope()
    LaunchedEffect(hasNewSelection, state.indexState.intValue) {
        if (hasNewSelection) {
            // Failures while starting the scroll are swallowed; exceptions thrown inside the
            // launched coroutine are not caught here.
            try {
                // The range check only drops negative indexes, so a negative index never reaches
                // the scroll calls.
                state.indexState.intValue.takeIf { it in 0..Int.MAX_VALUE }?.let { idx ->
                    scope.launch {
                        if (state.animateScroll) {
                            listState.animateScrollToItem(idx, 0)
                        } else {
                            listState.scrollToItem(idx)
                        }
                        // The index is written back only after the scroll has returned.
                        state.indexState.intValue = idx
                    }
                }
            } catch (e: Exception) {
            }
        }
    }
}
