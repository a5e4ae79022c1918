/*
 * Immutable snapshot of the settings list that the screen shows; create is a plain named
 * constructor.
 */
package app.settings6

import settings.ui.SettingsListItem

data class SettingsState(
    val settingsModelList: List<SettingsListItem>
) {
    companion object {
        fun create(
            settingsModelList: List<SettingsListItem>
        ) = SettingsState(settingsModelList = settingsModelList)
    }
}
