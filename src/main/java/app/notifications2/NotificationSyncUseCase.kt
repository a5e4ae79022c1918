/*
 * Runs the settings repository's migration when notifications are synced.
 */
package app.notifications2

import data.remote.SettingsRepository

class NotificationSyncUseCase(
    private val notificationRepository: SettingsRepository
) {
    suspend fun syncNotifications() {
        notificationRepository.migrateSettings()
    }
}
