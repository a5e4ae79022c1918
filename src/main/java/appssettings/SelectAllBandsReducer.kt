/*
 * Clears the selected item id on every toolbar slot and makes every EditorsChoiceSection visible,
 * the reverse of the hiding that ResetBandsReducer does.
 */
package appssettings

import app.model2.Section

object SelectAllBandsReducer : (AppsSettingsState) -> AppsSettingsState {
    override fun invoke(oldState: AppsSettingsState): AppsSettingsState {
        val newSlots = oldState.toolbarPreviewSlots.map { it.copy() }
        // Each slot gets null, whatever its earlier selected id was.
        newSlots.forEach { it.setSelectedItemId(null) }
        val newAppsSettingsModelList = oldState.appsSettingsModelList.map { it.copy() }
        newAppsSettingsModelList.filterIsInstance<Section.EditorsChoiceSection>()
                .forEach { it.isVisible = true }
        return oldState.copy(appsSettingsModelList = newAppsSettingsModelList, toolbarPreviewSlots = newSlots)
    }
}
