/*
 * Renders a row or grid of story or clip tiles and connects it to a view model chosen by the data
 * model's type. The view model comes from a private store tied to the presenter key when
 * sharedViewModel is set, otherwise from the default owner. Effects keep the view model in step
 * with lifecycle, the delegate, search input and scroller settings. Its selected tile drives
 * automatic scrolling, and a player-visible signal resets the list to the first tile. Tile updates
 * that arrive while a tile animates are held and published once the animation ends.
 */
package app.ui.tracking

import androidx.compose.animation.core.spring
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.torsano.Storyteller
import com.torsano.data.StorytellerClipsDataModel
import com.torsano.data.StorytellerDataModel
import com.torsano.data.StorytellerStoriesDataModel
import com.torsano.domain.entities.StorytellerListViewStyle
import com.torsano.domain.entities.theme.builders.UiThemeBuilder
import com.torsano.ui.list.StorytellerListViewDelegate
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.update
import app.storyteller6.AppGraph
import app.storyteller6.ClipsPresenterFactory
import app.entrypoint.reloadOnDismissPlayer
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.entrypoint.EntryPointViewModel
import app.entrypoint.StorytellerClipsEntryPointViewModel
import app.entrypoint.StoriesEntryPointViewModel
import app.lifecycle.ScopedViewModelStoreOwner
import app.search.CategoryModel
import app.theme2.ThemeMode
import app.ui.lists.ListScroller
import app.ui.lists.StorytellerRow
import app.ui.lists.StorytellerListState
import app.ui.lists.VisibleTiles
import app.ui.modifier.interceptTouches
import accessibility.isAccessibilityEnabled
import app.clip.BaseImageDecoder.Companion.rememberComponent
import storyteller.ui.grid.GridScrollState
import storyteller.ui.grid.NonScrollableVerticalGrid
import tiles.ScrollTileModel

@Composable public fun StorytellerEntryPoint(state: ListScroller, dataModel: StorytellerDataModel, isGrid: Boolean, openStoryOnClick: Boolean, delegate: StorytellerListViewDelegate, modifier: Modifier, showList: Boolean, sharedViewModel: Boolean = false, isScrollableGrid: Boolean = false, searchInput: CategoryModel? = null, topOffset: Dp = 0.dp, listState: LazyListState = rememberLazyListState()) {
  // DARK forces the dark palette, AUTO follows the system setting, and any other style uses the
  // light palette.
  val isDarkTheme = when {
    dataModel.uiStyle == StorytellerListViewStyle.DARK -> true
    dataModel.uiStyle == StorytellerListViewStyle.AUTO -> isSystemInDarkTheme()
    else -> false
  }

  val context = LocalContext.current

  // The theme falls back from the data model's theme to the global Storyteller theme, and then to
  // a freshly built theme named "default" with both light and dark modes.
  val uiTheme = dataModel.theme ?: Storyteller.theme ?: UiThemeBuilder().apply { name = "default" }.build(ThemeMode.LIGHT_AND_DARK)

  // allowClientAudioSession holds the theme resolved for this style; its lists settings decide
  // whether tiles animate on reorder, and it is passed to the row and grid.
  val allowClientAudioSession = uiTheme.resolve(context, dataModel.uiStyle)

  val isStory = dataModel is StorytellerStoriesDataModel

  // Identifies this entry point when removing markers and opening stories, and is rebuilt whenever
  // any of its inputs changes.
  val uniqueKey = remember(dataModel, isGrid, isScrollableGrid, isStory, searchInput) {
    "[id=${dataModel.getId()}, isGrid=$isGrid, isScrollableGrid=$isScrollableGrid, isStory=${isStory}, searchInput=${searchInput}]"
  }

  val density = LocalDensity.current

  // The view model type follows the data model type; both branches expose the shared
  // EntryPointViewModel operations used below.
  val playbackRules: EntryPointViewModel<*> = when (dataModel) {
    is StorytellerClipsDataModel -> {
      // Kotlin string concatenation turns a null searchInput into the text "null", so searched and
      // unsearched instances get different keys.
      val presenterKey = dataModel.getKey() + searchInput
      // The factory is remembered per presenter key and built from the component cast to AppGraph.
      val factory = rememberComponent(presenterKey) {
        ClipsPresenterFactory(
          it as AppGraph,
          searchInput,
          dataModel,
          delegate
        )
      }
      // With sharedViewModel the view model lives in a store owned by this composition; otherwise
      // it comes from the nearest default owner and can outlive this call.
      when (sharedViewModel) {
        true -> {
          // view models live in a store scoped to the presenter key and are cleared with it
          val viewModelStore = remember(presenterKey) { ViewModelStore() }
          val viewModelStoreOwner = remember(presenterKey) { ScopedViewModelStoreOwner(viewModelStore) }
          // The store is cleared when the composition leaves or the presenter key changes, which
          // releases the view model it held.
          DisposableEffect(presenterKey) {
            onDispose { viewModelStore.clear() }
          }
          viewModel(
            modelClass = StorytellerClipsEntryPointViewModel::class.java,
            viewModelStoreOwner = viewModelStoreOwner,
            key = presenterKey,
            factory = object : ViewModelProvider.Factory {
              // The requested class is ignored; the factory's presenter is cast to whatever type
              // is asked for.
              override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return factory.createPresenter() as T
              }
            }
          )
        }
        else -> {
          viewModel(
            modelClass = StorytellerClipsEntryPointViewModel::class.java,
            key = presenterKey,
            factory = object : ViewModelProvider.Factory {
              override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return factory.createPresenter() as T
              }
            }
          )
        }
      }.also {
        // The delegate is set again when the model id changes and on each resume, so a view model
        // that outlives a composition reports to the current delegate.
        LaunchedEffect(dataModel.getId()) {
          it.listViewDelegate = delegate
        }
        LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
          it.listViewDelegate = delegate
        }
      }
    }
    is StorytellerStoriesDataModel -> {
      val presenterKey = dataModel.getKey() + searchInput
      when (sharedViewModel) {
        true -> {
          // view models live in a store scoped to the presenter key and are cleared with it
          val viewModelStore = remember(presenterKey) { ViewModelStore() }
          val viewModelStoreOwner = remember(presenterKey) { ScopedViewModelStoreOwner(viewModelStore) }
          DisposableEffect(presenterKey) {
            onDispose { viewModelStore.clear() }
          }
          viewModel(
            modelClass = StoriesEntryPointViewModel::class.java,
            viewModelStoreOwner = viewModelStoreOwner,
            key = presenterKey,
            factory = object : ViewModelProvider.Factory {
              override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The stories view model is built directly from the delegate, data model and
                // search input.
                val component = AppGraph.component()
                @Suppress("UNCHECKED_CAST")
                return StoriesEntryPointViewModel(delegate, dataModel, searchInput) as T
              }
            })
        }
        else -> {
          // This path passes an initializer lambda instead of an explicit factory object, with the
          // default store owner.
          viewModel<StoriesEntryPointViewModel>(key = presenterKey) {
            val component = AppGraph.component()
            StoriesEntryPointViewModel(delegate, dataModel, searchInput)
          }
        }
      }.also {
        // Same rebinding as the clips branch, done through bindDelegate.
        LaunchedEffect(dataModel.getId()) {
          it.bindDelegate(delegate)
        }
        LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
          it.bindDelegate(delegate)
        }
      }
    }
  }

  // Refresh and animation settings are pushed to the scroller again whenever the model id,
  // resolved theme or view model changes. Refresh is skipped while the model is invalid.
  LaunchedEffect(dataModel.getId(), allowClientAudioSession, playbackRules) {
    // Scrollers of any other type receive none of these settings.
    when (state) {
        is StorytellerListState -> {
          state.onRefresh = { if (dataModel.isValid) playbackRules.loadStories(false) }
          state.animateTiles = allowClientAudioSession.lists.animateTilesOnReorder
        }
        is GridScrollState -> {
          state.onRefresh = { if (dataModel.isValid) playbackRules.loadStories(false) }
          state.isScrollable = isScrollableGrid
          state.animateTiles = allowClientAudioSession.lists.animateTilesOnReorder
        }
    }
  }

  // The owner's lifecycle state is collected as state, so each change recomposes and is copied
  // into the view model below.
  val lifecycleState by LocalLifecycleOwner.current.lifecycle.currentStateFlow.collectAsState()

  LaunchedEffect(lifecycleState, playbackRules) {
    playbackRules.lifecycleState.value = lifecycleState
  }

  // On stop, the reload job is cancelled and dropped and the selection is cleared, so no reload or
  // scroll target carries over while hidden.
  LifecycleEventEffect(Lifecycle.Event.ON_STOP) {
    playbackRules.reloadJob?.cancel(null)
    playbackRules.reloadJob = null
    playbackRules.clearSelection()
  }

  LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
    // Each resume restarts auto reloading with the interval and flag already held by the view
    // model.
    playbackRules.startAutoReloading(playbackRules.reloadIntervalMs, playbackRules.autoReloading)
  }

  // Skips the first resume and, on later ones, reloads only when foregrounded returns a non-null
  // value; the reload runs in viewModelScope, so it is not cancelled with this composition.
  NonInitialResumeEffect(
    { playbackRules.foregrounded },
  ) {
    playbackRules.viewModelScope.launch { playbackRules.reloadOnDismissPlayer() }
  }

  // Search is bound only when searchInput is present, and again whenever the input or data model
  // changes.
  LaunchedEffect(searchInput, dataModel) {
    if (searchInput != null) {
      playbackRules.bindSearch(searchInput, delegate)
    }
  }

  val scrollTarget = playbackRules.selectedTileFlow.collectAsState()
  // Tile items are collected with lifecycle awareness, while the scroll target uses plain
  // collection.
  val items = playbackRules.tileItems.collectAsStateWithLifecycle()

  // Despite its name, this flag is true while a tile animates: the row's animation callback sets
  // it and pauses tile updates in the view model.
  val initialized = remember { mutableStateOf(false) }
  val playerVisible = remember { mutableStateOf(true) }

  EntryPointScrollEffect(state, playbackRules)

  // publish tiles queued while a tile was animating
  LaunchedEffect(initialized.value) {
    // Runs on first composition and each time animation ends (false); queued tiles become the
    // published list and the queue is emptied, while a true value leaves the queue untouched.
    if (!initialized.value) {
      val pending = playbackRules.pendingTiles
      if (pending.isNotEmpty()) {
        playbackRules.tiles.value = pending.toImmutableList()
        pending.clear()
      }
    }
  }

   //visible player signal side effect
  LaunchedEffect(Unit) {
    // Each true signal hides the player flag, scrolls to index 0, and logs any exception; the
    // finally block always restores visibility and clears the signal, even when scrolling fails.
    playbackRules.playerVisibleFlow.collect { visible ->
      if (!visible) return@collect
      playerVisible.value = false
      try {
        try {
          state.scrollToIndex(0)
        } catch (e: Exception) {
          playbackRules.logger().log("${playbackRules::class.java.simpleName} Error: $e", "Storyteller")
        }
      } finally {
        playerVisible.value = true
        playbackRules.clearPlayerVisible()
      }
    }
  }

  when {
    // The row is shown only for a non-grid layout with a list scroller; a grid layout with a list
    // scroller falls to neither branch and shows nothing.
    !isGrid && state is StorytellerListState -> {
        val visibleItemIds by remember(state) {
          derivedStateOf {
            state.listState.layoutInfo.visibleItemsInfo.mapNotNull {
              // An index outside the current items maps to an empty string, which never matches a
              // real tile id in preloadVisibleTile.
              if (it.index in 0..items.value.lastIndex) items.value.getOrNull(it.index)?.id else ""
            }
          }
        }

        LaunchedEffect(
          key1 = scrollTarget.value,
        ) {
          // With accessibility services enabled, the row does not scroll to the selected tile
          // automatically.
          if (isAccessibilityEnabled(context)) return@LaunchedEffect
          val target = scrollTarget.value ?: return@LaunchedEffect
          preloadVisibleTile(
            visibleItemIds,
            lifecycleState,
            state,
            target
          )
        }

      if (showList) {
        StorytellerRow(
          modifier.interceptTouches(),
          state,
          items.value,
          isDarkTheme,
          dataModel.isRound,
          dataModel.displayLimit,
          dataModel.offset,
          allowClientAudioSession,
          scrollTarget.value?.id,
          { playbackRules.removeMarker(uniqueKey) },
          isStory,
          searchInput != null,
          {
            playbackRules.clearSelection()
            AppGraph.component().loggingService.get().log("animating tile cleared : $it", "Storyteller")
          },
          { animating: Boolean ->
            initialized.value = animating
            playbackRules.isTileUpdatesPaused = initialized.value
          },
          playerVisible.value,
          VisibleTiles(dataModel.visibleTiles),
          { id: String ->
            if (openStoryOnClick) {
              playbackRules.openStory(context, id, uiTheme, dataModel.uiStyle, uniqueKey, searchInput != null)
            }
          },
          playbackRules.settingsTheme
        )
      }
    }

    state is GridScrollState -> {
      // Filled in by the grid's height callback; until the first measure it is 0.dp, so row
      // offsets then count only spacing.
      val itemHeight = remember { mutableStateOf(0.dp) }
      val visibleItemIds by remember(state) {
        derivedStateOf {
          state.gridState.layoutInfo.visibleItemsInfo.mapNotNull {
            items.value.getOrNull(it.index)?.id
          }
        }
      }

      LaunchedEffect(scrollTarget.value) {
        val target = scrollTarget.value ?: return@LaunchedEffect
        // Without search the grid scrolls itself; with search the enclosing listState is scrolled
        // instead.
        if (searchInput == null) {
          preloadVisibleTile(visibleItemIds, lifecycleState, state, target)
        } else {
          // scroll the outer list so that the row holding the target tile comes into view
          val gridTheme = (if (isDarkTheme) uiTheme.dark else uiTheme.light).lists.grid
          val columns = gridTheme.columns
          val spacing = with(density) { gridTheme.tileSpacing.dp.toPx() }
          val itemHeightPx = with(density) { itemHeight.value.toPx() }
          if (lifecycleState == Lifecycle.State.RESUMED) {
            // Example: index 7 with 3 columns is row 2; with 200px items and 16px spacing the
            // target is 432 plus topOffset's value, and the scroll amount subtracts the current
            // position estimated from the first visible item.
            val index = target.index.takeIf { it > -1 }
            if (index != null) {
              val row = (index / columns).toFloat()
              val rowHeight = itemHeightPx + spacing
              val targetOffset = row * rowHeight + topOffset.value
              listState.animateScrollBy(
                targetOffset - (listState.firstVisibleItemIndex * rowHeight + listState.firstVisibleItemScrollOffset),
                spring()
              )
            }
          }
        }
      }

      if (showList) {
        // The second argument is true once the view model is no longer loading.
        NonScrollableVerticalGrid(
          state,
          !playbackRules.loading.value,
          isDarkTheme,
          allowClientAudioSession,
          scrollTarget.value?.id,
          { playbackRules.removeMarker(uniqueKey) },
          isStory,
          searchInput != null,
          { playbackRules.clearSelection() },
          items.value,
          { id: String ->
            if (openStoryOnClick) {
              playbackRules.openStory(context, id, uiTheme, dataModel.uiStyle, uniqueKey, searchInput != null)
            }
          },
          modifier.interceptTouches(),
          isScrollableGrid,
          uniqueKey,
          playerVisible.value,
          { height: Dp -> itemHeight.value = height },
          dataModel.displayLimit,
          dataModel.offset,
          { playbackRules.scrolledByUser = true },
          playbackRules.settingsTheme
        )
      }
    }
  }
}

/**
 * Tracks the first resume in saveable state, so that flag survives recreation and the resume after
 * recreation counts as a later one.
 */
@Composable
fun <T : Any> NonInitialResumeEffect(
  foregrounded: () -> T?,
  onResume: () -> Unit
) {
  val initial = rememberSaveable { mutableStateOf(false) }
  LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
    if (initial.value) {
      foregrounded()?.let {
        onResume()
      }
    } else {
      initial.value = true
    }
  }
}

/**
 * Scrolls to the tile only when the owner is resumed, the tile id is non-empty and not already
 * visible, and its index is zero or more; for example, visible ids a and b with target d at index
 * 5 call scrollToIndex(5).
 */
suspend fun preloadVisibleTile(
  visibleTileIds: List<String>,
  ownerState: Lifecycle.State,
  state: ListScroller,
  tile: ScrollTileModel,
) {
  if (ownerState != Lifecycle.State.RESUMED) return

  val tileId = tile.id
  if (tileId.isEmpty() || visibleTileIds.contains(tileId)) return

  val position = tile.index.takeIf { it > -1 } ?: return
  state.scrollToIndex(position)
}
