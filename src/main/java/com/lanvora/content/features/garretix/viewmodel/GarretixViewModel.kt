/*
 * Drives one Garretix screen with an Orbit container: user and feed callbacks become intents that
 * update GarretixState, post GarretixAction side effects for the screen, or send analytics events.
 * The screen id is read once from saved state and is used both for the initial state and for every
 * reload, so fetching works before any content exists. When the container first starts, a timer
 * can begin that later marks the screen eligible in galdefenRepository; pausing cancels it. Loaded
 * feed items collect in feedItemRegistry until destroyAds turns the ad items into requests,
 * releases them with preloaded requests, and then clears the ad helpers. Notification permission
 * status is kept in state and re-read after each permission result, because the galdefen click
 * decides its action from that stored value.
 */
package com.lanvora.content.features.garretix.viewmodel

import android.app.Activity

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import app.analytics11.NotificationAnalytics as AnalyticsTracker

import ax.GarretixUseCase
import ads.feed.modular.ModularFeedRemover as AdsRepository
import ads.feed.modular.ModularFeedBulkRemover as AdsCoordinator

import garretix.navigation.GarretixNavArgs

import com.valsaro.m1.R

import garretix.view.GarretixViewModel as GarretixAdsPreloader
import garretix.view.GarretixCallbacks as GarretixScreenCallbacks
import garretix.view.ItemListener as GarretixTrackingCallbacks

import garretix.viewmodel.EmptyScreen as NavigateBack
import garretix.viewmodel.NavigateToArticleWebView as NavigateToPublisher
import garretix.viewmodel.LoadingScreen as OpenNotificationSettings
import garretix.viewmodel.OpenUrl
import garretix.viewmodel.RetryScreen as RequestNotificationPermission
import garretix.viewmodel.CloseScreen as ShowInterstitialAd
import garretix.viewmodel.ConfirmationSnackbar as ShowSnackbar
import garretix.viewmodel.NavigateEvent as GarretixAction
import garretix.viewmodel.GarretixViewState as GarretixState

import gx.GarretixSettings

import j80.AppCoroutineScope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import ad.tracker.FeedAdCache as FeedItemRegistry
import ad.tracker.AdHolder as GaldefenTimer

import content.api.ContentSource as InAppSurvey

import app.notifications.permission.NotificationsPermissionController

import java.util.Collections.singletonMap as propertiesOf

import app.analytics5.DynamicItemEventParams as EventProperties

import n6.ValueHolder

import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

import app.taboola.TaboolaRecommendationSource as TaboolaSdkProvider

import app.models.ArticleInfoModel as ArticleInfo

import analytics.AnalyticsEvent

import ad.components.AdComponentProviderImpl as AdComponentProvider
import ad.components.AdsLoader as AdsInitializer

import app.galdefen.config.GarretixGaldefenConfigModel as DisplaySettings

import ads.config3.GoogleBannerConfig as BannerAdRequest
import ads.config3.NativeConfig as DirectAdRequest
import ads.config3.TaboolaSponsoredGroupItemConfig as HouseAdRequest
import ads.config3.MpuConfig as HtmlAdRequest
import ads.config3.ValuationEngineBannerConfig as ImageAdRequest
import ads.config3.GoogleMpuConfig as MrecAdRequest
import ads.config3.GoogleNativeConfig as NativeAdRequest
import ads.config3.NimbusAdConfig as PromotedAdRequest
import ads.config3.SponsoredBannerConfig as SponsoredArticleRequest
import ads.config3.SponsoredMpuConfig as SponsoredVideoRequest

import app.feed.text.UriDecoder

import app.model3.GarretixModel as Garretix

import app.adslot.InterstitialAdProvider

import direction.ScrollDirection
import direction.toDirectionString

import wakeup.WakeupKind as NotificationPermissionStatus

import data.remote.FeedRepository as AdsConfigurationRepository
import data.remote.StatsSource as RequestInterceptor
import data.remote.ResourceLoader as GarretixRepository

import app.device.StringResolver

import app.feed.ads.GoogleBannerAdItemModel as BannerAdFeedItem
import app.feed.ads.NativeAdItemModel as DirectAdFeedItem
import app.feed.ads.FeedItem2 as FeedItem
import app.feed.ads.TaboolaModularGroupItem as HouseAdFeedItem
import app.feed.ads.MpuAdItemModel as HtmlAdFeedItem
import app.feed.ads.ValuationEngineBannerAdItemModel as ImageAdFeedItem
import app.feed.ads.GoogleMpuAdItemModel as MrecAdFeedItem
import app.feed.ads.GoogleNativeAdItemModel as NativeAdFeedItem
import app.feed.ads.NimbusAdItem as PromotedFeedItem
import app.feed.ads.ValuationEngineSponsoredBannerAdItemModel as SponsoredArticleFeedItem
import app.feed.ads.ValuationEngineSponsoredMpuAdItemModel as SponsoredVideoFeedItem

/**
 * This is the viewmodel for Garretix screen, which is acting as a bridge between UI and domain layer while managing the
 * state of the UI.
 */
class GarretixViewModel(
    private val repository: GarretixRepository,
    savedStateHandle: SavedStateHandle,
    private val stringResolver: StringResolver,
    private val garretixUseCase: GarretixUseCase,
    private val galdefenConfigHolder: ValueHolder<AdsConfigurationRepository>,
    private val adsRepository: AdsRepository,
    private val adsCoordinator: AdsCoordinator,
    private val analyticsTracker: AnalyticsTracker,
    private val garretixAdsPreloader: GarretixAdsPreloader,
    private val adComponentProvider: AdComponentProvider,
    private val feedItemRegistry: FeedItemRegistry,
    private val interstitialAdProvider: InterstitialAdProvider,
    applicationScope: AppCoroutineScope,
    adsScope: AppCoroutineScope,
    private val inAppSurvey: InAppSurvey,
    argumentDecoder: UriDecoder,
    adsInitializer: AdsInitializer,
    private val taboolaSdkProvider: TaboolaSdkProvider,
    private val galdefenTimer: GaldefenTimer,
    private val notificationsPermissionController: NotificationsPermissionController,
    private val galdefenRepository: RequestInterceptor,
    private val adsConfigurationRepository: AdsConfigurationRepository,
    private val garretixSettings: GarretixSettings
    ) : ViewModel(),
    ContainerHost<GarretixState, GarretixAction>,
    GarretixScreenCallbacks,
    GarretixTrackingCallbacks {

    /**
     * The two AppCoroutineScope arguments are held as plain CoroutineScope fields so that launch
     * can be called on them; only adsScope is used in the code shown.
     */
    private val applicationScope: CoroutineScope = applicationScope
    private val adsScope: CoroutineScope = adsScope

    /**
     * This must be created before the container, because the initial state reads
     * stateHolder.garretixId. Property initializers run top to bottom.
     */
    private val stateHolder = GarretixNavArgs(savedStateHandle, argumentDecoder)
    /**
     * The initial state holds an empty garretix carrying only the id from saved state, so
     * reload() has an id to fetch before any content arrives.
     */
    private val garretixContainer = container<GarretixState, GarretixAction>(
        initialState = GarretixState(
            Garretix.EMPTY.copy(garretixId = stateHolder.garretixId),
            false,
            false,
            0,
            "",
            "",
            false,
            false,
            null,
            false,
            null,
            false,
            DisplaySettings.DEFAULT
        ),
        onCreate = {
            startGaldefenTimer()
        }
    )

    /**
     * This intent is the first use of the container, so onCreate (the galdefen timer) runs
     * here. Ads initialization then runs inside the container's scope.
     */
    init {
        intent {
            adsInitializer.initialize()
        }
    }

    /**
     * ContainerHost routes intent, reduce and postSideEffect through this property, so each
     * handler below works on the single container built above.
     */
    override val container: Container<GarretixState, GarretixAction>
        get() = garretixContainer

    private suspend fun startGaldefenTimer() {
        val config = galdefenConfigHolder.value.getGaldefenConfig()
        // Without a config the timer falls back to 30 seconds
        val delayMillis = config?.delayMillis ?: 30000L
        // A null config fails this check, so with no config no timer starts at all; a timer starts
        // only when the config exists and isEnabled is exactly true.
        if (config?.isEnabled == true) {
            // The lambda runs markEligible once the delay passes; onScreenPaused cancels the
            // timer, and startGaldefenTimer is called only from the container's onCreate.
            galdefenTimer.start(delayMillis) {
                galdefenRepository.markEligible()
            }
        }
    }

    /**
     * This reads the permission status from the activity and stores it in state.
     * onGaldefenClick decides what to do from the stored value, so it must be refreshed after
     * every permission result.
     */
    private suspend fun SimpleSyntax<GarretixState, GarretixAction>.updateNotificationPermissionStatus(
        activity: Activity
    ) {
        val status = notificationsPermissionController.getPermissionStatus(activity)
        reduce {
            state.copy(notificationPermissionStatus = status)
        }
    }

    /**
     * The chip click is tracked with the publisher name as its label. Navigation then carries the
     * current garretix's id and category along with the article and publisher.
     */
    override fun onPublisherChipClicked(articleInfo: ArticleInfo) {
        // Tracking and navigation run in the same intent, so the click event is sent before the
        // NavigateToPublisher side effect is posted.
        intent {
            val title = articleInfo.publisher.name
            // The type is lowercased before it is sent, so "CHIP" becomes "chip", and the label is
            // the raw publisher name.
            analyticsTracker.client.track(
                AnalyticsEvent(
                    "c_appnav_click",
                    EventProperties.toMap(EventProperties(label = title, type = "CHIP".lowercase()))
                )
            )
            postSideEffect(
                NavigateToPublisher(
                    state.garretix.garretixId,
                    state.garretix.categoryName,
                    articleInfo.id,
                    articleInfo.publisher.name
                )
            )
        }
    }

    /**
     * Each call flips the stored flag, so two clicks bring it back to where it started; the UI
     * only sees the new value through state.
     */
    override fun onPublisherDetailsExpandCollapseClicked() {
        intent {
            reduce {
                state.copy(isPublisherDetailsExpanded = !state.isPublisherDetailsExpanded)
            }
        }
    }

    /**
     * The URL is posted unchanged as an OpenUrl side effect, and the screen decides how to open
     * it.
     */
    override fun onLinkClicked(url: String) {
        intent {
            postSideEffect(OpenUrl(url))
        }
    }

    /**
     * A direction without a tracking type (toDirectionString returns null) sends no event.
     */
    override fun trackGarretixFeedScrolled(length: Int, scrollDirection: ScrollDirection) {
        intent {
            val garretix = state.garretix
            val type = scrollDirection.toDirectionString()
            if (type != null) {
                // Entries on the right of + override the article properties when a key is the
                // same; a scroll of length 1200 adds "length" as the string "1200".
                val properties =
                    AnalyticsTracker.ArticleProperties.toMap(AnalyticsTracker.articleProperties(garretix, null, null)) +
                        mapOf("type" to type, "length" to length.toString())
                analyticsTracker.client.track(AnalyticsEvent("c_article_scroll", properties))
            }
        }
    }

    /**
     * The controller is told about the decline before the status is read again, so the stored
     * status reflects the decline.
     */
    override fun onNotificationPermissionDeclined(activity: Activity) {
        intent {
            notificationsPermissionController.onPermissionDeclined()
            updateNotificationPermissionStatus(activity)
        }
        // This call sits outside the intent, so it is made without waiting for the status update
        // launched above.
        analyticsTracker.trackNotificationPermissionChoice(AnalyticsTracker.PermissionChoice.DONT_ALLOW)
    }

    override fun showInterstitialAd() {
        intent {
            postSideEffect(ShowInterstitialAd)
        }
    }

    /**
     * The onboarding view event is tracked on every click, even when the permission is already
     * granted and nothing else happens.
     */
    override fun onGaldefenClick() {
        intent {
            analyticsTracker.client.track(
                AnalyticsEvent("c_onboard_view", propertiesOf("screen", "onboarding:notification dialog:garretix"))
            )

            // The branch uses the last stored status, which is refreshed only by
            // updateNotificationPermissionStatus after a grant or a decline.
            when (state.notificationPermissionStatus) {
                NotificationPermissionStatus.NotRequested -> {
                    postSideEffect(RequestNotificationPermission)
                }
                NotificationPermissionStatus.Denied -> {
                    postSideEffect(OpenNotificationSettings)
                }
                NotificationPermissionStatus.Granted -> Unit
            }
        }
    }

    /**
     * Only the parent id, placement and item id reach the repository, and the call passes them in
     * a different order from this method's parameters (placement comes before item id).
     */
    override fun onAdFallbackRequested(
        parentAdId: String,
        currentItemId: String,
        currentAdPlacement: String,
        fallbackItems: List<FeedItem>
    ) {
        intent {
            adsRepository.loadFallbackAd(parentAdId, currentAdPlacement, currentItemId)
        }
    }

    /**
     * Runs directly, not inside an intent; every item added here stays in the registry for
     * destroyAds to scan later.
     */
    override fun onFeedItemLoaded(feedItem: FeedItem) {
        feedItemRegistry.add(feedItem)
    }

    override fun destroyAds() {
        // Each ad item type maps to its matching request type, any other item maps to null and is
        // dropped, and the LinkedHashSet keeps registry order while adding an equal request only
        // once. Argument order is different for each constructor (HtmlAdRequest takes width and
        // height first, and several requests take the item id twice), so any change must follow
        // each constructor's parameter list.
        val adRequests = feedItemRegistry.getAll().mapNotNullTo(LinkedHashSet()) { feedItem ->
            when (feedItem) {
                is BannerAdFeedItem -> BannerAdRequest(feedItem.id, feedItem.adUnitId, feedItem.placement)
                is MrecAdFeedItem -> MrecAdRequest(feedItem.id, feedItem.adUnitId, feedItem.placement)
                is NativeAdFeedItem -> NativeAdRequest(feedItem.id, feedItem.adUnitId, feedItem.placement, feedItem.style)
                is ImageAdFeedItem -> ImageAdRequest(
                    feedItem.id,
                    feedItem.id,
                    feedItem.placement,
                    feedItem.imageUrl,
                    feedItem.clickUrl,
                    feedItem.width,
                    feedItem.height
                )
                is HtmlAdFeedItem -> HtmlAdRequest(
                    feedItem.width,
                    feedItem.height,
                    feedItem.id,
                    feedItem.id,
                    feedItem.placement,
                    feedItem.html
                )
                is DirectAdFeedItem -> DirectAdRequest(
                    feedItem.id,
                    feedItem.adUnitId,
                    feedItem.placement,
                    feedItem.provider,
                    feedItem.clickUrl,
                    feedItem.description,
                    feedItem.title,
                    feedItem.imageUrl,
                    feedItem.callToAction
                )
                is SponsoredArticleFeedItem -> SponsoredArticleRequest(
                    feedItem.id,
                    feedItem.id,
                    feedItem.placement,
                    feedItem.sourceId,
                    feedItem.widgetId,
                    feedItem.title,
                    feedItem.url,
                    feedItem.thumbnailUrl,
                    feedItem.impressionUrls,
                    feedItem.clickUrls
                )
                is SponsoredVideoFeedItem -> SponsoredVideoRequest(
                    feedItem.id,
                    feedItem.id,
                    feedItem.placement,
                    feedItem.sourceId,
                    feedItem.widgetId,
                    feedItem.title,
                    feedItem.url,
                    feedItem.thumbnailUrl,
                    feedItem.impressionUrls,
                    feedItem.clickUrls
                )
                is HouseAdFeedItem -> HouseAdRequest(feedItem.id, feedItem.id, feedItem.placement)
                is PromotedFeedItem -> PromotedAdRequest(
                    feedItem.id,
                    feedItem.adUnitId,
                    feedItem.placement,
                    feedItem.provider,
                    feedItem.expiresAt
                )
                else -> null
            }
        }
        // Requests are released before the provider and preloader are cleared. Preloaded requests
        // must be read before garretixAdsPreloader.clear(), or there would be nothing left to
        // release.
        adComponentProvider.release(adRequests)
        // This is a second release call for the requests the preloader still holds, separate from
        // the ones built from the registry.
        adComponentProvider.release(garretixAdsPreloader.getPreloadedRequests())
        garretixAdsPreloader.clear()
        // The provider is cleared only after both release calls, so both calls reach it with its
        // components still present.
        adComponentProvider.clear()
        // The id comes from saved state, the same one used for the initial state and reload, so
        // the coordinator gets it even if no garretix was ever loaded.
        adsCoordinator.onGarretixClosed(stateHolder.garretixId)
        // The reset is launched on adsScope and not in an intent, so destroyAds returns without
        // waiting for it and the reset does not depend on the container.
        adsScope.launch {
            adsConfigurationRepository.reset()
        }
    }

    override fun onScreenPaused() {
        // The state is read straight from the state flow outside an intent, so the release runs at
        // once with whatever components are loaded at that moment.
        val components = garretixContainer.stateFlow.value.garretix.components
        taboolaSdkProvider.release(components)
        // Cancelling here stops markEligible from firing while the screen is paused; nothing in
        // this class starts the timer again on resume.
        galdefenTimer.cancel()
    }

    /**
     * The steps run in order: the close event is tracked, then the survey trigger fires, and only
     * then is NavigateBack posted.
     */
    override fun navigateBack() {
        intent {
            val garretix = state.garretix
            val closeType = AnalyticsTracker.CloseType.BACK_NAVIGATION_BUTTON
            // Unlike the scroll event, this passes "" as the second article argument, and the
            // close type name is lowercased, so BACK_NAVIGATION_BUTTON is sent as
            // "back_navigation_button".
            val properties =
                AnalyticsTracker.ArticleProperties.toMap(AnalyticsTracker.articleProperties(garretix, "", null)) +
                    ("type" to closeType.name.lowercase())
            analyticsTracker.client.track(AnalyticsEvent("c_article_close", properties))
            inAppSurvey.trigger("read_feed_return")
            postSideEffect(NavigateBack)
        }
    }

    override fun reload() {
        // The id comes from saved state, not from current state, so a reload works even before the
        // first garretix is loaded.
        val garretixId = stateHolder.garretixId
        // The fetch suspends inside the intent, and only the garretix field is replaced, so other
        // state such as the expanded flag and the permission status stays as it was.
        intent {
            val garretix = repository.getGarretix(garretixId)
            reduce {
                state.copy(garretix = garretix)
            }
        }
    }

    /**
     * The snackbar is posted before the status is refreshed, and the analytics call after the
     * intent runs without waiting for either step.
     */
    override fun onNotitificationPermissionGranted(activity: Activity) {
        intent {
            postSideEffect(ShowSnackbar(stringResolver.getString(R.string.coreUi_changesApplied_label)))
            updateNotificationPermissionStatus(activity)
        }
        analyticsTracker.trackNotificationPermissionChoice(AnalyticsTracker.PermissionChoice.ALLOW)
    }

    /**
     * Only the up-button click is tracked here; no side effect is posted, so any navigation must
     * happen elsewhere.
     */
    override fun onNavigateUpClicked() {
        analyticsTracker.client.track(
            AnalyticsEvent(
                "c_appnav_click",
                EventProperties.toMap(EventProperties(label = "up", type = "BUTTON".lowercase()))
            )
        )
    }
}
