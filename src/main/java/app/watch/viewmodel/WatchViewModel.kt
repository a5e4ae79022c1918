package app.watch.viewmodel

import androidx.lifecycle.ViewModel
import app.ads.AdParentTracker
import app.ads.AdRequestFactory
import app.ads.FeedRepository
import app.ads.fallback.AdRequestManager
import app.ads.preload.BannerAdRequest
import app.ads.preload.CustomNativeAdRequest
import app.ads.preload.MpuAdRequest
import app.ads.preload.NativeAdRequest
import app.ads.preload.NimbusAdRequest
import app.ads.preload.PlaceholderAdRequest
import app.ads.preload.SimpleFeedRequest
import app.ads.preload.SponsoredBannerAdRequest
import app.ads.preload.SponsoredMpuAdRequest
import app.ads.preload.TaboolaModularGroupRequest
import app.ads.preload.TemplateNativeAdRequest
import app.ads.preload.ValuationBannerAdRequest
import app.analytics5.ErrorAnalytics
import app.content.model.GamificationConfiguration
import kotlinx.coroutines.CoroutineScope
import app.device.FeatureToggle
import status.time.LoadState
import app.feed.ads.Ad
import app.feed.ads.ArticleManagedAdItemNew
import app.feed.ads.BannerAdItemModel
import app.feed.ads.CustomNativeAdItemModel
import app.feed.ads.MpuAdItemModel
import app.feed.ads.NativeAdItemModel
import app.feed.ads.NimbusAdItem
import app.feed.ads.PlaceholderAdItemModel
import app.feed.ads.SimpleFeedItem
import app.feed.ads.ValuationEngineSponsoredBannerAdItemModel
import app.feed.ads.ValuationEngineSponsoredMpuAdItemModel
import app.feed.ads.TaboolaModularGroupItem
import app.feed.ads.ValuationEngineBannerAdItemModel
import app.feed.view.FeedViewType
import app.feed.view.screenCornerFor
import app.feed6.NavigationBarModel
import app.navigation.bar.indexOfRoute
import app.ixrelix.InAppUpdater
import app.notifications.model.EngagementConfigurationModel
import app.onboarding.tracking.AnalyticsOnboardingTracker
import app.onboarding.tracking.OnboardingTracker
import app.onboarding2.GetEvroNoConfigurationUseCase
import app.privacy2.GetPrivacyPolicySnackbarConfigurationUseCase as PrivacyPolicySnackbarConfigurationUseCase
import app.watch.FeedView
import app.watch.WatchNavigationCallbacks
import app.gamification3.GamificationUseCase2
import ad.components.AdComponentProviderImpl
import ad.tracker.FeedAdCache
import data.remote.ThemeSource
import infobar.InfobarModel
import app.ui.compose.ObstructionStoreImpl
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import coordinator.EngagementHostViewState
import coordinator.ViewState
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container

/**
 * ViewModel for the Watch (video feed) screen.
 *
 * Responsibilities:
 * - Owns [WatchFeedViewState] and emits [WatchAction]s as side effects.
 * - Drives infobar and error-bar state.
 * - Implements [WatchNavigationCallbacks] so navigation events are handled here,
 *   not in the Compose UI layer.
 * - Coordinates ad pre-loading and fallback ads for the video feed.
 */

public class WatchViewModel(
public val feedRepository: FeedRepository,
public val watchInteractor: NavigateEvent,
public val infobarHelper: ErrorAnalytics,
public val inAppUpdater: InAppUpdater,
public val connectivityUtil: FeatureToggle,
public val adRequestManager: AdRequestManager,
public val adParentTracker: AdParentTracker,
public val adRequestFactory: AdRequestFactory,
public val consentManager: PrivacyPolicySnackbarConfigurationUseCase,
public val scope: CoroutineScope,
public val feedController: AdComponentProviderImpl,
public val userRepository: ObstructionStoreImpl,
public val feedStore: FeedAdCache,
public val appConfigurationCacheRepository: ThemeSource,
public val trackingRepository: GetEvroNoConfigurationUseCase,
navigator: AnalyticsOnboardingTracker,
public val notificationPermissionHandler: GamificationUseCase2,
) : ViewModel(),
    ContainerHost<WatchFeedViewState, WatchAction>,
    FeedView,
    WatchNavigationCallbacks,
    OnboardingTracker by navigator {

    /**
     * The screen starts in the loaded state with an empty feed, no infobar and the first bottom
     * tab selected. onCreate does no work, so nothing is fetched when the container is built.
     */
    override val container: Container<WatchFeedViewState, WatchAction> = container(
            initialState = WatchFeedViewState(
                feedItems = persistentListOf(),
                pageLoadState = LoadState.LOADED,
                isGjHeaderAvailable = false,
                isPullRefreshing = false,
                infobar = InfobarModel.Empty,
                isErrorDialogVisible = false,
                errorDialogUiModel = null,
                activeBottomNavTab = 0,
                navigationBarModel = NavigationBarModel.EMPTY,
                engagementHostViewState = EngagementHostViewState(
                    false,
                    ViewState.Content,
                    false,
                    EngagementConfigurationModel.DEFAULT,
                    ),
                gamificationConfiguration = GamificationConfiguration.DEFAULT,
                ),
            onCreate = { },
        )

    /**
     * Handles a link tap inside the message infobar: hides the infobar and
     * tracks the tapped link text.
     */
    public override fun observeItem(linkText: String): Job =
        launchWatchTask {
            // The link tap only acts on a message infobar; other infobar kinds end the intent with
            // no side effect and no tracking.
            if (state.infobar !is InfobarModel.MessageInfobar) {
                return@launchWatchTask
            }
            // The infobar is hidden before the link text is tracked.
            postSideEffect(WatchAction.HideInfobar)
            watchInteractor.linkClick(linkText)
        }

    /**
     * Registers every cached feed ad with the parent tracker and hands the
     * matching preload requests to the ad component provider.
     */
    public fun syncFeedItems() {
        // Every drained item is both tracked as a parent and mapped to a request below; the list
        // is read once here, so both passes see the same snapshot.
        val feedItems = feedStore.drainItems(true)
        val parentTracker = adParentTracker

        // Each cached item is registered as its own parent, with its article id passed for both
        // arguments.
        feedItems.forEach { item ->
            parentTracker.trackParent(item.articleId, item.articleId)
        }

        // LinkedHashSet keeps the first-seen order of the preload requests and drops duplicates,
        // so two cached items that map to equal requests are enqueued once. Items that map to null
        // (card-style native ads and unknown types) are left out.
        val adItems = feedItems.mapNotNullTo(LinkedHashSet()) { item ->
            when (item) {
                is NativeAdItemModel -> when (item.viewType) {
                    // Template-style native view types get a template request that also carries
                    // the view type and creative id; the card and unrecognized types below use the
                    // plain native request.
                    FeedViewType.VIEW_TYPE_SMALL,
                    FeedViewType.VIEW_TYPE_MEDIUM,
                    FeedViewType.VIEW_TYPE_ARTICLE,
                    FeedViewType.VIEW_TYPE_LARGE,
                    FeedViewType.VIEW_TYPE_ADAPTIVE,
                    FeedViewType.VIEW_TYPE_HALF_SCREEN ->
                        TemplateNativeAdRequest(
                            item.adFormat,
                            item.viewType,
                            item.adUnitId,
                            item.templateId,
                            item.contentUrl,
                            item.creativeId,
                            item.customTargeting,
                        )

                    FeedViewType.VIEW_TYPE_CARD,
                    FeedViewType.VIEW_TYPE_COLLAPSIBLE,
                    FeedViewType.VIEW_TYPE_UNSPECIFIED,
                    FeedViewType.UNRECOGNIZED ->
                        NativeAdRequest(
                            item.adUnitId,
                            item.templateId,
                            item.contentUrl,
                            item.adFormat,
                            item.customTargeting,
                        )

                    // Card view types yield no preload request, so these native items are tracked
                    // as parents but never preloaded here.
                    FeedViewType.VIEW_TYPE_SMALL_CARD,
                    FeedViewType.VIEW_TYPE_MEDIUM_CARD,
                    FeedViewType.VIEW_TYPE_LARGE_CARD,
                    FeedViewType.VIEW_TYPE_MEDIUM_VERTICAL_CARD,
                    FeedViewType.VIEW_TYPE_HERO_CARD,
                    FeedViewType.VIEW_TYPE_SMALL_VERTICAL_CARD -> null
                }

                is BannerAdItemModel -> BannerAdRequest(
                    item.adUnitId,
                    item.templateId,
                    item.contentUrl,
                    item.adFormat,
                    item.bannerSize,
                    item.customTargeting,
                )

                is CustomNativeAdItemModel -> CustomNativeAdRequest(
                    item.adUnitId,
                    item.templateId,
                    item.contentUrl,
                    item.adFormat,
                    item.viewType,
                    screenCornerFor(item.viewType),
                    item.isCollapsible,
                    item.customTargeting,
                )

                is MpuAdItemModel -> MpuAdRequest(
                    item.width,
                    item.height,
                    item.adUnitId,
                    item.placementId,
                    item.pageUrl,
                    item.networkId,
                    item.publisherId,
                )

                is ValuationEngineSponsoredMpuAdItemModel -> SponsoredMpuAdRequest(
                    item.width,
                    item.height,
                    item.adUnitId,
                    item.placementId,
                    item.pageUrl,
                    item.publisherId,
                )

                is ValuationEngineSponsoredBannerAdItemModel -> SponsoredBannerAdRequest(
                    item.adUnitId,
                    item.placementId,
                    item.pageUrl,
                    item.adSize,
                    item.sponsorName,
                    item.networkId,
                    item.logoUrl,
                    item.clickUrl,
                    item.impressionUrl,
                )

                is ValuationEngineBannerAdItemModel -> ValuationBannerAdRequest(
                    item.adUnitId,
                    item.placementId,
                    item.pageUrl,
                    item.pageId,
                    item.partnerId,
                    item.networkId,
                    item.mediaId,
                    item.sourceId,
                    item.categories,
                    item.keywords,
                )

                is NimbusAdItem -> NimbusAdRequest(
                    item.adUnitId,
                    item.placementId,
                    item.pageUrl,
                    item.pageId,
                    item.partnerId,
                    item.networkId,
                    item.mediaId,
                    item.sourceId,
                    item.categories,
                    item.keywords,
                )

                is PlaceholderAdItemModel -> PlaceholderAdRequest(
                    item.adUnitId,
                    item.placementId,
                    item.pageUrl,
                    item.adSize,
                )

                is TaboolaModularGroupItem -> TaboolaModularGroupRequest(
                    item.adUnitId,
                    item.placementId,
                    item.pageUrl,
                    item.adSize,
                    item.refreshInterval,
                )

                is SimpleFeedItem -> SimpleFeedRequest(
                    item.adUnitId,
                    item.pageUrl,
                    item.contentId,
                )

                else -> null
            }
        }

        // Requests are enqueued before preloading starts, so the preload run sees this batch. An
        // empty set still triggers startPreloading.
        feedController.run {
            enqueuePreloads(adItems)
            startPreloading()
        }
    }

    /**
     * Every task started here is registered for idling, so UI tests wait until it finishes.
     * Methods that call intent directly skip that registration.
     */
    public fun launchWatchTask(action: suspend Syntax<WatchFeedViewState, WatchAction>.() -> Unit): Job =
        intent(registerIdling = true, transformer = action)

    public fun onPlayVideoItemClicked(nimbusAdId: String) {
        intent {
            postSideEffect(WatchAction.MoveToVideoPlayer(nimbusAdId))
        }
    }

    /**
     * Controls the visibility of the error bar on the video screen.
     */
    public fun setErrorBarVisibility(isVisible: Boolean) {
        intent {
            // Only a request to show the error bar calls dismiss on the interactor; hiding it just
            // updates state.
            if (isVisible) {
                watchInteractor.dismiss()
            }
            reduce { state.copy(isErrorDialogVisible = isVisible) }
        }
    }

    public fun setPullRefreshingState(isRefreshing: Boolean) {
        intent {
            reduce { state.copy(isPullRefreshing = isRefreshing) }
        }
    }

    /**
     * Loads the fallback ad that follows [nativeAd] and records its parent ad.
     */
    public override fun trackFeedEvent(nativeAd: Ad): Job {
        // The ad fields are read before launching, so the task uses the values the ad had when
        // this call was made.
        val adItemId = nativeAd.id
        val articleId = nativeAd.articleId
        val adFeedAds = nativeAd.adFeedAds
        val adPlacement = nativeAd.placement

        return launchWatchTask {
            val nextAd = adRequestManager.findNextManagedNativeAd(adItemId, adFeedAds, adPlacement)

            // Only an article-managed result is requested from the component provider. It runs in
            // the app scope, so the request is not tied to this intent and goes on after the
            // intent ends.
            if (nextAd is ArticleManagedAdItemNew) {
                scope.launch {
                    feedController.request(nextAd, "video_feed", this@WatchViewModel)
                }
            }

            // With no next ad, the original article is tracked with an empty child id.
            if (nextAd != null) {
                adParentTracker.trackParent(nextAd.articleId, nextAd.id)
            } else {
                adParentTracker.trackParent(articleId, "")
            }

            // This reduce keeps the state unchanged.
            reduce { state }
        }
    }

    public override fun onInfobarLinkClick(url: String, linkText: String): Job =
        launchWatchTask {
            postSideEffect(OpenUrl(url))
            watchInteractor.linkClick(linkText)
        }

    public override fun onOpenUrl(url: String) {
        launchWatchTask {
            watchInteractor.openWebView(url)
        }
    }

    /**
     * Updated ads are only added to the cache; they are preloaded on the next syncFeedItems call.
     */
    public override fun onConfigUpdated(feedItem: Ad) {
        feedStore.addItem(feedItem)
    }

    /**
     * This only logs the error with the video feed source and does not change the dialog state.
     */
    public fun showErrorDialog(buttonTitle: String, message: String) {
        infobarHelper.logAppError(buttonTitle, message, "video_feed")
    }

    public override fun observeAll(): Job =
        launchWatchTask {
            // Closing only has an effect while a message infobar is shown: the consent cache
            // session is refreshed before the close is logged.
            if (state.infobar !is InfobarModel.MessageInfobar) {
                return@launchWatchTask
            }
            consentManager.refreshCacheSession()
            watchInteractor.logInfoBarClose()
        }

    public override fun refresh2() {
        launchWatchTask {
            watchInteractor.logInfoBarShow()
        }
    }

    public override fun vitals2() {
        launchWatchTask {
            notificationPermissionHandler.onNotificationPermissionGranted()
        }
    }

    /**
     * The ad cache is cleared before the base cleanup, so cached items do not outlive this screen.
     */
    override fun onCleared() {
        feedStore.clear()
        super.onCleared()
    }

    public override fun observeState(): Job =
        launchWatchTask {
            val currentState = state
            when {
                // Only a call-to-action infobar starts an in-app update; every other infobar state
                // does nothing.
                currentState.infobar is InfobarModel.CtaInfobar ->
                    inAppUpdater.startUpdate("video_feed")

                else -> { }
            }
        }

    public override fun onMessage(destination: String) {
        intent {
            postSideEffect(WatchAction.NavigateToDestination(destination))
        }
    }

    /**
     * The side effect carries the index of the "watch" route in the current navigation bar model,
     * as a string.
     */
    public override fun vitals() {
        launchWatchTask {
            reduce { state }
            postSideEffect(
                WatchAction.MoveToEvroNoScreen(
                    indexOfRoute(state.navigationBarModel, "watch").toString(),
                ),
            )
        }
    }

    /**
     * The account opening is reported to the interactor before the OpenAccount side effect is
     * posted.
     */
    public override fun refresh() {
        launchWatchTask {
            watchInteractor.openAccount()
            postSideEffect(WatchAction.OpenAccount)
        }
    }

    public override fun showError(destination: String) {
        watchInteractor.showError(destination)
    }
}
