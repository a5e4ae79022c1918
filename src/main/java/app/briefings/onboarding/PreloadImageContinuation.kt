package app.briefings.onboarding

import org.orbitmvi.orbit.syntax.Syntax

class PreloadImageContinuation(
    val onboardingStateMapper: BriefingsOnboardingViewModel,
    val heroUrl: String
) {
    suspend operator fun invoke(flowScope: Syntax<BriefingsOnboardingViewState>) {
        val imageResult = onboardingStateMapper.analytics.preloadImage(heroUrl)
        // Campaign type is cleared through mode 0 only when a() is non-null.
        if (imageResult.a() != null) {
            flowScope.update(OnboardingStateUpdater(0))
        }
    }
}
