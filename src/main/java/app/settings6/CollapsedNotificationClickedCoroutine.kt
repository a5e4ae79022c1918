/*
 * Changes the collapsed notification view type: it checks the matching option in each
 * CollapsedNotificationMode item and then posts an action to apply it.
 */
package app.settings6

import settings.ui.SettingsListItem

internal fun SettingsViewModel.collapsedNotificationClicked(collapsedNotification: SettingsListItem.CollapsedNotification) {
  val viewType = collapsedNotification.type
  // Clicking the type that is already cached does nothing, with no state change and no action.
  if (preferenceRepository.cacheUserPreferencesDataSource.getCollapsedViewType() != viewType) {
    reduce { state ->
      SettingsState.create(
        buildList(10) {
          state.settingsModelList.mapTo(this) { model ->
            when (model) {
              is SettingsListItem.CollapsedNotificationMode -> {
                // Each option's check is recomputed from its own type, so the previously checked
                // one is cleared.
                model.copy(
                  standard = model.standard.copy(isChecked = model.standard.type == viewType),
                  focused = model.focused.copy(isChecked = model.focused.type == viewType)
                )
              }
              else -> model
            }
          }
        }
      )
    }
    _actions.postValue(SettingsAction.ChangeNotificationViewType(viewType))
  }
}
