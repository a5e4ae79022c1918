/*
 * Copies the system notification-enabled flag into the repository whenever it differs from the
 * first stored value.
 */
package app.notifications2

import android.app.NotificationManager
import data.remote.SettingsRepository
import kotlinx.coroutines.flow.first

internal class NotificationPermissionSync(
    private val notificationRepository: SettingsRepository,
    private val notificationManager: NotificationManager
) {

    suspend fun syncNotificationPermission() {
        val actualNotificationsEnabled = notificationManager.areNotificationsEnabled()
        // Only the first emission of the flow is read as the stored flag.
        val storedNotificationsEnabled = notificationRepository.languageFlow().first()

        if (actualNotificationsEnabled != storedNotificationsEnabled) {
            // The repository is written only on a mismatch, and the system flag is read a second
            // time for that write.
            val newValue = notificationManager.areNotificationsEnabled()
            notificationRepository.setNotificationsEnabled(newValue)
        }
    }
}
