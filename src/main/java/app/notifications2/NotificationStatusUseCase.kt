/*
 * Exposes a SettingsRepository as a public property and declares no other members.
 */
package app.notifications2

import data.remote.SettingsRepository

internal class NotificationStatusUseCase(val notificationRepository: SettingsRepository)
