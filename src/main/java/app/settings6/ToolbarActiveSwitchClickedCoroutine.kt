/*
 * Flips the toolbar switch: it stores the inverted value, either posts a disable dialog or
 * releases notifications and records the user's opt-in, then updates state via applyToggle.
 */
package app.settings6

import app.clips.factory.putBooleanAndApply
import settings.ui.SettingsListItem

internal suspend fun SettingsViewModel.toolbarActiveSwitchClicked(toolbarHeader: SettingsListItem.SwitchInfo) {
  val isCurrentlyEnabled = toolbarHeader.isEnabled

  // The stored flag is the new state, the opposite of the clicked item's isEnabled.
  preferenceRepository.cacheUserPreferencesDataSource.preferences.putBooleanAndApply("should_show_notification_recreation", !isCurrentlyEnabled)
  if (isCurrentlyEnabled) {
    _actions.postValue(SettingsAction.ShowDisableToolbarDialog(toolbarHeader.disableDialog))
  } else {
    notificationUtil.release()
    preferenceRepository.cacheUserPreferencesDataSource.preferences.putBooleanAndApply("toolbar_notification_enabled_by_user", true)
  }
  reduce { state -> applyToggle(state, !isCurrentlyEnabled) }
}
