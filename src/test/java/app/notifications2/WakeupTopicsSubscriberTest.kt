package app.notifications2

import android.app.NotificationManager
import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.preferencesOf
import androidx.test.core.app.ApplicationProvider
import app.briefings4.KeepAliveMechanismMapper
import app.datastore.KeyFlow
import app.device.AndroidDeviceInfo
import app.launcher.config.LauncherConfigParser
import app.notification9.NotificationToggles
import app.notification9.TypedItem
import app.notification9.TypedItem.DisplayType
import app.notifications.push.FirebaseMessagingDependencies
import app.remote.RemoteStorageHolder
import app.remoteconfig.FirebaseConfigValueReader
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.lanvora.content.ContentApplication
import content.entrypoints.FullScreenLaunchPolicy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import wakeup.WakeupPriority

/**
 * The wake-up push topics follow the full-screen capability, the keep-alive mechanism and whether
 * notifications are on. The (un)subscribe jobs are launched on a scope that is never run, so no
 * Firebase call is made: the test counts the jobs launched for the stored topic states it sets.
 */
@RunWith(RobolectricTestRunner::class)
class WakeupTopicsSubscriberTest {

    private val app = ApplicationProvider.getApplicationContext<ContentApplication>()
    private val notificationManager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /** Jobs launched by one subscribeToWakeupTopics call, for the stored subscribed states given. */
    private fun launchedJobs(display: DisplayType, mechanism: String, normalSubscribed: Boolean, highSubscribed: Boolean): Int {
        val remoteConfig = FirebaseRemoteConfig(app)
        remoteConfig.setDefaultsAsync(mapOf<String, Any>("briefings_keep_alive_mechanism" to mechanism))
        val launcherConfig = LauncherConfigParser(AndroidDeviceInfo(app), object : NotificationToggles {
            override fun isEnabled() = true
            override fun getDismissible() = true
        })
        val settings = StoredTopics(normalSubscribed, highSubscribed)
        val scope = CoroutineScope(StandardTestDispatcher())
        val subscriber = WakeupTopicsSubscriber(
            notificationManager,
            FirebaseMessagingDependencies(app.firebaseMessagingInitializer.firebaseMessaging, settings, scope),
            settings,
            FullScreenLaunchPolicy(TypedItem { display }),
            KeepAliveMechanismMapper(RemoteStorageHolder(FirebaseConfigValueReader(remoteConfig, Gson())), launcherConfig),
        )
        runBlocking { subscriber.subscribeToWakeupTopics() }
        return scope.coroutineContext.job.children.count()
    }

    @Test
    fun withFullScreenWakeupsAndNotificationsOnBothUnsubscribedTopicsAreSubscribed() {
        assertEquals(2, launchedJobs(DisplayType.LOCAL_FULL_SCREEN, "wakeup_notification", false, false))
    }

    @Test
    fun notificationsOffKeepOnlyTheHighPriorityTopicAndNoCapabilityDropsBoth() {
        shadowOf(notificationManager).setNotificationsEnabled(false)
        // high is subscribed, normal unsubscribed
        assertEquals(2, launchedJobs(DisplayType.LOCAL_FULL_SCREEN, "fs_and_notification", true, false))
        assertEquals(0, launchedJobs(DisplayType.LOCAL_FULL_SCREEN, "fs_and_notification", false, true))

        // both unsubscribed: not a full-screen display, or not a wake-up mechanism
        assertEquals(2, launchedJobs(DisplayType.NOTIFICATION, "fs_and_notification", true, true))
        assertEquals(2, launchedJobs(DisplayType.LOCAL_FULL_SCREEN, "foreground_service", true, true))
        assertEquals(0, launchedJobs(DisplayType.LOCAL_FULL_SCREEN, "foreground_service", false, false))
    }

    /** The push settings repository has no built implementation: this one holds the topics' states. */
    private class StoredTopics(normal: Boolean, high: Boolean) : UnusedSettingsRepository() {
        private val stored = flowOf(preferencesOf(
            booleanPreferencesKey(WakeupPriority.NORMAL_PRIORITY_WAKEUP.value) to normal,
            booleanPreferencesKey(WakeupPriority.HIGH_PRIORITY_WAKEUP.value) to high,
        ))

        override fun placementFlow(wakeupPriority: WakeupPriority) = KeyFlow(stored, booleanPreferencesKey(wakeupPriority.value), false)
    }
}
