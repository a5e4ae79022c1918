/*
 * Carries the ContentFlowSource whose recent and popular flows feed onboarding-seen state.
 */
package app.onboarding2

import data.remote.ContentFlowSource

class OnboardingStateProvider(
    val onboardingRepository: ContentFlowSource,
)
