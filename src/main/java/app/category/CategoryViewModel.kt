/*
 * Runs a category feed screen as an Orbit container: its state holds the paged feed flow, the
 * title, refresh and load flags and the bottom banner. When Orbit creates the container, it sets
 * the banner placeholder, requests category ads, attaches the cached feed and resolves a missing
 * title. Feed item callbacks send analytics and prefetch tracker URLs, and each navigation goes
 * out as a side effect posted through launchInContainer. Ad items move between favoritesStore and
 * hiddenItems through createStatusFlow and onConfigUpdated. destroyAndResetFallbacks drains both
 * stores when the view model is cleared.
 */
package app.category

import ad.components.AdComponentProviderImpl
import ad.components.BottomBannerProvider
import ad.tracker.DefaultAdEvents
import ad.tracker.FeedAdCache
import ads.feed.modular.ModularFeedBulkRemover
import ads.feed.modular.ModularFeedRemover
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import app.analytics5.BaseAnalytics
import app.category.navigation.CategoryArgs
import app.events.AppEventSource
import app.feed.ads.FeedItem2
import app.feed5.FeedCallbacks
import app.feed5.FeedTrackingCallbacks
import app.read.viewmodel.fallbackAdConfig
import app.feed.chip.CategoryId
import app.feed.chip.ChipModel
import app.feed.chip.WebviewUrl
import app.feed.model.ArticleFeedItemModel
import app.feed.model.ContentSection
import app.feed.model.GarretixFeedItemModel
import app.feed.model.VerticalVideoFeedItemModel
import app.feed.model.toFeedName
import app.feed.text.UriDecoder
import app.prefetch.UrlPrefetcher
import app.taboola.TaboolaRecommendationSource
import app.usecase.LoadModularFeedUseCase
import app.result3.DomainResult
import app.result3.FetchPolicy
import data.remote.FeedItemType
import data.remote.FeedRepository
import data.remote.LinkResolver
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import status.time.LoadState
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container
import kotlinx.coroutines.CoroutineScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The injected coroutineScope is separate from viewModelScope, which is cancelled when the view
 * model is cleared. This lets the work launched from onCleared through destroyAndResetFallbacks
 * still be started.
 */
@HiltViewModel
class CategoryViewModel @Inject internal constructor(
    savedStateHandle: SavedStateHandle,
    uriDecoder: UriDecoder,
    private val urlPrefetcher: UrlPrefetcher,
    private val analytics: CategoryAnalyticsTracker,
    private val categoriesRepository: LinkResolver,
    private val loadModularFeedUseCase: LoadModularFeedUseCase,
    private val modularFeedRemover: ModularFeedRemover,
    private val modularFeedBulkRemover: ModularFeedBulkRemover,
    private val coroutineScope: CoroutineScope,
    private val adsConfigurationRepository: FeedRepository,
    val adComponentProvider: AdComponentProviderImpl,
    val bottomBannerProvider: BottomBannerProvider,
    val favoritesStore: FeedAdCache,
    private val hiddenItems: DefaultAdEvents,
    private val taboolaSdkModularProvider: TaboolaRecommendationSource
) : ViewModel(), ContainerHost<CategoryViewState, CategoryEvent>, FeedCallbacks, FeedTrackingCallbacks, AppEventSource {

    /**
     * Both the initial state and loadCategoryTitle read the category id and title from these
     * arguments, so the title check in loadCategoryTitle sees the navigation value.
     */
    private val categoryArgs = CategoryArgs(savedStateHandle, uriDecoder)

    /**
     * The feed starts as an empty flow and is replaced by loadCategoryFeed. Until then, the screen
     * shows no items, with LOADED as its state and no banner.
     */
    override val container: Container<CategoryViewState, CategoryEvent> = container(
        CategoryViewState(
            feedFlow = emptyFlow(),
            categoryId = categoryArgs.categoryId,
            title = categoryArgs.categoryTitle,
            isRefreshing = false,
            feedLoadingState = LoadState.LOADED,
            bottomBanner = null,
            shouldDisplayLoadingRetractableBannerPlaceholder = false
        )
    ) {
        // Order matters here. The placeholder flag is set and the ads are requested first, and the
        // feed flow is stored next. loadCategoryTitle goes last because it can suspend on the
        // repository's first emission, and by then the feed is already in state.
        showLoadingPlaceholder()
        loadCategoryFeed()
        loadCategoryTitle()
    }

    /**
     * The banner placeholder shows from the start, until the bottom banner of the category feed has
     * loaded.
     */
    private suspend fun Syntax<CategoryViewState, CategoryEvent>.showLoadingPlaceholder() {
        reduce { state.copy(shouldDisplayLoadingRetractableBannerPlaceholder = true) }
        // The banner callbacks registered here change the placeholder flag later through their own
        // intents, replacing the true value set above.
        loadCategoryAds()
    }

    /**
     * Loads the modular feed of this category. It is cached in viewModelScope, so the paged feed
     * outlives the screen's collectors.
     */
    private suspend fun Syntax<CategoryViewState, CategoryEvent>.loadCategoryFeed() {
        val feedFlow = loadModularFeedUseCase.fetchModularFeed(state.categoryId).cachedIn(viewModelScope)
        reduce { state.copy(feedFlow = feedFlow) }
    }

    /**
     * A title passed with the navigation arguments is kept. Without one, the title is the name of
     * the cached category with this id (cache first, first emission only); a failed or empty result
     * is tracked as a feed error.
     */
    private suspend fun Syntax<CategoryViewState, CategoryEvent>.loadCategoryTitle() {
        if (categoryArgs.categoryTitle.isNotEmpty()) return
        // A success whose list holds no category with this id leaves the title empty and tracks
        // nothing. Any other result, including other Success kinds, goes to trackFeedError.
        when (val categories = categoriesRepository.resolveLink(FetchPolicy.CACHE_FIRST).first()) {
            is DomainResult.Success.Value -> categories.value
                .firstOrNull { it.id == categoryArgs.categoryId }
                ?.let { category -> reduce { state.copy(title = category.name) } }

            else -> analytics.trackFeedError()
        }
    }

    /**
     * Every callback below reaches state and side effects through this wrapper. registerIdling =
     * true lets Orbit count the intent as busy for idling-based tests, and the returned Job
     * belongs to that intent.
     */
    fun launchInContainer(transformer: suspend Syntax<CategoryViewState, CategoryEvent>.() -> Unit): Job =
        intent(registerIdling = true, transformer = transformer)

    /**
     * Here collectionTitle is sent as the category name, which the group and article view
     * callbacks leave out. Impression URLs go to prefetchIfNew keyed by the item id.
     */
    override fun onPromoViewed(item: VerticalVideoFeedItemModel, layoutType: String, indexInFeed: Int?, moduleTitle: String?, collectionTitle: String?) {
        BaseAnalytics.sendFirebaseItemEvent(
            analytics,
            item,
            position = indexInFeed,
            layoutType = layoutType,
            type = moduleTitle,
            categoryName = collectionTitle
        )
        val urls = item.impressionTrackerUrls
        urlPrefetcher.prefetchIfNew(item.id, urls)
    }

    override fun onGroupViewed(item: GarretixFeedItemModel, layoutType: String, indexInFeed: Int?, moduleTitle: String?, collectionTitle: String?) {
        BaseAnalytics.sendFirebaseItemEvent(analytics, item, indexInFeed, layoutType, type = moduleTitle)
        val urls = item.impressionTrackerUrls
        urlPrefetcher.prefetchIfNew(item.id, urls)
    }

    override fun onArticleViewed(item: ArticleFeedItemModel, layoutType: String, indexInFeed: Int?, moduleTitle: String?, collectionTitle: String?) {
        BaseAnalytics.sendFirebaseItemEvent(analytics, item, indexInFeed, layoutType, type = moduleTitle)
        val urls = item.impressionTrackerUrls
        urlPrefetcher.prefetchIfNew(item.id, urls)
    }

    override fun onFeedItemShown(position: Int, moduleTitle: String?, category: String) {
        analytics.trackDynamicModuleClick(position, moduleTitle, category)
    }

    fun onDynamicModuleViewed(shelfPosition: Int, itemPosition: Int, category: String) {
        analytics.trackDynamicModuleView(shelfPosition, itemPosition, category)
    }

    override fun onPromoOpened(model: VerticalVideoFeedItemModel, shelfPosition: Int, layoutType: String, moduleId: String, moduleTitle: String?): Job = Job()

    /**
     * Unlike the other view callbacks, both the analytics event and the impression prefetch run
     * inside a container intent, with "Discover more" as the layout type.
     */
    override fun onItemSelected(chipModel: ChipModel, shelfPosition: Int, type: String) {
        launchInContainer {
            BaseAnalytics.sendFirebaseItemEvent(analytics, chipModel, shelfPosition, "Discover more", type)
            urlPrefetcher.prefetchIfNew(chipModel.id, chipModel.impressionTrackingUrls)
        }
    }

    /**
     * The item event is sent at once, while navigation waits for its intent to run.
     */
    override fun onItemLongPressed(chipModel: ChipModel, shelfPosition: Int, type: String) {
        BaseAnalytics.sendItemEvent(analytics, chipModel, "Discover more", type, shelfPosition)

        launchInContainer {
            // The when is used as a value, so it covers every kind of clickAction: a category id
            // opens the category screen and a webview URL opens the webview, both titled with the
            // chip title.
            when (val clickAction = chipModel.clickAction) {
                is CategoryId -> {
                    MoveToCategoryScreen(chipModel.title, clickAction.id)
                }

                is WebviewUrl -> {
                    OpenWebviewScreen(chipModel.title, url = clickAction.url)
                }
            }.let { event ->
                postSideEffect(event)
            }
        }

        // Click tracking URLs go to prefetch without an id, whereas impression URLs pass through
        // prefetchIfNew keyed by the chip id.
        val clickingUrls = chipModel.clickTrackingUrls
        urlPrefetcher.prefetch(clickingUrls)
    }

    override fun onArticleOpened(articleItem: ArticleFeedItemModel, categoryId: String, shelfPosition: Int, moduleId: String, moduleTitle: String?, layoutType: String): Job {
        BaseAnalytics.sendItemEvent(analytics, articleItem, layoutType, position = shelfPosition, groupId = moduleId, categoryName = moduleTitle)

        return launchInContainer {
            val id = articleItem.id
            // An empty categoryId falls back to this screen's id. For example, "" with
            // state.categoryId "sports" sends "sports" to MoveToReadItemDetails.
            val categoryOrTagsChips = categoryId.ifEmpty { state.categoryId }

            postSideEffect(MoveToReadItemDetails(
                articleId = id,
                categoryId = categoryOrTagsChips,
                url = articleItem.url,
                publisher = articleItem.publisher
            ))
        }
    }

    override fun onGroupOpened(garretixItem: GarretixFeedItemModel, shelfPosition: Int, moduleId: String, moduleTitle: String?, layoutType: String): Job {
        BaseAnalytics.sendItemEvent(analytics, garretixItem, layoutType, position = shelfPosition, groupId = moduleId, categoryName = moduleTitle)

        return launchInContainer {
            postSideEffect(MoveToGarretix(garretixItem.id))
        }
    }

    override fun onTrackEvent(shelfPosition: Int, itemId: String, collectionId: String, moduleTitle: String) {
        analytics.trackDynamicItemClick(shelfPosition, itemId, moduleTitle)
        launchInContainer {
            // This sends an empty tab category and the item id, whereas onShare sends a tab
            // category with a null item id.
            postSideEffect(NavigateToStorytellerDestination(collectionId, "", itemId))
        }
    }

    override fun onShare(collectionId: String, tabCategoryId: String) {
        launchInContainer {
            postSideEffect(NavigateToStorytellerDestination(collectionId, tabCategoryId, null))
        }
    }

    fun navigateBack() {
        launchInContainer {
            postSideEffect(CategoryEventNone)
        }
    }

    override fun onCleared() {
        // This runs before the two stores are cleared, so destroyAndResetFallbacks still drains
        // their items and restores their fallback ads.
        destroyAndResetFallbacks(shouldReload = true)
        favoritesStore.clear()
        hiddenItems.clear()
        bottomBannerProvider.cancelBannerRefresh()
        super.onCleared()
    }

    /**
     * This is called at container start and again from createStatusFlow when a page says to
     * bootstrap. The first callback stores the banner together with its placeholder flag, and the
     * second only turns the placeholder back on. Both update state through new intents.
     */
    fun loadCategoryAds() {
        val feed = ContentSection.CATEGORIES.toFeedName()
        bottomBannerProvider.showBanner(
            FeedItemType.CATEGORY,
            adComponentProvider,
            feed,
            this,
            { banner, showPlaceholder ->
                launchInContainer {
                    reduce { state.copy(bottomBanner = banner, shouldDisplayLoadingRetractableBannerPlaceholder = showPlaceholder) }
                }
            },
            { launchInContainer { reduce { state.copy(shouldDisplayLoadingRetractableBannerPlaceholder = true) } } },
            null
        )
    }

    override fun createStatusFlow(item: FeedItem2): Job = launchInContainer {
        // The repository result is cast to Boolean and decides whether the ad slot is reloaded or
        // the item is dropped.
        val shouldBootstrap = adsConfigurationRepository.loadFeedPage(item.id) as Boolean

        if (shouldBootstrap) {
            loadCategoryAds()
        } else {
            // A null fallback config queues nothing, but the item is still removed from the
            // modular feed.
            fallbackAdConfig(item)?.let { favoritesStore.pendingItems.add(it) }
            modularFeedRemover.remove(item)
        }
    }

    override fun onConfigUpdated(feedItem: FeedItem2) {
        viewModelScope.launch {
            // An item that is the current category bottom banner goes to hiddenItems, which is
            // drained only when reloading. Any other item goes to favoritesStore, which is drained
            // on every call to destroyAndResetFallbacks.
            if (bottomBannerProvider.isAdCurrent(FeedItemType.CATEGORY, feedItem)) {
                hiddenItems.addItem(feedItem)
            } else {
                favoritesStore.addItem(feedItem)
            }
        }
    }

    fun destroyAndResetFallbacks(shouldReload: Boolean) {
        val itemsToRestore = favoritesStore.drainItems(shouldReload)
        // Fallback configs are deduplicated in first-seen order. For example, drained items A, B,
        // A with configs cA, null, cA preload only {cA}.
        val providers = itemsToRestore
            .mapNotNullTo(LinkedHashSet()) { fallbackAdConfig(it) }

        adComponentProvider.preloadAds(providers)

        taboolaSdkModularProvider.dismissItem(ContentSection.CATEGORIES.toFeedName())

        // With shouldReload, this branch removes the drained items from the feed in bulk, clears
        // the ad cache and preloads fallbacks for the hidden items. It then syncs the feed off the
        // main path on the injected scope.
        if (shouldReload) {
            coroutineScope.launch {
                // The drained list is copied into a set, so an item drained twice is removed once.
                modularFeedBulkRemover.removeAll(LinkedHashSet(itemsToRestore))
            }
            adComponentProvider.clearCache()

            val hiddenToRestore = hiddenItems.drainItems(true)
            // hiddenItems is drained only on reload, so without shouldReload its items stay
            // cached.
            adComponentProvider.preloadAds(hiddenToRestore.mapNotNullTo(LinkedHashSet()) { fallbackAdConfig(it) })

            coroutineScope.launch {
                adsConfigurationRepository.syncFeed()
            }
        }
    }

    override fun onRetry() {
    }

    override fun onRefresh() {
    }

    /**
     * This only posts a message event and does not touch the feed or the stores.
     */
    fun onNotInterestedClicked() {
        launchInContainer { postSideEffect(ShowMessageEvent()) }
    }

    /**
     * Tracks a feed load error and stops the pull-to-refresh indicator. The screen reports its
     * load state on every composition, so an error that the given view state already shows is not
     * tracked again.
     */
    fun onFeedError(viewState: CategoryViewState) {
        if (viewState.feedLoadingState != LoadState.ERROR) analytics.trackFeedError()
        launchInContainer {
            // The state is set to ERROR even when it already shows it, and this also stops a
            // refresh that is in progress.
            reduce { state.copy(feedLoadingState = LoadState.ERROR, isRefreshing = false) }
        }
    }

    fun setRefreshing(enabled: Boolean) {
        launchInContainer {
            // onFeedError also resets this flag to false when a load fails.
            reduce { state.copy(isRefreshing = enabled) }
        }
    }

    override fun onMessage(url: String) {
        // The URL is passed on unchanged, and the screen opens it as an OpenUrl side effect.
        launchInContainer { postSideEffect(OpenUrl(url)) }
    }

    override fun onOpenUrl(categoryId: String, categoryTitle: String) {
    }
}
