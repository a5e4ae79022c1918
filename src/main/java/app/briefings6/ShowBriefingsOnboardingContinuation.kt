package app.briefings6

import model.BriefingsOnboardingStateModel
import mvi.FlowScope

class ShowBriefingsOnboardingContinuation(
    val viewModel: BriefingsViewModel
) {
	suspend fun run(self: FlowScope<BriefingsViewState, BriefingsSideEffect>)
	{
		var onboardingState: BriefingsOnboardingStateModel = viewModel.onboardingRepository.onboardingState()
		// The onboarding repository's show flag is passed straight through as the loading flag, so
		// onboarding visibility drives it.
		self.update(SetLoadingFlagUpdate(onboardingState.show))
		return Unit
	}
}
