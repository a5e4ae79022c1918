package readarticle

import ad.tracker.FeedAdCache
import ads.AdPlacement
import ads.BannerAdLoader
import ads.ContentRepository
import analytics.AnalyticsEvent
import android.app.Activity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.adslot.InterstitialProvider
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
import app.notifications2.AndroidVersionProvider
import app.notifications2.WakeupTopicsSubscriber
import app.readarticle.ReadArticleArgs
import app.ui.launch.ActivityLauncher
import content.api.ContentSource
import data.remote.FeedItemType
import data.remote.FeedRepository
import data.remote.NotificationRepository
import data.remote.ShortcutSource
import direction.ScrollDirection
import direction.toDirectionString
import engagement.ArticleEngagementTracker
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.viewmodel.container
import permission.NotificationsPermissionState
import readarticle.ReadArticleTracker.EventParams.Companion.toAnalyticsMap
import kotlinx.coroutines.CoroutineScope
import analytics3.FirebaseUserPropertiesTracker
import java.util.Locale

internal class ReadArticleViewModel(
  savedStateHandle: SavedStateHandle,
  uriDecoder: UriDecoder,
  private val analytics: ReadArticleTracker,
  private val messenger: ErrorAnalytics,
  private val placement: AdPlacement,
  private val preferences: FeedAdCache,
  private val inAppSurvey: ContentSource,
  private val interstitialProvider: InterstitialProvider,
  private val contentRepository: ContentRepository,
  internal val adsConfigurationRepository: FeedRepository,
  private val notificationsPermissionController: ActivityLauncher,
  private val stringResolver: StringResolver,
  private val galdefenRepository: ShortcutSource,
  private val notificationRepository: NotificationRepository,
  private val adSettings: AndroidVersionProvider,
  private val eventTracker: CoroutineScope,
  private val adLoader: BannerAdLoader,
  private val entryPointsSwitch: LoadCallback,
  private val navigationHelper: FirebaseUserPropertiesTracker,
  private val feedSource: WakeupTopicsSubscriber,
  private val articleLoader: ArticleEngagementTracker,
) : ViewModel(),
  ContainerHost<ReadArticleViewState, EvroNoEvent>,
  ReadArticleDependencies,
  ArticleWebViewCallbacks,
  AppEventSource {

  /**
   * The arguments are read from the SavedStateHandle, so they are restored along with the rest of
   * the saved state.
   */
  private val savedArgs = ReadArticleArgs(savedStateHandle, uriDecoder)

  /**
   * The initial article comes only from the saved arguments, and a null provider becomes an empty
   * string. The permission state starts as BackgroundKind until the first onResume refreshes it.
   */
  private val uiStateContainer = container<ReadArticleViewState, EvroNoEvent>(
    initialState = ReadArticleViewState(
      article = ArticleModel(
        articleId = savedArgs.articleId,
        publisher = savedArgs.publisher,
        url = savedArgs.url,
        provider = savedArgs.provider ?: "",
        categoryId = savedArgs.categoryId,
      ),
      notificationsPermissionState = NotificationsPermissionState.BackgroundKind,
    ),
    onCreate = {
    },
  )

  override val container: Container<ReadArticleViewState, EvroNoEvent>
    get() = uiStateContainer

  init {
    intent {
    }
  }

  override fun onCleared() {
    super.onCleared()
    // Stops the banner refresh started by showBanner, so it does not keep running after the view
    // model is gone.
    adLoader.cancelBannerRefresh()
  }

  override fun onFinished() {
    intent {
      analytics.firebaseStrategy.log(
        AnalyticsEvent(
          "c_onboard_view", mapOf(
            "screen" to "onboarding:notification dialog:article",
          ),
        ),
      )
      // Only ForegroundKind and UnspecifiedKind lead anywhere. BackgroundKind and a state that was
      // never set (null) leave the screen as it is.
      when (state.notificationsPermissionState) {
        NotificationsPermissionState.ForegroundKind -> postSideEffect(HomeScreen)
        NotificationsPermissionState.BackgroundKind -> Unit
        NotificationsPermissionState.UnspecifiedKind -> postSideEffect(SettingsScreen)
        null -> Unit
      }
    }
  }

  override fun onRetry() {
    intent {
      // Load-finish and view are logged back to back with identical params built from the current
      // state.
      analytics.trackEvent(
        "c_article_loadfinish",
        analytics.buildEventParams(
          article = state.article,
          originId = savedArgs.originId,
          shouldShowNotificationRequestIcon = state.shouldShowNotificationRequestIcon,
        ),
      )
      analytics.trackEvent(
        "c_article_view",
        analytics.buildEventParams(
          article = state.article,
          originId = savedArgs.originId,
          shouldShowNotificationRequestIcon = state.shouldShowNotificationRequestIcon,
        ),
      )

      // A missing category name is sent as an empty string rather than skipping the engagement
      // record.
      val category = state.article.categoryName ?: ""
      articleLoader.onArticleRead(category, state.article.articleId, ArticleKind.ARTICLE)
    }
  }

  override fun onMessage(url: String) {
    intent {
      postSideEffect(OpenOnCustomTabs(url))
    }
  }

  override fun onPageFinished() {
    intent {
      analytics.trackEvent(
        "c_article_request",
        analytics.buildEventParams(article = state.article, originId = savedArgs.originId),
      )
    }
  }

  override fun onNavigate(
    buttonTitle: String,
    message: String,
  ) {
    // This is logged directly rather than inside an intent, so it does not read or change the view
    // state.
    messenger.logErrorClick(buttonTitle, message, "article")
  }

  override fun onScrollChanged(
    direction: ScrollDirection,
    scrollDelta: Float,
  ) {
    intent {
      val eventParams = analytics.buildEventParams(article = state.article)

      // A direction with no string form ends the intent here, so no scroll event is logged for it.
      val eventType = direction.toDirectionString() ?: return@intent

      // The shared params are added after "type" and "length", so a key of the same name in them
      // overwrites those two values.
      val default = buildMap<String, String> {
        put("type", eventType)
        put("length", scrollDelta.toString())
        putAll(eventParams.toAnalyticsMap())
      }
      analytics.firebaseStrategy.log(AnalyticsEvent("c_article_scroll", default))
    }
  }

  override fun onConfigUpdated(feedItem: FeedItem2) {
  }

  /**
   * The feed item is removed from the repository before the banner is requested for this screen.
   */
  override fun createStatusFlow(item: FeedItem2) = intent {
    adsConfigurationRepository.removeFeedItem(item.id)
    // This view model is passed both as the ad container and, wrapped, as the dependencies, so the
    // loader's callbacks come back here.
    adLoader.showBanner(
      type = FeedItemType.ARTICLE,
      placement = placement,
      screen = "article",
      adContainer = this@ReadArticleViewModel,
      dependencies = DiscoveryState(this@ReadArticleViewModel),
      stateMachine = { },
      onBack = null,
    )
  }

  fun navigateBack(navigationType: ReadArticleTracker.DismissAction) {
    intent {
      val article = state.article

      val placement = analytics.buildEventParams(article, savedArgs.originId)
      val eventName = "c_article_close"

      val assembledParams = buildMap<String, String> {
        // Locale.ROOT keeps the lowercased action name the same on every device locale;
        // default-locale casing can change letters such as "I".
        val value = navigationType.name.lowercase(Locale.ROOT)
        put("type", value)
        putAll(placement.toAnalyticsMap())
      }

      // The close event is logged before the survey is shown and before the side effect navigates
      // to the feed.
      analytics.firebaseStrategy.log(AnalyticsEvent(eventName, assembledParams))
      inAppSurvey.show()
      postSideEffect(FeedScreen)
    }
  }

  fun onResume(activity: Activity) {
    intent {
      updateNotificationsPermissionState(activity)
    }
  }

  // Re-reads the notification permission state, which may have changed while the screen was paused.
  private suspend fun SimpleSyntax<ReadArticleViewState, EvroNoEvent>.updateNotificationsPermissionState(
    activity: Activity,
  ) {
    // The permission is queried again on every resume because the user may have changed it in
    // system settings while away.
    val permissionState = notificationsPermissionController.getPermissionState(activity)
    reduce {
      state.copy(notificationsPermissionState = permissionState)
    }
  }
}
