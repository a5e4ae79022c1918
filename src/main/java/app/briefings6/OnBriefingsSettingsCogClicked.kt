/*
 * Logs a click on the briefing screen's settings cog with the current campaign id, then posts a
 * side effect that sends the user to the entry points screen.
 */
package app.briefings6

import org.orbitmvi.orbit.syntax.Syntax as FlowScope
import com.lanvora.content.features.briefings.content.viewmodel.BriefingsViewModel
import analytics.AnalyticsEvent

class OnBriefingsSettingsCogClicked(
    private val viewModel: BriefingsViewModel
) : suspend (FlowScope<BriefingsViewState, BriefingsAction>) -> Unit {
    override suspend operator fun invoke(scope: FlowScope<BriefingsViewState, BriefingsAction>) {
        viewModel.analytics.analytics.logEvent(
            AnalyticsEvent(
                "c_settings_click",
                mapOf(
                    "screen" to "briefing_interstitial",
                    "type" to "icon",
                    "title" to "settings_cog",
                    "campaign_id" to viewModel.analytics.briefingsCampaignIdProvider.id,
                )
            )
        )
        // Posted after the log call returns; the view state is left unchanged.
        scope.postSideEffect(ToEntryPointsAction(0))
    }
}
