package app.scheduling2

import android.app.AlarmManager
import app.context.EventLogger
import app.device2.NightModeChecker
import com.lanvora.toolbar.sdk.features.notification.presentation.services.StickyNotificationController

/**
 * Gathers the alarm manager, night-mode check, logger and sticky notification controller as
 * private dependencies.
 */
class NotificationAlarmScheduler(
    val contextHolder: ContextHolder,
    private val nightModeChecker: NightModeChecker,
    val alarmManager: AlarmManager,
    val logger: EventLogger,
    val notificationService: StickyNotificationController
)
