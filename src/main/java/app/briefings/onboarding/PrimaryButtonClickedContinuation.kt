/*
 * Treats a primary tap as an opt-in: it tracks the click with the primary label, hides the sheet,
 * saves OPT_IN and then updates user properties.
 */
package app.briefings.onboarding

import briefing.BriefingOnboardingChoice
import org.orbitmvi.orbit.syntax.Syntax

/** Handles the primary CTA tap. */
class PrimaryButtonClickedContinuation(
    val onboardingStateMapper: BriefingsOnboardingViewModel
) {
    suspend operator fun invoke(flowScope: Syntax<BriefingsOnboardingViewState, Any>) {
        val state = flowScope.state
        onboardingStateMapper.navigator.trackCtaClick(state, state.primaryButtonLabel, CtaType.OPT_IN)
        // This copies the snapshot read at entry, so any state change made while tracking is
        // overwritten.
        flowScope.reduce { state.copy(show = false) }
        onboardingStateMapper.onboardingRepository.saveOnboardingChoice(BriefingOnboardingChoice.OPT_IN)
        onboardingStateMapper.settings.trackUserProperties()
    }
}
