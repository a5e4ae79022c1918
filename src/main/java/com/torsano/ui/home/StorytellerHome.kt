/*
 * Renders a scrollable, pull-to-refresh home screen from the HomeItems that a HomeViewModel loads
 * for one home id. StorytellerHome collects the view model's state and keeps one list state per
 * item id in a snapshot map. It hands each item to StorytellerItem, which draws an optional title
 * through ListHeader and then the item's content through StorytellerComposable.
 * StorytellerComposable picks a card, a stories row or grid, or a clips row or grid from the
 * item's type, content type and layout, and builds a themed data model for it. Every reload goes
 * through one local function that reloads the view model and then each list state created so far;
 * it runs on first composition, on each request from the home state, and on pull-to-refresh.
 */
package com.torsano.ui.home

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.torsano.data.StorytellerClipsDataModel
import com.torsano.data.StorytellerStoriesDataModel
import com.torsano.data.remote.model.home.HomeTileType
import com.torsano.data.remote.model.home.ItemSize
import com.torsano.data.remote.model.home.LayoutType
import com.torsano.domain.entities.StorytellerListViewCellType
import com.torsano.domain.entities.StorytellerListViewStyle
import com.torsano.domain.entities.home.HomeItem
import com.torsano.domain.entities.theme.builders.ThemeBuilder
import com.torsano.domain.entities.theme.builders.UiTheme
import app.action.StorytellerCard
import app.action.StorytellerCardDataModel
import com.torsano.ui.compose.components.cards.rememberStorytellerCardState
import storyteller.ui.grid.StorytellerClipsGrid
import com.torsano.ui.compose.components.lists.grid.StorytellerGridState
import storyteller.ui.grid.StorytellerStoriesGrid
import app.ui.lists.StorytellerClipsRow
import app.ui.lists.StorytellerListState
import com.torsano.ui.compose.components.lists.row.StorytellerRowState
import app.ui.lists.StorytellerStoriesRow
import dependency.rememberDependency
import tiles.getFontFamily
import kotlinx.coroutines.launch
import repository.HomeRepository
import text.applyCase
import units.toTextUnit
import java.util.HashMap

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun StorytellerHome(
    homeId: String,
    modifier: Modifier = Modifier,
    theme: UiTheme? = null,
    userOutcomeRaw: HashMap<String, String>? = null,
    style: StorytellerListViewStyle = StorytellerListViewStyle.AUTO,
    state: StorytellerHomeState = rememberStorytellerHomeState()
) {
    // The repository goes into the factory. Compose's viewModel returns the existing instance for
    // the same owner, so the factory only matters when that instance is first created.
    val homeRepository = rememberDependency { HomeRepository() }
    val viewModel: HomeViewModel = androidx.lifecycle.viewmodel.compose.viewModel(
        factory = HomeViewModelFactory(homeRepository)
    )
    // Recomposes whenever the view model emits a new home state; items and isRefreshing are always
    // read from the latest value.
    val homeState by viewModel.homeState.collectAsState()
    val items = homeState.items
    // One list state per item id, kept across recompositions. Entries are created lazily by
    // getOrPut below, and nothing in this file removes them, so a hidden item's state stays in the
    // map and is still reloaded.
    val stateMap = remember { SnapshotStateMap<String, StorytellerListState>() }
    val coroutineScope = rememberCoroutineScope()

    // Refreshes the home and reloads every list shown on it
    fun reloadData() {
        viewModel.load(homeId)
        // Only states already created are reloaded. Each reload runs in its own coroutine, so a
        // slow list does not hold up the others. All of them are launched in this composable's
        // scope, so they are cancelled when the home leaves composition.
        stateMap.values.forEach { listState ->
            coroutineScope.launch {
                listState.reloadData()
            }
        }
    }

    // Load data on first composition and whenever the state asks for a reload
    LaunchedEffect(homeId) {
        // The effect is keyed on homeId: a new id cancels the running collection and starts again
        // with one immediate reload.
        reloadData()
        // collect suspends for as long as the effect lives, so every emitted request triggers a
        // full reload, including duplicates.
        state.reloadRequests.collect {
            reloadData()
        }
    }

    // The indicator shows while the view model reports isRefreshing, and a completed pull calls
    // the same reloadData as the other triggers.
    val pullRefreshState = rememberPullRefreshState(homeState.isRefreshing, { reloadData() })

    // pullRefresh is attached to the outer Box, so the gesture is detected over the whole list
    // area.
    Box(modifier = modifier.fillMaxSize().pullRefresh(pullRefreshState)) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = state.lazyListState,
            contentPadding = PaddingValues(bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Falls back to UiTheme.create() for each item when no theme is given. The list state
            // for an item id is made by the view model the first time that item is shown and
            // reused afterwards. The action callback hides the item through the view model.
            itemsIndexed(items) { index, item ->
                StorytellerItem(
                    item = item,
                    theme = theme ?: UiTheme.create(),
                    style = style,
                    state = stateMap.getOrPut(item.id) { viewModel.createListState(item) },
                    index = index,
                    isHorizontal = false,
                    userOutcomeRaw = userOutcomeRaw
                ) {
                    // Action callback — hide the item on the home
                    viewModel.hideItem(item)
                }
            }
        }
        // Declared after the LazyColumn, so it is drawn on top of the list and pinned to the top
        // centre.
        PullRefreshIndicator(
            homeState.isRefreshing,
            pullRefreshState,
            Modifier.align(Alignment.TopCenter)
        )
    }
}

/**
 * Stacks an optional header and the item's content in a full-width column. The header is skipped
 * when the title is an empty string, so untitled items show only their content.
 */
@Composable
fun StorytellerItem(
    item: HomeItem,
    theme: UiTheme,
    style: StorytellerListViewStyle,
    state: StorytellerListState?,
    index: Int,
    isHorizontal: Boolean = false,
    userOutcomeRaw: HashMap<String, String>?,
    onAction: () -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        if (item.title.isNotEmpty()) {
            ListHeader(
                title = item.title,
                theme = theme,
                style = style
            )
        }
        StorytellerComposable(
            item = item,
            theme = theme,
            style = style,
            isHorizontal = isHorizontal,
            state = state,
            index = index,
            userOutcomeRaw = userOutcomeRaw,
            onAction = onAction
        )
    }
}

@Composable
fun StorytellerComposable(
    item: HomeItem,
    theme: UiTheme,
    style: StorytellerListViewStyle,
    isHorizontal: Boolean,
    state: StorytellerListState?,
    index: Int,
    userOutcomeRaw: HashMap<String, String>?,
    onAction: () -> Unit
) {
    // Used only by the singleton layouts, whose delegates reload their own list state.
    val coroutineScope = rememberCoroutineScope()
    // A ROUND tile type gives round cells, and every other tile type gives square cells.
    val listDisplayStyle = if (item.tileType == HomeTileType.ROUND) {
        StorytellerListViewCellType.ROUND
    } else {
        StorytellerListViewCellType.SQUARE
    }

    // Branches on enum ordinals, so it depends on the declaration order of the item type: 0 is a
    // card, 1 is a story or clip list, and any other value draws nothing.
    when (item.type.ordinal) {
        // Card
        0 -> {
            // A card is drawn only when collectionId is non-null. That id becomes the card's
            // tileId, and a null id draws nothing.
            item.collectionId?.let { tileId ->
                val cardDataModel = remember(tileId, userOutcomeRaw) {
                    StorytellerCardDataModel(
                        tileId = tileId,
                        userOutcomeRaw = userOutcomeRaw
                    )
                }
                // Card state is remembered per item id, so two cards with the same collection keep
                // separate state.
                val cardState = rememberStorytellerCardState(item.id)
                StorytellerCard(
                    dataModel = cardDataModel,
                    state = cardState
                )
            }
        }
        // Story or clip list
        1 -> {
            // Ordinal 0 of the content type means stories and 1 means clips; any other value draws
            // nothing.
            when (item.contentType.ordinal) {
                // Stories
                0 -> {
                    when (item.layout) {
                        LayoutType.ROW -> {
                            // Each layout derives its own theme from the item's layout, tile type
                            // and size before building the data model.
                            val themeItem = theme.forHomeItem(
                                layoutType = item.layout,
                                homeTileType = item.tileType,
                                itemSize = item.size
                            )
                            val dataModel = StorytellerStoriesDataModel(
                                storyIds = item.categories,
                                theme = themeItem,
                                style = style,
                                rows = item.displayLimit,
                                tileType = listDisplayStyle,
                                userOutcomeRaw = userOutcomeRaw
                            )
                            // Height comes from getRowHeight: a square MEDIUM item gets 330dp, and
                            // a round item gets 123dp whatever its size. The cast requires the
                            // view model to have created a StorytellerRowState for row items; a
                            // null state or a state of another type throws here.
                            StorytellerStoriesRow(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(getRowHeight(item).dp)
                                    .padding(top = 8.dp),
                                state = state as StorytellerRowState,
                                dataModel = dataModel,
                                delegate = HomeListDelegate(onAction, null)
                            )
                        }
                        LayoutType.GRID -> {
                            val themeItem = theme.forHomeItem(
                                layoutType = item.layout,
                                homeTileType = item.tileType,
                                itemSize = item.size
                            )
                            val dataModel = StorytellerStoriesDataModel(
                                storyIds = item.categories,
                                theme = themeItem,
                                style = style,
                                rows = if (isHorizontal) Int.MAX_VALUE else item.displayLimit,
                                tileType = listDisplayStyle,
                                userOutcomeRaw = userOutcomeRaw
                            )
                            StorytellerStoriesGrid(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(start = 12.dp, end = 12.dp),
                                state = state as StorytellerGridState,
                                dataModel = dataModel,
                                isHorizontal = isHorizontal,
                                delegate = HomeListDelegate(onAction, null),
                                false
                            )
                        }
                        // A singleton is a stories grid fixed to one row and always laid out
                        // vertically, whatever isHorizontal says.
                        LayoutType.SINGLETON -> {
                            val themeItem = theme.forHomeItem(
                                layoutType = item.layout,
                                homeTileType = item.tileType,
                                itemSize = item.size
                            )
                            val dataModel = StorytellerStoriesDataModel(
                                storyIds = item.categories,
                                theme = themeItem,
                                style = style,
                                rows = 1,
                                tileType = listDisplayStyle,
                                userOutcomeRaw = userOutcomeRaw
                            )
                            StorytellerStoriesGrid(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(start = 12.dp, end = 12.dp),
                                state = state as StorytellerGridState,
                                dataModel = dataModel,
                                isHorizontal = false,
                                delegate = HomeListDelegate(onAction) {
                                    // Reloads only this item's list state, in this composable's
                                    // scope, without reloading the rest of the home.
                                    coroutineScope.launch { state.reloadData() }
                                },
                                false
                            )
                        }
                        else -> { }
                    }
                }
                // Clips
                1 -> {
                    when (item.layout) {
                        LayoutType.ROW -> {
                            val themeItem = theme.forHomeItem(
                                layoutType = item.layout,
                                homeTileType = item.tileType,
                                itemSize = item.size
                            )
                            val dataModel = StorytellerClipsDataModel(
                                clipCollectionId = item.collectionId ?: "",
                                theme = themeItem,
                                style = style,
                                rows = item.displayLimit,
                                tileType = listDisplayStyle,
                                userOutcomeRaw = userOutcomeRaw
                            )
                            // The clips row gets the same height table as the stories row, but
                            // with bottom padding instead of top padding.
                            StorytellerClipsRow(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(getRowHeight(item).dp)
                                    .padding(bottom = 15.dp),
                                state = state as StorytellerRowState,
                                dataModel = dataModel,
                                delegate = HomeListDelegate(onAction, null),
                                false
                            )
                        }
                        LayoutType.GRID -> {
                            val themeItem = theme.forHomeItem(
                                layoutType = item.layout,
                                homeTileType = item.tileType,
                                itemSize = item.size
                            )
                            val dataModel = StorytellerClipsDataModel(
                                clipCollectionId = item.collectionId ?: "",
                                theme = themeItem,
                                style = style,
                                rows = if (isHorizontal) Int.MAX_VALUE else item.displayLimit,
                                tileType = listDisplayStyle,
                                userOutcomeRaw = userOutcomeRaw
                            )
                            StorytellerClipsGrid(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(start = 12.dp, end = 12.dp),
                                state = state as StorytellerGridState,
                                dataModel = dataModel,
                                isHorizontal = isHorizontal,
                                delegate = HomeListDelegate(onAction, null)
                            )
                        }
                        // Same single-row, vertical form as the stories singleton, with a delegate
                        // that reloads only this list's state.
                        LayoutType.SINGLETON -> {
                            val themeItem = theme.forHomeItem(
                                layoutType = item.layout,
                                homeTileType = item.tileType,
                                itemSize = item.size
                            )
                            val dataModel = StorytellerClipsDataModel(
                                clipCollectionId = item.collectionId ?: "",
                                theme = themeItem,
                                style = style,
                                rows = 1,
                                tileType = listDisplayStyle,
                                userOutcomeRaw = userOutcomeRaw
                            )
                            StorytellerClipsGrid(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(start = 12.dp, end = 12.dp),
                                state = state as StorytellerGridState,
                                dataModel = dataModel,
                                isHorizontal = false,
                                delegate = HomeListDelegate(onAction) {
                                    coroutineScope.launch { state.reloadData() }
                                }
                            )
                        }
                        else -> { }
                    }
                }
                else -> { }
            }
        }
        else -> { }
    }
}

@Composable
fun ListHeader(
    title: String,
    theme: UiTheme,
    style: StorytellerListViewStyle
) {
    // DARK always picks the dark palette. AUTO follows the system setting, and any other style
    // picks the light palette.
    val rightViewTheme = if (style == StorytellerListViewStyle.DARK || (style == StorytellerListViewStyle.AUTO && isSystemInDarkTheme())) {
        theme.dark
    } else {
        theme.light
    }

    // A single weighted Text fills the row, so SpaceEvenly has no other child to spread and the
    // title stays start-aligned.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 12.dp, end = 12.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The title styling (case, colour, size, line height, font) all comes from the home title
        // entry of the chosen palette.
        val titleTheme = rightViewTheme.home.title
        val font = titleTheme.font
        // applyCase transforms the text according to the theme's text case, and long titles are
        // cut to one line with an ellipsis. When the theme has a font, the BLACK weight of that
        // font is used; otherwise Text keeps its default family.
        Text(
            text = applyCase(titleTheme.textCase, title),
            modifier = Modifier
                .fillMaxSize()
                .weight(1f),
            color = Color(titleTheme.textColor),
            fontSize = titleTheme.textSize.toTextUnit(),
            fontFamily = font?.let { getFontFamily(it, ThemeBuilder.StorytellerResource.StorytellerFont.StorytellerFontWeight.BLACK) },
            textAlign = TextAlign.Start,
            lineHeight = titleTheme.lineHeight.toTextUnit(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * Heights are in dp. ROUND tiles are always 123 regardless of size. Other tile types map SMALL
 * 106, REGULAR 220, MEDIUM 330 and LARGE 440. The inner when has no else, so it lists every
 * ItemSize, and adding a size stops this from compiling until a height is given.
 */
private fun getRowHeight(item: HomeItem): Float = when (item.tileType) {
    HomeTileType.ROUND -> 123f
    else -> {
        when (item.size) {
            ItemSize.SMALL -> 106f
            ItemSize.MEDIUM -> 330f
            ItemSize.LARGE -> 440f
            ItemSize.REGULAR -> 220f
        }
    }
}

/**
 * Adds two paddings side by side, e.g. start 8dp plus start 4dp gives 12dp. Start and end are
 * always resolved as left-to-right, so under a right-to-left layout they are summed without being
 * swapped.
 */
private fun PaddingValues.plus(
    other: PaddingValues
): PaddingValues {
    return PaddingValues(
        start = calculateStartPadding(androidx.compose.ui.unit.LayoutDirection.Ltr) + other.calculateStartPadding(androidx.compose.ui.unit.LayoutDirection.Ltr),
        top = calculateTopPadding() + other.calculateTopPadding(),
        end = calculateEndPadding(androidx.compose.ui.unit.LayoutDirection.Ltr) + other.calculateEndPadding(androidx.compose.ui.unit.LayoutDirection.Ltr),
        bottom = calculateBottomPadding() + other.calculateBottomPadding()
    )
}
