package app.onboarding

import analytics.AnalyticsEvent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.engagement.navigation.EvroNoArgs
import app.feed.text.UriDecoder
import app.onboarding.tracking.AnalyticsOnboardingTracker
import app.onboarding.tracking.OnboardingTracker
import app.onboarding2.EngagementFlowProvider
import app.onboarding2.EngagementRepositoryReader
import app.privacy2.GetPrivacyPolicySnackbarConfigurationUseCase as PrivacyPolicySnackbarConfigurationUseCase
import app.ui.compose.ObstructionStoreImpl
import kotlinx.coroutines.Job
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container
import overlay.StayInformedOverlayActions

class EvroNoOverlayViewModel(
    private val screenNavigator: EngagementFlowProvider,
    private val evroNoUseCase: EngagementRepositoryReader,
    private val evroNoInteractor: OnboardingAnalyticsTracker,
    private val infobarController: AnalyticsOnboardingTracker,
    private val settingsRepository: ObstructionStoreImpl,
    private val onboardingStatusStore: PrivacyPolicySnackbarConfigurationUseCase,
    savedStateHandle: SavedStateHandle,
    uriDecoder: UriDecoder
) : ViewModel(), ContainerHost<EvroNoOverlayViewState, OverlayState>, OnboardingTracker, StayInformedOverlayActions {
    private val sourceArgs = EvroNoArgs(savedStateHandle, uriDecoder)

    /**
     * The state starts at INITIAL; the block given to the container reads the repository's
     * engagement state.
     */
    override val container = container<EvroNoOverlayViewState, OverlayState>(
        EvroNoOverlayViewState.INITIAL
    ) {
        evroNoUseCase.engagementRepository.engagementState
    }

    override fun onInfobarShow() {
        launchAction {
            evroNoInteractor.recordShown(sourceArgs.source)
        }
    }

    /**
     * The session cache is refreshed before the close is recorded.
     */
    override fun onInfobarClose() = launchAction {
        onboardingStatusStore.refreshCacheSession()
        evroNoInteractor.recordClosed(sourceArgs.source)
    }

    /**
     * The repository is refreshed and the link tap recorded before the route side effect is
     * posted, so navigation comes last.
     */
    override fun onInfobarLinkClick(url: String, linkText: String) = launchAction {
        evroNoUseCase.engagementRepository.refresh()
        evroNoInteractor.recordTrackedLinkEvent(
            linkText = linkText,
            source = sourceArgs.source
        )
        postSideEffect(OverlayState.MoveToRoute(url))
    }

    /**
     * Without a url, the same refresh and recording run, but the overlay is dismissed instead of
     * navigating.
     */
    override fun onInfobarLinkClick(linkText: String) = launchAction {
        evroNoUseCase.engagementRepository.refresh()
        evroNoInteractor.recordTrackedLinkEvent(
            linkText = linkText,
            source = sourceArgs.source
        )
        postSideEffect(OverlayState.DismissedOverlayState)
    }

    /**
     * Returns a new Job that runs no work.
     */
    override fun noOpJob(): Job = Job()

    override fun trackStart() = infobarController.trackStart()

    /**
     * Logs the click with the current button text, source and position, then closes in a separate,
     * nested intent.
     */
    override fun onExploreClicked() {
        launchAction {
            val buttonText = state.evroNoScreenModel.buttonText
            evroNoInteractor.logFirebaseEvent(
                AnalyticsEvent(
                    name = "c_onboard_click",
                    params = mapOf(
                        "screen" to "onboarding:stay informed",
                        "title" to buttonText,
                        "type" to "button",
                        "source" to sourceArgs.source,
                        "position" to sourceArgs.position
                    )
                )
            )
            // Closing runs as a separate intent of its own.
            launchAction { markSeenAndClose() }
        }
    }

    /**
     * Every action goes through here so it runs as an Orbit intent; registerIdling = true
     * registers it with the container's idling tracking while it runs.
     */
    fun launchAction(block: suspend Syntax<EvroNoOverlayViewState, OverlayState>.() -> Unit): Job =
        intent(registerIdling = true, transformer = block)
}
