/*
 * Hides every EditorsChoiceSection in the settings model list and records the current toolbar
 * slots as the previous slots.
 */
package appssettings

import app.model2.Section

object ResetBandsReducer : (AppsSettingsState) -> AppsSettingsState {
    override fun invoke(oldState: AppsSettingsState): AppsSettingsState {
        val newAppsSettingsModelList = oldState.appsSettingsModelList.map { it.copy() }
        newAppsSettingsModelList.filterIsInstance<Section.EditorsChoiceSection>()
                .forEach { it.isVisible = false }
        // toolbarPreviewSlots itself stays as it is, and only previousToolbarPreviewSlots gets
        // these copies.
        val newPreviousToolbarPreviewItems = oldState.toolbarPreviewSlots.map { it.copy() }

        return oldState.copy(
                appsSettingsModelList = newAppsSettingsModelList,
                previousToolbarPreviewSlots = newPreviousToolbarPreviewItems
        )
    }
}
