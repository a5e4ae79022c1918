/*
 * An OnboardingState holding a story id; observers close onboarding without animation.
 */
package onboarding2

data class StartPager(val startStoryId: String) : OnboardingState()
