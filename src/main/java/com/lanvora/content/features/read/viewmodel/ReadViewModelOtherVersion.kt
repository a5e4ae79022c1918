/*
 * Drives the article-feed read screen as an Orbit MVI view model: one ReadState lives in the
 * container, and UI callbacks either reduce that state, post ReadSideEffect values for the screen
 * to act on, or call the analytics trackers and CurrentAppsManager directly. Ad handling has two
 * paths. addAdConfig sorts incoming ads into two caches by placement. destroyAndResetFallbacks and
 * onCategoryTabsReady turn those caches into config sets for AdComponentProvider, and
 * clearFallbackAds empties both. The retractable banner is loaded by
 * fetchRetractableBannerAdContent, which the container's onCreate schedules through
 * ContinuousAdScheduler and which onRetractableBannerShown also calls. Most state changes go
 * through intent blocks, which run in the container's own order rather than inline with the
 * caller.
 */
package com.lanvora.content.features.read.viewmodel

import adcomponents.AdComponentProvider
import adconfigs.AdPlacement
import adconfigs.BannerAdConfig
import adconfigs.CachedAdConfig
import adconfigs.HtmlAdConfig
import adconfigs.ImageAdConfig
import adconfigs.NativeAdConfig
import adconfigs.NativeBannerAdConfig
import adconfigs.PartnerAdConfig
import adconfigs.SponsoredContentAdConfig
import adconfigs.SponsoredVideoAdConfig
import adconfigs.WebAdConfig
import adfallback.AdsDestroyer
import adfallback.GetCategoriesUseCase
import adfallback.RetractableBannerAdProvider
import ads.Ad
import ads.BannerAd
import ads.CachedAd
import ads.ContinuousAd
import ads.HtmlAd
import ads.ImageAd
import ads.NativeAd
import ads.NativeBannerAd
import ads.PartnerAd
import ads.PreloadableAd
import ads.SponsoredContentAd
import ads.SponsoredVideoAd
import ads.WebAd
import adscreens.AdScreen
import adsettings.AdsConfigurationRepository
import adsource.AdSourceResolver
import analytics.AnalyticsEvent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bannerads.BannerAds
import carousel.CarouselConfig
import connectivity.ConnectivityUtil
import consent.StickyBarConsentCoordinator
import currentapps.CurrentAppsManager
import entrypoints.BannerAction
import entrypoints.EntryPointsBannerTracker
import entrypoints.EntryPointsBannerTrackerImpl
import fallbackads.ContinuousAdScheduler
import fallbackads.FallbackAdCache
import fallbackads.RetractableFallbackAdCache
import feedcallbacks.FeedItemCallbacks
import feedcallbacks.ReadFeedCallbacks
import feeditems.AppCard
import feeditems.ArticleCard
import feeditems.CarouselItem
import feeditems.FeedContent
import feeditems.PositiveStoryItem
import feeditems.StoryCard
import feeditems.VideoCard
import feedloading.FeedLoadingState
import feedstorage.DeleteFeedUseCase
import feedstorage.InsertReadUseCase
import gates.GateSettings
import inappupdate.InAppUpdater
import infobar.InfobarState
import interstitial.InterstitialAdProvider
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import newsfeed.DownloadFileUseCase
import newsfeed.GetNewsFeedsUseCase
import notifications.NotificationsPermissionController
import onboarding.OnboardingAnalytics
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import permissions.PermissionRepository
import permissionsdata.PermissionRepositoryImpl
import prefs.AppPrefs
import push.PushTokenManager
import push.PushTokenManagerImpl
import read.NavigateToAccount
import read.NavigateToEntryPoints
import read.OpenInfobarLink
import read.ReadAnalyticsTracker
import read.ReadAppsSpotlightBridge
import read.ReadSideEffect
import read.ReadState
import readtracking.CarouselParams
import readtracking.ReadDialogAnalytics
import scopes.ApplicationScope
import sticky.GetBookmarksUseCase
import sticky.GetStickyStatusUseCase
import sticky.RecordBookmarkActionUseCase
import sticky.ShouldShowTutorialUseCase
import sticky.StickyBarAnalyticsTracker
import stickysetup.GetStickyEnabledUseCase
import stickysetup.RefreshStickyAfterGuidedSetupUseCase
import stories.GetAvailableStoriesUseCase
import survey.InAppSurvey
import swipe.SwipeDirection

/**
 * Implements the feed and item callback interfaces on top of Orbit's ContainerHost, and forwards
 * every EntryPointsBannerTracker member to primaryBannerTracker by Kotlin delegation. Several
 * constructor parameters arrive as concrete types and are re-exposed below as narrower fields.
 */
class ReadViewModel(
    private val getNewsFeeds: GetNewsFeedsUseCase,
    private val deleteFeed: DeleteFeedUseCase,
    private val downloadFile: DownloadFileUseCase,
    private val getCategories: GetCategoriesUseCase,
    private val observeChangeEnabledCategories: AdsDestroyer,
    private val getAvailableStories: GetAvailableStoriesUseCase,
    private val getBookmarksUseCase: GetBookmarksUseCase,
    private val recordBookmarkActionUseCase: RecordBookmarkActionUseCase,
    private val getStickyEnabledUseCase: GetStickyEnabledUseCase,
    private val getStickyStatusUseCase: GetStickyStatusUseCase,
    private val shouldShowTutorialUseCase: ShouldShowTutorialUseCase,
    private val stickyBarConsentCoordinator: StickyBarConsentCoordinator,
    private val stickyBarAnalyticsTracker: StickyBarAnalyticsTracker,
    private val refreshStickyAfterGuidedSetupUseCase: RefreshStickyAfterGuidedSetupUseCase,
    private val insertReadUseCase: InsertReadUseCase,
    private val inAppUpdater: InAppUpdater,
    private val connectivityUtil: ConnectivityUtil,
    private val onboardingNavigator: ReadAnalyticsTracker,
    private val readAnalyticsTracker: ReadDialogAnalytics,
    private val applicationWidgetController: OnboardingAnalytics,
    primaryBannerTracker: EntryPointsBannerTrackerImpl,
    pushTokenManager: PushTokenManagerImpl,
    private val interstitialAdProvider: InterstitialAdProvider,
    private val adComponentProvider: AdComponentProvider,
    private val interstitialDismissSignal: FallbackAdCache,
    private val interstitialModeManager: RetractableFallbackAdCache,
    private val readAppsSpotlightBridge: ReadAppsSpotlightBridge,
    private val inAppSurvey: InAppSurvey,
    permissionRepository: PermissionRepositoryImpl,
    private val appPrefs: AppPrefs,
    private val notificationsPermissionController: NotificationsPermissionController,
    savedStateHandle: SavedStateHandle,
    private val currentAppsManager: CurrentAppsManager,
    getCurrentAdUseCase: ApplicationScope,
    getAdInterceptUseCase: ApplicationScope,
    private val continuousInterceptAdManager: ContinuousAdScheduler,
    private val getRecommendedAdPayloadsUseCase: RetractableBannerAdProvider,
    private val gateSettings: GateSettings,
    private val adsConfigurationRepository: AdsConfigurationRepository,
) : ViewModel(),
    ContainerHost<ReadState, ReadSideEffect>,
    ReadFeedCallbacks,
    FeedItemCallbacks,
    EntryPointsBannerTracker by primaryBannerTracker {
    // Holds the Impl parameter under its interface type, so only PushTokenManager members can be
    // called through it.
    private val pushTokenManager: PushTokenManager = pushTokenManager

    // Holds the Impl parameter under its interface type; only refresh is called, after
    // notification permission is granted.
    private val permissionRepository: PermissionRepository = permissionRepository

    // Holds an ApplicationScope as a plain CoroutineScope. fetchRetractableBannerAdContent
    // launches PreloadableAd request tracking on it, so that tracking runs apart from the intent
    // that started it.
    internal val getCurrentAdUseCase: CoroutineScope = getCurrentAdUseCase

    // A second ApplicationScope viewed as a CoroutineScope. destroyAndResetFallbacks launches the
    // fallback-ad reset on it, so the reset is not bound to viewModelScope and finishes after that
    // method has returned.
    private val getAdInterceptUseCase: CoroutineScope = getAdInterceptUseCase

    // Starts false and is set to true inside onNotificationPermissionGranted; the AtomicBoolean
    // makes the write visible across threads.
    private val isInterstitialAdContentHandlerCollected: AtomicBoolean = AtomicBoolean(false)

    // The ReadState constructor takes positional arguments, so adding or reordering a ReadState
    // property shifts every value here. Only the deeplink-overlay flag comes from
    // SavedStateHandle, and it defaults to false when the key is absent. onCreate runs once, when
    // Orbit first starts the container, and sets up the periodic retractable-banner refresh.
    override val container: Container<ReadState, ReadSideEffect> =
        container(
            initialState =
                ReadState(
                    emptySet(),
                    FeedLoadingState.LOADED,
                    false,
                    false,
                    false,
                    InfobarState.Hidden,
                    BannerAds(emptyList()),
                    false,
                    "all",
                    null,
                    FeedContent.EMPTY,
                    false,
                    false,
                    PrimaryBannerState.Hidden,
                    false,
                    CarouselConfig.DEFAULT,
                    savedStateHandle.get<Boolean>("arg_read_is_navigating_to_overlay_from_deeplink") ?: false,
                    false,
                    null,
                    false,
                ),
            onCreate = {
                startContinuousAdRefresh()
            },
        )

    // Runs inside the caller's intent, using its syntax, so the reduce applies to the same
    // container. The request, loadfinish and opportunity_view events fire in that order whether
    // the ad is on screen or not. Only an in-viewport call expands the banner and then suspends
    // for 200 ms.
    private suspend fun trackContinuousAdLoaded(
        syntax: SimpleSyntax<ReadState, ReadSideEffect>,
        ad: Ad,
        isInViewport: Boolean,
    ) {
        adComponentProvider.trackAdEvent("c_ad_request", ad, screen = "article_feed")
        adComponentProvider.trackAdEvent("c_ad_loadfinish", ad, screen = "article_feed")
        adComponentProvider.trackAdEvent("c_ad_opportunity_view", ad, screen = "article_feed")
        if (!isInViewport) return

        syntax.reduce {
            state.copy(isRetractableBannerExpanded = true)
        }
        // The caller's intent is held here. In fetchRetractableBannerAdContent, the banner is
        // therefore marked expanded about 200 ms before retractableBannerAd is stored in state.
        delay(200L)
    }

    // Opens its own intent, so a call from inside another intent posts OpenUrl as a separate,
    // later unit of work.
    private fun openLink(link: String) {
        intent {
            postSideEffect(ReadSideEffect.OpenUrl(link))
        }
    }

    // With a null config the fallback interval is computed but nothing is scheduled, and a
    // disabled config schedules nothing either. Every scheduled tick calls
    // fetchRetractableBannerAdContent(false), so periodic fetches are treated as out of viewport.
    // fetchRetractableBannerAdContent also calls this method again when the configured ad is a
    // ContinuousAd.
    private suspend fun startContinuousAdRefresh() {
        val config = gateSettings.adsConfigurationRepository.getRetractableBannerConfig()
        val intervalMs = config?.refreshIntervalMs ?: DEFAULT_REFRESH_INTERVAL_MS
        if (config != null && config.isEnabled) {
            continuousInterceptAdManager.schedule(intervalMs) {
                fetchRetractableBannerAdContent(false)
            }
        }
    }

    // Starts the in-app update only when the infobar currently shows UpdateAvailable; taps in any
    // other infobar state do nothing.
    override fun onInfobarPrimaryCtaClick() {
        intent {
            val readContentState = state.infobar
            if (readContentState !is InfobarState.UpdateAvailable) return@intent

            inAppUpdater.startUpdate("article_feed")
        }
    }

    override fun onFeedViewed() {
        onboardingNavigator.trackFeedViewed()
    }

    // A null carousel index is sent as an empty string. The screen suffix is always ":all",
    // whatever the current category is.
    override fun onCarouselItemLoaded(item: CarouselItem) {
        val index = item.index?.toString().orEmpty()
        val event =
            AnalyticsEvent(
                "c_carousel_loadfinish",
                mapOf(
                    "screen" to "${onboardingNavigator.screenName()}:all",
                    "id" to item.id,
                    "index" to index,
                ),
            )

        onboardingNavigator.secondaryTracker.track(event)
    }

    override fun onArticleCardClick(item: ArticleCard) {
        onboardingNavigator.trackItemClick(item)
        currentAppsManager.onItemClicked(item.id, item.clickUrl)
    }

    // Uses the fixed ":all" screen suffix, like onCarouselItemLoaded, and sends the event on the
    // secondary tracker.
    override fun onCarouselExpandClick(itemTitle: String) {
        val event =
            AnalyticsEvent(
                "c_appnav_click",
                mapOf(
                    "screen" to "${onboardingNavigator.screenName()}:all",
                    "type" to "carousel_expand",
                    "title" to itemTitle,
                ),
            )

        onboardingNavigator.secondaryTracker.track(event)
    }

    override fun onStoryCardClick(item: StoryCard) {
        onboardingNavigator.trackItemClick(item)
        currentAppsManager.onItemClicked(item.id, item.clickUrl)
    }

    // Builds configs from a snapshot of the fallback cache. The LinkedHashSet keeps snapshot order
    // and drops configs that compare equal, and ad types not listed map to null and are left out.
    // ImageAd, HtmlAd, the sponsored types and WebAd pass adUnitId in the slot where the other
    // types pass templateId. The fallback configs are always pushed to the provider, while the
    // destroy-and-reset steps below run only when shouldDestroy is true.
    override fun destroyAndResetFallbacks(shouldDestroy: Boolean) {
        val fallbackAds = interstitialDismissSignal.snapshot()
        // Maps each cached fallback ad to the config used by the ad components.
        val fallbackConfigs =
            fallbackAds.mapNotNullTo(LinkedHashSet()) { ad ->
                when (ad) {
                    is NativeAd -> NativeAdConfig(ad.adUnitId, ad.templateId, ad.placement)
                    is NativeBannerAd -> NativeBannerAdConfig(ad.adUnitId, ad.templateId, ad.placement)
                    is BannerAd -> BannerAdConfig(ad.adUnitId, ad.templateId, ad.placement, ad.size)
                    is ImageAd ->
                        ImageAdConfig(ad.adUnitId, ad.adUnitId, ad.placement, ad.imageUrl, ad.clickUrl, ad.width, ad.height)
                    is HtmlAd -> HtmlAdConfig(ad.width, ad.height, ad.adUnitId, ad.adUnitId, ad.placement, ad.html)
                    is PartnerAd ->
                        PartnerAdConfig(
                            ad.adUnitId,
                            ad.templateId,
                            ad.placement,
                            ad.network,
                            ad.title,
                            ad.body,
                            ad.imageUrl,
                            ad.clickUrl,
                            ad.callToAction,
                        )
                    is SponsoredContentAd ->
                        SponsoredContentAdConfig(
                            ad.adUnitId,
                            ad.adUnitId,
                            ad.placement,
                            ad.title,
                            ad.body,
                            ad.imageUrl,
                            ad.sponsorName,
                            ad.clickUrl,
                            ad.impressionUrls,
                            ad.clickUrls,
                        )
                    is SponsoredVideoAd ->
                        SponsoredVideoAdConfig(
                            ad.adUnitId,
                            ad.adUnitId,
                            ad.placement,
                            ad.title,
                            ad.body,
                            ad.imageUrl,
                            ad.sponsorName,
                            ad.clickUrl,
                            ad.impressionUrls,
                            ad.clickUrls,
                        )
                    is WebAd -> WebAdConfig(ad.adUnitId, ad.adUnitId, ad.placement)
                    is CachedAd -> CachedAdConfig(ad.adUnitId, ad.templateId, ad.placement, ad.network, ad.expiresAt)
                    else -> null
                }
            }

        // Runs whether or not shouldDestroy is set. When it is set, the calls below destroy these
        // ads and then push the retractable-cache configs.
        adComponentProvider.setAdConfigs(fallbackConfigs)

        // Order matters here: the fallback ads are destroyed, then every ad component, and only
        // after that is the provider given the retractable cache's configs.
        if (shouldDestroy) {
            observeChangeEnabledCategories.destroy(fallbackAds)
            adComponentProvider.destroyAll()

            // Maps the retractable cache with the same type table as the fallback cache above, so
            // a new Ad subtype has to be added to this table, the one above and the one in
            // onCategoryTabsReady.
            val retractableConfigs =
                interstitialModeManager.snapshot().mapNotNullTo(LinkedHashSet()) { ad ->
                    when (ad) {
                        is NativeAd -> NativeAdConfig(ad.adUnitId, ad.templateId, ad.placement)
                        is NativeBannerAd -> NativeBannerAdConfig(ad.adUnitId, ad.templateId, ad.placement)
                        is BannerAd -> BannerAdConfig(ad.adUnitId, ad.templateId, ad.placement, ad.size)
                        is ImageAd ->
                            ImageAdConfig(ad.adUnitId, ad.adUnitId, ad.placement, ad.imageUrl, ad.clickUrl, ad.width, ad.height)
                        is HtmlAd -> HtmlAdConfig(ad.width, ad.height, ad.adUnitId, ad.adUnitId, ad.placement, ad.html)
                        is PartnerAd ->
                            PartnerAdConfig(
                                ad.adUnitId,
                                ad.templateId,
                                ad.placement,
                                ad.network,
                                ad.title,
                                ad.body,
                                ad.imageUrl,
                                ad.clickUrl,
                                ad.callToAction,
                            )
                        is SponsoredContentAd ->
                            SponsoredContentAdConfig(
                                ad.adUnitId,
                                ad.adUnitId,
                                ad.placement,
                                ad.title,
                                ad.body,
                                ad.imageUrl,
                                ad.sponsorName,
                                ad.clickUrl,
                                ad.impressionUrls,
                                ad.clickUrls,
                            )
                        is SponsoredVideoAd ->
                            SponsoredVideoAdConfig(
                                ad.adUnitId,
                                ad.adUnitId,
                                ad.placement,
                                ad.title,
                                ad.body,
                                ad.imageUrl,
                                ad.sponsorName,
                                ad.clickUrl,
                                ad.impressionUrls,
                                ad.clickUrls,
                            )
                        is WebAd -> WebAdConfig(ad.adUnitId, ad.adUnitId, ad.placement)
                        is CachedAd -> CachedAdConfig(ad.adUnitId, ad.templateId, ad.placement, ad.network, ad.expiresAt)
                        else -> null
                    }
                }

            adComponentProvider.setAdConfigs(retractableConfigs)

            // Launched rather than awaited, so this method returns before resetFallbackAds
            // finishes and before the provider's currentAd is cleared.
            getAdInterceptUseCase.launch {
                adsConfigurationRepository.resetFallbackAds()
                getRecommendedAdPayloadsUseCase.currentAd = null
            }
        }
    }

    override fun onLinkClick(url: String) {
        intent {
            postSideEffect(ReadSideEffect.OpenUrl(url))
        }
    }

    // Records CLOSE through the delegated banner tracker, then persists the dismissal. Unlike
    // onEntryPointsBannerClicked, it leaves isEntryPointsBannerVisible in state unchanged.
    override fun onEntryPointsBannerCloseClicked() {
        intent {
            onBannerAction(BannerAction.CLOSE)

            stickyBarConsentCoordinator.bannerRepository.setDismissed()
        }
    }

    // Tracks the click first, then calls openLink, which posts OpenUrl in a second intent. This
    // overload does not check the infobar state.
    override fun onInfobarLinkClick(
        url: String,
        linkText: String,
    ) {
        intent {
            onboardingNavigator.trackInfobarClick(linkText)
            openLink(url)
        }
    }

    override fun onNavigate(destination: String) {
        onboardingNavigator.trackNavigation(destination)
    }

    // Leaves the reload of this category id to the screen through a side effect; no state changes
    // here.
    override fun onCategoryLoadRetry(categoryId: String) {
        intent {
            postSideEffect(ReadSideEffect.ReloadCategory(categoryId))
        }
    }

    // The screen value joins the tracker's screenName with the category id, for example
    // "<screenName>:sports" for categoryId "sports".
    override fun onFeedLoading(categoryId: String) {
        val event =
            AnalyticsEvent(
                "c_feed_loading",
                mapOf("screen" to "${onboardingNavigator.screenName()}:$categoryId"),
            )

        onboardingNavigator.primaryTracker.track(event)
    }

    override fun onAppCardShown(item: AppCard) {
        onboardingNavigator.trackItemShown(item)
        currentAppsManager.onItemShown(item.impressionUrl)
    }

    // Only forwards the id through a side effect.
    override fun openGarretix(garretixId: String) {
        intent {
            postSideEffect(ReadSideEffect.OpenGarretix(garretixId))
        }
    }

    // Both carousel variants carry a card, and that card supplies the tracker's card parameters.
    // The fixed layout id and the screen prefix are merged in, and position is added last as a
    // string: position 3 gives "position" = "3". Clicks go to the secondary tracker, while views
    // in onCarouselItemShown go to the primary one.
    override fun onCarouselItemClick(
        item: PositiveStoryItem,
        position: Int,
    ) {
        val cardViewModel =
            when (item) {
                is PositiveStoryItem.Article -> item.card
                is PositiveStoryItem.Video -> item.card
            }
        val params =
            CarouselParams.create(
                "positive_stories_carousel",
                CarouselParams.toItems(onboardingNavigator.cardParams(cardViewModel)),
            )
        val merged = CarouselParams.withScreen(onboardingNavigator.screenPrefix, params)
        val eventParams = merged.toMutableMap()
        eventParams["position"] = position.toString()

        val event = AnalyticsEvent(onboardingNavigator.carouselClickEventName, eventParams)

        onboardingNavigator.secondaryTracker.track(event)
    }

    // Posts ShowFallbackAd with the three string ids only. fetchRetractableBannerAdContent calls
    // this with an empty parentAdId.
    override fun onAdFailedToLoad(
        parentAdId: String,
        currentItemId: String,
        currentAdPlacement: String,
        fallbackItems: List<*>,
    ) {
        intent {
            postSideEffect(ReadSideEffect.ShowFallbackAd(parentAdId, currentItemId, currentAdPlacement))
        }
    }

    override fun onRetryClick() {
        intent {
            postSideEffect(ReadSideEffect.RetryLoading)
        }
    }

    // The steps run in a fixed order: the LEARN_MORE action is recorded, the banner is hidden in
    // state, the dismissal is persisted, and only then is navigation posted. The screen therefore
    // already has the banner hidden when it handles NavigateToEntryPoints.
    override fun onEntryPointsBannerClicked() {
        intent {
            onBannerAction(BannerAction.LEARN_MORE)

            reduce {
                state.copy(isEntryPointsBannerVisible = false)
            }

            stickyBarConsentCoordinator.bannerRepository.setDismissed()

            postSideEffect(NavigateToEntryPoints)
        }
    }

    // Acts only while the infobar is a Message. Unlike the url overload, it posts OpenInfobarLink
    // before tracking the click.
    override fun onInfobarLinkClick(linkText: String) {
        intent {
            val content = state.infobar

            if (content !is InfobarState.Message) return@intent

            postSideEffect(OpenInfobarLink)
            onboardingNavigator.trackInfobarClick(linkText)
        }
    }

    override fun onFeedScrolled(position: Int) {
        onboardingNavigator.trackScroll(position)
    }

    // Builds the same parameters as onCarouselItemClick, but uses the tracker's view event name
    // and sends the event on the primary tracker.
    override fun onCarouselItemShown(
        item: PositiveStoryItem,
        position: Int,
    ) {
        val cardViewModel =
            when (item) {
                is PositiveStoryItem.Article -> item.card
                is PositiveStoryItem.Video -> item.card
            }
        val params =
            CarouselParams.create(
                "positive_stories_carousel",
                CarouselParams.toItems(onboardingNavigator.cardParams(cardViewModel)),
            )
        val merged = CarouselParams.withScreen(onboardingNavigator.screenPrefix, params)
        val eventParams = merged.toMutableMap()
        eventParams["position"] = position.toString()

        val event = AnalyticsEvent(onboardingNavigator.carouselViewEventName, eventParams)

        onboardingNavigator.primaryTracker.track(event)
    }

    override fun onStoryCardShown(item: StoryCard) {
        onboardingNavigator.trackItemShown(item)
        currentAppsManager.onItemShown(item.impressionUrl)
    }

    // Launched on viewModelScope because reading the banner config suspends, so the ad lands in a
    // cache only after this call returns. An ad whose placement equals the configured retractable
    // ad's placement goes to the retractable cache, and all others go to the fallback cache. When
    // there is no config or no configured ad, the placement compared against is null, so only an
    // ad with a null placement would take the retractable branch.
    override fun addAdConfig(feedItem: Ad) {
        viewModelScope.launch {
            val config = gateSettings.adsConfigurationRepository.getRetractableBannerConfig()
            val retractablePlacement = config?.ad?.placement

            // The retractable banner's own placement goes to its dedicated cache.
            if (retractablePlacement == feedItem.placement) {
                interstitialModeManager.add(feedItem)
            } else {
                interstitialDismissSignal.add(feedItem)
            }
        }
    }

    override fun onArticleCardShown(item: ArticleCard) {
        onboardingNavigator.trackItemShown(item)
        currentAppsManager.onItemShown(item.impressionUrl)
    }

    override fun onPageSelected(index: Int) {
        intent {
            reduce {
                state.copy(selectedTabIndex = index)
            }
        }
    }

    override fun onVideoCardClick(item: VideoCard) {
        onboardingNavigator.trackItemClick(item)
        currentAppsManager.onItemClicked(item.id, item.clickUrl)
    }

    override fun onVideoCardShown(item: VideoCard) {
        onboardingNavigator.trackItemShown(item)
        currentAppsManager.onItemShown(item.impressionUrl)
    }

    override fun onDialogButtonClick(
        buttonTitle: String,
        message: String,
    ) {
        readAnalyticsTracker.trackDialogButtonClick(buttonTitle, message, "article_feed")
    }

    // Ignores the close unless the infobar is a Message. The dismissal is handed to
    // getAvailableStories and tracked as "close", and no state is reduced here.
    override fun onInfobarClose() {
        intent {
            val currentState = state.infobar

            if (currentState !is InfobarState.Message) return@intent

            getAvailableStories.dismissInfobar()
            onboardingNavigator.trackInfobarClick("close")
        }
    }

    // Empties both lists of both caches right away, outside any intent. onCategoryTabsReady looks
    // up ads by the keys list, so clearing ads and keys together keeps the lookup from running
    // against stale entries.
    override fun clearFallbackAds() {
        interstitialDismissSignal.ads.clear()
        interstitialDismissSignal.keys.clear()
        interstitialModeManager.ads.clear()
        interstitialModeManager.keys.clear()
    }

    // Delegates to the guided-setup repository that insertReadUseCase exposes.
    override suspend fun isGuidedSetupDone(): Boolean = insertReadUseCase.guidedSetupRepository.isGuidedSetupDone()

    // A positive delta maps to DOWN and is reported as "right", a negative delta maps to UP and is
    // reported as "left", and zero gives UNKNOWN with no event. For example, delta 120 gives type
    // "right" and delta -40 gives "left". The screen value uses currentCategoryId, which
    // onTabClick sets.
    override fun onCarouselSwipe(delta: Int) {
        val swipeDirection =
            if (delta > 0) {
                SwipeDirection.DOWN
            } else if (delta < 0) {
                SwipeDirection.UP
            } else {
                SwipeDirection.UNKNOWN
            }

        val swipeDirectionString =
            when (swipeDirection) {
                SwipeDirection.UP -> "left"
                SwipeDirection.DOWN -> "right"
                SwipeDirection.UNKNOWN -> null
            }

        if (swipeDirectionString != null) {
            val event =
                AnalyticsEvent(
                    "c_carousel_swipe",
                    mapOf(
                        "screen" to "${onboardingNavigator.screenPrefix}:${onboardingNavigator.currentCategoryId}",
                        "layout_id" to "positive_stories_carousel",
                        "type" to swipeDirectionString,
                    ),
                )

            onboardingNavigator.secondaryTracker.track(event)
        }
    }

    override fun onSettingsClick() {
        onboardingNavigator.trackSettingsClick()
    }

    // Persists the dismissal inside an intent, so it runs in the container's order with the other
    // intents.
    override fun onTelvaRixDisposed() {
        intent {
            appPrefs.setTelvaRixDismissed()
        }
    }

    // isInViewport is false for scheduled refreshes and true from onRetractableBannerShown. A null
    // or disabled config ends the intent with state unchanged. Otherwise the configured ad joins
    // the retractable cache, the fetched ad is tracked by its type, and then retractableBannerAd
    // and isCachedRetractableBannerAd are written together. If no ad comes back, both fields are
    // cleared.
    fun fetchRetractableBannerAdContent(isInViewport: Boolean) {
        intent {
            val config = gateSettings.adsConfigurationRepository.getRetractableBannerConfig()

            if (config == null || !config.isEnabled) {
                return@intent
            }

            // May return null, and that case takes the load-failure branch below.
            val ad = getRecommendedAdPayloadsUseCase.getAd()
            var isCachedAd = false

            // The configured ad is added to the retractable cache on every successful config read,
            // before the fetched ad is even checked.
            config.ad?.let { interstitialModeManager.add(it) }

            // The when branches are tried in order, so an ad matching several of these types is
            // handled by the first one that matches. A ContinuousAd always gets its load events
            // and gets the expand-plus-delay only in viewport. A PreloadableAd gets only a request
            // event, launched without waiting. A CachedAd is tracked only in viewport but is
            // always flagged as cached. Any other type is stored without tracking.
            if (ad != null) {
                when (ad) {
                    is ContinuousAd -> trackContinuousAdLoaded(this, ad, isInViewport)
                    is PreloadableAd ->
                        getCurrentAdUseCase.launch {
                            adComponentProvider.trackAdEvent("c_ad_request", ad, screen = "article_feed")
                        }
                    is CachedAd -> {
                        if (isInViewport) {
                            adComponentProvider.trackAdEvent("c_ad_request", ad, screen = "article_feed")
                            adComponentProvider.trackAdEvent("c_ad_opportunity_view", ad, screen = "article_feed")
                        }
                        isCachedAd = true
                    }
                }
            } else {
                // The load-fail event falls back to empty strings for placement and unit id when
                // the config has no ad. The source comes from AdSourceResolver on that same,
                // possibly null, ad.
                val fallbackAd = config.ad
                adComponentProvider.trackAdEvent(
                    event = "c_ad_loadfail",
                    params =
                        mapOf(
                            "error" to "No AD available",
                            "ad_placement" to (fallbackAd?.placement ?: ""),
                            "ad_unit_id" to (fallbackAd?.adUnitId ?: ""),
                            "source" to AdSourceResolver.resolve(fallbackAd),
                        ),
                    screen = "article_feed",
                )
                // Only an off-screen fetch of a configured ContinuousAd asks the screen for a
                // fallback. Null placement and id become empty strings, and onAdFailedToLoad then
                // posts ShowFallbackAd from its own intent.
                if (fallbackAd is ContinuousAd && !isInViewport) {
                    val adPlacement = fallbackAd.placement ?: ""
                    val adId = fallbackAd.id ?: ""
                    onAdFailedToLoad(
                        parentAdId = "",
                        currentItemId = adId,
                        currentAdPlacement = adPlacement,
                        fallbackItems = emptyList<Any>(),
                    )
                }
            }

            // Written on every path that reaches here, so a null ad replaces the banner ad held
            // before. isCachedAd is true only when the fetched ad matched the CachedAd branch.
            reduce {
                state.copy(
                    retractableBannerAd = ad,
                    isCachedRetractableBannerAd = isCachedAd,
                )
            }

            // Reschedules the periodic refresh whenever the configured ad is a ContinuousAd,
            // running it in a nested intent that is queued after this one.
            if (config.ad is ContinuousAd) {
                intent {
                    startContinuousAdRefresh()
                }
            }
        }
    }

    override fun onRefresh() {
        onboardingNavigator.trackRefresh()
    }

    // Only records visibility in state; other code reads it from ReadState.
    override fun setScreenVisible(isVisible: Boolean) {
        intent {
            reduce {
                state.copy(isScreenVisible = isVisible)
            }
        }
    }

    // The controller is told first, the "Don't allow" choice is tracked next, and
    // onPromptCompleted runs last, all within one intent.
    override fun onNotificationPermissionDenied() {
        intent {
            notificationsPermissionController.onPermissionDenied()
            applicationWidgetController.trackNotificationPermissionChoice("Don't allow")
            onPromptCompleted()
        }
    }

    override fun setBannerVisible(isVisible: Boolean) {
        intent {
            reduce {
                state.copy(isBannerVisible = isVisible)
            }
        }
    }

    // Preloads for the on-feed placement on the read-feed screen; the provider handles showing it.
    override fun preloadInterstitial() {
        interstitialAdProvider.preload(AdPlacement.OnFeed, AdScreen.ReadFeed)
    }

    override fun openAccount() {
        intent {
            onboardingNavigator.trackAccountClick()
            postSideEffect(NavigateToAccount)
        }
    }

    override fun onPullToRefresh() {
        intent {
            postSideEffect(ReadSideEffect.ScrollToTop)
        }
    }

    override fun setFeedLoadingState(feedLoadingState: FeedLoadingState) {
        intent {
            reduce {
                state.copy(feedLoadingState = feedLoadingState)
            }
        }
    }

    override fun onInfobarShow() {
        intent {
            onboardingNavigator.trackInfobarShown()
        }
    }

    // Connectivity is read when the intent runs, not when this method is called.
    override fun checkNetworkConnection() {
        intent {
            reduce {
                state.copy(isNetworkAvailable = connectivityUtil.isConnected())
            }
        }
    }

    override fun onResume() {
        intent {
            reduce {
                state.copy(isResumed = true)
            }
        }
    }

    // Walks the fallback cache's keys in order and picks, for each key, the first ad with that
    // key; the lookup scans the ads list once per key. A key with no matching ad, or with an ad of
    // a type not listed, yields null and is skipped. Equal configs collapse in the LinkedHashSet.
    // The provider gets the configs before ShowCategories is posted with the tab list, index and
    // deeplink flag unchanged.
    override fun onCategoryTabsReady(
        selectedIndex: Int,
        categoryTabs: List<*>,
        fromDeepLink: Boolean,
    ) {
        val fallbackCache = interstitialDismissSignal
        // Configs for the shown fallback keys, in the order they were shown.
        val payloads =
            fallbackCache.keys.mapNotNullTo(LinkedHashSet()) { key ->
                when (val ad = fallbackCache.ads.firstOrNull { key == it.key }) {
                    is NativeAd -> NativeAdConfig(ad.adUnitId, ad.templateId, ad.placement)
                    is NativeBannerAd -> NativeBannerAdConfig(ad.adUnitId, ad.templateId, ad.placement)
                    is BannerAd -> BannerAdConfig(ad.adUnitId, ad.templateId, ad.placement, ad.size)
                    is ImageAd ->
                        ImageAdConfig(ad.adUnitId, ad.adUnitId, ad.placement, ad.imageUrl, ad.clickUrl, ad.width, ad.height)
                    is HtmlAd -> HtmlAdConfig(ad.width, ad.height, ad.adUnitId, ad.adUnitId, ad.placement, ad.html)
                    is PartnerAd ->
                        PartnerAdConfig(
                            ad.adUnitId,
                            ad.templateId,
                            ad.placement,
                            ad.network,
                            ad.title,
                            ad.body,
                            ad.imageUrl,
                            ad.clickUrl,
                            ad.callToAction,
                        )
                    is SponsoredContentAd ->
                        SponsoredContentAdConfig(
                            ad.adUnitId,
                            ad.adUnitId,
                            ad.placement,
                            ad.title,
                            ad.body,
                            ad.imageUrl,
                            ad.sponsorName,
                            ad.clickUrl,
                            ad.impressionUrls,
                            ad.clickUrls,
                        )
                    is SponsoredVideoAd ->
                        SponsoredVideoAdConfig(
                            ad.adUnitId,
                            ad.adUnitId,
                            ad.placement,
                            ad.title,
                            ad.body,
                            ad.imageUrl,
                            ad.sponsorName,
                            ad.clickUrl,
                            ad.impressionUrls,
                            ad.clickUrls,
                        )
                    is WebAd -> WebAdConfig(ad.adUnitId, ad.adUnitId, ad.placement)
                    is CachedAd -> CachedAdConfig(ad.adUnitId, ad.templateId, ad.placement, ad.network, ad.expiresAt)
                    else -> null
                }
            }

        adComponentProvider.setAdConfigs(payloads)

        intent {
            postSideEffect(ReadSideEffect.ShowCategories(categoryTabs, selectedIndex, fromDeepLink))
        }
    }

    // The screen joins screenPrefix and the category id, and size goes in as text: 12 items in
    // category "all" give screen "<prefix>:all" and list_items "12".
    override fun onFeedRendered(
        size: Int,
        categoryId: String,
    ) {
        val event =
            AnalyticsEvent(
                "c_feed_rendered",
                mapOf(
                    "screen" to "${onboardingNavigator.screenPrefix}:$categoryId",
                    "list_items" to size.toString(),
                ),
            )

        onboardingNavigator.primaryTracker.track(event)
    }

    override fun onCategoryShown(categoryId: String) {
        onboardingNavigator.trackCategoryShown(categoryId)
    }

    // The choice is tracked first. The atomic flag is set before onPromptCompleted runs, and then
    // sticky is enabled and permissions are refreshed, all within one intent.
    override fun onNotificationPermissionGranted() {
        intent {
            applicationWidgetController.trackNotificationPermissionChoice("Allow")
            isInterstitialAdContentHandlerCollected.set(true)
            onPromptCompleted()
            getStickyEnabledUseCase.enableSticky()
            permissionRepository.refresh()
        }
    }

    // Marks the permission as requested in prefs before logging the onboarding view event with a
    // fixed screen value.
    override fun onNotificationsPermissionRequested() {
        intent {
            stickyBarAnalyticsTracker.notificationPrefs.setPermissionRequested()

            val event =
                AnalyticsEvent(
                    "c_onboard_view",
                    mapOf("screen" to "onboarding:notification dialog"),
                )
            applicationWidgetController.eventTracker.track(event)
        }
    }

    override fun onAppCardClick(item: AppCard) {
        onboardingNavigator.trackItemClick(item)
        currentAppsManager.onItemClicked(item.id, item.clickUrl)
    }

    // Passes every argument through unchanged in the OpenArticle side effect; opening the article
    // is left to the screen.
    override fun onArticleClick(
        articleId: String,
        categoryId: String,
        url: String,
        isGuidedSetupDone: Boolean,
        publisher: String,
    ) {
        intent {
            postSideEffect(
                ReadSideEffect.OpenArticle(
                    articleId = articleId,
                    categoryId = categoryId,
                    url = url,
                    publisher = publisher,
                    isGuidedSetupDone = isGuidedSetupDone,
                ),
            )
        }
    }

    override fun onSearchClick() {
        onboardingNavigator.trackSearchClick()
    }

    // Calls the fetch with isInViewport true, so a ContinuousAd expands the banner and a CachedAd
    // gets its request and opportunity events.
    override fun onRetractableBannerShown() {
        intent {
            fetchRetractableBannerAdContent(true)
        }
    }

    override fun loadCategories() {
        intent {
            postSideEffect(ReadSideEffect.ReloadCategories)
        }
    }

    // currentCategoryId is set before the event is built, and onCarouselSwipe later reads the same
    // field for its screen value. The position is the tab index as text: index 2 in "tech" gives
    // screen "<prefix>:tech" and position "2".
    override fun onTabClick(
        index: Int,
        categoryId: String,
    ) {
        onboardingNavigator.currentCategoryId = categoryId

        val event =
            AnalyticsEvent(
                "c_tab_click",
                mapOf(
                    "screen" to "${onboardingNavigator.screenPrefix}:$categoryId",
                    "category_id" to categoryId,
                    "position" to index.toString(),
                ),
            )

        onboardingNavigator.secondaryTracker.track(event)
    }

    // The one constant is in milliseconds and used only by startContinuousAdRefresh; 30_000L is 30
    // seconds.
    companion object {
        // Used when no retractable banner config gives its own interval.
        private const val DEFAULT_REFRESH_INTERVAL_MS = 30_000L
    }
}
