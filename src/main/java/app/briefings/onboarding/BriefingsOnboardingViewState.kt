/*
 * Holds what the onboarding sheet renders and the flags that drive its show and hide decisions.
 */
package app.briefings.onboarding

data class BriefingsOnboardingViewState(
	val show: Boolean,
	val heroUrl: String,
	val title: String,
	val description: String,
	val primaryButtonLabel: String,
	val secondaryButtonLabel: String?,
	val shownInThisSession: Boolean,
	val isImageLoaded: Boolean,
	val campaignIndex: Int,
	val briefingsOnboardingCloseAction: BriefingsOnboardingCloseAction,
) {
	companion object {
		/**
		 * Starting state: hidden, no image loaded, not yet shown this session, campaign index -1
		 * and an UNDEFINED close action.
		 */
		val EMPTY = BriefingsOnboardingViewState(
			show = false,
			heroUrl = "",
			title = "",
			description = "",
			primaryButtonLabel = "",
			secondaryButtonLabel = null,
			shownInThisSession = false,
			isImageLoaded = false,
			campaignIndex = -1,
			briefingsOnboardingCloseAction = BriefingsOnboardingCloseAction.UNDEFINED
		)
	}
}
