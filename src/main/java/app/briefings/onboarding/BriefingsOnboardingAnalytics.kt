/*
 * Sends the onboarding overlay's analytics through FirebaseAnalyticsStrategy: a click event
 * carrying the view state's texts and campaign index plus the tapped CTA, and a dismiss event
 * carrying only the reason.
 */
package app.briefings.onboarding

import analytics.AnalyticsEvent
import app.analytics9.FirebaseAnalyticsStrategy

class BriefingsOnboardingAnalytics(
	private val firebaseAnalyticsStrategy: FirebaseAnalyticsStrategy
) {
	fun trackCtaClick(
		state: BriefingsOnboardingViewState,
		ctaTitle: String,
		ctaType: CtaType
	) {
		// campaignIndex is sent as text, so a click logged while the state still holds EMPTY's
		// index reports "-1".
		firebaseAnalyticsStrategy.track(
			AnalyticsEvent(
				"c_overlay_click",
				mapOf(
					"screen" to "briefing_interstitial",
					"layout_type" to "briefings onboarding",
					"header" to state.title,
					"message" to state.description,
					"title" to ctaTitle,
					"index" to state.campaignIndex.toString(),
					"cta_type" to ctaType.value
				)
			)
		)
	}

	fun trackDismiss(
		dismissType: DismissReason
	) {
		firebaseAnalyticsStrategy.track(
			event = AnalyticsEvent(
				name = "c_overlay_dismiss",
				params = mapOf(
					"dismiss_type" to dismissType.value,
				)
			)
		)
	}
}
