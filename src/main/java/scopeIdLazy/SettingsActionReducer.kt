package scopeIdLazy

import appssettings.AppsSettingsState
import appssettings.AppsSettingsViewModel

/**
 * The apps settings screen's preview expand button (SettingsActionClickListener): expands a
 * collapsed toolbar preview or collapses an expanded one, and lays the slots out again for the new
 * size, as ItemsUpdateReducer does for the current one.
 */
class SettingsActionReducer(
    private val viewModel: AppsSettingsViewModel
) : (AppsSettingsState) -> AppsSettingsState {
    override fun invoke(currentState: AppsSettingsState): AppsSettingsState {
        val isExpanded = !currentState.isToolbarPreviewExpanded
        return currentState.copy(
            isToolbarPreviewExpanded = isExpanded,
            toolbarPreviewSlots = AppsSettingsViewModel.applyItemSelection(
                viewModel,
                currentState.toolbarPreviewSlots,
                isExpanded
            )
        )
    }
}
