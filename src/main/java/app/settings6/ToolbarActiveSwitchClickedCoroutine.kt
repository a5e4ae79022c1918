package app.settings6

import app.clips.factory.putBooleanAndApply
import settings.ui.SettingsListItem

internal suspend fun SettingsViewModel.toolbarActiveSwitchClicked(toolbarHeader: SettingsListItem.SwitchInfo) {
  val isCurrentlyEnabled = toolbarHeader.isEnabled

  // Written before branching, so it is stored even when turning off only shows a dialog.
  preferenceRepository.store.sharedPreferences.putBooleanAndApply("should_show_notification_recreation", !isCurrentlyEnabled)
  if (isCurrentlyEnabled) {
    actions.send(SettingsAction.ShowDisableDialogAction(toolbarHeader.disableDialog))
  } else {
    notificationUtil.recreate()
    preferenceRepository.store.sharedPreferences.putBooleanAndApply("toolbar_notification_enabled_by_user", true)
  }
  // Flips in both branches, without waiting for any dialog answer.
  reduce { state -> state.applyToggle(!isCurrentlyEnabled) }
}
