package app.verticalvideo

import analytics.AnalyticsEvent
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.analytics5.ErrorAnalytics
import app.analytics9.FirebaseAnalyticsStrategy
import app.content.model.GamificationConfiguration
import app.device.LoadState
import app.feed.text.UriDecoder
import app.feed6.NavigationBarModel
import app.gamification2.GamificationRepository
import app.gamification3.GamificationUseCase
import app.navigation.bar.indexOfRoute
import app.notifications.model.EngagementConfigurationModel
import app.onboarding.tracking.AnalyticsOnboardingTracker
import app.onboarding.tracking.OnboardingTracker
import app.onboarding2.GetEvroNoConfigurationUseCase
import app.privacy2.GetPrivacyPolicySnackbarConfigurationUseCase
import app.ui.compose.ObstructionStoreImpl
import app.verticalvideo.onGamificationClicked as postOpenGamification
import app.verticalvideo5.VerticalVideoActions
import coordinator.Dismissible
import coordinator.EngagementHostViewState
import coordinator.ViewState
import data.remote.AnalyticsSource
import data.remote.ThemeSource
import direction.ScrollDirection
import infobar.InfobarModel
import infobar.ScreenDataSource
import kotlinx.coroutines.Job
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container
import verticalvideo2.VerticalVideoArgs
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Drives the vertical video feed: a web page of videos, either the custom page the screen was
 * opened with or the one the repository serves, under the navigation bar, the infobar and the
 * stay informed overlay.
 */
@HiltViewModel
internal class VerticalVideoViewModel @Inject constructor(
    internal val verticalVideoRepository: AnalyticsSource,
    internal val adRepository: GetEvroNoConfigurationUseCase,
    internal val appConfigurationCache: ThemeSource,
    internal val sessionRepository: GetPrivacyPolicySnackbarConfigurationUseCase,
    private val gamificationRepository: GamificationRepository,
    private val gamificationUseCase: GamificationUseCase,
    private val analytics: VerticalVideoAnalytics,
    private val firebaseAnalytics: FirebaseAnalyticsStrategy,
    private val errorAnalytics: ErrorAnalytics,
    val appConfig: ObstructionStoreImpl,
    onboardingTracker: AnalyticsOnboardingTracker,
    savedStateHandle: SavedStateHandle,
    uriDecoder: UriDecoder,
) : ViewModel(),
    ContainerHost<VerticalVideoViewState, VideoUiState>,
    VerticalVideoActions,
    ScreenDataSource,
    Dismissible,
    OnboardingTracker by onboardingTracker {

    internal val savedStateStore = VerticalVideoArgs(savedStateHandle, uriDecoder)

    internal val gamificationModel: GamificationConfiguration
        get() = gamificationRepository.observeState()

    /**
     * Each startup action runs as its own intent, so none waits for another; a page url saved
     * with the screen is shown instead of the repository's page.
     */
    val stateContainer: Container<VerticalVideoViewState, VideoUiState> = container(
        VerticalVideoViewState(
            infobarModel = InfobarModel.EmptyInfobar,
            navigationBarModel = NavigationBarModel.DEFAULT,
            engagementHostViewState = EngagementHostViewState(
                false, ViewState.Idle.INSTANCE, false, EngagementConfigurationModel.DEFAULT
            ),
            placeholderGifUrl = "",
            dataLoadingStatus = LoadState.INITIAL,
            videoWebViewModel = null,
            gamificationConfiguration = GamificationConfiguration.DISABLED,
            savedState = null,
        )
    ) {
        launchAction { loadConfig(this) }
        launchAction { loadNavigationBarModel(this) }
        launchAction { listenForEvroNoOverlay(this) }
        launchAction { PrivacyPolicySnackbarCheck(this@VerticalVideoViewModel)(this) }
        loadPage()
        launchAction { listenForGamification(this) }
    }

    override val container: Container<VerticalVideoViewState, VideoUiState>
        get() = stateContainer

    fun launchAction(block: suspend Syntax<VerticalVideoViewState, VideoUiState>.() -> Unit): Job =
        intent(true, block)

    override fun trackScroll(direction: ScrollDirection, progress: Float) {
        val event = AnalyticsEvent(
            "c_vertical_video_scroll",
            mapOf(
                "screen" to "vertical_video_feed",
                "type" to direction.name.lowercase(),
                "length" to progress.toString()
            )
        )
        firebaseAnalytics.logEvent(event)
    }

    override fun onPageLoaded() {
        launchAction {
            reduce { state.copy(dataLoadingStatus = LoadState.LOADED) }
        }
    }

    override fun onNotificationPermissionGranted() {
        launchAction {
            gamificationUseCase.onNotificationPermissionGranted()
        }
    }

    override fun saveState(bundle: Bundle) {
        launchAction {
            reduce { state.copy(savedState = bundle) }
        }
    }

    override fun navigateToDestination(destination: String) {
        launchAction {
            postSideEffect(NavigateToDestination(destination))
        }
    }

    /**
     * The error frame's retry: the click is logged at once; the screen then shows loading and loads
     * the custom page again, or asks the repository for its page when there is none.
     */
    override fun showError(first: String, second: String) {
        errorAnalytics.logErrorClick(first, second, "vertical_video_feed")
        launchAction {
            reduce { state.copy(dataLoadingStatus = LoadState.LOADING) }
        }
        loadPage()
    }

    /** Loads the custom page when one was given, else asks the repository for its page. */
    private fun loadPage() {
        val customUrl = savedStateStore.pageUrl
        if (customUrl != null) {
            launchAction { loadCustomUrl(customUrl, this) }
        } else {
            launchAction { getVideoWebViewModel(this) }
        }
    }

    fun onNavBarClicked(destination: String) {
        analytics.trackNavbarClick(destination)
    }

    override fun refresh() {
        launchAction {
            analytics.trackStoryView()
        }
    }

    /**
     * A link in the privacy policy infobar opens the privacy options.
     */
    override fun observeItem(linkText: String): Job = launchAction {
        if (state.infobarModel !is InfobarModel.MessageInfobar) return@launchAction
        postSideEffect(ErrorVideoState.instance)
        analytics.sendStoryEvent(linkText)
    }

    override fun observeSearch(url: String, linkText: String): Job = launchAction {
        postSideEffect(MoveToRoute(url))
        analytics.sendStoryEvent(linkText)
    }

    /**
     * Closing counts only for the privacy policy infobar.
     */
    override fun observeAll(): Job = launchAction {
        if (state.infobarModel !is InfobarModel.MessageInfobar) return@launchAction
        sessionRepository.refreshCacheSession()
        analytics.trackStoryClose()
    }

    // No infobar button on this screen
    override fun observeState(): Job = Job()

    fun onGamificationClicked() {
        launchAction { postOpenGamification(this) }
    }

    override fun openAccount() {
        analytics.trackSettingsClick()
        launchAction {
            postSideEffect(IdleVideoState.instance)
        }
    }

    /**
     * The stay informed screen opens at the position of the vertical video tab, with the feed
     * blurred behind it until the screen resumes.
     */
    override fun dismiss() {
        launchAction {
            reduce {
                state.copy(engagementHostViewState = state.engagementHostViewState.copy(isApplyingBlur = true))
            }
            postSideEffect(
                MoveToEvroNoScreen(state.navigationBarModel.indexOfRoute("vertical-video").toString())
            )
        }
    }
}
