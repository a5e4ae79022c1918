package app.onboarding

import analytics.AnalyticsEvent
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.engagement.navigation.EvroNoArgs
import app.navigation6.ReceiverBindingFunction
import app.feed.text.UriDecoder
import app.onboarding.tracking.AnalyticsOnboardingTracker
import app.onboarding.tracking.OnboardingTracker
import app.onboarding2.EngagementFlowProvider
import app.onboarding2.EngagementRepositoryReader
import app.privacy2.GetPrivacyPolicySnackbarConfigurationUseCase as PrivacyPolicySnackbarConfigurationUseCase
import app.ui.compose.ObstructionStoreImpl
import infobar.ScreenDataSource
import kotlinx.coroutines.Job
import logging.Logger2
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container
import privacy.ConsentManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class EvroNoOverlayViewModel @Inject constructor(
    internal val screenNavigator: EngagementFlowProvider,
    internal val evroNoUseCase: EngagementRepositoryReader,
    internal val evroNoInteractor: OnboardingAnalyticsTracker,
    internal val infobarController: AnalyticsOnboardingTracker,
    internal val settingsRepository: ObstructionStoreImpl,
    internal val onboardingStatusStore: PrivacyPolicySnackbarConfigurationUseCase,
    savedStateHandle: SavedStateHandle,
    uriDecoder: UriDecoder
) : ViewModel(), ContainerHost<EvroNoOverlayViewState, OverlayState>, OnboardingTracker, ScreenDataSource {
    internal val sourceArgs = EvroNoArgs(savedStateHandle, uriDecoder)

    /**
     * The state starts at INITIAL; the block given to the container launches the engagement
     * configuration and the privacy policy snackbar observers as two intents of their own.
     */
    override val container = container<EvroNoOverlayViewState, OverlayState>(
        EvroNoOverlayViewState.INITIAL
    ) {
        launchAction { FetchEngagementConfig(this@EvroNoOverlayViewModel)(this) }
        launchAction { FetchPrivacyPolicySnackbar(this@EvroNoOverlayViewModel)(this) }
    }

    override fun refresh() {
        launchAction {
            evroNoInteractor.recordShown(sourceArgs.source)
        }
    }

    /**
     * The session cache is refreshed before the close is recorded.
     */
    override fun observeAll() = launchAction {
        onboardingStatusStore.refreshCacheSession()
        evroNoInteractor.recordClosed(sourceArgs.source)
    }

    /**
     * The repository is refreshed and the link tap recorded before the route side effect is
     * posted, so navigation comes last.
     */
    override fun observeSearch(url: String, linkText: String) = launchAction {
        onboardingStatusStore.refreshCacheSession()
        evroNoInteractor.trackEvent(
            eventId = linkText,
            position = sourceArgs.source
        )
        postSideEffect(MoveToRoute(url))
    }

    /**
     * Without a url (the consent link), the same refresh and recording run, but the privacy
     * options are asked for instead of navigating.
     */
    override fun observeItem(linkText: String) = launchAction {
        onboardingStatusStore.refreshCacheSession()
        evroNoInteractor.trackEvent(
            eventId = linkText,
            position = sourceArgs.source
        )
        postSideEffect(DismissedOverlayState.INSTANCE)
    }

    /**
     * Returns a new Job that runs no work.
     */
    override fun observeState(): Job = Job()

    override fun trackStart() = infobarController.trackStart()

    /**
     * Logs the click with the current button text, source and position, then closes in a separate,
     * nested intent.
     */
    fun onExploreClicked() {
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
            launchAction { MarkSeenAndClose(this@EvroNoOverlayViewModel)(this) }
        }
    }

    /**
     * Back closes the overlay the same way the explore button does: marked seen first.
     */
    fun onBackPressed() {
        launchAction { MarkSeenAndClose(this@EvroNoOverlayViewModel)(this) }
    }

    /**
     * Runs the one-off effects until the collecting coroutine is cancelled: a route goes to the
     * navigator, the close effect goes back and the consent link shows the privacy options.
     */
    suspend fun handleEffects(
        navigateBack: () -> Unit,
        cmp: ConsentManager,
        context: Context,
        navigator: ReceiverBindingFunction,
    ) {
        container.sideEffectFlow.collect { effect ->
            when (effect) {
                is MoveToRoute -> navigator(effect.route) {
                    Logger2.tag("EvroNoOverlay").error(it as? Throwable, "Cannot navigate to link: %s", effect.route)
                }
                ActiveOverlayState.INSTANCE -> navigateBack()
                DismissedOverlayState.INSTANCE -> cmp.showPrivacyOptions()
            }
        }
    }

    /**
     * Every action goes through here so it runs as an Orbit intent; registerIdling = true
     * registers it with the container's idling tracking while it runs.
     */
    fun launchAction(block: suspend Syntax<EvroNoOverlayViewState, OverlayState>.() -> Unit): Job =
        intent(registerIdling = true, transformer = block)
}
