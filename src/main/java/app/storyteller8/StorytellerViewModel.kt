/*
 * A Hilt-injected ViewModel that hosts an Orbit container of StorytellerViewState with
 * StorytellerAction side effects, and that answers the navigator, screen-callback and
 * onboarding-tracker interfaces for the storyteller video feed. Some callbacks forward straight to
 * an injected tracker. Others run a block through launchIntent, which reads or reduces state and
 * posts navigation side effects. The container starts with INITIAL loading and no collection id,
 * and its onCreate step is StorytellerContainerInit. Errors are logged first and then handled by a
 * separate reducer job.
 */
package app.storyteller8

import org.orbitmvi.orbit.syntax.IntentContext
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.analytics5.ErrorAnalytics
import app.device.LoadState
import app.feed.text.UriDecoder
import app.feed6.NavigationBarModel
import app.navigation.bar.indexOfRoute
import app.notifications.model.EngagementConfigurationModel
import app.onboarding.tracking.AnalyticsOnboardingTracker
import app.onboarding.tracking.OnboardingTracker
import app.onboarding2.GetEvroNoConfigurationUseCase
import app.privacy2.GetPrivacyPolicySnackbarConfigurationUseCase as PrivacyPolicySnackbarConfigurationUseCase
import app.storyteller.screen.StorytellerNavigator
import app.storyteller.screen.StorytellerScreenCallbacks
import app.ui.compose.ObstructionStoreImpl
import app.watch.viewmodel.StateUpdater
import coordinator.EngagementHostViewState
import coordinator.ViewState
import data.remote.StorytellerSource
import data.remote.ThemeSource
import infobar.InfobarModel
import kotlinx.coroutines.Job
import storyteller.navigation.StorytellerScreenArgs
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class StorytellerViewModel @Inject constructor(
    val analytics: ObstructionStoreImpl,
    val navigator: StorytellerVideoFeedConfig,
    val contentLoader: ErrorAnalytics,
    val eventTracker: PrivacyPolicySnackbarConfigurationUseCase,
    val linkRouter: GetEvroNoConfigurationUseCase,
    val appConfigurationCacheRepository: ThemeSource,
    val screenTracker: PrivacyPolicySnackbarConfigurationUseCase,
    val storytellerRepository: StorytellerSource,
    savedStateHandle: SavedStateHandle,
    uriDecoder: UriDecoder,
    val infobarController: AnalyticsOnboardingTracker
) : ViewModel(), org.orbitmvi.orbit.ContainerHost<StorytellerViewState, StorytellerAction>, StorytellerNavigator, StorytellerScreenCallbacks,
    OnboardingTracker {

    /**
     * Screen arguments are built once, when the view model is created, from the saved-state handle
     * and the URI decoder.
     */
    val savedArgs: StorytellerScreenArgs = StorytellerScreenArgs(savedStateHandle, uriDecoder)

    /**
     * Initial state: default navigation bar, an Idle engagement host with the default engagement
     * configuration, an empty infobar, a null collection id and INITIAL loading. The unnamed
     * arguments keep their positions.
     */
    val StateContainer: org.orbitmvi.orbit.Container<StorytellerViewState, StorytellerAction> = container(StorytellerViewState(
        navigationBarModel = NavigationBarModel.DEFAULT, engagementHostViewState = EngagementHostViewState(
            false, ViewState.Idle.INSTANCE, false, engagementConfigurationModel = EngagementConfigurationModel.DEFAULT
        ), infobarModel = InfobarModel.EmptyInfobar, storytellerCollectionId = null, null, dataLoadingStatus = LoadState.INITIAL, false
    ), onCreate = StorytellerContainerInit(this, null) as suspend Syntax<StorytellerViewState, StorytellerAction>.() -> Unit)

    /**
     * Acts only while the infobar is a MessageInfobar. It then posts MoveToConsentScreen and sends
     * the link text as a story event, and for any other infobar the intent returns at once.
     */
    override fun observeItem(linkText: String): Job = launchIntent {
        val infobar = state.infobarModel
        if(infobar !is InfobarModel.MessageInfobar) return@launchIntent
        postSideEffect(MoveToConsentScreen.INSTANCE)
        navigator.sendStoryEvent(linkText)
    }

    override fun refresh() {
        launchIntent {
            navigator.trackStoryView()
        }
    }

    /**
     * Has no infobar guard: it always posts MoveToRoute for the url, then sends the link text as a
     * story event.
     */
    override fun observeSearch(url: String, linkText: String): Job = launchIntent {
        postSideEffect(MoveToRoute(url))
        navigator.sendStoryEvent(linkText)
    }

    /**
     * Uses the same MessageInfobar guard as observeItem. When the guard passes, the cache session
     * is refreshed before the story close is tracked.
     */
    override fun observeAll(): Job = launchIntent {
        val infobar = state.infobarModel
        if(infobar !is InfobarModel.MessageInfobar) return@launchIntent
        eventTracker.refreshCacheSession()
        navigator.trackStoryClose()
    }

    override fun navigateToDestination(destination: String) {
        launchIntent {
            postSideEffect(NavigateToDestination(destination))
        }
    }

    /**
     * The click is logged at once with the fixed screen name. Two separate intents are then
     * launched: first a reduce with StateUpdater(3), then GetConfigAction.
     */
    override fun onRetryClicked(buttonTitle: String, message: String) {
        contentLoader.logErrorClick(buttonTitle, message, "storyteller_video_feed")
        launchIntent {
            reduce(StateUpdater(3) as IntentContext<StorytellerViewState>.() -> StorytellerViewState)
        }
        launchIntent(GetConfigAction(this, null) as suspend Syntax<StorytellerViewState, StorytellerAction>.() -> Unit)
    }

    // The navigator's two-text action is the error frame's retry, as onRetryClicked.
    override fun navigateWithArgs(p0: String, p1: String) = onRetryClicked(p0, p1)

    /**
     * The player's load failure: the message is logged and the error frame shown.
     */
    override fun accept(message: String) {
        contentLoader.logAppError(message, "storyteller_video_feed")
        launchIntent(ErrorScreenJob())
    }

    override fun onNavBarClicked(destination: String) {
        navigator.trackNavbarClick(destination)
    }

    override fun trackStart() {
        infobarController.trackStart()
    }

    // No action on this screen
    override fun observeState(): Job = Job()

    /**
     * The engagement host is blurred first, then the current navigation bar is read to find the
     * position of the "storyteller" route, which is passed on as a string.
     */
    override fun dismiss() {
        launchIntent {
            reduce {
                state.copy(engagementHostViewState = state.engagementHostViewState.copy(isApplyingBlur = true))
            }
            // state is read after the reduce and sees the blurred copy, but only
            // navigationBarModel is used here, and the reduce did not change it.
            postSideEffect(MoveToEvroNoScreen(state.navigationBarModel.indexOfRoute("storyteller").toString()))
        }
    }

    /**
     * Orbit's ContainerHost reaches the container through this property, which returns the one
     * built at construction.
     */
    override val container: org.orbitmvi.orbit.Container<StorytellerViewState, StorytellerAction>
        get() = StateContainer

    /**
     * Every intent in this view model goes through here with Orbit's registerIdling flag set to
     * true. The returned Job is what observeItem, observeSearch and observeAll hand back.
     */
    fun launchIntent(block: suspend Syntax<StorytellerViewState, StorytellerAction>.() -> Unit): Job = intent(true, block)

}
