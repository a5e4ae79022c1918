package onboarding2

/**
 * The user finished the onboarding (its call-to-action button): the screen closes with the
 * scale-out animation.
 */
object OnboardingCompleted : OnboardingState()
