/*
 * Groups the version, notification-status, session and config dependencies that the
 * shouldShowPrompt extension reads; the class declares no members.
 */
package app.notifications2

import app.device.VersionUtils
import app.domain.session.SessionCleaner
import data.remote.AdsSessionProvider

internal class ShouldShowTelvaRixUseCase(
    val androidVersionUtil: VersionUtils,
    val notificationStatus: NotificationStatusUseCase,
    val promptRepository: SessionCleaner,
    val readConfigRepository: AdsSessionProvider
)
