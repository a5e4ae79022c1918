/*
 * Decides, as a flow, whether to show the notification dialog. Any true from the overlay flow it
 * collects forces false here, so this dialog is not offered while the overlay is.
 */
package app.onboarding2

import app.device.VersionUtils
import app.notifications.model.EngagementConfigurationModel
import app.usecase.NotificationStatusUseCase
import data.remote.SearchSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

/**
 * Emits FALSE when [EngagementConfigurationModel.allowNotificationScreenModel] is disabled.
 *
 * Otherwise combines the stay-informed overlay state, the device notification status
 * and the engagement template into a single result.
 */
class ShouldShowNotificationDialogUseCase(
    val engagementFlowProvider: EngagementFlowProvider,
    val shouldShowEngagementEvroNoOverlayUseCase: ShouldShowEngagementEvroNoOverlayUseCase,
    val notificationHelper: NotificationStatusUseCase,
    val engagementRepository: SearchSource,
    val androidVersionUtil: VersionUtils
) {

    operator fun invoke(): Flow<Boolean> {
        return engagementFlowProvider.observeEngagement().flatMapLatest { engagementModel ->
            when (engagementModel.allowNotificationScreenModel.enabled) {
                true -> {
                    // Recomputes on each emission from any of the three flows, once each has
                    // emitted; the Android version check is read on every recompute. Example:
                    // overlay false, languageFlow false and searchResults false on Android 13
                    // gives true, and any single true gives false. Collecting this also collects a
                    // fresh overlay flow, so its clearSearch side effect runs here too.
                    combine(
                        shouldShowEngagementEvroNoOverlayUseCase(),
                        notificationHelper.notificationRepository.languageFlow(),
                        engagementRepository.searchResults()
                    ) { evroNoEngagementOverlay, deviceNotificationSettings, searchResultExists ->

                        return@combine !evroNoEngagementOverlay && !deviceNotificationSettings && !(searchResultExists as Boolean) &&
                            VersionUtils.isAndroid13OrLater()

                    }
                }

                false -> flowOf(false)
            }
        }
    }
}
