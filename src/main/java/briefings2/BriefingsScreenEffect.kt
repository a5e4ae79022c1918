/*
 * Starts the settings-tooltip-shown collector in the view model only when content has loaded, the
 * settings tooltip is visible and the briefings bottom sheet is not visible.
 */
package briefings2

import kotlinx.coroutines.CoroutineScope
import com.lanvora.content.features.briefings.content.viewmodel.BriefingsViewModel
import app.briefings6.BriefingsViewState
import app.briefings6.LoadState
import app.briefings6.SettingsTooltipShownCollector

suspend fun CoroutineScope.BriefingsScreenEffect(state: BriefingsViewState, viewModel: BriefingsViewModel) {
    if (state.contentState == LoadState.CONTENT && state.isSettingsTooltipVisible) {
        if (state.isBriefingsBottomSheetVisible == false) {
            viewModel.collectInScope(SettingsTooltipShownCollector(viewModel, null))
        }
    }
}
