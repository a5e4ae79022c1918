/*
 * Holds the clip TV screen state for one collection key and drives its loading. On creation it may
 * seed the store from a feed cached under the same key without its activity hash, then reads the
 * paging config. It then collects the collection's feed flow through BraneTraCollector, which can
 * start ClipPageLoader. Both helpers read and write pageIndex and uiState directly.
 */
package app.tv.clips

import app.clip.list.LoadState as LoadingState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.clip.feed.ClipCacheStore
import app.branetra.ClipKey
import common.ContentHelper
import app.storyteller.BraneTraStore
import app.storyteller.ClipIdWriter
import pritefen.ClipPriteFenTracker
import app.player2.ClipOverlayConfig
import app.storyteller.FlowHolder
import app.storyteller.NotificationConfigurationWorkerMembersInjector
import theme2.ThemeProvider
import app.di.RepositoryHolder
import cues.CueTimeline
import ui.common.ClipPrefetchRepository
import app.stories.pipeline.SettingsRepositoryImpl
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class ClipTvViewModel(
    val initialClipId: String?,
    val clipCollection: ClipKey,
    val loadingManager: ClipPrefetchRepository,
    val clipRepository: ClipIdWriter,
    val clipFetcher: CueTimeline,
    val pagingRepository: NotificationConfigurationWorkerMembersInjector,
    repositoryHolder: RepositoryHolder,
    flowHolder: FlowHolder,
    braneTraStore: BraneTraStore,
    val exoPlayerService: ClipOverlayConfig,
    val themeHolder: ThemeProvider,
    val cardActions: ClipPriteFenTracker,
) : ViewModel() {
    var loadJob: Job? = null
    var pageIndex = 0
    var nextCursor: String? = null
    /**
     * Starts loading with no feed, pager position 0, no config and pagination allowed; init fills
     * in the config.
     */
    val uiState = MutableStateFlow(ClipTvState(true, null, 0, null, true, LoadingState.IDLE))
    val uiStateFlow = uiState.asStateFlow()
    val pagingEvents = MutableSharedFlow<ViewModelFactoryBase>()
    val pagingEventsFlow = pagingEvents.asSharedFlow()

    init {
        // Seeding runs only for keys with a nonzero activity hash and a non-empty collection.
        if (clipCollection.hashCodeActivity != 0 && clipCollection.collection.isNotEmpty()) {
            val cacheStore = flowHolder.flow.cache
            val perCollectionFlow = (cacheStore.storage as app.store.ClipCache).cache[clipCollection] as app.clip.BraneTraEntity?
            val initialFeed = perCollectionFlow?.let { flow -> ContentHelper.toSheetModel(flow) }
            if (initialFeed == null) {
                // Nothing cached for this key: reuse a feed cached under the unscoped key
                val sharedKey = clipCollection.copy(hashCodeActivity = 0)
                val sharedFlow = cacheStore.storage.cache[sharedKey] as app.clip.BraneTraEntity?
                val sharedFeed = sharedFlow?.let { flow -> ContentHelper.toSheetModel(flow) }
                if (sharedFeed != null) {
                    // Storing happens only when this key has nothing and the unscoped key has a
                    // feed; an existing entry is left as is.
                    braneTraStore.store(clipCollection, sharedFeed)
                }
            }
        }
        val settings = (repositoryHolder.dependency as SettingsRepositoryImpl).getSettings()
        // A disabled paging config counts as none, which turns pagination off in both the
        // collector and the page loader.
        val paginatedConfig = settings.clipPagingConfig?.takeIf { it.enabled }
        uiState.update { it.copy(pagingConfig = paginatedConfig) }
        if (clipCollection.collection.isNotEmpty()) {
            // Any earlier collection job is cancelled before a new one starts. An empty collection
            // starts nothing, so the state stays loading.
            loadJob?.cancel()
            val braneTraFlow = clipFetcher.getOrCreateHolder(clipCollection)
            loadJob = viewModelScope.launch { braneTraFlow.collect(BraneTraCollector(this@ClipTvViewModel)) }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // The tracker's scope is cancelled here too, so its work stops when this view model is
        // cleared.
        cardActions.scope.cancel()
    }
}
