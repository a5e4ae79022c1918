package app.briefings6

import com.lanvora.content.features.briefings.content.viewmodel.BriefingsViewModel

import model.BriefingsOnboardingStateModel
import org.orbitmvi.orbit.syntax.Syntax

class ShowBriefingsOnboardingContinuation(
    val viewModel: BriefingsViewModel
) {
	suspend fun run(self: Syntax<BriefingsViewState, BriefingsSideEffect>)
	{
		var onboardingState: BriefingsOnboardingStateModel = viewModel.onboardingRepository.onboardingState()
		// The onboarding repository's show flag is passed straight through as the loading flag, so
		// onboarding visibility drives it.
		self.update(SetLoadingFlagUpdate(onboardingState.show))
		return Unit
	}
}
