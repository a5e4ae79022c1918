package app.ixrelix

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import app.analytics6.UpdateEventTracker
import app.datastore.AppPreferences
import app.remoteconfig.FirebaseConfigValueReader
import app.remoteconfig3.RemoteConfigSource
import app.update.UpdateConfigProvider
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.lanvora.content.ContentApplication
import com.lanvora.content.ixrelix.InstallingUpdateWorker
import inject.Provider
import intentsender.IntentSenderListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import navigation4.HomeDestination
import navigation4.ProfileDestination
import navigation4.SearchDestination
import navigation4.SettingsDestination
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.LoggedMessages
import testsupport.sameThreadFirebase

/**
 * The in-app update job: InAppUpdater with its real config provider (over the Remote Config
 * stand-in's defaults), preferences and analytics tracker, over a small fake of Play's
 * AppUpdateManager (the project's only manager is the stand-in, which never offers an update).
 */
@RunWith(RobolectricTestRunner::class)
class InAppUpdaterTest {

    private val app = ApplicationProvider.getApplicationContext<ContentApplication>()
    private val prefs = AppPreferences(app, "in_app_updater_test")
    private val scope = CoroutineScope(Job())
    private val play = FakePlayUpdates(app)
    private val launched = mutableListOf<IntentSenderRequest>()
    private val launcher = IntentSenderListener { launched += it }

    @get:Rule val logged = LoggedMessages()

    /** Events are sent on the calling thread; the updater's own writes run on IO, joined by settle(). */
    private fun updater(frequency: Long): InAppUpdater {
        val remoteConfig = FirebaseRemoteConfig(app)
        remoteConfig.setDefaultsAsync(mapOf<String, Any>(
            "inapp_update_enabled" to true, "inapp_update_forced" to false,
            "inapp_update_frequency" to frequency, "inapp_update_reload_banner_cta" to "Restart",
        ))
        val analytics = sameThreadFirebase(app, app.getSharedPreferences("in_app_updater_test", Context.MODE_PRIVATE))
        return InAppUpdater(
            app, Provider<AppUpdateManager> { play }, prefs,
            UpdateConfigProvider(RemoteConfigSource(FirebaseConfigValueReader(remoteConfig, Gson()))),
            UpdateEventTracker(analytics), Dispatchers.IO,
        )
    }

    /** Delivers Play's task callbacks (on the main looper) and waits for the work they launch. */
    private suspend fun settle() {
        shadowOf(Looper.getMainLooper()).idle()
        scope.coroutineContext.job.children.toList().forEach { it.join() }
    }

    private suspend fun viewed() = prefs.get(AppPreferences.inAppUpdateViewedCount, 0).first()
    private suspend fun pending() = prefs.get(AppPreferences.inAppUpdateIsPending, false).first()
    private fun events(name: String) = logged.messages.filter { it.startsWith("ANALYTICS firebase event: '$name'") }

    @Test
    fun availableUpdateStartsTheFlexibleFlowAndCountsTheView() = runBlocking {
        CheckUpdateAvailabilityContinuation(updater(frequency = 3), scope, launcher)()
        settle()

        assertEquals(1, launched.size)
        assertEquals(0, play.flowType) // flexible
        assertEquals(1, viewed())
        assertTrue(events("c_overlay_view").single().contains("view_count=1:3"))
    }

    @Test
    fun installIsFollowedFromTheUpdateTapToTheRestart() {
        val updater = updater(frequency = 3)
        updater.registerInstallStateListener()
        updater.registerInstallStateListener()
        assertEquals(SearchDestination.instance, updater.state.value)
        assertEquals(2, events("c_overlay_click").count { it.contains("title=update") })
        val listener = play.listeners.distinct().single()

        listener.onStateUpdate(InstallState(3, 0, 100, 100))
        val work = WorkManager.getInstance(app).getWorkInfosByTag(InstallingUpdateWorker::class.java.name).get()
        assertEquals(1, work.size)

        listener.onStateUpdate(InstallState(11, 0, 100, 100))
        assertEquals(ProfileDestination.instance, updater.state.value)
        updater.showDownloadedSnackbar("article_feed")
        assertEquals(1, play.completed)
        assertEquals(SettingsDestination.instance, updater.state.value)
        val click = events("c_snackbar_click").single()
        assertTrue(click, click.contains("screen=article_feed:all") && click.contains("title=Restart"))
    }

    @Test
    fun offerEndsWithoutAnUpdateWhenLimitedUnavailableFailingOrInstallFails() = runBlocking {
        // The view limit is reached: Play is not even asked.
        CheckUpdateAvailabilityContinuation(updater(frequency = 0), scope, launcher)()
        assertEquals(0, play.lookups)

        val updater = updater(frequency = 3)
        // A cancelled offer stays pending; Play then finds no update: the flag is cleared, nothing counted.
        updater.cancelUpdate()
        assertEquals(HomeDestination.instance, updater.state.value)
        assertTrue(pending())
        play.availability = 1
        CheckUpdateAvailabilityContinuation(updater, scope, launcher)()
        settle()
        assertEquals(false, pending())
        assertNull(play.flowType)
        assertEquals(0, viewed())

        // The lookup fails: tracked with its message, the flag cleared.
        prefs.setInAppUpdatePending(true)
        play.lookupFailure = RuntimeException("Play Store unreachable")
        CheckUpdateAvailabilityContinuation(updater, scope, launcher)()
        settle()
        assertEquals(false, pending())
        assertTrue(events("c_app_update_fail").single().contains("message=Play Store unreachable"))

        // The install fails: tracked under the error code's name.
        updater.registerInstallStateListener()
        play.listeners.single().onStateUpdate(InstallState(5, -6, 0, 0))
        assertTrue(events("c_app_update_fail").last().contains("message=Error_install_not_allowed"))
        assertEquals(emptyList<IntentSenderRequest>(), launched)
    }
}

/**
 * Play's update manager as the library behaves: reports the availability set here (or fails the
 * lookup), and its update flow hands a request to the launcher it is given.
 */
private class FakePlayUpdates(private val context: Context) : AppUpdateManager {
    var availability = 2
    var lookupFailure: Exception? = null
    var lookups = 0
    var flowType: Int? = null
    var completed = 0
    val listeners = mutableListOf<InstallStateUpdatedListener>()

    override fun getAppUpdateInfo(): Task<AppUpdateInfo> {
        lookups++
        return lookupFailure?.let { Tasks.forException<AppUpdateInfo>(it) }
            ?: Tasks.forResult(AppUpdateInfo(context.packageName, availability))
    }

    override fun completeUpdate(): Task<Void> {
        completed++
        return Tasks.forResult(null)
    }

    override fun registerListener(listener: InstallStateUpdatedListener) {
        listeners += listener
    }

    override fun unregisterListener(listener: InstallStateUpdatedListener) {
        listeners -= listener
    }

    override fun startUpdateFlowForResult(
        appUpdateInfo: AppUpdateInfo,
        activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>,
        options: AppUpdateOptions,
    ): Boolean {
        flowType = options.appUpdateType()
        val sender = PendingIntent.getActivity(context, 0, Intent(), PendingIntent.FLAG_IMMUTABLE)
        activityResultLauncher.launch(IntentSenderRequest.Builder(sender).build())
        return true
    }
}
