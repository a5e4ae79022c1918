/*
 * Handles the tooltip closing. It tells the tooltip repository whether the tooltip was clicked,
 * logs a matching analytics event, then hides the tooltip via ReducerFunction(0).
 */
package app.briefings6

import com.lanvora.content.features.briefings.content.viewmodel.BriefingsViewModel

import analytics.AnalyticsEvent
import briefing.BriefingsPopupConfigurationModel
import org.orbitmvi.orbit.syntax.IntentContext
import org.orbitmvi.orbit.syntax.Syntax

class SettingsTooltipDismissedContinuation(
    val clicked: Boolean,
    val viewModel: BriefingsViewModel,
    val tooltip: BriefingsPopupConfigurationModel
) {
	suspend fun run(self: Syntax<BriefingsViewState, BriefingsAction>): Unit
	{
		// A click calls sendRequest and a dismissal calls fetchResponse; exactly one of the two
		// runs.
		if (clicked)
		{
			viewModel.tooltipRepository.sendRequest()
		}
		else
		{
			viewModel.tooltipRepository.fetchResponse()
		}
		// Both events carry screen, layout type, header and message from the tooltip; only the
		// click event adds the CTA label under the title key.
		viewModel.analytics.analytics.logEvent(if (clicked) 
        {
        AnalyticsEvent("c_tooltip_click", mutableMapOf("screen" to "briefing_interstitial", "layout_type" to "briefings onboarding", "header" to tooltip.title, "message" to tooltip.subtitle, "title" to tooltip.ctaLabel))
        }
        else
        {
        AnalyticsEvent("c_tooltip_dismiss", mutableMapOf("screen" to "briefing_interstitial", "layout_type" to "briefings onboarding", "header" to tooltip.title, "message" to tooltip.subtitle))
        })
		self.reduce(ReducerFunction(0) as (IntentContext<BriefingsViewState>) -> BriefingsViewState)
		return Unit
	}
}
