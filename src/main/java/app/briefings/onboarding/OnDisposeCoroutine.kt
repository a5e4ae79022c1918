/*
 * Closes the onboarding flow on disposal only if no close action is set yet. The constructor flag
 * picks between a background close saving UNKNOWN and a regular dismiss saving DISMISS.
 * settings.track() runs in both cases.
 */
package app.briefings.onboarding

import briefing.BriefingOnboardingChoice

internal class OnDisposeCoroutine(
    private val fromBackground: Boolean,
    private val viewModel: BriefingsOnboardingViewModel
) {

    suspend operator fun BriefingsOnboardingScope.invoke() {
        // Any close action other than UNDEFINED skips both the navigator close and the saved
        // choice.
        if (state.closeAction == BriefingsOnboardingCloseAction.UNDEFINED) {
            if (fromBackground) {
                viewModel.navigator.close(BriefingsOnboardingCloseReason.BRIEFINGS_INTO_BACKGROUND)
                viewModel.onboardingRepository.saveOnboardingChoice(BriefingOnboardingChoice.UNKNOWN)
            } else {
                viewModel.navigator.close(BriefingsOnboardingCloseReason.REGULAR_DISMISS)
                viewModel.onboardingRepository.saveOnboardingChoice(BriefingOnboardingChoice.DISMISS)
            }
        }
        viewModel.settings.track()
    }
}
