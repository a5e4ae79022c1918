/*
 * Picks a briefing reason string and schedules the next daily briefing alarm, both according to
 * the configured timing type. Only the time-window type loads the configuration model, and
 * scheduling turns its start time into a wall-clock instant using the clock provider's start of
 * day and current time.
 */
package app.briefings9

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Intent
import app.notifications5.AlarmDependencies
import com.lanvora.content.features.briefings.service.ScheduledNotificationAlarmReceiver
import java.util.concurrent.TimeUnit
import app.briefings.data.CacheRepository
import app.device.ClockProvider
import app.notification9.TimedItem
import app.notification9.TimedItem.TimingType.SCREEN_OFF_COUNTER
import app.notification9.TimedItem.TimingType.TIME_WINDOW
import briefing.BriefingsConfigurationModel
import briefing.TimeWindowModel
import data.remote.ModelRepository

class BriefingsLauncherRepository internal constructor(
 val windowSource: CacheRepository,
 private val briefingsConfigurationRepository: ModelRepository,
 private val screenStateSource: ClockProvider,
 private val fullScreenValidator: TimedItem,
 private val alarmDependencies: AlarmDependencies
)
{

 /**
  * The screen-off counter type yields a fixed string. The time-window type yields the window's id,
  * and a missing window or a null id falls through to "outside_window".
  */
 suspend fun getWindowReason(): String
 {
  return when( fullScreenValidator.type )
  {
   SCREEN_OFF_COUNTER ->
   {
    "screen_off_counter"
   }
   TIME_WINDOW ->
   {
    val briefingsConfigurationModel: BriefingsConfigurationModel =
    briefingsConfigurationRepository.loadModels()

    val timeWindowModel: TimeWindowModel? =
    briefingsConfigurationModel.timeWindow

    timeWindowModel?.id
   }
  } ?: "outside_window"
 }

 /**
  * Sets the briefings' alarm (ScheduledNotificationAlarmReceiver) for the next start of the enabled
  * time window: today's while it is ahead, else tomorrow's. Nothing is set for the screen-off
  * counter, without a window, or without an alarm manager; a later call replaces the alarm.
  */
 suspend fun scheduleNextDailyAlarm()
 {
  if( fullScreenValidator.type != TIME_WINDOW ) return
  val timeWindowModel: TimeWindowModel =
  briefingsConfigurationRepository.loadModels().timeWindow?.takeIf { it.enabled } ?: return
  // Adds the window start as milliseconds since midnight. For example, 07:30 is 27,000 s, which
  // becomes 27,000,000 ms after startOfDayMillis.
  var triggerAt = screenStateSource.startOfDayMillis + TimeUnit.SECONDS.toMillis( timeWindowModel.startTime.toSecondOfDay().toLong() )
  // A start that equals or precedes now moves forward 86,400,000 ms to tomorrow, so the alarm is
  // never set in the past.
  if( triggerAt <= screenStateSource.nowMillis ) triggerAt += TimeUnit.DAYS.toMillis( 1 )
  val intent = Intent( alarmDependencies.context, ScheduledNotificationAlarmReceiver::class.java )
  // Request code 0 and the same receiver component resolve to the same PendingIntent each time,
  // which is how a later call replaces the earlier alarm.
  val pendingIntent = PendingIntent.getBroadcast( alarmDependencies.context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE )
  alarmDependencies.alarmManager?.set( AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent )
 }
}
