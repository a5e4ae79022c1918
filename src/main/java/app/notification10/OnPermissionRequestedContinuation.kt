/*
 * Launches an Orbit intent that runs the engagement search, then logs the permission request with
 * the position as text.
 */
package app.notification10

internal fun NotificationPermissionLauncherViewModel.onNotificationsPermissionRequested(
    source: String,
    position: Int,
) {
    intent {
        settingsRepository.engagementRepository.runSearch()
        analytics.logNotificationsPermissionRequested(source, position.toString())
    }
}
