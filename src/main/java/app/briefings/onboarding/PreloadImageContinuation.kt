package app.briefings.onboarding

import coil.request.ImageResult
import org.orbitmvi.orbit.syntax.IntentContext
import org.orbitmvi.orbit.syntax.Syntax

class PreloadImageContinuation(
    val onboardingStateMapper: BriefingsOnboardingViewModel,
    val heroUrl: String
) {
    suspend operator fun invoke(flowScope: Syntax<BriefingsOnboardingViewState, Any>) {
        val imageResult = onboardingStateMapper.analytics.preload(heroUrl) as ImageResult?
        // The image counts as loaded through mode 0 only when the loader handed back a drawable.
        if (imageResult?.drawable != null) {
            @Suppress("UNCHECKED_CAST")
            flowScope.reduce(OnboardingStateUpdater(0) as IntentContext<BriefingsOnboardingViewState>.() -> BriefingsOnboardingViewState)
        }
    }
}
