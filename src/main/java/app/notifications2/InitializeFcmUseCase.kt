/*
 * Registers an FCM token only when the current settings value differs from it. In that case it
 * fetches the setting for the token and stores the token only if the fetch succeeds.
 */
package app.notifications2

import app.result3.DomainResult
import data.remote.SettingsRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock

internal class InitializeFcmUseCase(
    private val notificationRepository: SettingsRepository,
) : FcmTokenRegistrar {

    override suspend fun registerFcmToken(token: String) {
        // The shared mutex makes the check, fetch and store steps run as one unit, so concurrent
        // registrations cannot interleave.
        NotificationLogs.logger.withLock {
            val oldToken: Boolean =
                FcmTokenSentFlow(
                    upstream = notificationRepository.currentSettingsFlow(),
                    token = token
                ).first()


            if (!oldToken) {
                val fetchSettingResult = notificationRepository.fetchSetting(token)
                // On any result other than success nothing is stored, so a later call will try
                // again.
                if (fetchSettingResult is DomainResult.Success) {
                    notificationRepository.storeSettingValue(token)
                }
            }
        }
    }
}
