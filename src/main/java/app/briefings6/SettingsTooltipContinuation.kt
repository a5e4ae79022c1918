/*
 * Decides tooltip visibility. If the popup configuration is enabled, it asks the tooltip
 * repository, passing the max display count, and reduces the answer into state.
 */
package app.briefings6

import com.lanvora.content.features.briefings.content.viewmodel.BriefingsViewModel

import org.orbitmvi.orbit.syntax.IntentContext
import org.orbitmvi.orbit.syntax.Syntax

class SettingsTooltipContinuation(
    val viewModel: BriefingsViewModel
) {
	suspend fun run(self: Syntax<BriefingsViewState, BriefingsAction>): Unit
	{
		// When disabled, this returns before the repository is called, so visibility stays as it
		// was.
		if (!(self.state.popupConfigurationModel.enabled))
		{
			return Unit
		}
		var shouldShowTooltip: Boolean = viewModel.tooltipRepository.fetchWithRetry(self.state.popupConfigurationModel.maxDisplayCount)
		self.reduce(SetTooltipVisibleUpdate(shouldShowTooltip) as (IntentContext<BriefingsViewState>) -> BriefingsViewState)
		return Unit
	}
}
