package onboarding2

sealed class OnboardingState
