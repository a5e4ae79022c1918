/*
 * Handles a notification permission update and always resyncs notification preferences, user
 * properties and entry points afterwards.
 */
package account.settings.viewmodel

internal suspend fun AccountViewModel.onNotificationPermissionsChanged(isEnabled: Boolean) {
    val wasEnabled = notificationsEnabled()

    // Only a real change is tracked, passing the previous state, and only a real change
    // resubscribes to wakeup topics.
    if (isEnabled != wasEnabled) {
        navigator.trackSettingsChange("main", "app_notification", wasEnabled)
        settingsFlags.subscribeToWakeupTopics()
    }

    accountPreferences.syncNotifications()
    eventLogger.trackUserProperties()
    entryPointsSwitch.load()
}
