/*
 * Rebuilds the settings list in order inside reduce and hands it to SettingsState.create; the
 * shouldCollapseRest flag carries over between items to mark the run being flipped.
 */
package app.settings6

import settings.ui.SettingsListItem

// Toggles the clicked header and every collapsable item that directly follows it.
internal fun SettingsViewModel.collapsableHeaderClicked(header: SettingsListItem.Header) {
  reduce { state ->
    val newList = mutableListOf<SettingsListItem>()
    var shouldCollapseRest = false
    state.settingsModelList.forEach { model ->
      when {
        // Matches by reference, so only the exact header instance from the current list starts the
        // run; an equal copy would not.
        model === header -> {
          shouldCollapseRest = true
          SettingsListItem.Header(header.id, header.title, header.imageUrl, isCollapsed = !header.isCollapsed).also(newList::add)
        }
        shouldCollapseRest -> {
          when (model) {
            is SettingsListItem.SettingsInfo -> model.copy(isCollapsed = !model.isCollapsed).also(newList::add)
            is SettingsListItem.SettingsLink -> model.copy(isCollapsed = !model.isCollapsed).also(newList::add)
            is SettingsListItem.SwitchInfo -> model.copy(isCollapsed = !model.isCollapsed).also(newList::add)
            else -> {
              // Any other type ends the run and is kept unchanged; for Header, SettingsInfo,
              // SwitchInfo, Header, only the first three flip.
              shouldCollapseRest = false
              model.also(newList::add)
            }
          }
        }
        else -> model.also(newList::add)
      }
    }
    SettingsState.create(newList)
  }
}
