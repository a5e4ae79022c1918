/*
 * Turns either a clip collection or a clip search into tiles. loadStories fetches on
 * viewModelScope, and applyLoadResult fills the tiles, theme, auto-reload timing and a per-clip
 * category map. openStory reports each tap and opens the TV or mobile player, and the mobile
 * player's PlayerResultReceiver selects the last clip shown. A load failing with
 * StorytellerException falls back to the cached feed, refreshed and stored back.
 */
package app.entrypoint

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.os.ResultReceiver
import androidx.lifecycle.viewModelScope
import app.clip.BraneTraEntity
import app.clip.isLeanbackDevice
import app.clip4.ClipNavigator
import app.branetra.BraneTraModel
import app.branetra.ClipKey
import app.branetra.ClipModel
import app.di.RepositoryHolder
import app.error.StorytellerException
import app.story.state.BraneTraRepository
import app.store.ClipCache
import app.repository.SingleClipCacheRepository
import app.search.CategoryModel
import app.settings3.ThemeProvider
import app.sort.SortOrders
import app.storyteller.BraneTraList
import app.storyteller.PairHolder
import common.ContentHelper
import app.stories.pipeline.SettingsRepositoryImpl
import com.torsano.Storyteller
import com.torsano.data.StorytellerClipsDataModel
import com.torsano.data.settings.theme.SettingsTheme
import com.torsano.domain.entities.OpenedReason
import com.torsano.domain.entities.StorytellerError
import com.torsano.domain.entities.StorytellerListViewStyle
import com.torsano.domain.entities.areClipViewsDisabled
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.remote.common.result.OperationResult
import com.torsano.ui.compose.StorytellerTileType
import com.torsano.ui.list.StorytellerListViewDelegate
import com.torsano.ui.tv.ClipTvActivity
import tiles.ScrollTileModel
import tiles.mapToTileModels
import com.torsano.domain.entities.StorytellerCategory
import tiles.TileModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import kotlinx.collections.immutable.toImmutableList

/**
 * A non-null searchInput switches both the data source and the opened reason from collection to
 * search.
 */
class StorytellerClipsEntryPointViewModel internal constructor(
    delegate: StorytellerListViewDelegate,
    searchInput: CategoryModel?,
    val dataModel: StorytellerClipsDataModel,
    private val themeProvider: ThemeProvider,
    private val clipsRepository: SingleClipCacheRepository,
    private val searchRepository: BraneTraList,
    private val clipsCache: PairHolder
) : EntryPointViewModel<StorytellerClipsDataModel>(searchInput) {
    /**
     * bindSearch replaces this, and loads and taps read the current value, so callbacks go to the
     * delegate bound last.
     */
    var listViewDelegate: StorytellerListViewDelegate = delegate

    private var loadedTheme: SettingsTheme? = null
    /**
     * When true, a load raises loading at its start, and a successful apply lowers it and clears
     * the flag.
     */
    private var hasRefreshedLoadingState = false
    /**
     * Maps each clip id in the latest applied result to its categories, for the tile-tap callback.
     */
    private val listsById = mutableMapOf<String, List<StorytellerCategory>>()

    init {
        EntryPointViewModel.updateLifecycleState(this, 1)
        // The list loads its collection's first page when made, as the stories entry point loads its row.
        loadStories(false)
    }

    private fun applyLoadResult(result: BraneTraModel) {
        // Cleared first so that ids missing from the new result stop reporting stale categories.
        listsById.clear()
        result.clips.forEach { listsById[it.id] = it.categories }

        // Real tiles come from a search or from a non-empty collection. Zero clips with
        // searchInput null falls to getTiles() placeholders and leaves the theme and auto-reload
        // untouched. Zero clips during a search gives an empty tile list.
        val tileModels: Iterable<TileModel> = result.clips.takeIf { searchInput != null || it.isNotEmpty() }?.let {
            val settingsTheme = result.theme
            this@StorytellerClipsEntryPointViewModel.loadedTheme = settingsTheme
            startAutoReloading(
                result.realTimeUpdateMillis,
                result.hasRealTimeUpdate
            )

            // Viewed ordering needs the result to enable it and clip views not to be disabled.
            // Titles show only on an explicit true, so a missing theme counts as false.
            mapToTileModels(
                it,
                result.enableViewedOrdering && !Storyteller.areClipViewsDisabled,
                settingsTheme?.appearance?.tiles?.title?.show == true
            )
        } ?: getTiles()

        val tileList = tileModels.toImmutableList()
        // While tile updates are held back, keep the new tiles aside instead of publishing them
        pendingTiles.clear()
        if (isTileUpdatesPaused) {
            pendingTiles.addAll(tileList)
        } else {
            tiles.value = tileList
        }

        // Reports success with the count of tiles whose placeholder flag is false, whether the
        // tiles were published or held as pending.
        listViewDelegate.onDataLoadComplete(true, null, tileList.filter { !it.placeholder }.size)

        if (hasRefreshedLoadingState) {
            loading.value = false
            hasRefreshedLoadingState = false
        }
    }

    override fun getTiles(): kotlinx.collections.immutable.ImmutableList<TileModel> {
        return mapToTileModels(ClipModel.PLACEHOLDERS, false, true).toImmutableList()
    }

    /**
     * Until a result with a theme has been applied, the provider's theme is used.
     */
    override val settingsTheme: SettingsTheme? get() = loadedTheme ?: themeProvider.getTheme()

    override fun openStory(
        context: Context,
        id: String,
        theme: UiTheme,
        style: StorytellerListViewStyle,
        listMarker: String,
        autoPlay: Boolean
    ) {
        // A tap on an id absent from the last result reports empty categories.
        val categories = listsById[id] ?: emptyList()
        listViewDelegate.onTileTapped(
            StorytellerTileType.Clip(
                id,
                dataModel.collection.orEmpty(),
                categories
            )
        )

        // The tap above is still reported when the resolved layout is disabled and no player
        // opens.
        if (!theme.resolve(context, style).layout.enabled) return
        // TV devices get a null result receiver, so closing the TV player never selects a tile.
        // The analytics context extra is added only when it is non-null.
        if (context.isLeanbackDevice()) {
            context.startActivity(
                Intent(context, ClipTvActivity::class.java)
                    .putExtra("ARG_CLIP_COLLECTION_ID", dataModel.collection)
                    .putExtra("ARG_CLIP_ID", id)
                    .putExtra("ARG_RESULT_RECEIVER", null as Parcelable?)
                    .apply {
                        dataModel.context?.let { putExtra("ARG_ANALYTICS_CONTEXT", it) }
                    }
            )
        } else {
            val resultReceiver = PlayerResultReceiver(this, listViewDelegate)

            ClipNavigator.startClipActivity(
                context,
                dataModel.collection.orEmpty(),
                id,
                if (searchInput == null) OpenedReason.CLIP_LIST_TAPPED else OpenedReason.SEARCH_TAP,
                dataModel.context as HashMap<String, Any>?,
                searchInput,
                resultReceiver,
                null,
                false,
                theme = theme.resolve(context, style),
                isPtrEnabled = false,
                isSingleClip = false
            )
        }
    }

    /**
     * With a search input the collection repository is never asked, so forceRefresh has no effect.
     */
    override fun loadStories(forceRefresh: Boolean) {
        viewModelScope.launch {
            listViewDelegate.onDataLoadStarted()
            if (hasRefreshedLoadingState) loading.value = true

            val r = if (searchInput != null) {
                searchRepository.loadBraneTraModel(searchInput!!)
            } else {
                clipsRepository.loadClip(ClipKey(dataModel.collection.orEmpty()), forceRefresh = forceRefresh)
            }

            when (r) {
                is OperationResult.Success -> {
                    applyLoadResult(r.value)
                    playerVisible.update { true }
                    loading.value = false
                }
                is OperationResult.Failure -> {
                    // Only StorytellerException failures use the cache. Any other failure reports
                    // ContentNotFoundError with a count of zero.
                    if (r.exception is StorytellerException) {
                        // Fall back to the cached feed, refreshing viewed state and order
                        val key = ClipKey(dataModel.collection.orEmpty())
                        // Requires BraneTraRepository first and a RepositoryHolder over
                        // SettingsRepositoryImpl second. Otherwise these casts throw
                        // ClassCastException inside the coroutine.
                        val repository = clipsCache.first as BraneTraRepository
                        val store = repository.cache
                        // Uses the same key as the network load. With no cached feed, the model is
                        // null and nothing is applied or reported.
                        val cachedFeed = (store.storage as ClipCache).cache[key] as BraneTraEntity?
                        val model: BraneTraModel? = if (cachedFeed == null) {
                            null
                        } else {
                            // Each clip's viewed flag is refreshed from the repository before any
                            // sorting.
                            val clips = cachedFeed.clips.map { it.copy(isViewed = repository.containsViewedClips(it.id)) }
                            val updatedFeed = if (cachedFeed.enableViewedOrdering) {
                                var pageSize = clips.size
                                val pagingConfig = ((clipsCache.second as RepositoryHolder).dependency
                                        as SettingsRepositoryImpl).getSettings().clipPagingConfig
                                val configuredPageSize = pagingConfig.pageSize
                                // A configured page size of zero or less keeps the whole list as
                                // one page.
                                if (configuredPageSize > 0) {
                                    pageSize = configuredPageSize
                                }
                                // Sort each page on its own
                                val pagedClips = if (clips.isEmpty()) {
                                    clips
                                } else {
                                    if (pageSize <= 0) {
                                        pageSize = clips.size
                                    }
                                    // For example, 25 clips with page size 10 become pages of 10,
                                    // 10 and 5. Each page is sorted by rank alone, so no clip
                                    // crosses a page boundary, while 8 clips are sorted once.
                                    if (clips.size <= pageSize) {
                                        clips.sortedWith(SortOrders.byRank)
                                    } else {
                                        clips.chunked(pageSize).flatMap { it.sortedWith(SortOrders.byRank) }
                                    }
                                }
                                cachedFeed.withClips(pagedClips)
                            } else {
                                cachedFeed.withClips(clips.sortedWith(SortOrders.byClipEntityOrder))
                            }
                            // The reordered feed replaces the cached one under the same key, so
                            // later cache reads see the refreshed flags and order.
                            store.store(key, updatedFeed)
                            ContentHelper.toSheetModel(updatedFeed)
                        }
                        // Unlike a successful load, this path leaves playerVisible unchanged.
                        if (model != null) {
                            applyLoadResult(model)
                            loading.value = false
                        }
                    } else {
                        listViewDelegate.onDataLoadComplete(false, StorytellerError.ContentNotFoundError, 0)

                        if (hasRefreshedLoadingState) {
                            loading.value = false
                            hasRefreshedLoadingState = false
                        }

                        loading.value = false
                    }
                }
            }
        }
    }

    /**
     * Swaps the delegate used by later loads and taps, then updates the lifecycle state with 3.
     */
    override fun bindSearch(searchInput: CategoryModel, delegate: StorytellerListViewDelegate) {
        listViewDelegate = delegate
        EntryPointViewModel.updateLifecycleState(this, 3)
    }

    /**
     * Returns true for every marker.
     */
    override fun removeMarker(listMarker: String) = true

    /**
     * The Handler on the main looper makes onReceiveResult run on the main thread.
     */
    class PlayerResultReceiver(
        viewModel: StorytellerClipsEntryPointViewModel,
        delegate: StorytellerListViewDelegate
    ) : ResultReceiver(Handler(Looper.getMainLooper())) {

        /**
         * Weak references let the view model and delegate be collected while the player still
         * holds this receiver. A cleared reference skips its step.
         */
        private val viewModelRef = WeakReference(viewModel)
        private val delegateRef = WeakReference(delegate)

        override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
            // Only result code 1001 is handled, and a bundle lacking scroll_tile_model throws
            // IllegalStateException.
            if (resultCode == 1001) {
                // Always notify the delegate that the player was dismissed
                delegateRef.get()?.onPlayerDismissed()

                // Update the UI only if we have resultData
                resultData?.let { bundle ->
                    val scrollTile: ScrollTileModel = androidx.core.os.BundleCompat.getParcelable(bundle, "scroll_tile_model", ScrollTileModel::class.java)
                        ?: throw IllegalStateException("Missing parcelable type:ScrollTileModel for key: scroll_tile_model")
                    viewModelRef.get()?.run {
                        // scroll to the last story shown
                        val id = scrollTile.id
                        // If the clip is no longer among the tiles, the index is -1 while the
                        // selection keeps the id.
                        val index = tiles.value.indexOfFirst { it.id == id }
                        selectedTile.value = ScrollTileModel(id, index)
                    }
                }
            }
        }
    }

    /**
     * Item changes are ignored by this list.
     */
    override fun onItemsChanged(items: Set<Int>) {
    }
}
