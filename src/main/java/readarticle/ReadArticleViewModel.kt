/*
 * Runs the read-article screen as an Orbit container whose state holds the article (built from the
 * saved navigation arguments), the bottom banner item and the notification permission state.
 * Screen actions are posted as side effects: feed, home, settings, custom tabs and the
 * confirmation snackbar. Web-view callbacks send analytics events whose parameters are built from
 * the current article. Banner requests pass a DiscoveryState, which calls updateBanner; that
 * caches the item in FeedAdCache and sets it in state, and onScreenDisposed later drains the cache
 * back into the ad provider. onResume and the permission-dialog result both re-read the permission
 * kind into state, and onFinished routes on that stored kind.
 */
package readarticle

import app.read.viewmodel.fallbackAdConfig
import ad.components.AdComponentProviderImpl
import ad.components.AdsLoader
import ad.components.BottomBannerProvider
import ad.tracker.FeedAdCache
import analytics.AnalyticsEvent
import android.app.Activity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.adslot.InterstitialAdProvider
import adplacement.AdPlacement
import adscreen.AdScreen
import app.article.ArticleModel
import app.readarticle2.ArticleWebViewCallbacks
import app.readarticle2.ReadArticleDependencies
import app.callbacks2.LoadCallback
import app.device.StringResolver
import app.analytics5.ErrorAnalytics
import app.events.AppEventSource
import app.feed.ads.FeedItem2
import app.feed.text.UriDecoder
import app.gamification2.ArticleKind
import app.gamification3.GamificationUseCase
import app.notifications2.AndroidVersionProvider
import app.notifications2.WakeupTopicsSubscriber
import app.readarticle.ReadArticleArgs
import app.ui.launch.ActivityLauncher
import content.api.ContentSource
import data.remote.FeedItemType
import data.remote.FeedRepository
import data.remote.SettingsRepository
import data.remote.ShortcutSource
import direction.ScrollDirection
import direction.toDirectionString
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.viewmodel.container
import readarticle.ReadArticleTracker.ReadArticleEventParams.ReadArticleEventParamsMapper.toAnalyticsMap
import wakeup.WakeupKind
import app.galdefen.config.ArticleGaldefenConfigModel
import com.lanvora.content.R
import kotlinx.coroutines.CoroutineScope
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
import app.feed.ads.GoogleBannerAdItemModel
import app.feed.ads.GoogleMpuAdItemModel
import app.feed.ads.GoogleNativeAdItemModel
import app.feed.ads.MpuAdItemModel
import app.feed.ads.NativeAdItemModel
import app.feed.ads.NimbusAdItem
import app.feed.ads.PlaceholderAdItemModel
import app.feed.ads.TaboolaModularGroupItem
import app.feed.ads.ValuationEngineBannerAdItemModel
import app.feed.ads.ValuationEngineSponsoredBannerAdItemModel
import app.feed.ads.ValuationEngineSponsoredMpuAdItemModel
import app.feed.view.FeedViewType
import app.feed.view.toCornerPosition
import kotlinx.coroutines.launch
import analytics3.FirebaseUserPropertiesTracker
import java.util.Locale
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Serves as the state host, the article dependencies and the web-view callback target at once, so
 * the screen and the banner loader both talk to this one object; every state change goes through
 * an intent on the container.
 */
@HiltViewModel
internal class ReadArticleViewModel @Inject constructor(
  savedStateHandle: SavedStateHandle,
  uriDecoder: UriDecoder,
  private val analytics: ReadArticleTracker,
  private val messenger: ErrorAnalytics,
  internal val placement: AdComponentProviderImpl,
  private val preferences: FeedAdCache,
  private val inAppSurvey: ContentSource,
  internal val interstitialProvider: InterstitialAdProvider,
  private val contentRepository: AdsLoader,
  internal val adsConfigurationRepository: FeedRepository,
  private val notificationsPermissionController: ActivityLauncher,
  private val stringResolver: StringResolver,
  private val galdefenRepository: ShortcutSource,
  private val notificationRepository: SettingsRepository,
  private val adSettings: AndroidVersionProvider,
  private val eventTracker: CoroutineScope,
  internal val adLoader: BottomBannerProvider,
  private val entryPointsSwitch: LoadCallback,
  private val navigationHelper: FirebaseUserPropertiesTracker,
  private val feedSource: WakeupTopicsSubscriber,
  private val articleLoader: GamificationUseCase,
) : ViewModel(),
  ContainerHost<ReadArticleViewState, EvroNoEvent>,
  ReadArticleDependencies,
  ArticleWebViewCallbacks,
  AppEventSource {

  /**
   * Read once at construction; originId is later sent as the analytics medium for the open, view,
   * request and close events.
   */
  private val savedArgs = ReadArticleArgs(savedStateHandle, uriDecoder)

  /**
   * Title, branding and categoryName start null, and a missing provider becomes an empty string.
   * The permission kind starts as BackgroundKind, which onFinished treats as needing no
   * navigation.
   */
  private val uiStateContainer = container<ReadArticleViewState, EvroNoEvent>(
    initialState = ReadArticleViewState(
      article = ArticleModel(
        id = savedArgs.articleId,
        publisher = savedArgs.publisher,
        url = savedArgs.url,
        provider = savedArgs.provider ?: "",
        title = null,
        branding = null,
        categoryName = null,
        categoryId = savedArgs.categoryId,
      ),
      bottomBannerAdItem = null,
      shouldDisplayLoadingRetractableBannerPlaceholder = false,
      notificationsPermissionState = WakeupKind.BackgroundKind.INSTANCE,
      shouldShowNotificationRequestIcon = false,
      galdefenConfigModel = ArticleGaldefenConfigModel.EMPTY,
    ),
    onCreate = {
    },
  )

  override val container: Container<ReadArticleViewState, EvroNoEvent>
    get() = uiStateContainer

  init {
    // Started inside an intent, so the ad fetch runs on the container's scope rather than blocking
    // construction.
    intent {
      contentRepository.fetchAds()
    }
    // An article opened: it counts toward the interstitial, which loads here when the user is due
    // one, to show on the return to the feed (FeedScreen).
    interstitialProvider.incrementArticleSeenCounter()
    interstitialProvider.loadAdIfEligible(AdPlacement.OnArticleOpened, AdScreen.ReadArticle)
  }

  override fun onCleared() {
    super.onCleared()
    // Stops the loader's periodic banner refresh, which would otherwise keep running for a screen
    // whose view model is gone.
    adLoader.cancelBannerRefresh()
  }

  override fun onFinished() {
    intent {
      analytics.firebaseAnalyticsStrategy.onEvent(
        AnalyticsEvent(
          "c_onboard_view", mapOf(
            "screen" to "onboarding:notification dialog:article",
          ),
        ),
      )
      // Routes on the last kind stored by updateNotificationsPermissionState. ForegroundKind goes
      // home and UnspecifiedKind opens settings, while BackgroundKind and null post nothing.
      when (state.notificationsPermissionState) {
        WakeupKind.ForegroundKind.INSTANCE -> postSideEffect(HomeScreen.INSTANCE)
        WakeupKind.BackgroundKind.INSTANCE -> Unit
        WakeupKind.UnspecifiedKind.INSTANCE -> postSideEffect(SettingsScreen.INSTANCE)
        null -> Unit
      }
    }
  }

  /**
   * Sends load-finish and view events with identical parameters. The bell flag comes from
   * shouldShowNotificationRequestIcon, which starts false.
   */
  override fun onRetry() {
    intent {
      analytics.trackEvent(
        "c_article_loadfinish",
        analytics.buildEventParams(
          articleModel = state.article,
          medium = savedArgs.originId,
          isFromNotificationBell = state.shouldShowNotificationRequestIcon,
        ),
      )
      analytics.trackEvent(
        "c_article_view",
        analytics.buildEventParams(
          articleModel = state.article,
          medium = savedArgs.originId,
          isFromNotificationBell = state.shouldShowNotificationRequestIcon,
        ),
      )

      // A null category is passed as an empty string, so the gamification call always receives a
      // value.
      val category = state.article.categoryName ?: ""
      articleLoader.onArticleRead(category, state.article.id, ArticleKind.ARTICLE)
    }
  }

  override fun onMessage(url: String) {
    intent {
      // Dark theme is always requested here, whatever the app theme is.
      postSideEffect(OpenOnCustomTabs(isDarkTheme = true, url = url))
    }
  }

  override fun onPageFinished() {
    intent {
      // Unlike onRetry, this event carries no notification-bell flag.
      analytics.trackEvent(
        "c_article_request",
        analytics.buildEventParams(articleModel = state.article, medium = savedArgs.originId),
      )
    }
  }

  override fun onNavigate(
    buttonTitle: String,
    message: String,
  ) {
    // Forwards the clicked error button and its message, tagged with "article" as the source
    // screen.
    messenger.logErrorClick(buttonTitle, message, "article")
  }

  override fun onScrollChanged(
    direction: ScrollDirection,
    scrollDelta: Float,
  ) {
    intent {
      val eventParams = analytics.buildEventParams(articleModel = state.article)

      // When the direction has no string form, the intent returns here and no scroll event is
      // sent.
      val eventType = direction.toDirectionString() ?: return@intent

      // type and length go in first and the article parameters are added after, so any clashing
      // key from the article map wins. A delta of 12.5f is sent as "12.5".
      val default = buildMap<String, String> {
        put("type", eventType)
        put("length", scrollDelta.toString())
        putAll(eventParams.toAnalyticsMap())
      }
      analytics.firebaseAnalyticsStrategy.onEvent(AnalyticsEvent("c_article_scroll", default))
    }
  }

  override fun onConfigUpdated(feedItem: FeedItem2) {
  }

  override fun createStatusFlow(item: FeedItem2) = intent {
    // Drops the item from the repository by id and then requests a fresh banner with the same
    // arguments as onNavigationHiddenChanged. Inside the intent the receiver is the syntax scope,
    // so the view model is named with a qualified this.
    adsConfigurationRepository.removeFeedItem(item.id)
    adLoader.showBanner(
      bannerScreen = FeedItemType.ARTICLE,
      adComponentProvider = placement,
      description = "article",
      adAction = this@ReadArticleViewModel,
      onAdLoadedRequest = DiscoveryState(this@ReadArticleViewModel),
      onRemoveAd = { },
      extra = null,
    )
  }

  // The screen passes its page-loading flag inverted: once the article page is no longer loading,
  // the bottom banner is requested for it.
  fun onNavigationHiddenChanged(navigationHidden: Boolean) {
    // Only a true value requests a banner; false leaves any current banner in place.
    if (navigationHidden) {
      adLoader.showBanner(
        bannerScreen = FeedItemType.ARTICLE,
        adComponentProvider = placement,
        description = "article",
        adAction = this,
        onAdLoadedRequest = DiscoveryState(this),
        onRemoveAd = { },
        extra = null,
      )
    }
  }

  fun navigateBack(navigationType: ReadArticleTracker.DismissAction) {
    intent {
      val article = state.article

      // This local shadows the ad-provider property of the same name, so it holds event
      // parameters, not the provider.
      val placement = analytics.buildEventParams(article, savedArgs.originId)
      val eventName = "c_article_close"

      val assembledParams = buildMap<String, String> {
        // Locale.ROOT keeps the lowercase form independent of the device locale; only the case of
        // the enum name changes and its underscores stay.
        val value = navigationType.name.lowercase(Locale.ROOT)
        put("type", value)
        putAll(placement.toAnalyticsMap())
      }

      analytics.firebaseAnalyticsStrategy.onEvent(AnalyticsEvent(eventName, assembledParams))
      // The survey content load is started before the feed navigation effect is posted.
      inAppSurvey.loadContent()
      postSideEffect(FeedScreen.INSTANCE)
    }
  }

  fun onResume(activity: Activity) {
    intent {
      // Called from the resume hook so that a permission changed in system settings shows up in
      // state.
      updateNotificationsPermissionState(activity)
    }
  }

  // The system dialog's answer: a grant posts the confirmation snackbar first, a refusal records
  // the denial; both then refresh the permission state, save the choice and refresh what follows
  // it.
  fun onNotificationPermissionResult(activity: Activity, isGranted: Boolean) {
    intent {
      if (isGranted) {
        postSideEffect(
          ConfirmationSnackbar(
            stringResolver.getString2(R.string.merlin_ful_confirmation_notifications_snackbar_message),
          ),
        )
      } else {
        // The controller's handle step runs only on a refusal; a grant skips it and shows the
        // snackbar instead.
        notificationsPermissionController.handle()
      }
      updateNotificationsPermissionState(activity)
      // Saves the raw dialog answer, not the kind that was just re-read.
      notificationRepository.setNotificationsEnabled(isGranted)
      // These three steps run in this order after the preference is saved, so each of them runs
      // once that value is stored.
      entryPointsSwitch.load()
      navigationHelper.trackUserProperties()
      feedSource.subscribeToWakeupTopics()
    }
    // Called directly rather than inside the intent, so the click is tracked without waiting on
    // the intent's steps.
    analytics.trackOnboardingClick(
      if (isGranted) ReadArticleTracker.PermissionChoice.ALLOW else ReadArticleTracker.PermissionChoice.DONT_ALLOW,
    )
  }

  // When the screen leaves, the cached ad items go back to the ad provider as fallback configs
  // before its cache is cleared; the feed items are then counted on the event scope.
  fun onScreenDisposed() {
    // Items without a fallback config are dropped, and the set collapses duplicates while keeping
    // the order of first appearance.
    val fallbackAds = preferences.drainItems(true).mapNotNullTo(LinkedHashSet()) { item ->
      fallbackAdConfig(item)
    }
    // The preload runs before clearCache, so the fallback configs are handed over before the
    // provider's cache is emptied.
    placement.preloadAds(fallbackAds)
    placement.clearCache()
    // Launched on the injected scope, not in an intent, so it does not go through the container.
    eventTracker.launch {
      adsConfigurationRepository.countFeedItems()
    }
  }

  // Keeps the banner item that the loader hands over in the ad cache, which onScreenDisposed
  // drains, and sets it, with whether its loading placeholder shows, in the view state.
  internal fun updateBanner(bannerItem: FeedItem2?, showBanner: Boolean) {
    // A null item is not cached, but it is still written to state below, which clears the banner
    // item.
    if (bannerItem != null) {
      preferences.addItem(bannerItem)
    }
    intent {
      reduce {
        state.copy(
          bottomBannerAdItem = bannerItem,
          shouldDisplayLoadingRetractableBannerPlaceholder = showBanner,
        )
      }
    }
  }

  // Re-reads the notification permission state, which may have changed while the screen was paused.
  private suspend fun SimpleSyntax<ReadArticleViewState, EvroNoEvent>.updateNotificationsPermissionState(
    activity: Activity,
  ) {
    // The controller's launch returns the current permission kind, which is stored for onFinished
    // to read.
    val permissionState = notificationsPermissionController.launch(activity)
    reduce {
      state.copy(notificationsPermissionState = permissionState)
    }
  }
}

/**
 * The banner loader's callback for the read-article screen: hands the loaded item, and whether its
 * loading placeholder shows, to the view model.
 */
internal class DiscoveryState(
  private val viewModel: ReadArticleViewModel,
) : (FeedItem2?, Boolean) -> Unit {
  /**
   * Implements the plain function type, so the loader can call it as a lambda while it keeps a
   * reference to the view model.
   */
  override fun invoke(bannerItem: FeedItem2?, showBanner: Boolean) {
    viewModel.updateBanner(bannerItem, showBanner)
  }
}
