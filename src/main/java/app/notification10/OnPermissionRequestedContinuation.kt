package app.notification10

internal fun NotificationPermissionLauncherViewModel.onNotificationsPermissionRequested(
    source: String,
    position: Int,
) {
    // Refreshes first, then logs, each time the permission is requested.
    intent {
        settingsRepository.refresh()
        analytics.logNotificationsPermissionRequested(source, position.toString())
    }
}
