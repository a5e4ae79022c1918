package app.settings6

import app.clips.factory.putBooleanAndApply

internal suspend fun SettingsViewModel.turnOffDialogYesClicked() {
  // Records the user's choice before disabling the notification.
  preferenceRepository.store.sharedPreferences.putBooleanAndApply("toolbar_notification_enabled_by_user", false)
  notificationUtil.disable()
}
