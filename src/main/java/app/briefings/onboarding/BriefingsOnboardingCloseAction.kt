package app.briefings.onboarding

enum class BriefingsOnboardingCloseAction {
	UNDEFINED,
	PRIMARY,
	SECONDARY,
}
