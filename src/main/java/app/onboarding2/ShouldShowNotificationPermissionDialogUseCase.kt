/*
 * Wraps each dialog decision in a NotificationStatus, together with the configuration from a
 * caller-supplied flow. Each new upstream configuration restarts the dialog flow, and that
 * configuration is separate from the one the dialog use case reads itself.
 */
package app.onboarding2

import app.notifications.model.EngagementConfigurationModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

class ShouldShowNotificationPermissionDialogUseCase(
    val shouldShowNotificationDialogUseCase: ShouldShowNotificationDialogUseCase
) {
    operator fun invoke(upstream: Flow<EngagementConfigurationModel>): Flow<NotificationStatus?> {
        return upstream.flatMapLatest { config ->
            shouldShowNotificationDialogUseCase()
                .map {
                    NotificationStatus(it, config)
                }
        }
    }
}
