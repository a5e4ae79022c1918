package app.category

import ad.components.AdComponentProviderImpl
import ad.components.BottomBannerProvider
import ad.tracker.DefaultAdEvents
import ad.tracker.FeedAdCache
import ads.config3.GoogleAdaptiveBannerConfig
import ads.config3.GoogleBannerConfig
import ads.config3.GoogleMpuConfig
import ads.config3.GoogleNativeConfig
import ads.config3.MpuConfig
import ads.config3.NativeConfig
import ads.config3.NimbusAdConfig
import ads.config3.PlaceholderConfig
import ads.config3.SponsoredBannerConfig
import ads.config3.SponsoredMpuConfig
import ads.config3.TaboolaSponsoredGroupItemConfig
import ads.config3.ValuationEngineBannerConfig
import ads.feed.modular.ModularFeedBulkRemover
import ads.feed.modular.ModularFeedRemover
import ads.items.AdFeedItem
import ads.items.GoogleBannerAdItem
import ads.items.GoogleMpuAdItem
import ads.items.GoogleNativeAdItem
import ads.items.MpuAdItem
import ads.items.NativeAdItem
import app.feed.ads.NimbusAdItem
import ads.items.PlaceholderAdItem
import ads.items.SponsoredBannerAdItem
import ads.items.SponsoredMpuAdItem
import ads.items.TaboolaSponsoredGroupAdItem
import ads.items.ValuationEngineAdItem
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ads.FeedAdListener
import app.category.navigation.CategoryArgs
import app.feed.chip.CategoryId
import app.feed.chip.ChipModel
import app.feed.chip.WebviewUrl
import app.feed.model.ArticleFeedItemModel
import app.feed.model.ContentSection
import app.feed.model.GarretixFeedItemModel
import app.feed.model.VerticalVideoFeedItemModel
import app.feed.model.toFeedName
import app.feed.text.UriDecoder
import app.feed.view.FeedViewType
import app.feed.view.toCornerPosition
import app.prefetch.UrlPrefetcher
import app.taboola.TaboolaRecommendationSource
import app.usecase.LoadModularFeedUseCase
import data.remote.FeedItemType
import data.remote.FeedRepository
import data.remote.LinkResolver
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container
import kotlinx.coroutines.CoroutineScope

class CategoryViewModel(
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
    private val adComponentProvider: AdComponentProviderImpl,
    private val bottomBannerProvider: BottomBannerProvider,
    private val favoritesStore: FeedAdCache,
    private val hiddenItems: DefaultAdEvents,
    private val taboolaSdkModularProvider: TaboolaRecommendationSource
) : ViewModel(), ContainerHost<CategoryViewState, CategoryEvent>, CategoryScreenCallbacks, FeedAdListener {

    private val categoryArgs = CategoryArgs(savedStateHandle, uriDecoder)

    override val container: Container<CategoryViewState, CategoryEvent> = container(
        CategoryViewState(
            categoryId = categoryArgs.categoryId,
            title = categoryArgs.categoryTitle
        )
    ) {
    }

    /**
     * All intents go through here with registerIdling = true, so Orbit's idling tracking knows
     * about work started from UI callbacks.
     */
    fun launchInContainer(transformer: suspend Syntax<CategoryViewState, CategoryEvent>.() -> Unit): Job =
        intent(registerIdling = true, transformer = transformer)

    override fun onPromoViewed(item: VerticalVideoFeedItemModel, layoutType: String, indexInFeed: Int?, moduleTitle: String?, collectionTitle: String?) {
        analytics.sendFirebaseItemEvent(
            analyticsViewedItemData = item,
            position = indexInFeed,
            layoutName = layoutType,
            trackTitle = moduleTitle,
            trackId = collectionTitle
        )
        // prefetchIfNew is keyed by item id, so impression trackers fire once per item even if the
        // item is viewed again.
        val urls = item.impressionTrackerUrls
        urlPrefetcher.prefetchIfNew(item.itemId, urls)
    }

    override fun onGroupViewed(item: GarretixFeedItemModel, layoutType: String, indexInFeed: Int?, moduleTitle: String?, collectionTitle: String?) {
        analytics.sendFirebaseItemEvent(item, indexInFeed, layoutType, trackTitle = moduleTitle)
        val urls = item.impressionTrackerUrls
        urlPrefetcher.prefetchIfNew(item.itemId, urls)
    }

    override fun onArticleViewed(item: ArticleFeedItemModel, layoutType: String, indexInFeed: Int?, moduleTitle: String?, collectionTitle: String?) {
        analytics.sendFirebaseItemEvent(item, indexInFeed, layoutType, trackTitle = moduleTitle)
        val urls = item.impressionTrackerUrls
        urlPrefetcher.prefetchIfNew(item.id, urls)
    }

    override fun onDynamicModuleClicked(position: Int, moduleTitle: String?, category: String) {
        analytics.trackDynamicModuleClick(position, moduleTitle, category)
    }

    fun onDynamicModuleViewed(shelfPosition: Int, itemPosition: Int, category: String) {
        analytics.trackDynamicModuleView(shelfPosition, itemPosition, category)
    }

    /**
     * Returns a new Job that is never started or completed. Callers get a handle, but no loading
     * happens on this screen.
     */
    override fun getEmptyItems(model: VerticalVideoFeedItemModel, shelfPosition: Int, layoutType: String, moduleId: String, moduleTitle: String?): Job = Job()

    override fun onContentChipViewed(chipModel: ChipModel, shelfPosition: Int, type: String) {
        launchInContainer { onContentChipVisible(this, chipModel, shelfPosition, type) }
    }

    override fun onContentChipClicked(chipModel: ChipModel, shelfPosition: Int, type: String) {
        analytics.sendItemEvent(chipModel, "Discover more", type, shelfPosition)

        launchInContainer {
            // The when covers both ChipModel click action types, and each branch yields one event,
            // which is posted as a single side effect.
            when (val clickAction = chipModel.clickAction) {
                is CategoryId -> {
                    MoveToCategoryScreen(chipModel.title, clickAction.id)
                }

                is WebviewUrl -> {
                    OpenWebviewScreen(chipModel.title, clickAction.url)
                }
            }.let { event ->
                postSideEffect(event)
            }
        }

        // Click tracking URLs are fetched whatever action the chip takes, and without waiting for
        // the navigation intent.
        val clickingUrls = chipModel.clickTrackingUrls
        urlPrefetcher.prefetch(clickingUrls)
    }

    override fun onArticleItemClicked(articleItem: ArticleFeedItemModel, categoryId: String, shelfPosition: Int, moduleId: String, moduleTitle: String?, layoutType: String): Job {
        analytics.sendItemEvent(articleItem, layoutType, position = shelfPosition, moduleId = moduleId, moduleTitle = moduleTitle)

        return launchInContainer {
            val id = articleItem.id
            // An empty categoryId from the clicked item falls back to the category this screen was
            // opened with.
            val categoryOrTagsChips = categoryId.ifEmpty { state.categoryId }

            postSideEffect(MoveToReadItemDetails(
                id = id,
                categoryOrTagChipId = categoryOrTagsChips,
                originUrl = articleItem.url,
                publisherCode = articleItem.publisher
            ))
        }
    }

    override fun onGarretixItemClicked(garretixItem: GarretixFeedItemModel, shelfPosition: Int, moduleId: String, moduleTitle: String?, layoutType: String): Job {
        analytics.sendItemEvent(garretixItem, layoutType, position = shelfPosition, moduleId = moduleId, moduleTitle = moduleTitle)

        return launchInContainer {
            postSideEffect(MoveToGarretix(garretixItem.itemId))
        }
    }

    override fun onStorytellerVideoClicked(shelfPosition: Int, itemId: String, collectionId: String, moduleTitle: String) {
        analytics.trackStorytellerVideoClick(shelfPosition, itemId, moduleTitle)
        launchInContainer {
            // An empty category is passed when a video is opened directly. The "see more" path
            // below passes the tab's category and no item id instead.
            postSideEffect(MoveToStoryteller(collectionId, "", itemId))
        }
    }

    override fun onSeeMoreStorytellerVideosClicked(collectionId: String, tabCategoryId: String) {
        launchInContainer {
            postSideEffect(MoveToStoryteller(collectionId, tabCategoryId, null))
        }
    }

    override fun navigateBack() {
        launchInContainer {
            // Back navigation is signalled with CategoryEventNone, not a dedicated event, so the
            // screen must treat that event as a back action.
            postSideEffect(CategoryEventNone)
        }
    }

    /**
     * Tears down with a full reset first, while favoritesStore and hiddenItems still hold items to
     * restore. Clearing them earlier would leave nothing to drain.
     */
    override fun onCleared() {
        destroyAndResetFallbacks(shouldReload = true)
        favoritesStore.clear()
        hiddenItems.clear()
        bottomBannerProvider.cancelBannerRefresh()
        super.onCleared()
    }

    /**
     * Loads the bottom banner for the category feed. This view model acts as the listener, and
     * refresh and banner callbacks are built around it.
     */
    fun loadCategoryAds() {
        val feed = ContentSection.CATEGORIES.toFeedName()
        bottomBannerProvider.showBanner(
            FeedItemType.CATEGORY,
            adComponentProvider,
            feed,
            this,
            bannerRefreshCallback(this),
            bannerCallback(this),
            null
        )
    }

    /**
     * Asks the repository whether the feed must be rebuilt for this slot. If so, the whole bottom
     * banner is reloaded. If not, the ad's config is parked in pendingItems so it can be preloaded
     * later, and the failed item is dropped from the feed.
     */
    override fun loadNextAdFallbackItem(item: AdFeedItem): Job = launchInContainer {
        val shouldBootstrap = adsConfigurationRepository.refreshFeed(item.id)

        if (shouldBootstrap) {
            loadCategoryAds()
        } else {
            item.toAdConfig()?.let { favoritesStore.pendingItems.add(it) }
            modularFeedRemover.remove(item)
        }
    }

    /**
     * An ad already shown as the current category bottom banner is hidden instead of cached, so
     * the same ad is not also tracked as a feed fallback.
     */
    override fun addAdConfig(feedItem: AdFeedItem) {
        viewModelScope.launch {
            if (bottomBannerProvider.isAdCurrent(FeedItemType.CATEGORY, feedItem)) {
                hiddenItems.hide(feedItem)
            } else {
                favoritesStore.addItem(feedItem)
            }
        }
    }

    fun destroyAndResetFallbacks(shouldReload: Boolean) {
        // The drained items are both preloaded again and, on reload, removed from the feed. So the
        // drain must run before either step, and both steps must use the same list.
        val itemsToRestore = favoritesStore.drainItems(current = shouldReload)
        // A LinkedHashSet drops duplicate configs but keeps feed order. Items with card view types
        // or unknown classes map to null and are skipped.
        val providers = itemsToRestore
            .mapNotNullTo(LinkedHashSet()) { it.toAdConfig() }

        adComponentProvider.preloadAds(providers)

        taboolaSdkModularProvider.dismissItem(ContentSection.CATEGORIES.toFeedName())

        // The cleanup below runs only on a full reset, such as onCleared. A partial reset only
        // re-preloads the drained configs and dismisses the Taboola item.
        if (shouldReload) {
            // Uses the injected scope rather than viewModelScope. This method is called from
            // onCleared, where viewModelScope is already being cancelled, so work launched on it
            // would not run.
            coroutineScope.launch {
                modularFeedBulkRemover.removeAll(itemsToRestore)
            }
            // The cache is cleared only after the drained configs were handed to preloadAds.
            // Hidden ads are preloaded after the clear, so they land in the fresh cache.
            adComponentProvider.clearCache()

            // Only hidden ads marked recyclable are restored. Any others stay drained and are not
            // preloaded.
            val hiddenToRestore = hiddenItems.drainHidden(recyclableOnly = true)
            adComponentProvider.preloadAds(hiddenToRestore.mapNotNullTo(LinkedHashSet()) { it.toAdConfig() })

            coroutineScope.launch {
                adsConfigurationRepository.prefetchFeed()
            }
        }
    }

    override fun onRetryClicked() {
    }

    override fun onNotInterestedClicked() {
        launchInContainer { postSideEffect(ShowMessageEvent()) }
    }

    fun setRefreshing(enabled: Boolean) {
        launchInContainer {
            reduce { state.copy(isRefreshing = enabled) }
        }
    }

    override fun open(url: String) {
        launchInContainer { postSideEffect(OpenUrl(url)) }
    }

    override fun onCategoryHeaderClicked(categoryId: String, categoryTitle: String) {
    }
}

// Maps a feed ad item to its ad configuration; card view types have none.
private fun AdFeedItem.toAdConfig(): Any? = when (this) {
    is GoogleBannerAdItem -> when (viewType) {
        // Google banner view types split three ways. Inline feed sizes get an adaptive banner
        // config, which also carries viewType and name. Card, collapsible and unknown types get a
        // plain banner config. The card layouts below get no config.
        FeedViewType.VIEW_TYPE_SMALL,
        FeedViewType.VIEW_TYPE_MEDIUM,
        FeedViewType.VIEW_TYPE_ARTICLE,
        FeedViewType.VIEW_TYPE_LARGE,
        FeedViewType.VIEW_TYPE_ADAPTIVE,
        FeedViewType.VIEW_TYPE_HALF_SCREEN -> GoogleAdaptiveBannerConfig(
            sdkProvider = sdkProvider,
            viewType    = viewType,
            id          = id,
            adUnitId    = adUnitId,
            adPlacement = adPlacement,
            name        = name,
            kvpList     = kvpList,
        )
        FeedViewType.VIEW_TYPE_CARD,
        FeedViewType.VIEW_TYPE_COLLAPSIBLE,
        FeedViewType.VIEW_TYPE_UNSPECIFIED,
        FeedViewType.UNRECOGNIZED -> GoogleBannerConfig(
            id          = id,
            adUnitId    = adUnitId,
            adPlacement = adPlacement,
            sdkProvider = sdkProvider,
            kvpList     = kvpList,
        )
        // These card layouts return null, so their ads are never re-preloaded or added to
        // pendingItems.
        FeedViewType.VIEW_TYPE_MEDIUM_CARD,
        FeedViewType.VIEW_TYPE_LARGE_CARD,
        FeedViewType.VIEW_TYPE_HERO_CARD,
        FeedViewType.VIEW_TYPE_SMALL_VERTICAL_CARD,
        FeedViewType.VIEW_TYPE_SMALL_CARD,
        FeedViewType.VIEW_TYPE_MEDIUM_VERTICAL_CARD -> null
    }
    is GoogleMpuAdItem -> GoogleMpuConfig(
        id           = id,
        adUnitId     = adUnitId,
        adPlacement  = adPlacement,
        sdkProvider  = sdkProvider,
        name         = name,
        kvpList      = kvpList,
    )
    is GoogleNativeAdItem -> GoogleNativeConfig(
        id            = id,
        adUnitId      = adUnitId,
        adPlacement   = adPlacement,
        sdkProvider   = sdkProvider,
        viewType      = viewType,
        cornerPosition = viewType.toCornerPosition(),
        requestDisplayAds = requestDisplayAds,
        kvpList       = kvpList,
    )
    is ValuationEngineAdItem -> ValuationEngineBannerConfig(
        adSlotId    = adSlotId,
        refreshRate = refreshRate,
        id          = id,
        adUnitId    = adUnitId,
        adPlacement = adPlacement,
        adsTxt      = adsTxt,
        httpGetUrl  = httpGetUrl,
    )
    is MpuAdItem -> MpuConfig(
        adSlotId    = adSlotId,
        refreshRate = refreshRate,
        id          = id,
        adUnitId    = adUnitId,
        adPlacement = adPlacement,
        adsTxt      = adsTxt,
    )
    is NativeAdItem -> NativeConfig(
        id          = id,
        adUnitId    = adUnitId,
        adPlacement = adPlacement,
        adType      = adType,
        pictureUrl  = pictureUrl,
        iconUrl     = iconUrl,
        title       = title,
        description = description,
        clickUrl    = clickUrl,
    )
    is SponsoredBannerAdItem -> SponsoredBannerConfig(
        id                     = id,
        adUnitId               = adUnitId,
        adPlacement            = adPlacement,
        pictureUrl             = pictureUrl,
        headline               = headline,
        clickUrl               = clickUrl,
        adChoicesClickUrl      = adChoicesClickUrl,
        height                 = height,
        impressionEventUrls    = impressionEventUrls,
        clickEventUrls         = clickEventUrls,
    )
    is SponsoredMpuAdItem -> SponsoredMpuConfig(
        id                     = id,
        adUnitId               = adUnitId,
        adPlacement            = adPlacement,
        pictureUrl             = pictureUrl,
        headline               = headline,
        clickUrl               = clickUrl,
        adChoicesClickUrl      = adChoicesClickUrl,
        height                 = height,
        impressionEventUrls    = impressionEventUrls,
        clickEventUrls         = clickEventUrls,
    )
    is PlaceholderAdItem -> PlaceholderConfig(
        id          = id,
        adUnitId    = adUnitId,
        adPlacement = adPlacement,
        adType = adType,
    )
    is NimbusAdItem -> NimbusAdConfig(
        id              = id,
        adUnitId        = adUnitId,
        adPlacement     = adPlacement,
        adType = adType,
        refreshInterval = refreshInterval,
    )
    is TaboolaSponsoredGroupAdItem -> TaboolaSponsoredGroupItemConfig(
        id          = id,
        adUnitId    = adUnitId,
        description = description,
    )
    else -> null
}
