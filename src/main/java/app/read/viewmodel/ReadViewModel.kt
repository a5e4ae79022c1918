/*
 * A Hilt view model for the read feed screen. It keeps its state in an Orbit container of
 * ReadViewState and sends ReadAction side effects to whoever collects them. When the container is
 * created it emits LOADED, starts the loading trace and launches the start pieces, each in its own
 * intent. Most feed and UI callbacks follow one pattern: send analytics, prefetch tracker URLs,
 * then post a navigation or refresh action through launchAction. Ad items are routed into
 * feedAdCache or adEvents, drained by destroyAndResetFallbacks, mapped with fallbackAdConfig and
 * preloaded again.
 */
package app.read.viewmodel

import ad.components.AdComponentProviderImpl
import ad.components.BottomBannerProvider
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
import app.feed.ads.GoogleNativeAdItemModel
import app.feed.ads.GoogleMpuAdItemModel
import ads.config3.AdRequestInfo
import app.feed.ads.FeedItem2
import app.feed.ads.GoogleBannerAdItemModel
import app.feed.ads.NativeAdItemModel
import app.feed.ads.NimbusAdItem
import app.feed.ads.TaboolaModularGroupItem
import app.feed.ads.PlaceholderAdItemModel
import app.feed.ads.ValuationEngineBannerAdItemModel
import app.feed.ads.MpuAdItemModel
import app.feed.ads.ValuationEngineSponsoredBannerAdItemModel
import app.feed.ads.ValuationEngineSponsoredMpuAdItemModel
import ads.feed.modular.ModularFeedBulkRemover
import ads.feed.modular.ModularFeedRemover
import ad.tracker.DefaultAdEvents
import ad.tracker.FeedAdCache
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.adslot.InterstitialAdProvider
import app.analytics5.BaseAnalytics
import app.analytics5.ErrorAnalytics
import app.content.model.GamificationConfiguration
import app.device.FeatureToggle
import app.domain.session.SessionCleaner
import app.feed.chip.CategoryId
import app.feed.chip.ChipModel
import app.feed.chip.WebviewUrl
import app.feed.model.ArticleFeedItemModel
import app.feed.model.GarretixFeedItemModel
import app.feed.model.VerticalVideoFeedItemModel
import app.feed.view.FeedViewType
import app.feed.view.toCornerPosition
import app.gamification3.GamificationUseCase
import app.ixrelix.InAppUpdater
import app.ui.compose.ObstructionStoreImpl
import app.models.ReadConfigurationModel
import app.navigation.bar.TextSink
import app.navigation.bar.indexOfRoute
import app.feed6.NavigationBarModel
import app.notifications.model.EngagementConfigurationModel
import app.notifications2.ShouldShowTelvaRixUseCase
import app.onboarding.tracking.AnalyticsOnboardingTracker
import app.onboarding.tracking.OnboardingTracker
import app.onboarding2.GetEvroNoConfigurationUseCase
import app.prefetch.UrlPrefetcher
import app.privacy2.GetPrivacyPolicySnackbarConfigurationUseCase as PrivacyPolicySnackbarConfigurationUseCase
import kotlinx.coroutines.CoroutineScope as AppScope
import app.taboola.TaboolaRecommendationSource
import app.usecase.LoadModularFeedUseCase
import app.usecase.ReadConfigurationUseCase
import coordinator.ViewState
import coordinator.EngagementHostViewState
import data.remote.FeedItemType
import data.remote.FeedRepository
import data.remote.ThemeSource
import app.feed5.FeedCallbacks
import app.feed5.FeedTrackingCallbacks
import app.events.AppEventSource
import coordinator.Dismissible
import infobar.ScreenDataSource
import infobar.InfobarModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container
import status.time.LoadState
import kotlinx.coroutines.flow.emptyFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Implements the feed, tracking, event, infobar, dismiss, text and onboarding callback interfaces,
 * so the screen can hand this one object to every component. Several injected dependencies are
 * public so the composables and start pieces can reach them directly.
 */
@HiltViewModel
internal class ReadViewModel @Inject constructor(
    private val loadModularFeedUseCase: LoadModularFeedUseCase,
    val readConfigurationUseCase: ReadConfigurationUseCase,
    private val modularFeedRemover: ModularFeedRemover,
    private val modularFeedBulkRemover: ModularFeedBulkRemover,
    val privacyPolicySnackbarConfigurationUseCase: PrivacyPolicySnackbarConfigurationUseCase,
    private val getEvroNoConfigurationUseCase: GetEvroNoConfigurationUseCase,
    private val sessionCleaner: SessionCleaner,
    val inAppUpdater: InAppUpdater,
    internal val connectivityUtil: FeatureToggle,
    internal val analytics: ReadAnalyticsEvents,
    private val errorAnalytics: ErrorAnalytics,
    private val onboardingTracker: AnalyticsOnboardingTracker,
    val obstructionStore: ObstructionStoreImpl,
    val interstitialProvider: InterstitialAdProvider,
    val adComponentProvider: AdComponentProviderImpl,
    val feedAdCache: FeedAdCache,
    private val adEvents: DefaultAdEvents,
    private val pageLoader: ReadLoadingTraceHolder,
    private val telvaRixUseCase: ShouldShowTelvaRixUseCase,
    private val urlPrefetcher: UrlPrefetcher,
    private val scope: AppScope,
    private val adsConfigurationRepository: FeedRepository,
    val adManager: BottomBannerProvider,
    val appConfigurationCacheRepository: ThemeSource,
    val gamificationUseCase: GamificationUseCase,
    val taboolaSdkModularProvider: TaboolaRecommendationSource,
) : ViewModel(),
    ContainerHost<ReadViewState, ReadAction>,
    FeedCallbacks,
    FeedTrackingCallbacks,
    AppEventSource,
    ScreenDataSource,
    Dismissible,
    TextSink,
    OnboardingTracker {

    // Starts as REFRESHING and is set to LOADED when the container is created. The banner
    // callbacks in createStatusFlow switch it after that.
    val uiState = MutableStateFlow(LoadState.REFRESHING)

    // The initial state has an empty item flow and defaults everywhere else: no banner, an empty
    // infobar, default navigation bar and engagement models, and gamification disabled.
    // isNetworkConnected starts as null rather than false. The start pieces launched in onCreate
    // fill these fields in later.
    override val container: Container<ReadViewState, ReadAction> = container<ReadViewState, ReadAction>(
        initialState = ReadViewState(
            readItemsFlow = emptyFlow(),
            feedLoadingState = LoadState.LOADED,
            isPullRefreshing = false,
            isErrorBarVisible = false,
            isPendingUpdateAvailable = false,
            infobarModel = InfobarModel.EmptyInfobar,
            isNetworkConnected = null,
            readConfiguration = ReadConfigurationModel.DEFAULT,
            showTelvaRix = false,
            bottomBanner = null,
            shouldDisplayLoadingRetractableBannerPlaceholder = false,
            navigationBarModel = NavigationBarModel.DEFAULT,
            engagementHostViewState = EngagementHostViewState(
                evroNoOverlayAllowed = false,
                evroNoLaunchingState = ViewState.Content.INSTANCE,
                isApplyingBlur = false,
                engagementConfigurationModel = EngagementConfigurationModel.DEFAULT
            ),
            gamificationConfiguration = GamificationConfiguration.DISABLED
        ),
        onCreate = {
            uiState.emit(LoadState.LOADED)
            // The trace starts before any load is launched; LoadFeed stops it. Each start piece
            // runs in its own intent, in the order of the compiled start (ReadContainerInitializer).
            pageLoader.loadingTrace.start()
            launchAction { InitLoadingStateCoroutine(this@ReadViewModel).run(this) }
            launchAction { loadReadConfiguration(this@ReadViewModel) }
            launchAction(LoadFeed(this@ReadViewModel))
            launchAction { showPrivacyPolicySnackbar(this@ReadViewModel) }
            launchAction { loadNavigationBarModel(this@ReadViewModel) }
            launchAction(ListenForEvroNoOverlay(this@ReadViewModel))
            launchAction { showTelvaRix(this@ReadViewModel) }
        }
    )

    // Does nothing unless the current infobar is a MessageInfobar. Otherwise it posts
    // DismissInfobar before sending the story event, so the bar is dismissed even if analytics is
    // slow. The returned Job lets the caller join or cancel the work.
    override fun observeItem(linkText: String): Job = launchAction {
        if (state.infobarModel !is InfobarModel.MessageInfobar) return@launchAction
        postSideEffect(DismissInfobar)
        analytics.sendStoryEvent(linkText)
    }

    // Only posts RefreshFeed. The actual reload happens in whatever collects the side effects.
    override fun onRefresh() {
        launchAction { postSideEffect(RefreshFeed) }
    }

    // Both the analytics event, fixed to the "Discover more" layout, and the impression prefetch
    // run inside the intent. The prefetch is keyed by the chip id.
    override fun onItemSelected(chipModel: ChipModel, position: Int, type: String) {
        launchAction {
            BaseAnalytics.sendFirebaseItemEvent(analytics, chipModel, position, "Discover more", type)
            urlPrefetcher.prefetchIfNew(chipModel.id, chipModel.impressionTrackingUrls)
        }
    }

    override fun onGroupViewed(
        item: GarretixFeedItemModel,
        layoutType: String,
        position: Int?,
        itemType: String?,
        categoryId: String?
    ) {
        // Unlike the chip callback, this runs synchronously on the caller's thread and not in an
        // intent. The same pattern is used for promos and articles.
        BaseAnalytics.sendFirebaseItemEvent(analytics, item, position, layoutType, type = itemType, categoryName = categoryId)
        urlPrefetcher.prefetchIfNew(item.id, item.impressionTrackerUrls)
    }

    // Drains feedAdCache, passing along the destroy flag, and preloads the fallback configs in
    // both branches. Only when destroy is true does it go on to remove the drained items from the
    // modular feed, clear the component cache, drain and preload the sponsored items, and resync
    // the feed. onCleared calls it with true.
    fun destroyAndResetFallbacks(destroy: Boolean) {
        val fallbackItems = feedAdCache.drainItems(destroy)
        // Items that map to null are skipped. Equal configs collapse into one, and drain order is
        // kept; for example, three drained items where one is a hero-card banner give at most two
        // configs.
        val fallbackAds = fallbackItems.mapNotNullTo(LinkedHashSet()) { item ->
            fallbackAdConfig(item)
        }

        adComponentProvider.preloadAds(fallbackAds)

        if (destroy) {
            // Launched in the injected scope rather than viewModelScope. viewModelScope is
            // cancelled when the view model is cleared, and this branch runs from onCleared.
            scope.launch {
                // The drained list is copied into a LinkedHashSet, so an item drained twice is
                // removed once.
                modularFeedBulkRemover.removeAll(LinkedHashSet(fallbackItems))
            }
            adComponentProvider.clearCache()
            // Sponsored items are drained with true here, matching the destroy flag of this
            // branch. They go through the same mapping as the fallback cache (fallbackAdConfig).
            val sponsoredItems = adEvents.drainItems(true)
            // Sponsored configs are preloaded after clearCache, so they are requested into the
            // cleared component cache.
            val sponsoredAds = sponsoredItems.mapNotNullTo(LinkedHashSet()) { item ->
                fallbackAdConfig(item)
            }

            adComponentProvider.preloadAds(sponsoredAds)
            // Also runs in the injected scope, so the feed sync is not cut off by the view model
            // being cleared.
            scope.launch { adsConfigurationRepository.syncFeed() }
        }
    }

    override fun onPromoViewed(
        item: VerticalVideoFeedItemModel,
        layoutType: String,
        position: Int?,
        itemType: String?,
        categoryId: String?
    ) {
        // Sends the promo impression and prefetches its impression trackers synchronously, keyed
        // by the promo id.
        BaseAnalytics.sendFirebaseItemEvent(analytics, item, position, layoutType, type = itemType, categoryName = categoryId)
        urlPrefetcher.prefetchIfNew(item.id, item.impressionTrackerUrls)
    }

    // Every Orbit intent in this class goes through here, passing true as intent's first argument.
    // Inside the block, state reads the current ReadViewState and postSideEffect sends a
    // ReadAction. The Job is returned so callers can wait for or cancel the intent.
    fun launchAction(
        action: suspend Syntax<ReadViewState, ReadAction>.() -> Unit
    ): Job =
        intent(true, action)

    // Posts RetryFeed. onPageRetry posts a different action, RetryPage.
    override fun onRetry() {
        launchAction { postSideEffect(RetryFeed) }
    }

    // Forwards the visibility flag unchanged as a FeedVisibilityChanged side effect.
    fun onFeedVisibilityChanged(isVisible: Boolean) {
        launchAction { postSideEffect(FeedVisibilityChanged(isVisible)) }
    }

    // Reports the scroll distance, then hands it to gamification.
    fun onScrollPositionChanged(firstVisibleItem: Int, position: Int) {
        // The scroll analytics run synchronously. The gamification tracking below runs in an
        // intent and receives only position.
        analytics.trackListScroll(position)
        launchAction { trackArticleFeedScrolled(this@ReadViewModel, position) }
    }

    // Forwards the consent flag as a ConsentChanged side effect.
    fun onConsentChanged(isConsented: Boolean) {
        launchAction { postSideEffect(ConsentChanged(isConsented)) }
    }

    // The prompt repository stores the current session count, so the prompt is not shown again
    // in this session. No side effect is posted.
    fun onTelvaRixDisposed(): Job = launchAction {
        telvaRixUseCase.promptRepository.trimSessions()
    }

    fun trackCategoryChange(
        screenModuleId: Int,
        itemId: Int,
        category: String
    ) {
        // Passes the three values straight to the dynamic module view event. Nothing runs in an
        // intent and no state changes.
        analytics.trackDynamicModuleView(
            screenModuleId,
            itemId,
            category,
        )
    }

    // Posts RetryPage, which is distinct from the RetryFeed posted by onRetry.
    fun onPageRetry() {
        launchAction { postSideEffect(RetryPage) }
    }

    override fun onArticleViewed(
        item: ArticleFeedItemModel,
        layoutType: String,
        position: Int?,
        itemType: String?,
        categoryId: String?
    ) {
        // Same impression pattern as groups and promos: analytics, then an impression prefetch
        // keyed by the article id.
        BaseAnalytics.sendFirebaseItemEvent(analytics, item, position, layoutType, type = itemType, categoryName = categoryId)
        urlPrefetcher.prefetchIfNew(item.id, item.impressionTrackerUrls)
    }

    override fun onFeedItemShown(position: Int, id: String?, category: String) {
        // Sends a dynamic module click event with the shown position, a possibly null id and the
        // category.
        analytics.trackDynamicModuleClick(position, id, category)
    }

    override fun createStatusFlow(item: FeedItem2): Job = launchAction {
        // The repository result is cast to Boolean. A true result shows the bottom banner; a false
        // result treats the item as a fallback and drops it from the feed.
        val isPlaying = adsConfigurationRepository.loadFeedPage(item.id) as Boolean
        if (isPlaying) {
            val articleType = FeedItemType.READ
            // Shows the banner under the "article_feed" key, passing this view model as the host.
            // The two-argument callback sets uiState to LOADED and the no-argument one sets it
            // back to REFRESHING; the last argument is null.
            adManager.showBanner(
                articleType,
                adComponentProvider,
                "article_feed",
                this@ReadViewModel,
                { _, _ -> uiState.value = LoadState.LOADED },
                { uiState.value = LoadState.REFRESHING },
                null
            )
        } else {
            // Traced through fallbackAdConfig: a Google banner with VIEW_TYPE_CARD queues a
            // GoogleBannerConfig, while one with VIEW_TYPE_HERO_CARD gives null, so nothing is
            // queued.
            val fallbackAd = fallbackAdConfig(item)
            if (fallbackAd != null) {
                feedAdCache.pendingItems.add(fallbackAd)
            }
            // The item is removed whether or not a fallback config was queued.
            modularFeedRemover.remove(item)
        }
    }

    override fun refresh() {
        launchAction {
            // Only sends the story view event. It loads nothing and posts no side effect.
            analytics.trackStoryView()
        }
    }

    override fun observeSearch(url: String, linkText: String): Job = launchAction {
        // Navigates to the given url as a route.
        postSideEffect(MoveToRoute(url))
    }

    override fun onArticleOpened(
        articleItem: ArticleFeedItemModel,
        categoryId: String,
        position: Int,
        moduleId: String,
        sectionId: String?,
        layoutType: String
    ): Job {
        // Analytics and the click-tracker prefetch run synchronously before the navigation intent
        // is launched. moduleId is reported as groupId and sectionId as categoryName, while
        // categoryId goes only to the navigation action.
        BaseAnalytics.sendItemEvent(
            analytics,
            articleItem,
            layoutType,
            position = position,
            groupId = moduleId,
            categoryName = sectionId
        )
        urlPrefetcher.prefetch(articleItem.clickTrackerUrls)
        return launchAction {
            // The detail screen receives the article's id, its url and publisher, and the
            // categoryId parameter.
            postSideEffect(MoveToReadItemDetails(articleItem.id, categoryId, articleItem.url, articleItem.publisher))
        }
    }

    override fun onGroupOpened(
        garretixItem: GarretixFeedItemModel,
        position: Int,
        moduleId: String,
        categoryId: String?,
        layoutType: String
    ): Job {
        // Same order as onArticleOpened: the analytics event with moduleId as groupId, then the
        // click-tracker prefetch, then navigation by the item id alone.
        BaseAnalytics.sendItemEvent(
            analytics,
            garretixItem,
            layoutType,
            position = position,
            groupId = moduleId,
            categoryName = categoryId
        )
        urlPrefetcher.prefetch(garretixItem.clickTrackerUrls)
        return launchAction {
            postSideEffect(MoveToGarretix(garretixItem.id))
        }
    }

    fun onDestinationSelected(destination: String) {
        // Wraps the destination string in a NavigateToDestination side effect.
        launchAction { postSideEffect(NavigateToDestination(destination)) }
    }

    override fun onConfigUpdated(feedItem: FeedItem2) {
        // Uses viewModelScope directly rather than an Orbit intent, so the work is cancelled when
        // the view model is cleared.
        viewModelScope.launch {
            val enabled = adManager.isAdCurrent(FeedItemType.READ, feedItem)
            // Each updated item goes into exactly one list. Current READ ads go to adEvents, which
            // is drained as the sponsored list when the view model is destroyed. All other items
            // go to feedAdCache, which is drained on every destroyAndResetFallbacks call.
            if (enabled) {
                adEvents.addItem(feedItem)
            } else {
                feedAdCache.addItem(feedItem)
            }
        }
    }

    override fun onTrackEvent(
        position: Int,
        itemId: String,
        collectionId: String,
        feedName: String
    ) {
        // Analytics receives position, itemId and feedName. collectionId is used only for
        // navigation.
        analytics.trackDynamicItemClick(position, itemId, feedName)
        // Passes an empty category and the item id. onShare passes the tab category and a null
        // item instead.
        launchAction { postSideEffect(NavigateToStorytellerDestination(collectionId, "", itemId)) }
    }

    override fun observeAll(): Job = launchAction {
        // Like observeItem, this acts only while a MessageInfobar is shown. It refreshes the
        // privacy snackbar cache session and then tracks the story close.
        if (state.infobarModel !is InfobarModel.MessageInfobar) return@launchAction
        privacyPolicySnackbarConfigurationUseCase.refreshCacheSession()
        analytics.trackStoryClose()
    }

    override fun onNavBarClicked(destination: String) {
        // Sends only the navbar click event. Navigation itself goes through onDestinationSelected.
        analytics.trackNavbarClick(destination)
    }

    override fun trackStart() {
        onboardingTracker.trackStart()
    }

    override fun onShare(collectionId: String, tabCategoryId: String) {
        // Opens the collection under the given tab category, with no item id.
        launchAction { postSideEffect(NavigateToStorytellerDestination(collectionId, tabCategoryId, null)) }
    }

    fun openAccount(): Job = launchAction {
        // The settings click is tracked inside the intent, before ReloadAction is posted.
        analytics.trackSettingsClick()
        postSideEffect(ReloadAction.INSTANCE)
    }

    fun onNotificationPermissionGranted() {
        launchAction {
            // Runs the gamification hook inside an intent.
            gamificationUseCase.onNotificationPermissionGranted()
        }
    }

    override fun onItemLongPressed(chipModel: ChipModel, position: Int, type: String) {
        // Reports the chip with the same "Discover more" layout used in onItemSelected, passing
        // position last.
        BaseAnalytics.sendItemEvent(analytics, chipModel, "Discover more", type, position)
        // A CategoryId action routes through onOpenUrl, which launches its own intent. A
        // WebviewUrl action opens a webview with the chip title. Click trackers are prefetched
        // after either branch.
        when (val action = chipModel.clickAction) {
            is CategoryId ->
                onOpenUrl(action.id, chipModel.title)

            is WebviewUrl ->
                launchAction { postSideEffect(OpenWebviewScreen(title = chipModel.title, url = action.url)) }
        }
        urlPrefetcher.prefetch(chipModel.clickTrackingUrls)
    }

    override fun onPromoOpened(
        model: VerticalVideoFeedItemModel,
        position: Int,
        layoutType: String,
        moduleId: String,
        categoryId: String?
    ): Job {
        // The analytics event runs synchronously, then the vertical video screen is opened with
        // the promo url.
        BaseAnalytics.sendItemEvent(
            analytics,
            model,
            layoutType,
            position = position,
            groupId = moduleId,
            categoryName = categoryId
        )
        return launchAction {
            postSideEffect(NavigateToVerticalVideo(model.url))
        }
    }

    override fun onCleared() {
        // Destroying first maps, removes and preloads the drained items before the two caches are
        // cleared. The banner refresh is then cancelled and the Taboola item for the feed is
        // dismissed, with super.onCleared called last.
        destroyAndResetFallbacks(true)
        feedAdCache.clear()
        adEvents.clear()
        adManager.cancelBannerRefresh()
        // Uses the same "article_feed" key passed to showBanner and showDownloadedSnackbar in this
        // class.
        taboolaSdkModularProvider.dismissItem("article_feed")
        super.onCleared()
    }

    override fun observeState(): Job = launchAction {
        // Only a CtaInfobar shows the downloaded-update snackbar, under the "article_feed" key.
        if (state.infobarModel is InfobarModel.CtaInfobar) {
            inAppUpdater.showDownloadedSnackbar("article_feed")
        }
    }

    override fun onMessage(url: String) {
        // Opens the ad url inside an intent.
        launchAction { openAdUrl(url) }
    }

    override fun onOpenUrl(categoryId: String, categoryTitle: String) {
        launchAction {
            // The action takes the title first and the id second, the reverse of this method's
            // parameter order.
            postSideEffect(MoveToCategoryScreen(categoryTitle, categoryId))
        }
    }

    override fun dismiss() {
        // Uses the position of the "read" route in the current navigation bar model, turned into a
        // string; for example, if indexOfRoute gives 2, the screen receives "2".
        launchAction { postSideEffect(MoveToEvroNoScreen(state.navigationBarModel.indexOfRoute("read").toString())) }
    }

    // The names the start pieces (LoadFeed) read these members by.
    internal val feedRepository get() = loadModularFeedUseCase
    internal val loadingTrace get() = pageLoader
    internal val evroNoProvider get() = getEvroNoConfigurationUseCase
    internal val notificationPrompt get() = telvaRixUseCase
}

/**
 * The config that a drained or replaced ad item is preloaded as when it falls back: native items in
 * full layouts keep their view type and template, the other layouts use the card form; card layouts
 * and unknown item types give null.
 */
internal fun fallbackAdConfig(item: FeedItem2): AdRequestInfo? = when (item) {
    is GoogleBannerAdItemModel -> when (item.viewType) {
        // Google banners split on viewType. These six layouts become an adaptive config that keeps
        // the view type and the Amazon slot.
        FeedViewType.VIEW_TYPE_SMALL,
        FeedViewType.VIEW_TYPE_MEDIUM,
        FeedViewType.VIEW_TYPE_ARTICLE,
        FeedViewType.VIEW_TYPE_LARGE,
        FeedViewType.VIEW_TYPE_ADAPTIVE,
        FeedViewType.VIEW_TYPE_HALF_SCREEN -> GoogleAdaptiveBannerConfig(
            kvp = item.keyValuePairs,
            adUnitId = item.adUnitId,
            id = item.id,
            adType = item.provider,
            amazonSlotUUID = item.amazonSlotUUID,
            adPlacement = item.adPlacement,
            viewType = item.viewType
        )

        // These layouts get a plain banner config with no view type and no Amazon slot. The inner
        // when is used as a value and has no else branch, so every FeedViewType must appear in one
        // of the three groups, and a new enum value will not compile until it is placed.
        FeedViewType.VIEW_TYPE_CARD,
        FeedViewType.VIEW_TYPE_COLLAPSIBLE,
        FeedViewType.VIEW_TYPE_UNSPECIFIED,
        FeedViewType.UNRECOGNIZED -> GoogleBannerConfig(
            kvp = item.keyValuePairs,
            adUnitId = item.adUnitId,
            adPlacement = item.adPlacement,
            adType = item.provider,
            id = item.id
        )

        // Card layouts have no fallback.
        FeedViewType.VIEW_TYPE_SMALL_CARD,
        FeedViewType.VIEW_TYPE_MEDIUM_CARD,
        FeedViewType.VIEW_TYPE_LARGE_CARD,
        FeedViewType.VIEW_TYPE_MEDIUM_VERTICAL_CARD,
        FeedViewType.VIEW_TYPE_HERO_CARD,
        FeedViewType.VIEW_TYPE_SMALL_VERTICAL_CARD -> null
    }

    is GoogleMpuAdItemModel -> GoogleMpuConfig(
        kvp = item.keyValuePairs,
        adUnitId = item.adUnitId,
        adPlacement = item.adPlacement,
        adType = item.provider,
        id = item.id,
        amazonSlotUUID = item.amazonSlotUUID
    )

    is GoogleNativeAdItemModel -> GoogleNativeConfig(
        kvp = item.keyValuePairs,
        adUnitId = item.adUnitId,
        adPlacement = item.adPlacement,
        adType = item.provider,
        id = item.id,
        requestDisplayAds = item.supportsDisplayAds,
        viewType = item.viewType,
        adChoicePlacement = item.viewType.toCornerPosition()
    )

    is ValuationEngineBannerAdItemModel -> ValuationEngineBannerConfig(
        adPlacement = item.adPlacement,
        id = item.id,
        adUnitId = item.adUnitId,
        markup = item.markup,
        width = item.width,
        height = item.height,
        contentType = item.contentType
    )

    is MpuAdItemModel -> MpuConfig(
        height = item.height,
        width = item.width,
        id = item.id,
        adUnitId = item.adUnitId,
        adPlacement = item.adPlacement,
        markup = item.markup
    )

    is NativeAdItemModel -> NativeConfig(
        id = item.id,
        adUnitId = item.adUnitId,
        adPlacement = item.adPlacement,
        adType = item.adType,
        logoIconUrl = item.logoIconUrl,
        imageUrl = item.imageUrl,
        title = item.title,
        description = item.description,
        adChoiceUrl = item.adChoiceUrl
    )

    is ValuationEngineSponsoredBannerAdItemModel -> SponsoredBannerConfig(
        id = item.id,
        adUnitId = item.adUnitId,
        adPlacement = item.adPlacement,
        imageUrl = item.imageUrl,
        title = item.title,
        publisher = item.publisher,
        clickUrl = item.url,
        adChoicesClickUrl = item.adChoiceUrl,
        impressionEventUrls = item.impressionTrackerUrls,
        clickEventUrls = item.clickTrackerUrls
    )

    is ValuationEngineSponsoredMpuAdItemModel -> SponsoredMpuConfig(
        id = item.id,
        adUnitId = item.adUnitId,
        adPlacement = item.adPlacement,
        imageUrl = item.imageUrl,
        title = item.title,
        publisher = item.publisher,
        clickUrl = item.url,
        adChoicesClickUrl = item.adChoiceUrl,
        impressionEventUrls = item.impressionTrackerUrls,
        clickEventUrls = item.clickTrackerUrls
    )

    is PlaceholderAdItemModel -> PlaceholderConfig(
        id = item.id,
        adUnitId = item.adUnitId,
        adPlacement = item.adPlacement,
        adType = item.adType
    )

    is NimbusAdItem -> NimbusAdConfig(
        id = item.id,
        adUnitId = item.adUnitId,
        adType = item.adType,
        adPlacement = item.adPlacement,
        refreshInterval = item.refreshInterval
    )

    is TaboolaModularGroupItem -> TaboolaSponsoredGroupItemConfig(id = item.id, adUnitId = item.adUnitId, adPlacement = item.description)
    else -> null
}
