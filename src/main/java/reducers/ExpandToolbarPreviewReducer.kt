package reducers

import appssettings.AppsSettingsState
import appssettings.AppsSettingsViewModel

/**
 * Expands the toolbar preview and reapplies each slot's visibility for the expanded preview
 * (AppsSettingsViewModel.applyItemSelection), so the slots past the first four show.
 */
class ExpandToolbarPreviewReducer(
    private val viewModel: AppsSettingsViewModel
) : (AppsSettingsState) -> AppsSettingsState {
    override fun invoke(oldState: AppsSettingsState): AppsSettingsState {
        return oldState.copy(
            isToolbarPreviewExpanded = true,
            toolbarPreviewSlots = AppsSettingsViewModel.applyItemSelection(
                viewModel,
                oldState.toolbarPreviewSlots,
                true
            )
        )
    }
}
