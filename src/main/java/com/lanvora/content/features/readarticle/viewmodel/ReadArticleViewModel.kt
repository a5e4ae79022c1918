/*
 * Drives the article reading screen as an Orbit container that holds ArticleState and emits
 * ArticleEffect side effects for the UI. Its starting state comes from the navigation arguments,
 * and onCreate then fills in the next notification action from galdefenRepository. Callbacks from
 * the web view, the feed and the screen come in through the listener interfaces it implements, and
 * each one becomes an analytics call, a side effect or a state change. Clicks on the notification
 * prompt branch on state.nextAction, and each permission result writes a new nextAction back into
 * the state. destroyAds turns the cached feed items into ad requests and hands them to
 * adComponentProvider.
 */
package com.lanvora.content.features.readarticle.viewmodel

import android.app.Activity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import ax.ReadArticleNavigator
import com.valsaro.m1.R
import app.article.ArticleModel
import gx.ArticleUrlResolver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ad.tracker.FeedAdCache as InAppSurveyState
import kq.SessionTracker
import content.api.ContentSource as InAppSurvey
import app.notifications.permission.NotificationsPermissionController
import java.util.Collections.singletonMap as paramsOf
import app.analytics5.ErrorAnalytics as Navigator
import n6.ReadArticlePreferencesRepository
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import analytics.AnalyticsEvent
import ad.components.AdComponentProviderImpl as AdComponentProvider
import data.remote.FeedRepository
import app.galdefen.config.ArticleGaldefenConfigModel as FontScale
import ads.config3.GoogleNativeConfig as FeedAdRequest
import ads.config3.GoogleBannerConfig as FeedAdVideoRequest
import ads.config3.ValuationEngineBannerConfig as HeroFeedAdRequest
import ads.config3.TaboolaSponsoredGroupItemConfig as InFeedAdRequest
import ads.config3.GoogleMpuConfig as InFeedAdVideoRequest
import ads.config3.SponsoredBannerConfig as InFeedMediumRectangleAdImageRequest
import ads.config3.SponsoredMpuConfig as InFeedMediumRectangleAdVideoRequest
import ads.config3.MpuConfig as OpenwrapFeedAdRequest
import ads.config3.NativeConfig as OpenwrapNewFeedAdRequest
import ads.config3.NimbusAdConfig as PublisherAdRequest
import app.feed.text.UriDecoder as ArticleArguments
import app.events.AppEventSource as FeedItemListener
import app.adslot.InterstitialAdProvider
import direction.ScrollDirection
import direction.toDirectionString
import wakeup.WakeupKind as NextAction
import app.readarticle.ReadArticleArgs as ReadArticleNavArgs
import data.remote.FeedRepository as AdsConfigurationRepository
import data.remote.ShortcutSource as GaldefenRepository
import app.readarticle2.ReadArticleDependencies as ArticleBinder
import app.readarticle2.ArticleWebViewCallbacks as ArticleEventListener
import app.device.StringResolver
import app.feed.ads.GoogleNativeAdItemModel as FeedAd
import app.feed.ads.GoogleBannerAdItemModel as FeedAdVideo
import app.feed.ads.FeedItem2 as FeedItem
import app.feed.ads.ValuationEngineBannerAdItemModel as HeroFeedAd
import app.feed.ads.TaboolaModularGroupItem as InFeedAd
import app.feed.ads.GoogleMpuAdItemModel as InFeedAdVideo
import app.feed.ads.ValuationEngineSponsoredBannerAdItemModel as InFeedMediumRectangleAdImage
import app.feed.ads.ValuationEngineSponsoredMpuAdItemModel as InFeedMediumRectangleAdVideo
import app.feed.ads.MpuAdItemModel as OpenwrapFeedAd
import app.feed.ads.NativeAdItemModel as OpenwrapNewFeedAd
import app.feed.ads.NimbusAdItem as PublisherInStreamAd
import zo.*

@Suppress("LongParameterList")
internal class ReadArticleViewModel(
    savedStateHandle: SavedStateHandle,
    articleArgs: ArticleArguments,
    private val analytics: ReadArticleAnalytics,
    private val dialogs: Navigator,
    private val navigator: ReadArticleNavigator,
    private val preferences: ReadArticlePreferencesRepository,
    private val adComponentProvider: AdComponentProvider,
    private val inAppSurveyState: InAppSurveyState,
    private val inAppSurvey: InAppSurvey,
    private val interstitialAdProvider: InterstitialAdProvider,
    private val feedRepository: FeedRepository,
    private val adsConfigurationRepository: AdsConfigurationRepository,
    private val sessionTracker: SessionTracker,
    private val notificationsPermissionController: NotificationsPermissionController,
    private val stringResolver: StringResolver,
    private val galdefenRepository: GaldefenRepository,
    private val articleUrlResolver: ArticleUrlResolver,
    private val viewModelScope: CoroutineScope,
) : ViewModel(),
    ContainerHost<ArticleState, ArticleEffect>,
    ArticleBinder,
    ArticleEventListener,
    FeedItemListener {
    // Built once from the saved state and the screen arguments; the initial article and the
    // placementId sent with navigation and load tracking both come from here.
    private val navArgs = ReadArticleNavArgs(savedStateHandle, articleArgs)

    // The initial article uses "" when imageUrl is null, and isSponsored is parsed with toBoolean,
    // which is true only for "true" in any letter case. NextAction.Disabled holds until onCreate
    // swaps in the repository's value, so a click that arrives before then does nothing. Orbit
    // runs onCreate once, when the container is first used.
    override val container: Container<ArticleState, ArticleEffect> =
        container(
            initialState = ArticleState(
                ArticleModel(
                    navArgs.articleId,
                    navArgs.url,
                    navArgs.title,
                    navArgs.imageUrl ?: "",
                    navArgs.isSponsored.toBoolean(),
                    null,
                    null,
                    null,
                    navArgs.category,
                ),
                null,
                false,
                NextAction.Disabled,
                false,
                FontScale.DEFAULT,
            ),
            onCreate = {
                val nextAction = galdefenRepository.nextAction()
                reduce { state.copy(nextAction = nextAction) }
            },
        )

    // Stores the article taken from the navigation arguments, because only onCreate has changed
    // the state by the time this runs and it leaves the article alone.
    init {
        intent {
            inAppSurvey.saveLastReadArticle(state.article)
        }
    }

    override fun trackScroll(
        direction: ScrollDirection,
        length: Float,
    ) {
        // Source and sponsored flag are passed as null here, unlike the load events, which send
        // the placement and sponsored values.
        intent {
            val params = ReadArticleAnalytics.toTrackingParams(state.article, null, null)
            // A direction that maps to no string sends no event at all. For an upward scroll of
            // 0.5, length goes out as the string "0.5".
            direction.toDirectionString()
                ?.let { type ->
                    val map = mutableMapOf(
                        "type" to type,
                        "length" to length.toString(),
                    )
                    // The article params are added after type and length, so a key with the same
                    // name would overwrite them.
                    map.putAll(ReadArticleAnalytics.TrackingParams.toMap(params))
                    analytics.tracker.track(AnalyticsEvent("c_article_scroll", map))
                }
        }
    }

    // Collecting into a LinkedHashSet keeps feed order and drops equal requests. Items of any type
    // not matched below map to null and are skipped by mapNotNullTo.
    override fun destroyAds() {
        // Builds an ad request for every ad item currently in the feed
        val adItems = inAppSurveyState.pageId().mapNotNullTo(LinkedHashSet()) { feedItem ->
            when (feedItem) {
                is FeedAdVideo -> {
                    FeedAdVideoRequest(feedItem.id, feedItem.adUnitId, feedItem.placement)
                }

                is InFeedAdVideo -> {
                    InFeedAdVideoRequest(feedItem.id, feedItem.adUnitId, feedItem.placement)
                }

                is FeedAd -> {
                    FeedAdRequest(feedItem.id, feedItem.adUnitId, feedItem.placement, feedItem.format)
                }

                is HeroFeedAd -> {
                    // Values are passed by position, so their order must match the config
                    // constructor. Here the item id fills both of the first two slots.
                    HeroFeedAdRequest(
                        feedItem.id,
                        feedItem.id,
                        feedItem.placement,
                        feedItem.adUnitId,
                        feedItem.templateId,
                        feedItem.width,
                        feedItem.height,
                    )
                }

                is OpenwrapFeedAd -> {
                    // The width and height come first in this constructor, before the ids.
                    OpenwrapFeedAdRequest(
                        feedItem.width,
                        feedItem.height,
                        feedItem.id,
                        feedItem.id,
                        feedItem.placement,
                        feedItem.adUnitId,
                    )
                }

                is OpenwrapNewFeedAd -> {
                    OpenwrapNewFeedAdRequest(
                        feedItem.id,
                        feedItem.adUnitId,
                        feedItem.placement,
                        feedItem.adSize,
                        feedItem.publisherId,
                        feedItem.profileId,
                        feedItem.openwrapAdUnitId,
                        feedItem.storeUrl,
                        feedItem.bundleId,
                    )
                }

                is InFeedMediumRectangleAdImage -> {
                    InFeedMediumRectangleAdImageRequest(
                        feedItem.id,
                        feedItem.id,
                        feedItem.placement,
                        feedItem.adUnitId,
                        feedItem.mediaUrl,
                        feedItem.clickUrl,
                        feedItem.advertiser,
                        feedItem.title,
                        feedItem.impressionUrls,
                        feedItem.clickTrackingUrls,
                    )
                }

                is InFeedMediumRectangleAdVideo -> {
                    InFeedMediumRectangleAdVideoRequest(
                        feedItem.id,
                        feedItem.id,
                        feedItem.placement,
                        feedItem.adUnitId,
                        feedItem.mediaUrl,
                        feedItem.clickUrl,
                        feedItem.advertiser,
                        feedItem.title,
                        feedItem.impressionUrls,
                        feedItem.clickTrackingUrls,
                    )
                }

                is InFeedAd -> {
                    // Only the id, twice, and the placement are passed; no ad unit id is used for
                    // this type.
                    InFeedAdRequest(feedItem.id, feedItem.id, feedItem.placement)
                }

                is PublisherInStreamAd -> {
                    PublisherAdRequest(
                        feedItem.id,
                        feedItem.adUnitId,
                        feedItem.placement,
                        feedItem.adSize,
                        feedItem.createdAt,
                    )
                }

                else -> null
            }
        }
        // The request set is stored before loadAds, so the load works on the requests built above.
        adComponentProvider.setAdRequests(adRequests = adItems)
        adComponentProvider.loadAds()
        // initGMA runs on the injected scope and is not awaited, so this method returns before it
        // finishes.
        viewModelScope.launch {
            adsConfigurationRepository.initGMA()
        }
    }

    override fun openUrl(url: String) {
        // Opening the link is left to whoever collects the side effect; the state does not change.
        intent { postSideEffect(OpenUrlAction(url)) }
    }

    override fun clearCache() {
        sessionTracker.clearCache()
    }

    // Only records the error; no state change or side effect follows.
    override fun showNoConnectionError() {
        analytics.trackError(ReadArticleAnalytics.ErrorType.NO_CONNECTION)
    }

    override fun navigateBack() {
        // Tracking and the survey event are sent before NavigateBack, so both go out even if the
        // screen closes as soon as the effect arrives.
        intent {
            analytics.trackNavigation(ReadArticleAnalytics.CloseAction.CLOSE, state.article, navArgs.placementId)
            inAppSurvey.logEvent("read_feed_return")
            postSideEffect(NavigateBack)
        }
    }

    override fun trackSystemBack() {
        intent {
            // Records a BACK close only and posts no side effect, unlike navigateBack.
            analytics.trackNavigation(ReadArticleAnalytics.CloseAction.BACK, state.article, navArgs.placementId)
        }
    }

    override fun loadNextItem(
        parentAdId: String,
        currentItemId: String,
        currentAdPlacement: String,
        fallbackItems: List<FeedItem>,
    ) {
        // The side effect carries only currentItemId.
        intent {
            postSideEffect(LoadNextItem(currentItemId))
        }
    }

    override fun onFeedItemClick(feedItem: FeedItem) {
    }

    override fun showDialog(buttonTitle: String, message: String) {
        // "article" is passed as the third argument, beside the caller's button title and message.
        dialogs.showDialog(buttonTitle, message, "article")
    }

    override fun onGaldefenClick() {
        // The view event is tracked on every click, even when nextAction is Disabled and nothing
        // else happens.
        intent {
            analytics.tracker.track(
                AnalyticsEvent(
                    name = "c_onboard_view",
                    params = paramsOf("screen", "onboarding:notification dialog:article"),
                ),
            )

            // RequestNotificationPermission leads to the rationale screen and
            // OpenNotificationSettings to the system settings. Either way, the result comes back
            // through the two permission callbacks below.
            when (state.nextAction) {
                NextAction.RequestNotificationPermission -> {
                    postSideEffect(OpenPermissionRationale)
                }

                NextAction.OpenNotificationSettings -> {
                    postSideEffect(OpenNotificationSettings)
                }

                NextAction.Disabled -> Unit
            }
        }
    }

    // The decline is recorded before asking again, and acquirePermission's result becomes the new
    // nextAction.
    override fun onNotificationPermissionDeclined(activity: Activity) {
        intent {
            notificationsPermissionController.declinePermission()
            handleNotificationPermission(activity)
        }
        // This call is outside the intent, so it is made right away and does not wait for the
        // permission request above.
        analytics.trackPermission(ReadArticleAnalytics.PermissionChoice.DONT_ALLOW)
    }

    override fun onNotitificationPermissionGranted(activity: Activity) {
        // The confirmation message is posted first, and the permission request and state update
        // follow.
        intent {
            postSideEffect(ShowMessage(message = stringResolver.getString(R.string.coreUi_changesApplied_label)))
            handleNotificationPermission(activity)
        }
        // Outside the intent like the decline path, so ALLOW is tracked without waiting for
        // acquirePermission.
        analytics.trackPermission(ReadArticleAnalytics.PermissionChoice.ALLOW)
    }

    // Whatever acquirePermission returns becomes the next galdefen action, so later clicks
    // follow the new permission state.
    private suspend fun SimpleSyntax<ArticleState, ArticleEffect>.handleNotificationPermission(activity: Activity) {
        // Suspends this intent until the permission controller returns a NextAction for the given
        // activity.
        val result = notificationsPermissionController
            .acquirePermission(
                activity = activity,
            )

        reduce {
            state.copy(nextAction = result)
        }
    }

    override fun trackArticleStartedLoading() {
        intent {
            // Sent when loading starts, with the placement as the source and no sponsored flag.
            analytics.track(
                eventName = "c_article_request",
                params = ReadArticleAnalytics.toTrackingParams(state.article, source = navArgs.placementId, isSponsored = null),
            )
        }
    }

    override fun trackArticleLoaded() {
        intent {
            // The same params are used for both events: placement as the source and the sponsored
            // flag taken from the state.
            val trackingProps = ReadArticleAnalytics.toTrackingParams(
                state.article,
                source = navArgs.placementId,
                isSponsored = state.isSponsored,
            )
            // The load finish is sent before the view, and both are sent on each call.
            analytics.track(eventName = "c_article_loadfinish", params = trackingProps)
            analytics.track(eventName = "c_article_view", params = trackingProps)
        }
    }
}
