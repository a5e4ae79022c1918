package app.update2

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.NotificationManagerCompat
import androidx.test.core.app.ApplicationProvider
import app.analytics6.UpdateEventTracker
import app.device.AndroidDeviceInfo
import app.device.DeviceProvider
import app.device.FeedState
import app.device.StringResolver
import app.feed.text.UriDecoder
import app.ixrelix.InAppUpdater
import app.notification7.NotificationPendingIntentFactory
import app.runtime.NotificationIntentFactory
import app.uri.UriFactory
import app.webbridge.AppInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.lanvora.content.ContentApplication
import com.lanvora.content.di.AppModule
import com.lanvora.content.receivers.InAppUpdateNotificationAlarmReceiver
import app.remoteconfig.FirebaseConfigValueReader
import app.remoteconfig3.RemoteConfigSource
import app.update.UpdateConfigProvider
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import java.util.Calendar
import java.util.SimpleTimeZone
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import notification.factory.ContextHolderOne
import notification.factory.ContextHolderTwo
import notifications.NotificationPoster
import notifications2.AppUpdateNotifier
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import wakeup.LaunchIntentFactory

/**
 * The in-app update notification, built from the app's real notification and preference classes.
 * FeedState, LaunchIntentFactory, DeviceProvider and inject.Provider have no built
 * implementation, so small fakes stand in for them. The local hour is pinned through the default time zone.
 */
@RunWith(RobolectricTestRunner::class)
class AppUpdateNotificationSchedulerTest {

    private val app = ApplicationProvider.getApplicationContext<ContentApplication>()
    private val originalZone = TimeZone.getDefault()
    private val alarmManager = app.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    /** The update settings as remote config serves them, through the app's own config reader. */
    private val settings = UpdateConfigProvider(
        RemoteConfigSource(FirebaseConfigValueReader(FirebaseRemoteConfig.getInstance(), Gson()))
    )

    private val feedLoaded = object : FeedState {
        override fun getItems() = ArrayList<Any>()
        override fun hasMore() = false
        override fun isConnected() = true
        override fun isLoaded() = true
        override fun isRefreshing() = false
    }
    private val launchIntents = object : LaunchIntentFactory {
        override fun createIntent() = Intent(Intent.ACTION_MAIN).setPackage(app.packageName)
        override fun createIntentWithExtras(source: Bundle) = createIntent()
    }

    private val scheduler: AppUpdateNotificationScheduler by lazy {
        val analytics = AppModule.firebaseAnalyticsStrategy(app)
        val notifier = AppUpdateNotifier(
            NotificationIntentFactory(
                app, AppInfo("Content", app.packageName, "1"),
                NotificationPendingIntentFactory(app, UriFactory(UriDecoder(), "lanvora"), launchIntents),
            ),
            StringResolver(app.resources),
            ContextHolderTwo(app),
            NotificationPoster(
                NotificationManagerCompat.from(app),
                AppModule.firebaseEventLogger(AndroidDeviceInfo(app), analytics),
                feedLoaded,
                ContextHolderOne(app),
            ),
            alarmManager,
            object : DeviceProvider {},
            app.subscriptionManager,
            app,
            CoroutineScope(Dispatchers.Unconfined),
        )
        val updater = InAppUpdater(
            app,
            object : inject.Provider<AppUpdateManager> { override fun get() = error("unused") },
            app.subscriptionManager,
            settings,
            UpdateEventTracker(analytics),
            Dispatchers.Unconfined,
        )
        AppUpdateNotificationScheduler(updater, settings, notifier, app.subscriptionManager, app.appInfoUtil)
    }

    /** Sets a default zone in which the current local hour is [hour]. */
    private fun pinLocalHour(hour: Int) {
        val utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC"))[Calendar.HOUR_OF_DAY]
        var shift = ((hour - utcHour) % 24 + 24) % 24
        if (shift > 12) shift -= 24
        TimeZone.setDefault(SimpleTimeZone(shift * 3_600_000, "pinned"))
    }

    @After
    fun restoreZone() = TimeZone.setDefault(originalZone)

    @Test
    fun updateNotificationIsPostedInDaytimeAndDeferredTo8AmAtNight() = runBlocking {
        val remoteValues = mapOf<String, Any>(
            "inapp_update_frequency" to 1L, "inapp_update_notification_enabled" to true,
            "inapp_update_notification_shown_max_times" to 3L, "inapp_update_notification_title" to "Update ready",
            "inapp_update_notification_subtitle" to "New version", "inapp_update_notification_action" to "app",
        )
        withContext(Dispatchers.IO) { Tasks.await(FirebaseRemoteConfig.getInstance().setDefaultsAsync(remoteValues)) }
        pinLocalHour(12)
        scheduler.postNotificationIfAllowed()
        val notifications = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val posted = shadowOf(notifications).getNotification(23)
        assertEquals("Update ready", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString())

        pinLocalHour(22)
        scheduler.postNotificationIfAllowed()
        val alarm = shadowOf(alarmManager).nextScheduledAlarm!!
        val tomorrow8 = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_MONTH, 1); set(Calendar.HOUR_OF_DAY, 8); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
        }.timeInMillis
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type)
        assertTrue(alarm.triggerAtTime - tomorrow8 in 0 until 60_000)
        assertEquals(
            InAppUpdateNotificationAlarmReceiver::class.java.name,
            shadowOf(alarm.operation).savedIntent.component!!.className,
        )
    }
}
