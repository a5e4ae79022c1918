/*
 * Confirms turning the toolbar off: it records that the user disabled it, then calls
 * notificationUtil.getNext().
 */
package app.settings6

import app.clips.factory.putBooleanAndApply

internal suspend fun SettingsViewModel.turnOffDialogYesClicked() {
  preferenceRepository.cacheUserPreferencesDataSource.preferences.putBooleanAndApply("toolbar_notification_enabled_by_user", false)
  notificationUtil.getNext()
}
