/*
 * Only wraps a SettingsRepository as a public property; declares no methods.
 */
package app.usecase

import data.remote.SettingsRepository

class NotificationActionUseCase(val notificationRepository: SettingsRepository)
