/*
 * Treats a secondary tap as remind-me-later: it tracks the click with the secondary label (empty
 * when null), hides the sheet, saves REMIND_ME_LATER and then updates user properties.
 */
package app.briefings.onboarding

import briefing.BriefingOnboardingChoice
import org.orbitmvi.orbit.syntax.Syntax

/** Handles the secondary CTA tap. */
class SecondaryButtonClickedContinuation(
    val onboardingStateMapper: BriefingsOnboardingViewModel
) {
    suspend operator fun invoke(flowScope: Syntax<BriefingsOnboardingViewState, Any>) {
        val state = flowScope.state
        onboardingStateMapper.navigator.trackCtaClick(
            state,
            state.secondaryButtonLabel ?: "",
            CtaType.REMIND_ME_LATER
        )
        // This copies the snapshot taken at entry, so any state changed during tracking is
        // overwritten.
        flowScope.reduce { state.copy(show = false) }
        onboardingStateMapper.onboardingRepository.saveOnboardingChoice(BriefingOnboardingChoice.REMIND_ME_LATER)
        onboardingStateMapper.settings.trackUserProperties()
    }
}
