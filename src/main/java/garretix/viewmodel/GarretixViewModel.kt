/*
 * Drives the screen for one garretix item: it loads the model by the id in the navigation
 * arguments, shows each loaded version and records the read, and turns the user's taps into
 * analytics calls and navigation side effects. All state changes pass through the Orbit container
 * as intents started by launchInScope, and the screen reads the results as GarretixViewState
 * updates and NavigateEvent side effects. Feed and banner ad items collect in feedItemCollector
 * while the screen is open. When the ViewModel is cleared, onCleared drains those items, maps them
 * to ad configs, preloads the configs and hands the drained items to the fallback teardown.
 */
package garretix.viewmodel

import org.orbitmvi.orbit.syntax.Syntax as FlowScope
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
import ad.components.AdComponentProviderImpl
import ad.components.AdsLoader
import ad.components.BottomBannerProvider
import ad.tracker.FeedAdCache
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import android.app.Activity
import app.adslot.InterstitialAdProvider
import app.analytics11.NotificationAnalytics
import app.callbacks2.LoadCallback
import kotlinx.coroutines.CoroutineScope
import app.device.StringResolver
import app.feed.ads.GoogleNativeAdItemModel
import app.feed.ads.GoogleMpuAdItemModel
import app.feed.ads.GoogleBannerAdItemModel
import app.feed.ads.FeedItem2
import app.feed.ads.NativeAdItemModel
import app.feed.ads.NimbusAdItem
import app.feed.ads.MpuAdItemModel
import app.feed.ads.PlaceholderAdItemModel
import app.feed.ads.ValuationEngineSponsoredBannerAdItemModel
import app.feed.ads.ValuationEngineSponsoredMpuAdItemModel
import app.feed.ads.TaboolaModularGroupItem
import app.feed.ads.ValuationEngineBannerAdItemModel
import app.feed.text.UriDecoder
import app.feed.view.FeedViewType
import app.feed.view.toCornerPosition
import app.gamification2.ArticleKind
import app.gamification3.GamificationUseCase
import app.model3.GarretixModel
import app.galdefen.config.GarretixGaldefenConfigModel
import app.models.ArticleInfoModel
import app.notifications2.AndroidVersionProvider
import app.notifications2.WakeupTopicsSubscriber
import wakeup.WakeupKind
import app.taboola.TaboolaRecommendationSource
import app.ui.launch.ActivityLauncher
import analytics3.FirebaseUserPropertiesTracker
import content.api.ContentSource
import data.remote.FeedItemType
import data.remote.FeedRepository
import data.remote.ResourceLoader
import data.remote.SettingsRepository
import data.remote.StatsSource
import direction.ScrollDirection
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.IntentContext
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.Container as StateContainer
import org.orbitmvi.orbit.viewmodel.container
import garretix.navigation.GarretixNavArgs
import garretix.view.ItemListener
import garretix.view.GarretixViewModel as GarretixAdsPreloader
import garretix.view.GarretixCallbacks
import app.cache.ResourceFlow
import app.result3.DomainResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * ViewModel for a garretix screen, hosting an MVI container: state changes go through reduce and
 * one-off navigation goes out as NavigateEvent side effects.
 */
@HiltViewModel
internal class GarretixViewModel @Inject constructor(
    private val repository: ResourceLoader,
    savedStateHandle: SavedStateHandle,
    internal val stringResolver: StringResolver,
    private val adFallbackHandler: ModularFeedRemover,
    internal val adRetryHandler: ModularFeedBulkRemover,
    internal val garretixAnalytics: NotificationAnalytics,
    internal val garretixAdsPreloader: GarretixAdsPreloader,
    internal val articleCache: AdComponentProviderImpl,
    internal val feedItemCollector: FeedAdCache,
    internal val interstitialProvider: InterstitialAdProvider,
    private val applicationScope: CoroutineScope,
    private val inAppSurvey: ContentSource,
    urlCodec: UriDecoder,
    adsLoader: AdsLoader,
    private val taboolaSdkModularProvider: TaboolaRecommendationSource,
    internal val notificationsPermissionController: ActivityLauncher,
    private val galdefenRepository: StatsSource,
    internal val adsConfigurationRepository: FeedRepository,
    internal val notificationRepository: SettingsRepository,
    private val router: AndroidVersionProvider,
    internal val feedLifecycle: BottomBannerProvider,
    internal val entryPointsSwitch: LoadCallback,
    internal val sessionProvider: FirebaseUserPropertiesTracker,
    internal val navigationRouter: WakeupTopicsSubscriber,
    private val savedItemsRepository: GamificationUseCase
) :
    ViewModel(), ContainerHost<GarretixViewState, NavigateEvent>, GarretixCallbacks, ItemListener {

    /**
     * Navigation arguments come from the saved state, so the garretix id survives process
     * recreation.
     */
    private val navArgs: GarretixNavArgs = GarretixNavArgs(savedStateHandle, urlCodec)

    /**
     * The initial state carries only the id from navArgs inside an empty model, so the screen can
     * use the id before anything has loaded. In onCreate the position counter advances only on
     * Success.Value: the first model shown gets position 0 and the second gets 1. Failure and
     * Empty leave the counter unchanged, so a failure between two values does not skip a number.
     */
    override val container: StateContainer<GarretixViewState, NavigateEvent> =
        container(
            initialState = GarretixViewState(
                garretixModel = GarretixModel.EMPTY.copy(
                    id = navArgs.garretixId
                ),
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
                GarretixGaldefenConfigModel.EMPTY
            ),
            onCreate = {
                // The start: the engagement icon's config, then the garretix by its id, first from
                // the cache, then from the content server (getContentByID); each model it emits is
                // shown with its position, a failure shows the error state.
                reduce(ReplaceBannerReducer(galdefenRepository.statsFlow()) as (IntentContext<GarretixViewState>) -> GarretixViewState)
                reduce(LoadingStateReducer())
                var position = 0
                @Suppress("UNCHECKED_CAST")
                (repository.loadResource(navArgs.garretixId) as ResourceFlow<GarretixModel>).collect { result ->
                    when (result) {
                        is DomainResult.Failure -> reduce(ErrorStateReducer())
                        is DomainResult.Success.Value -> refreshGarretixContent(result.value, position++)
                        is DomainResult.Success.Empty -> Unit
                    }
                }
            }
        )

    /**
     * Fetching ads runs as its own intent when the ViewModel is built, separate from the model
     * load in onCreate.
     */
    init {
        launchInScope {
            adsLoader.fetchAds()
        }
    }

    /**
     * Used as the retry callback of the banner request and by createStatusFlow when unpinning
     * succeeds. Each caller starts a separate intent that only raises the placeholder flag.
     */
    private fun showRetriableAd() = launchInScope {
        reduce {
            state.copy(shouldDisplayLoadingRetractableBannerPlaceholder = true)
        }
    }

    /**
     * The state update comes before the read event, so observers see the new model before the
     * article is counted as read.
     */
    private suspend fun FlowScope<GarretixViewState, NavigateEvent>.refreshGarretixContent(
        currentGarretixModel: GarretixModel,
        articlePosition: Int,
        ) {
        // If the loader emits a cached model and then a server model, both pass through here in
        // order, and the later one replaces the earlier one in the state.
        reduce {
            state.copy(
                garretixModel = currentGarretixModel
            )
        }
        // PublishersReducer receives this ViewModel, the model and its emission position, and runs
        // after the state already holds the new model.
        reduce(PublishersReducer(this@GarretixViewModel, currentGarretixModel, articlePosition))

        // This call runs for every emitted value, so a cached emission followed by a server
        // emission records the article as read twice.
        savedItemsRepository.onArticleRead(
            category = currentGarretixModel.categoryName,
            articleId = currentGarretixModel.id,
            articleType = ArticleKind.GARRETIX
        )
    }

    /**
     * This is an extension on the intent scope, so it can only run inside an intent. It stores the
     * launcher's result in the state, where onFinished later reads it to pick the side effect.
     */
    internal suspend fun FlowScope<GarretixViewState, NavigateEvent>.requestNotificationPermission(activity: Activity) {
        // Request/Update notification permission status
        val notificationsPermission = notificationsPermissionController.launch(activity)

        reduce {
            state.copy(
                notificationsPermissionState = notificationsPermission
            )
        }
    }

    /**
     * Every public action goes through this helper. registerIdling = true asks Orbit to track the
     * intent as running work for its idling support.
     */
    internal fun launchInScope(block: suspend FlowScope<GarretixViewState, NavigateEvent>.() -> Unit) =
        intent(registerIdling = true, transformer = block)

    /**
     * This wraps the top-level onNotitificationPermissionGranted in an intent and passes it this
     * ViewModel and the activity.
     */
    fun onNotificationPermissionGranted(activity: Activity) = launchInScope {
        onNotitificationPermissionGranted(this@GarretixViewModel, activity)
    }

    /**
     * This wraps the top-level onNotificationPermissionDeclined in an intent and passes it this
     * ViewModel and the activity.
     */
    fun onNotificationPermissionDeclined(activity: Activity) = launchInScope {
        onNotificationPermissionDeclined(this@GarretixViewModel, activity)
    }

    /**
     * Asks the banner provider for the garretix bottom banner: a loaded item is collected and put
     * into the state with its show flag; a refresh shows the loading placeholder meanwhile.
     */
    internal fun requestRetractableBanner() = launchInScope {
        // The "garretix" placement string passed here is the same one onCleared uses to dismiss
        // the Taboola item. The analytics parameters are read from the state at the moment of the
        // request.
        feedLifecycle.showBanner(
            FeedItemType.GARRETIX,
            articleCache,
            "garretix",
            this@GarretixViewModel,
            { feedItem, showBanner ->
                if (feedItem != null) {
                    // Only non-null items are recorded, and these are the items that onCleared
                    // later drains and turns into configs.
                    feedItemCollector.addItem(feedItem)
                }
                // Each callback starts its own intent, so a null item clears bottomBanner and sets
                // the placeholder flag from showBanner in one state update.
                launchInScope {
                    reduce {
                        state.copy(bottomBanner = feedItem, shouldDisplayLoadingRetractableBannerPlaceholder = showBanner)
                    }
                }
            },
            { showRetriableAd() },
            state.analyticsParams,
        )
    }

    /**
     * Despite the method's name, this only posts CloseScreen; it makes no interstitial call here.
     */
    fun showInterstitialAd() = launchInScope {
        postSideEffect(CloseScreen.instance)
    }

    /**
     * This method changes no state and logs the current model together with the adapter position
     * and the scroll direction.
     */
    override fun onItemClick(adapterPosition: Int, scrollDirection: ScrollDirection) {
        launchInScope {
            garretixAnalytics.logScroll(
                garretixModel = state.garretixModel,
                direction = scrollDirection,
                position = adapterPosition
            )
        }
    }

    /**
     * When unpinning succeeds, the loading placeholder is shown. Otherwise the item is handed to
     * adFallbackHandler for removal.
     */
    override fun createStatusFlow(item: FeedItem2) = launchInScope {
        if (adsConfigurationRepository.unpinFeedItem(item.id) as Boolean) {
            showRetriableAd()
        } else{
            adFallbackHandler.remove(item)
        }
    }

    /**
     * This adds the item without starting an intent, so it lands in the collection that onCleared
     * drains.
     */
    override fun onConfigUpdated(feedItem: FeedItem2) {
        feedItemCollector.addItem(feedItem)
    }

    /**
     * The publisher click is logged first. The navigation event then carries the current model's
     * id and uses its categoryName as the categoryId.
     */
    override fun showChip(articleInfo: ArticleInfoModel) {
        launchInScope {
            garretixAnalytics.logPublisherChipClick(
                title = articleInfo.publisher.name
            )

            postSideEffect(
                NavigateToArticleWebView(
                    articleId = state.garretixModel.id,
                    categoryId = state.garretixModel.categoryName,
                    url = articleInfo.articleUrl,
                    publisher = articleInfo.publisher.name
                )
            )
        }
    }

    /**
     * This flips the expanded flag, so two calls in a row restore the original value.
     */
    override fun hideChip() {
        launchInScope {
            reduce {
                state.copy(isPublishersExpanded = !state.isPublishersExpanded)
            }
        }
    }

    /**
     * The URL is passed unchanged to openAdUrl inside an intent.
     */
    override fun onMessage(url: String) {
        launchInScope {
            openAdUrl(url)
        }
    }

    /**
     * The dialog view is logged first; once granted or with no known permission state, nothing
     * else happens.
     */
    override fun onFinished() {
        launchInScope {
            garretixAnalytics.logNotificationDialogView()

            // Only two states lead to navigation: ForegroundKind posts RetryScreen and
            // UnspecifiedKind posts LoadingScreen. BackgroundKind, any other value and null post
            // nothing.
            when (state.notificationsPermissionState) {
                WakeupKind.ForegroundKind.INSTANCE -> postSideEffect(RetryScreen.instance)
                WakeupKind.UnspecifiedKind.INSTANCE -> postSideEffect(LoadingScreen.instance)
                WakeupKind.BackgroundKind.INSTANCE -> Unit
                else -> Unit
            }
        }
    }

    /**
     * The close is logged with the back-button source and inAppSurvey.loadContent is called, both
     * before EmptyScreen is posted.
     */
    fun navigateBack() = launchInScope {
        garretixAnalytics.logArticleClose(
            type = NotificationAnalytics.ClickSource.BACK_NAVIGATION_BUTTON,
            garretixModel = state.garretixModel
        )
        inAppSurvey.loadContent()
        postSideEffect(EmptyScreen.instance)
    }

    
    /**
     * The steps run in a fixed order: cancel the banner refresh, drain the items, preload the
     * configs and suggestions, clear the preloader and the cache, dismiss the Taboola item, start
     * the fallback teardown, and finally call super.
     */
    override fun onCleared() {
        feedLifecycle.cancelBannerRefresh()
        // Draining with clearCache = true returns every item recorded through addItem during the
        // screen's life.
        val cachedItems = feedItemCollector.drainItems(clearCache = true)
        // Each drained item becomes the matching config for its model type, and unknown types
        // become null, which mapNotNull drops. For example, a native item, an MPU item and an
        // unrecognised item give two configs. toSet then removes any configs that are equal to
        // each other.
        val feedItemToHide = cachedItems.mapNotNull {
            val cachedItems = when (it) {
                is NativeAdItemModel -> {
                    // The native config copies the item's fields position by position, so the
                    // order of the arguments must match NativeConfig's constructor.
                    NativeConfig(
                        it.id ,
                        it.adUnitId,
                        it.adPlacement,
                        it.adType,
                        it.logoIconUrl,
                        it.imageUrl,
                        it.title,
                        it.description,
                        it.adChoiceUrl
                    )
                }

                is MpuAdItemModel -> MpuConfig(
                    it.height,
                    it.width,
                    it.id,
                    it.adUnitId,
                    it.adPlacement,
                    it.markup
                )

                is GoogleMpuAdItemModel -> GoogleMpuConfig(
                    it.id,
                    it.adUnitId,
                    it.adPlacement,
                    it.provider,
                    amazonSlotUUID = it.amazonSlotUUID,
                    kvp = it.keyValuePairs
                )

                is TaboolaModularGroupItem -> TaboolaSponsoredGroupItemConfig(
                    it.id,
                    it.adUnitId,
                    it.title
                )

                is NimbusAdItem -> NimbusAdConfig(
                    it.id,
                    it.adUnitId,
                    it.adPlacement,
                    it.adType,
                    it.refreshInterval
                )

                is PlaceholderAdItemModel -> PlaceholderConfig(
                    it.id,
                    it.adUnitId,
                    it.adPlacement,
                    it.adType
                )

                is GoogleNativeAdItemModel -> {
                    // The native config uses the item's provider as adType and takes its
                    // adChoicePlacement from the view type through toCornerPosition.
                    GoogleNativeConfig(
                        id = it.id,
                        adUnitId = it.adUnitId,
                        adPlacement = it.adPlacement,
                        adType = it.provider,
                        viewType = it.viewType,
                        adChoicePlacement = it.viewType.toCornerPosition(),
                        requestDisplayAds = it.supportsDisplayAds,
                        kvp = it.keyValuePairs,
                    )
                }

                is GoogleBannerAdItemModel -> {
                    // The Google banner's viewType decides the config: six layout types give an
                    // adaptive banner, six card types give nothing, and the remaining four give a
                    // plain banner.
                    when (it.viewType) {
                        // These view types map to GoogleAdaptiveBannerConfig, which keeps the
                        // viewType and the Amazon slot id.
                        FeedViewType.VIEW_TYPE_SMALL, FeedViewType.VIEW_TYPE_MEDIUM, FeedViewType.VIEW_TYPE_ARTICLE, FeedViewType.VIEW_TYPE_LARGE, FeedViewType.VIEW_TYPE_ADAPTIVE, FeedViewType.VIEW_TYPE_HALF_SCREEN -> {
                            GoogleAdaptiveBannerConfig(
                                adType = it.provider,
                                viewType = it.viewType,
                                id = it.id,
                                adUnitId = it.adUnitId,
                                adPlacement = it.adPlacement,
                                amazonSlotUUID = it.amazonSlotUUID,
                                kvp = it.keyValuePairs
                            )
                        }

                        // These card layouts yield null, so mapNotNull leaves them out of the
                        // preload set.
                        FeedViewType.VIEW_TYPE_SMALL_CARD, FeedViewType.VIEW_TYPE_MEDIUM_CARD, FeedViewType.VIEW_TYPE_LARGE_CARD, FeedViewType.VIEW_TYPE_MEDIUM_VERTICAL_CARD, FeedViewType.VIEW_TYPE_HERO_CARD, FeedViewType.VIEW_TYPE_SMALL_VERTICAL_CARD -> null
                        // These types, including UNSPECIFIED and UNRECOGNIZED, get a plain
                        // GoogleBannerConfig without viewType or Amazon slot id.
                        FeedViewType.VIEW_TYPE_CARD, FeedViewType.VIEW_TYPE_COLLAPSIBLE, FeedViewType.VIEW_TYPE_UNSPECIFIED, FeedViewType.UNRECOGNIZED -> GoogleBannerConfig(
                            id = it.id,
                            adUnitId = it.adUnitId,
                            adPlacement = it.adPlacement,
                            adType = it.provider,
                            kvp = it.keyValuePairs
                        )

                    }

                }

                is ValuationEngineSponsoredBannerAdItemModel -> {
                    // The sponsored banner config passes the impression and click tracker URLs
                    // through unchanged.
                    SponsoredBannerConfig(
                        it.id,
                        it.adUnitId,
                        it.adPlacement,
                        it.imageUrl,
                        it.title,
                        it.publisher,
                        it.url,
                        it.adChoiceUrl,
                        it.impressionTrackerUrls,
                        it.clickTrackerUrls
                    )
                }

                is ValuationEngineSponsoredMpuAdItemModel -> {
                    // The sponsored MPU config takes the same ten fields in the same order as the
                    // sponsored banner config.
                    SponsoredMpuConfig(
                        it.id,
                        it.adUnitId,
                        it.adPlacement,
                        it.imageUrl,
                        it.title,
                        it.publisher,
                        it.url,
                        it.adChoiceUrl,
                        it.impressionTrackerUrls,
                        it.clickTrackerUrls
                    )
                }

                is ValuationEngineBannerAdItemModel -> {
                    // The banner config keeps the item's size, markup and content type.
                    ValuationEngineBannerConfig(
                        height = it.height,
                        width = it.width,
                        id = it.id,
                        adUnitId = it.adUnitId,
                        adPlacement = it.adPlacement,
                        markup = it.markup,
                        contentType = it.contentType
                    )
                }

                else -> null
            }
            // This value is the lambda's result, either the config or null. The inner name shadows
            // the drained list only inside this lambda.
            cachedItems
        }.toSet()
        // Preloading the configs and the preloader's suggestions must come before
        // garretixAdsPreloader.clear, which would otherwise empty the suggestions first.
        articleCache.preloadAds(feedItemToHide)
        // The preloader's suggestions are preloaded after the drained configs as a second batch.
        articleCache.preloadAds(garretixAdsPreloader.getSuggestions())
        // The preloader is cleared only after getSuggestions has been read.
        garretixAdsPreloader.clear()

        // The cache is cleared after both preload calls have been handed their configs.
        articleCache.clearCache()
        // The Taboola item is dismissed under the same "garretix" placement string used in the
        // banner request.
        taboolaSdkModularProvider.dismissItem("garretix")
        // The container's work is tied to viewModelScope, which ends when the ViewModel is
        // cleared, so the teardown runs on the injected applicationScope instead.
        applicationScope.launch {
            // cachedItems here is the drained item list, not the configs. LinkedHashSet drops
            // duplicate items and keeps their drain order.
            destroyAndResetFallbacks(this@GarretixViewModel, LinkedHashSet(cachedItems))
        }
        // super.onCleared is called last, after all of the cleanup above has been started.
        super.onCleared()
    }
}
