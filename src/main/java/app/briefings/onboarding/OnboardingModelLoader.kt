package app.briefings.onboarding

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/**
 * Loads the model, waits its own delay, applies it to state, then starts an intent that preloads
 * the loaded hero image.
 */
internal fun BriefingsOnboardingViewModel.getOnboardingModel(): Job = intent {
    val titleUIModel = this@getOnboardingModel.onboardingRepository.loadOnboarding()
    // The wait comes before reduce, so nothing from the model reaches the state until the delay
    // passes.
    delay(titleUIModel.delay)
    reduce { titleUIModel.toState(state) }
    this@getOnboardingModel.intent(
        transformer = { PreloadImageContinuation(this@getOnboardingModel, titleUIModel.heroUrl)(this) }
    )
}
