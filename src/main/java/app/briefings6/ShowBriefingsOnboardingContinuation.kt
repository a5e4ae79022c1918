/*
 * Loads the onboarding model from its repository and reduces its show flag into state through
 * SetLoadingFlagUpdate.
 */
package app.briefings6

import com.lanvora.content.features.briefings.content.viewmodel.BriefingsViewModel

import briefing.BriefingsOnboardingUIModel as BriefingsOnboardingStateModel
import org.orbitmvi.orbit.syntax.IntentContext
import org.orbitmvi.orbit.syntax.Syntax

class ShowBriefingsOnboardingContinuation(
    val viewModel: BriefingsViewModel
) {
	suspend fun run(self: Syntax<BriefingsViewState, BriefingsAction>)
	{
		var onboardingState: BriefingsOnboardingStateModel = viewModel.briefingsOnboardingRepository.loadOnboarding()
		// The show flag is passed as is, so a false value is also written into state rather than
		// skipped.
		self.reduce(SetLoadingFlagUpdate(onboardingState.show) as (IntentContext<BriefingsViewState>) -> BriefingsViewState)
		return Unit
	}
}
