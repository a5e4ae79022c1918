/*
 * Concrete entry point for a story list. It resolves a StorytellerDataSource from the shared
 * PageStore for a query scope (search or categories), mirrors the source's story items into tiles,
 * and forwards load and player events to a StorytellerListViewDelegate. loadStories starts a load
 * only when the source has no active pending load job. openStory notifies the delegate, records
 * the list marker in the shared StoryReadState and enters the player. It passes an EvroNoEvent
 * receiver that turns the last shown tile into the selected tile.
 */
package app.entrypoint

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import androidx.core.os.BundleCompat
import androidx.lifecycle.viewModelScope
import common.ContentHelper
import dagger.internal.Provider
import app.page.loading.AdScopeId
import app.page.loading.NoOpLogListener
import app.page.loading.PageStore
import app.page.loading.Query
import app.page.loading.StoriesScope
import app.page.loading.StoryReadState as StoryItem
import app.page.loading.StorytellerDataSource
import ui.common.FetchStoriesComplete
import app.search.CategoryModel
import app.storyteller6.AppGraph2
import com.torsano.data.StorytellerStoriesDataModel
import com.torsano.data.settings.theme.SettingsTheme
import com.torsano.domain.entities.OpenedReason
import com.torsano.domain.entities.PlaybackMode
import com.torsano.domain.entities.StorytellerListViewStyle
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.ui.compose.StorytellerTileType
import com.torsano.ui.list.StorytellerListViewDelegate
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import tiles.toTileModel
import tiles.ScrollTileModel
import tiles.TileModel
import java.lang.ref.WeakReference

class StoriesEntryPointViewModel(private val delegate: StorytellerListViewDelegate, private val dataModel: StorytellerStoriesDataModel, searchCategories : CategoryModel?) : EntryPointViewModel<StorytellerStoriesDataModel>(searchCategories) {


    private val service: Lazy<Provider<PageStore>> = lazy { ContentHelper.getGlobalComponent().pageStoreProvider }

    /**
     * A search input selects AdScopeId; otherwise the data model's categories form a StoriesScope.
     * The scope is fixed at construction, so a later bindSearch changes only overrideSettings and
     * leaves the scope as it is.
     */
    private val scope: Query = searchCategories?.let { AdScopeId(it) } ?: StoriesScope(dataModel.categories)
    private var theme : SettingsTheme? = null

    /**
     * Both subscriptions run in viewModelScope and end when the view model is cleared. Every page
     * event marks the player visible. Every story-item update replaces tiles with freshly mapped
     * models, using second argument false where getTiles passes true.
     */
    init {
        val pageEvents = getStoryModel().storiesDataModel._pageEvents
        pageEvents.onEach { playerVisible.value = true }.launchIn(viewModelScope)

        val itemsFlow = getStoryModel().storiesDataModel.storyItems
            .map { items -> items.map { toTileModel(it, false, true) }.toImmutableList() }
        itemsFlow.onEach { tiles.value = it }.launchIn(viewModelScope)

        dataModel.categories?.let { getStoryModel().categories = it }

        // An invalid data model skips the initial shallow load.
        if(dataModel.isValid) {
            loadStories( shallow = true)
        }
    }



    override fun getTiles(): ImmutableList<TileModel> {
        return StoryItem.DEFAULT_ITEMS.map { toTileModel(it, true, true) }.toImmutableList()
    }

    /**
     * The stored theme is used first. Otherwise each read looks up the scope's AppGraph2 in
     * PageStore and builds a new theme provider.
     */
    override val settingsTheme: SettingsTheme?
        get() = theme ?: (service.value.get().observeQueryFor(scope, tag) as AppGraph2).createThemeProvider().getTheme()

    override fun onItemsChanged(items : Set<Int>) {

    }

    override fun openStory(context : Context, id: String, uiTheme: UiTheme, listViewStyle: StorytellerListViewStyle, listMarker : String, allowsTallChipAdjustment : Boolean) {
        // Categories come from the matching loaded item, and an unknown id gives an empty list.
        // The delegate hears of the tap even when no player opens afterwards.
        val categories = getStoryModel().storiesDataModel.storyItems.value.find { it.story.id == id }?.story?.categories.orEmpty()
        delegate.onTileTapped(StorytellerTileType.Story(storyId = id, categories = categories))
        val adConfig = uiTheme.resolve(context,listViewStyle)
        val hasConfig = adConfig.player.enabled
        // When the resolved config disables the player, only the tap callback fires.
        if(!hasConfig)
            return

        configLazy.value.get().let {
            it.listMarkers.add(listMarker)
        }

        val handler = Handler(Looper.getMainLooper())
        val offline = EvroNoEvent(this, context, handler)
        val dataContext = dataModel.context
        val c: StorytellerDataSource = getStoryModel()

        // While a load is active the tap opens no player, though the marker was already added
        // above.
        if (c.pendingLoadJob?.isActive != true) {
            c.themeHolder.theme = uiTheme
            c.themeHolder.listViewStyle = listViewStyle


            // An id not among the loaded items returns here without entering the player.
            val isread = c.storiesDataModel.storyItems.value.find { it.story.id == id }?.isRead ?: return
            c.enterStory(
                context = context,
                scope = scope,
                storyId = id,
                pageId = null,
                playbackMode = PlaybackMode.LIST,
                inSearch = allowsTallChipAdjustment,
                onSuccess = NoOpLogListener,
                // A search scope counts as a list tap only when its input says so
                openedReason = (scope as? AdScopeId)?.let { if (it.searchInput?.isListTap == true) OpenedReason.STORY_LIST_TAPPED else OpenedReason.SEARCH_TAP } ?: OpenedReason.STORY_LIST_TAPPED,
                analyticsContext = dataContext,
                externalReceiver = offline
            )
        }
    }

    /**
     * Reports whether the marker was present before removing it, so a caller can tell a first
     * removal from a repeated one.
     */
    override fun removeMarker(listMarker : String) : Boolean {
        val c: StoryReadState = configLazy.value.get()
        val exists  = c.listMarkers.contains(listMarker)
        c.listMarkers.remove(listMarker)
        return exists
    }

    /**
     * Looks up the data source for the scope on every call and reapplies the current searchInput
     * as overrideSettings, so each caller works with the latest search.
     */
    internal fun getStoryModel(): StorytellerDataSource {
        val c: StorytellerDataSource = (service.value.get().observeQueryFor(scope, tag) as AppGraph2).dataSourceProvider.get() as StorytellerDataSource

        c.overrideSettings = searchInput
        return c
    }

    /**
     * Every story event other than FetchStoriesComplete counts as refreshing. Completion clears
     * loading and forwards success, error and count. A pager activity event reports the dismissal
     * and then runs a deep reload.
     */
    fun bindDelegate(delegate: StorytellerListViewDelegate) {
        getStoryModel().subscribe(
            scope = viewModelScope,
            onStoryEvent = { event ->
                // NoOpPolicy starts a load, FetchStoriesComplete ends it
                val isRefreshing = event !is FetchStoriesComplete
                loading.value = isRefreshing
                delegate.onRefreshStateChanged(isRefreshing)
                if (event is FetchStoriesComplete) delegate.onDataLoadComplete(event.success, event.error, event.dataCount)
            },
            onPagerActivityEvent = { delegate.onPlayerDismissed(); loadStories(false) }
        )
    }

    override fun bindSearch(searchInput: CategoryModel, delegate: StorytellerListViewDelegate) {
        // The search input is stored and applied before subscribing and loading, so both the
        // subscription and the first shallow load use it.
        this.searchInput = searchInput
        getStoryModel().overrideSettings = searchInput
        bindDelegate(delegate)
        loadStories(shallow = true)
    }

    override fun onCleared() {
        service.value.get().hasAll(tag)
        super.onCleared()
    }


    /**
     * Locks on the data source so that two callers cannot both see no active job and launch two
     * loads. The source receives !shallow, so shallow false asks for the fuller reload. The passed
     * callback sets loading false. Example: a reload tick during a running load is dropped, not
     * queued.
     */
    override fun loadStories(shallow: Boolean){
        val c: StorytellerDataSource = getStoryModel()

        synchronized(c) {
                if (c.pendingLoadJob?.isActive != true) {
                    val j = c.dataSourceScope.launch {
                        c.reloadDataSource(!shallow) { loading.value = false }
                    }
                    c.pendingLoadJob?.cancel()
                    c.pendingLoadJob = j

                }
        }

    }

    /**
     * The result receiver the story player gets (ARG_RESULT_RECEIVER). Like the clips list's
     * PlayerResultReceiver, code 1001 carries the last tile shown ("scroll_tile_model"), which
     * becomes the selected tile; the dismissal itself reaches the delegate through bindDelegate.
     * The view model is held weakly. No file shows a use of the context.
     */
    class EvroNoEvent(
        viewModel: StoriesEntryPointViewModel,
        context: Context,
        handler: Handler
    ) : ResultReceiver(handler) {

        private val viewModelRef = WeakReference(viewModel)

        override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
            // Only code 1001 with a bundle is handled; any other code, or a bundle without the
            // tile, is ignored.
            if (resultCode != 1001 || resultData == null) return
            val scrollTile = BundleCompat.getParcelable(resultData, "scroll_tile_model", ScrollTileModel::class.java) ?: return
            // If the view model has already been collected, the result is dropped.
            viewModelRef.get()?.run {
                val id = scrollTile.id
                // The index is searched in the current tiles, and an id no longer listed gives -1.
                selectedTile.value = ScrollTileModel(id, tiles.value.indexOfFirst { it.id == id })
            }
        }
    }

    companion object

}
