/*
 * Drives the watch screen's video feed as an Orbit container host: UI callbacks arrive through the
 * feed-callback and request-interceptor interfaces and either go straight to the event tracker or
 * run as intents on the container. State changes are made by small reducer classes that intent
 * bodies apply, and one-off actions such as opening a URL, playing a video or opening the account
 * leave as side effects. Several infobar callbacks first check which infobar the state holds and
 * return early otherwise. Shown feed items are added to the vertical feed history, which
 * refreshAdsConfig turns into ad placements and clearCache empties.
 */
package com.lanvora.content.features.watch.viewmodel

import adprovider.AdComponentProvider
import androidx.activity.d0_2
import androidx.lifecycle.ViewModel
import auth.AuthenticationRepository
import card.FeedCard
import card.PromoCard
import config.ConfigProvider
import config.RemoteConfigProvider
import connectivity.ConnectivityUtil
import coroutines.Dispatcher
import data.ConnectionRepository
import data.VideoPlayer
import dispatchers.MainDispatcher
import fallback.FallbackAd
import feed.RequestInterceptor
import feed.WatchFeedCallbacks
import history.VerticalFeedHistory
import org.orbitmvi.orbit.viewmodel.container
import infobar.Infobar
import items.BannerAdItem
import items.CustomSizeAdItem
import items.DirectAdItem
import items.FeedItem
import items.HouseAdItem
import items.MrecAdItem
import items.NativeAdItem
import items.NativeVideoAdItem
import items.PrebidAdItem
import items.PrebidVideoAdItem
import items.SponsoredAdItem
import status.time.LoadState as FeedLoadingState
import org.orbitmvi.orbit.ContainerHost
import navigation.Navigator
import onboarding.OnboardingRepository
import placement.BannerPlacement
import placement.CustomSizePlacement
import placement.DirectPlacement
import placement.HousePlacement
import placement.MrecPlacement
import placement.NativePlacement
import placement.NativeVideoPlacement
import placement.PrebidPlacement
import placement.SponsoredPlacement
import placement.StringResolver
import tracking.ContentTracker
import update.InAppUpdater
import usecase.VideoFeedUseCase
import watch.AdFallbackBlock
import watch.InfobarLinkEffect
import watch.OpenAccountEffect
import watch.UrlClickBlock
import watch.WatchEventTracker
import watch.WatchInitBlock
import watch.WatchSideEffect
import watch.WatchState

/**
 * ViewModel for the WatchScreen.
 * Handles logic, state management, and side effects.
 */
class WatchViewModel(
    val videoFeedUseCase: VideoFeedUseCase,
    val watchNavigator: WatchEventTracker,
    val appNavigator: Navigator,
    val inAppUpdater: InAppUpdater,
    val connectivityUtil: ConnectivityUtil,
    val connectionRepository: ConnectionRepository,
    val videoPlayer: VideoPlayer,
    val authenticationRepository: AuthenticationRepository,
    val onboardingRepository: OnboardingRepository,
    val contentTracker: ContentTracker,
    val sessionManager: SessionManager,
    dispatcher: MainDispatcher,
    val adComponentProvider: AdComponentProvider,
    configProvider: RemoteConfigProvider,
    val verticalFeedHistory: VerticalFeedHistory,
) : ViewModel(), ContainerHost<WatchState, WatchSideEffect>, WatchFeedCallbacks, RequestInterceptor {

    /**
     * Exposed as the general Dispatcher type while the constructor takes a MainDispatcher; it is
     * declared above container so it is already set when the init block is built.
     */
    val dispatcher: Dispatcher = dispatcher

    /**
     * Same pattern: the remote provider is exposed only as ConfigProvider, and it is also
     * initialized before container.
     */
    val configProvider: ConfigProvider = configProvider

    /**
     * Kotlin initializes properties in declaration order, so the constructor vals, dispatcher and
     * configProvider are set before WatchInitBlock receives this view model; the state starts from
     * WatchState.initial.
     */
    override val container = container<WatchState, WatchSideEffect>(WatchState.initial, onCreate = WatchInitBlock(this))

    override fun onInfobarPrimaryCtaClick() {
        intent {
            // The update flow starts only for an app-update infobar; with any other infobar the
            // tap does nothing.
            if (state.infobar is Infobar.AppUpdate) {
                inAppUpdater.startUpdateFlow("video_feed")
            }
        }
    }

    // Returns the ad that should be shown in place of the given one, or null if none is known yet
    override fun resolveAdItem(adItem: FeedItem): FeedItem? {
        // If the tracker knows no displayed id for this ad, the result is null; if the displayed
        // id is the ad's own id, the item itself is returned.
        val displayedAdId = contentTracker.getDisplayedAdId(adItem.adId) ?: return null
        if (adItem.adId == displayedAdId) return adItem
        // A displayed id that matches no fallback also gives null, e.g. ad "a" displayed as "x"
        // with fallbacks "b" and "c".
        val fallbackAd = adItem.fallbackItems.firstOrNull { it.id == displayedAdId } ?: return null
        // Example: ad "a" displayed as "b" with fallbacks "b" and "c" converts fallback "b",
        // passing along the full fallback list and the original placement.
        return d0_2.c(fallbackAd, adItem.fallbackItems, adItem.adPlacement)
    }

    override fun onFeedPositionChanged(position: Int) {
        watchNavigator.trackPosition(position)
    }

    override fun onLinkClick(url: String) {
        // All URL handling is delegated to UrlClickBlock, run as an intent.
        intent(UrlClickBlock(url))
    }

    override fun onInfobarLinkClick(url: String, linkText: String) {
        // Unlike the one-argument overload below, this path opens the URL itself and does not
        // check the infobar type.
        intent(InfobarLinkCoroutine(url, this, linkText))
    }

    override fun onNavigate(destination: String) {
        watchNavigator.trackNavigation(destination)
    }

    override fun onFeedCardClick(item: FeedCard) {
        watchNavigator.trackCardClick(item)
    }

    override fun onAdFallbackRequested(
        parentAdId: String,
        currentItemId: String,
        currentAdPlacement: String,
        fallbackItems: List<FallbackAd>,
    ) {
        // The arguments are passed in a different order than this method receives them, so this
        // call must keep matching AdFallbackBlock's constructor order.
        intent(AdFallbackBlock(this, currentItemId, fallbackItems, currentAdPlacement, parentAdId))
    }

    override fun onInfobarLinkClick(linkText: String) {
        intent {
            // Only a Notice infobar reacts; the effect is posted before the click is tracked.
            if (state.infobar !is Infobar.Notice) return@intent
            postSideEffect(InfobarLinkEffect)
            watchNavigator.trackInfobarClick(linkText)
        }
    }

    override fun onFeedItemShown(feedItem: FeedItem) {
        // Every shown item is recorded, and refreshAdsConfig later rebuilds ad placements from
        // this history.
        verticalFeedHistory.add(feedItem)
    }

    override fun onPromoCardClick(item: PromoCard) {
        watchNavigator.trackCardClick(item)
    }

    override fun onFeedCardShown(item: FeedCard) {
        watchNavigator.trackCardShown(item)
    }

    override fun onInfobarDialogCta(buttonTitle: String, message: String) {
        appNavigator.openWeb(buttonTitle, message, "video_feed")
    }

    // Re-registers the ads seen in the vertical feed and hands their placements to the ad provider
    override fun refreshAdsConfig() {
        val items = verticalFeedHistory.items()
        // Each history item is reported to the onboarding repository, with its ad id passed as
        // both arguments.
        for (item in items) {
            onboardingRepository.trackAd(item.adId, item.adId)
        }

        // LinkedHashSet drops equal placements but keeps first-seen order; items that map to null
        // are skipped.
        val placements = items.mapNotNullTo(LinkedHashSet()) { it.toAdPlacement() }

        with(adComponentProvider) {
            // The placements are handed to init before load is called; an empty history still
            // calls both with an empty set.
            init(placements)
            load()
        }
    }

    /**
     * Maps each listed ad item type to its placement object; any other item falls through to null.
     */
    private fun FeedItem.toAdPlacement(): Any? = when (this) {
        is BannerAdItem -> BannerPlacement(placementId, adUnitId, adType)
        is MrecAdItem -> MrecPlacement(placementId, adUnitId, adType)
        is CustomSizeAdItem -> CustomSizePlacement(placementId, adUnitId, adType, adSize)
        is NativeAdItem -> NativePlacement(placementId, placementId, adType, templateId, customFormatId, width, height)
        is NativeVideoAdItem -> NativeVideoPlacement(width, height, placementId, placementId, adType, templateId)
        is DirectAdItem -> DirectPlacement(
            placementId,
            adUnitId,
            adType,
            targeting,
            contentUrl,
            keywords,
            category,
            pageUrl,
            publisherId,
        )
        is PrebidAdItem -> PrebidPlacement(
            placementId,
            placementId,
            adType,
            adUnitPath,
            bidderId,
            keywords,
            category,
            contentUrl,
            sizes,
            formats,
        )
        is PrebidVideoAdItem -> StringResolver(
            placementId,
            placementId,
            adType,
            adUnitPath,
            bidderId,
            keywords,
            category,
            contentUrl,
            sizes,
            formats,
        )
        is HouseAdItem -> HousePlacement(placementId, placementId, adType)
        is SponsoredAdItem -> SponsoredPlacement(placementId, adUnitId, adType, targeting, refreshInterval)
        else -> null
    }

    override fun onInfobarClose() {
        intent {
            // Closing acts only on a Notice infobar: it persists through the session manager, then
            // tracks a click labelled "close".
            if (state.infobar !is Infobar.Notice) return@intent
            sessionManager.persistPt()
            watchNavigator.trackInfobarClick("close")
        }
    }

    override fun clearCache() {
        // Both collections of the history are cleared, so a later refreshAdsConfig finds no items.
        verticalFeedHistory.entries.clear()
        verticalFeedHistory.keys.clear()
    }

    /**
     * Suspends until the connection repository's activity monitor reports whether the user is
     * idle.
     */
    override suspend fun isUserCurrentlyIdle(): Boolean =
        connectionRepository.activityMonitor.isIdle()

    override fun onScreenView() {
        watchNavigator.trackScreenView()
    }

    override fun onRefresh() {
        watchNavigator.trackRefresh()
    }

    override fun setPullRefreshingState(isRefreshing: Boolean) {
        // Each of these setters runs its reducer inside a new intent instead of reducing directly.
        intent(PullRefreshingCoroutine(isRefreshing))
    }

    override fun onPlayVideoItemClicked(videoId: String) {
        intent(PlayVideoCoroutine(videoId))
    }

    override fun setErrorBarVisibility(visible: Boolean) {
        intent(ErrorBarVisibilityCoroutine(visible, this))
    }

    override fun openAccount() {
        intent {
            // Tracking runs before the side effect that asks the screen to open the account.
            watchNavigator.trackAccountOpened()
            postSideEffect(OpenAccountEffect)
        }
    }

    override fun setFeedLoadingState(feedLoadingState: FeedLoadingState) {
        intent(FeedLoadingCoroutine(feedLoadingState))
    }

    override fun onInfobarShow() {
        intent {
            // Runs only the tracking call, but inside an intent, so it is queued on the container
            // like the state-changing callbacks.
            watchNavigator.trackInfobarShown()
        }
    }

    override fun checkNetworkConnection() {
        intent {
            // Stores the result of the connectivity check made when the reducer runs;
            // invalidateNetworkConnection resets it to null.
            reduce(ConnectionStateReducer(this@WatchViewModel))
        }
    }

    override fun onFilterSelected(filter: String) {
        watchNavigator.trackFilter("all")
    }

    override fun onPromoCardShown(item: PromoCard) {
        watchNavigator.trackCardShown(item)
    }

    override fun onRetryClick() {
        watchNavigator.trackRetry()
    }

    override fun invalidateNetworkConnection() {
        // A new coroutine object is created on each call, while the reducer it applies is a single
        // shared object.
        intent(InvalidateNetworkCoroutine())
    }
}
