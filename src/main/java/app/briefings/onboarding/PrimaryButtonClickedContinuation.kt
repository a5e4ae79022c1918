package app.briefings.onboarding

import briefing.BriefingOnboardingChoice
import org.orbitmvi.orbit.syntax.Syntax

/** Handles the primary CTA tap. */
class PrimaryButtonClickedContinuation(
    val onboardingStateMapper: BriefingsOnboardingViewModel
) {
    suspend operator fun invoke(flowScope: Syntax<BriefingsOnboardingViewState>) {
        // State is read before the sheet hides, so tracking gets the label that was shown.
        val state = flowScope.currentState<BriefingsOnboardingViewState>()
        onboardingStateMapper.navigator.trackCtaClick(state, state.primaryButtonLabel, CtaType.OPT_IN)
        flowScope.update { (it.state as BriefingsOnboardingViewState).copy(show = false) }
        onboardingStateMapper.onboardingRepository.saveOnboardingChoice(BriefingOnboardingChoice.OPT_IN)
        // Properties are refreshed only after the opt-in choice is stored.
        onboardingStateMapper.settings.updateProperties()
    }
}
