/*
 * Runs once the onboarding sheet is shown: it logs an overlay-view event only while show is true,
 * then records the step for the current campaignIndex regardless of show, refreshes settings
 * properties and clears isLoading, strictly in that order.
 */
package app.briefings.onboarding

import analytics.AnalyticsEvent
import org.orbitmvi.orbit.syntax.Syntax

/** Tracks the overlay view while the sheet is shown, records the onboarding step and updates the state. */
class OnShownContinuation(
    val onboardingStateMapper: BriefingsOnboardingViewModel
) {
    suspend operator fun invoke(flowScope: Syntax<BriefingsOnboardingViewState, *>) {
        val analyticsTracker = onboardingStateMapper.navigator
        val state = flowScope.currentState<BriefingsOnboardingViewState>()
        // All event properties are strings: a null secondary label is sent as empty, and a
        // campaignIndex of 2 is sent as "2".
        if (state.show) {
            analyticsTracker.tracker.trackAnalyticsEvent(
                AnalyticsEvent(
                    name = "c_overlay_view",
                    properties = mapOf(
                        "screen" to "briefing_interstitial",
                        "layout_type" to "briefings onboarding",
                        "header" to state.title,
                        "message" to state.description,
                        "title" to state.primaryButtonLabel,
                        "subtitle" to (state.secondaryButtonLabel ?: ""),
                        "index" to state.campaignIndex.toString()
                    )
                )
            )
        }
        onboardingStateMapper.onboardingRepository.recordOnboardingStep(
            flowScope.currentState<BriefingsOnboardingViewState>().campaignIndex
        )
        onboardingStateMapper.settings.updateProperties()
        // This is reached only if the repository and settings calls return, so a throw there
        // leaves isLoading as it was.
        flowScope.update { (it.state as BriefingsOnboardingViewState).copy(isLoading = false) }
    }
}
