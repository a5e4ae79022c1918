package app.briefings.onboarding

import mvi.FlowScope

/** Stores the onboarding timestamp. */
class SetOnboardingTimestampContinuation(
    val viewModel: BriefingsOnboardingViewModel
) {
    suspend operator fun invoke(flowScope: FlowScope<BriefingsOnboardingState>) {
        // flowScope is unused; state stays unchanged here.
        viewModel.onboardingRepository.completeOnboarding()
    }
}
