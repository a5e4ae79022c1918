package app.watch.viewmodel

import app.read.viewmodel.fallbackAdConfig
import androidx.lifecycle.ViewModel
import app.ads.AdParentTracker
import ads.mediation.request.AdRequestFactory
import data.remote.FeedRepository
import app.ads.fallback.AdRequestManager
import ads.config3.AdRequestInfo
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
import app.analytics5.ErrorAnalytics
import app.content.model.GamificationConfiguration
import kotlinx.coroutines.CoroutineScope
import app.device.FeatureToggle
import status.time.LoadState
import app.feed.ads.FeedItem2
import app.feed.ads.GoogleBannerAdItemModel
import app.feed.ads.GoogleMpuAdItemModel
import app.feed.ads.GoogleNativeAdItemModel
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
import app.feed.view.toCornerPosition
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
import app.gamification3.GamificationUseCase
import ad.components.AdComponentProviderImpl
import ad.tracker.FeedAdCache
import data.remote.ThemeSource
import infobar.InfobarModel
import app.ui.compose.ObstructionStoreImpl
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import coordinator.EngagementHostViewState
import coordinator.ViewState
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import watch.usecase.GetWatchFeedUseCase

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

@HiltViewModel
public class WatchViewModel @Inject constructor(
public val feedRepository: GetWatchFeedUseCase,
public val watchInteractor: VideoFeedAnalytics,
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
public val notificationPermissionHandler: GamificationUseCase,
) : ViewModel(),
    ContainerHost<WatchFeedViewState, WatchAction>,
    FeedView,
    WatchNavigationCallbacks,
    OnboardingTracker by navigator {

    /**
     * The screen starts in the loaded state with an empty feed, no infobar and the first bottom
     * tab selected. onCreate loads the feed, the privacy snackbar, the navigation bar, the engagement
     * configuration and the gamification configuration.
     */
    /**
     * The ad each feed ad slot shows, by the slot's parent id.
     */
    public val adIdMap: Map<String, String>
        get() = adParentTracker.adIdMap

    override val container: Container<WatchFeedViewState, WatchAction> = container(
            initialState = WatchFeedViewState(
                feedItems = emptyFlow(),
                pageLoadState = LoadState.LOADED,
                isGjHeaderAvailable = false,
                isPullRefreshing = false,
                infobar = InfobarModel.EmptyInfobar,
                isErrorDialogVisible = false,
                errorDialogUiModel = null,
                activeBottomNavTab = 0,
                navigationBarModel = NavigationBarModel.EXTENDED,
                engagementHostViewState = EngagementHostViewState(
                    false,
                    ViewState.Content.INSTANCE,
                    false,
                    EngagementConfigurationModel.DEFAULT,
                    ),
                gamificationConfiguration = GamificationConfiguration.DISABLED,
                ),
            onCreate = {
                launchWatchTask { FeedLoader(this@WatchViewModel).load(this) }
                launchWatchTask { ShowPrivacyPolicySnackbarCoroutine(this@WatchViewModel)(this) }
                launchWatchTask { LoadNavigationBarModel(this@WatchViewModel)(this) }
                launchWatchTask { EvroNoOverlayListener(this@WatchViewModel).listen(this) }
                launchWatchTask { ListenForGamificationCollector(this@WatchViewModel)(this) }
            },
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
            postSideEffect(WatchStateEmpty.instance)
            watchInteractor.sendStoryEvent(linkText)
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
            parentTracker.trackParent(item.title, item.title)
        }

        // LinkedHashSet keeps the first-seen order of the preload requests and drops duplicates,
        // so two cached items that map to equal requests are enqueued once. Items that map to null
        // (card-style banner ads and unknown types) are left out.
        val adItems = feedItems.mapNotNullTo(LinkedHashSet<AdRequestInfo>(), ::fallbackAdConfig)

        // The requests are handed over before the screen's interaction store is cleared, as the
        // read and category screens do; an empty set still clears it.
        feedController.run {
            preloadAds(adItems)
            clearCache()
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
            postSideEffect(MoveToVideoPlayer(nimbusAdId))
        }
    }

    /**
     * Controls the visibility of the error bar on the video screen.
     */
    public fun setErrorBarVisibility(isVisible: Boolean) {
        intent {
            // Only a request to show the error bar tracks a feed error; hiding it just updates
            // state.
            if (isVisible) {
                watchInteractor.trackFeedError()
            }
            reduce { state.copy(isErrorDialogVisible = isVisible) }
        }
    }

    /**
     * Stores the feed's paging load state. A pull refresh ends once the feed is no longer
     * refreshing, and the error bar shows exactly while the feed is in error.
     */
    public fun setFeedLoadingState(loadingState: LoadState) {
        launchWatchTask {
            SetFeedLoadingStateCoroutine(loadingState)(this)
            if (loadingState != LoadState.REFRESHING && state.isPullRefreshing) {
                reduce { state.copy(isPullRefreshing = false) }
            }
            if ((loadingState == LoadState.ERROR) != state.isErrorDialogVisible) {
                setErrorBarVisibility(loadingState == LoadState.ERROR)
            }
        }
    }

    /**
     * The blur set when the stay-informed screen opened is cleared once the feed resumes.
     */
    public fun onResume() {
        launchWatchTask { OnResumeCoroutine()(this) }
    }

    public fun onGamificationClicked() {
        launchWatchTask { GamificationClickedCoroutine()(this) }
    }

    public fun setPullRefreshingState(isRefreshing: Boolean) {
        intent {
            reduce { state.copy(isPullRefreshing = isRefreshing) }
        }
    }

    /**
     * Loads the fallback ad that follows [nativeAd] and records its parent ad.
     */
    public override fun createStatusFlow(nativeAd: FeedItem2): Job {
        // The ad fields are read before launching, so the task uses the values the ad had when
        // this call was made.
        val adItemId = nativeAd.id
        val articleId = nativeAd.title
        val adFeedAds = nativeAd.items
        val adPlacement = nativeAd.description

        return launchWatchTask {
            val nextAd = adRequestManager.findNextManagedNativeAd(adItemId, adFeedAds, adPlacement)

            // Only an article-managed result is requested from the component provider. It runs in
            // the app scope, so the request is not tied to this intent and goes on after the
            // intent ends.
            if (nextAd is SimpleFeedItem) {
                scope.launch {
                    feedController.requestAd(nextAd, "video_feed", this@WatchViewModel)
                }
            }

            // With no next ad, the original article is tracked with an empty child id.
            if (nextAd != null) {
                adParentTracker.trackParent(nextAd.title, nextAd.id)
            } else {
                adParentTracker.trackParent(articleId, "")
            }

            // This reduce keeps the state unchanged.
            reduce { state }
        }
    }

    public override fun observeSearch(url: String, linkText: String): Job =
        launchWatchTask {
            postSideEffect(OpenUrl(url))
            watchInteractor.sendStoryEvent(linkText)
        }

    public override fun onNavBarClicked(destination: String) {
        launchWatchTask {
            watchInteractor.trackNavbarClick(destination)
        }
    }

    /**
     * Updated ads are only added to the cache; they are preloaded on the next syncFeedItems call.
     */
    public override fun onConfigUpdated(feedItem: FeedItem2) {
        feedStore.addItem(feedItem)
    }

    /**
     * This only logs the error click with the video feed source and does not change the dialog
     * state.
     */
    public fun showErrorDialog(buttonTitle: String, message: String) {
        infobarHelper.logErrorClick(buttonTitle, message, "video_feed")
    }

    public override fun observeAll(): Job =
        launchWatchTask {
            // Closing only has an effect while a message infobar is shown: the consent cache
            // session is refreshed before the close is logged.
            if (state.infobar !is InfobarModel.MessageInfobar) {
                return@launchWatchTask
            }
            consentManager.refreshCacheSession()
            watchInteractor.trackStoryClose()
        }

    public override fun refresh() {
        launchWatchTask {
            watchInteractor.trackStoryView()
        }
    }

    public override fun dismiss2() {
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
                    inAppUpdater.showDownloadedSnackbar("video_feed")

                else -> { }
            }
        }

    public override fun onMessage(destination: String) {
        intent {
            postSideEffect(NavigateToDestination(destination))
        }
    }

    /**
     * The side effect carries the index of the "watch" route in the current navigation bar model,
     * as a string; the feed is blurred behind the opened screen until it resumes.
     */
    public override fun dismiss() {
        launchWatchTask {
            reduce { state.copy(engagementHostViewState = state.engagementHostViewState.copy(isApplyingBlur = true)) }
            postSideEffect(
                MoveToEvroNoScreen(
                    state.navigationBarModel.indexOfRoute("watch").toString(),
                ),
            )
        }
    }

    /**
     * The settings click is tracked before the account side effect is posted.
     */
    public override fun refresh2() {
        launchWatchTask {
            watchInteractor.trackSettingsClick()
            postSideEffect(WatchStateLoading.instance)
        }
    }

    public override fun showError(destination: String) {
        onMessage(destination)
    }
}
