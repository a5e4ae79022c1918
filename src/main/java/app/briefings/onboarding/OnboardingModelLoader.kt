package app.briefings.onboarding

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/**
 * Loads the model, waits its own delay, applies it to state, then starts a title intent with the
 * loaded title.
 */
internal fun BriefingsOnboardingViewModel.getOnboardingModel(): Job = intent {
    val titleUIModel = this@getOnboardingModel.onboardingRepository.loadOnboarding()
    // The wait comes before reduce, so nothing from the model reaches the state until the delay
    // passes.
    delay(titleUIModel.delay)
    reduce { titleUIModel.toState(state) }
    this@getOnboardingModel.intent(
        transformer = OnboardingTitleIntent(this@getOnboardingModel, titleUIModel.title)
    )
}
