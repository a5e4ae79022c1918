/*
 * Completes onboarding through the repository's completeOnboarding call, without touching the view
 * state.
 */
package app.briefings.onboarding

import org.orbitmvi.orbit.syntax.Syntax

/** Stores the onboarding timestamp. */
class SetOnboardingTimestampContinuation(
    val viewModel: BriefingsOnboardingViewModel
) {
    suspend operator fun invoke(flowScope: Syntax<BriefingsOnboardingViewState, Any>) {
        viewModel.onboardingRepository.completeOnboarding()
    }
}
