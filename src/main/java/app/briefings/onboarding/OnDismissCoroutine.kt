/*
 * Persists the DISMISS onboarding choice, applies DismissedReducer to the state, then calls
 * settings.track(), in that order.
 */
package app.briefings.onboarding

import briefing.BriefingOnboardingChoice

internal class OnDismissCoroutine(private val viewModel: BriefingsOnboardingViewModel) {

    suspend operator fun BriefingsOnboardingScope.invoke() {
        viewModel.onboardingRepository.saveOnboardingChoice(BriefingOnboardingChoice.DISMISS)
        reduce(DismissedReducer())
        viewModel.settings.track()
    }
}
