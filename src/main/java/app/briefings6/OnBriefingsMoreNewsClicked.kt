/*
 * Logs a briefing click for the more news button with the current campaign id, then posts a side
 * effect that moves to the read destination.
 */
package app.briefings6

import org.orbitmvi.orbit.syntax.Syntax as FlowScope
import com.lanvora.content.features.briefings.content.viewmodel.BriefingsViewModel
import analytics.AnalyticsEvent

class OnBriefingsMoreNewsClicked(
    private val viewModel: BriefingsViewModel,
    private val text: String,
) : suspend (FlowScope<BriefingsViewState, BriefingsAction>) -> Unit {
    override suspend operator fun invoke(scope: FlowScope<BriefingsViewState, BriefingsAction>) {
        // The button text becomes the title parameter, e.g. "More News" becomes "more_news"; only
        // spaces are replaced, other punctuation is kept.
        val lowercaseText = text.lowercase().replace(" ", "_")
        viewModel.analytics.analytics.logEvent(
            AnalyticsEvent(
                "c_briefing_click",
                mapOf(
                    "screen" to "briefing_interstitial",
                    "title" to lowercaseText,
                    "type" to "button",
                    "campaign_id" to viewModel.analytics.briefingsCampaignIdProvider.id,
                ),
            ),
        )
        // Navigation is requested only after the event has been logged.
        scope.postSideEffect(ToReadAction(0))
    }
}
