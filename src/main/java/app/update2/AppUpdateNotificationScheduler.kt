/*
 * Decides whether an in-app update notification should go out, then either posts it or defers it
 * to an alarm. postNotificationIfAllowed reads the remote settings, checks isUpdateDue against
 * their maximum, asks InAppUpdater whether an update is available and picks a path by the local
 * hour. Both methods rely on two AppPreferences values, the last seen version code and the posted
 * count. This class reads and resets those values but never increments the count.
 */
package app.update2

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Intent
import app.datastore.AppPreferences
import app.device.AppSession
import app.device.CalendarUtils
import app.ixrelix.InAppUpdater
import com.lanvora.content.receivers.InAppUpdateNotificationAlarmReceiver
import data.remote.SettingsSource
import java.util.Calendar
import kotlinx.coroutines.flow.first
import timber.log.Timber
import notifications2.AppUpdateNotifier

class AppUpdateNotificationScheduler(
    val inAppUpdater: InAppUpdater,
    val inAppUpdateRepository: SettingsSource,
    val notificationHelper: AppUpdateNotifier,
    val cacheSessionDataSource: AppPreferences,
    val appInfoUtil: AppSession,
) {
    // Returns true while the update notification may still be posted for the current app version
    suspend fun isUpdateDue(maximumTimes: Int): Boolean {
        val knownAppVersionCode = cacheSessionDataSource.get(AppPreferences.knownAppVersionCode, 0).first()
        // buildId must parse as an Int, or toInt throws NumberFormatException.
        val appVersionCode = appInfoUtil.buildId.toInt()
        return when (knownAppVersionCode) {
            0 -> {
                // i.e. first known app version, always return true.
                cacheSessionDataSource.set(AppPreferences.knownAppVersionCode, appVersionCode)
                true
            }

            appVersionCode -> {
                val count = cacheSessionDataSource.get(AppPreferences.inAppUpdateNotificationPostedCount, 0).first()
                // With a maximum of 3, counts 0 to 2 allow a post and a count of 3 stops it.
                count < maximumTimes
            }

            else -> {
                // i.e. different app version code, reset the counters and
                // still return true as no notification was shown for this app version yet
                cacheSessionDataSource.set(AppPreferences.inAppUpdateNotificationPostedCount, 0)
                cacheSessionDataSource.set(AppPreferences.knownAppVersionCode, appVersionCode)
                true
            }
        }
    }

    suspend fun postNotificationIfAllowed() {
        val postNotificationApiResponse = inAppUpdateRepository.getRepository()
        // isUpdateDue runs before the enabled flag is checked, so its version and counter writes
        // happen even when notifications are off.
        val isUpdateDue = isUpdateDue(postNotificationApiResponse.notificationShownMaximumTimes)
        if (!postNotificationApiResponse.notificationEnabled || !isUpdateDue) return
        val updateAvailable = inAppUpdater.checkForUpdateAvailability()
        if (updateAvailable) {
            val title = postNotificationApiResponse.notificationTitle
            val message = postNotificationApiResponse.notificationSubtitle
            val actionLabel = postNotificationApiResponse.notificationActionType
            // make sure that the hour of the day is between 8am and 8pm and
            // if not, delegate the notification posting to the alarm manager
            val calendar = CalendarUtils.calendar()
            val hour = calendar[Calendar.HOUR_OF_DAY]
            if (hour in 8..19) {
                notificationHelper.postInAppUpdateNotification(title, message, actionLabel)
            } else {
                Timber.d("Out of the allowed time to post app update notification, rescheduling it")
                calendar[Calendar.HOUR_OF_DAY] = 8
                calendar[Calendar.MINUTE] = 0
                // Starting at 22:30, this gives 08:00 the next day; starting at 03:15, it gives
                // 08:00 the same day.
                if (hour in 20..24) {
                    calendar.add(Calendar.DAY_OF_MONTH, 1)
                }
                val triggerAt = calendar.timeInMillis

                // The alarm intent carries none of the title, message or action label read above.
                val intent = Intent(notificationHelper.context, InAppUpdateNotificationAlarmReceiver::class.java)
                // The fixed request code with FLAG_UPDATE_CURRENT yields the same PendingIntent on
                // each reschedule, so set replaces a pending alarm rather than adding another.
                val pendingIntent =
                    PendingIntent.getBroadcast(
                        notificationHelper.context,
                        1413,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                    )
                // When alarmManager is null, nothing is scheduled on this run.
                notificationHelper.alarmManager?.set(
                    AlarmManager.RTC_WAKEUP,
                    triggerAt,
                    pendingIntent,
                )
            }
        }
    }
}
