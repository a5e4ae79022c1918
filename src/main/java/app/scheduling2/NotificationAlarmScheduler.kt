package app.scheduling2

import android.app.AlarmManager
import app.context.EventLogger
import app.device2.NetworkStatus
import com.lanvora.toolbar.sdk.features.notification.presentation.services.StickyNotificationController

/**
 * Gathers the alarm manager, network status, logger and sticky notification controller as
 * private dependencies.
 */
class NotificationAlarmScheduler(
    val contextHolder: ContextHolder,
    private val networkStatus: NetworkStatus,
    val alarmManager: AlarmManager,
    val logger: EventLogger,
    val notificationService: StickyNotificationController
)
