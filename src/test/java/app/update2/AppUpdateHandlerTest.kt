package app.update2

import androidx.test.core.app.ApplicationProvider
import app.datastore.AppPreferences
import app.runtime.Toggle
import com.lanvora.content.ContentApplication
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import startup.DailyWorkerFactory
import testsupport.LoggedMessages
import testsupport.sameThreadFirebase

/** The app update's c_app_update event, over the app's preferences and the graph's minus-one feed. */
@RunWith(RobolectricTestRunner::class)
class AppUpdateHandlerTest {

    private val app = ApplicationProvider.getApplicationContext<ContentApplication>()
    @get:Rule val logged = LoggedMessages("ANALYTICS firebase event: 'c_app_update'")

    @Test
    fun anOldAppUserIsReportedAsExisting() = runBlocking {
        val prefs = app.subscriptionManager
        prefs.set(AppPreferences.lastVersionUpdateNotificationShown, 0)
        // The feed was refreshed for this version already, so the update only reports its status.
        prefs.set(AppPreferences.lastVersionMinusOneFeedWasRefreshed, 180500)
        val oldUserFlag = object : Toggle {
            override suspend fun refresh(): Unit? = Unit
            override fun isEnabled(): Boolean? = true
        }
        val graph = EntryPointAccessors.fromApplication(app, DailyWorkerFactory.WorkerEntryPoint::class.java)
        // coroutineScope returns once the coroutine that onUpdate launches in it has finished.
        coroutineScope {
            AppUpdateHandler(
                app.appInfoUtil, prefs, graph.appUpdateNotificationScheduler().notificationHelper, graph.minusOneFeedRepository(),
                OldAppUserChecker(prefs, oldUserFlag), AppUpdateAnalyticsTracker(sameThreadFirebase(app)), app.workersUtil,
                graph.minusOneEventsTracker(), this,
            ).onUpdate()
        }
        val sent = logged.messages.single()
        assertTrue(sent, sent.contains("status=existing"))
    }
}
