package com.lanvora.toolbar.sdk

import android.Manifest
import android.app.AlarmManager
import android.app.Service
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.test.core.app.ApplicationProvider
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.testing.TestListenableWorkerBuilder
import app.consent6.ToolbarSdkHolder
import app.entrypoints2.EntryPointsViewModel
import app.entrypoints4.EntryPointType
import app.navigation6.NavControllerFactoryImpl
import com.lanvora.content.ContentApplication
import com.lanvora.content.MainActivity
import com.lanvora.content.deeplink.NoActionActivity
import com.lanvora.toolbar.sdk.features.notification.presentation.view.ActionClickRerouteActivity
import com.lanvora.toolbar.sdk.features.notification.workers.StartNotificationAlarmWorker
import com.lanvora.toolbar.sdk.features.notification.workers.SyncAppsTabConfigurationWorker
import com.lanvora.toolbar.sdk.features.notification.workers.SyncNotificationConfigurationWorker
import com.lanvora.toolbar.sdk.features.search.view.SearchBarActivity
import contentserver.ContentData
import contentserver.LocalContentServer
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import testsupport.LoggedMessages
import testsupport.idleMain
import testsupport.waitFor

/**
 * The toolbar notification, through the running app: the start's ribbon initializer sets up the toolbar SDK hidden;
 * the user picks the ribbon's entry point on the entry points screen and the wake-up link activates the entry points,
 * so the entry points' switch gives the ribbon its consent (updateConsent(true)); the toolbar's work then syncs its
 * configuration from the toolbar service's local replacement and starts the sticky notification, whose search entry,
 * tapped, opens SearchBarActivity.
 */
@RunWith(RobolectricTestRunner::class)
class ToolbarNotificationJobTest {

    private val app = ApplicationProvider.getApplicationContext<ContentApplication>()

    @get:Rule val ribbonLog = LoggedMessages("Setting Ribbon visible")

    @Test
    fun theNotificationIsPostedAfterTheRibbonsConsentAndItsSearchEntryOpensTheSearchBar() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        ShadowChoreographer.setPaused(true)
        waitFor { controller(main.get())?.currentBackStackEntry?.destination?.route == "read" }
        // The start's entry points load (nothing picked yet) hides the ribbon; the user acts after it.
        waitFor { ribbonLog.messages.isNotEmpty() }
        // No network for WorkManager: the test runs the toolbar's enqueued work itself, in the chain's order.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)

        // The user ticks the ribbon's entry point and saves.
        controller(main.get())!!.navigate("entry-points")
        waitFor { controller(main.get())?.currentBackStackEntry?.destination?.route == "entry-points" }
        val entry = controller(main.get())!!.currentBackStackEntry!!
        waitFor { entry.viewModelStore.keys().any { it.endsWith(EntryPointsViewModel::class.java.canonicalName!!) } }
        val entryPoints = ViewModelProvider(entry)[EntryPointsViewModel::class.java]
        waitFor { entryPoints.container.stateFlow.value.currentModel.entryPointsListModel.entryPoints.isNotEmpty() }
        val ribbon = entryPoints.container.stateFlow.value.currentModel.entryPointsListModel.entryPoints
            .first { it.type == EntryPointType.LOCKSCREEN_WIDGET }
        entryPoints.onEntryPointPressed(ribbon.id)
        runBlocking { entryPoints.onSaveSelections().join() }
        // The wake-up link activates the entry points; the switch sets the ribbon visible.
        Robolectric.buildActivity(NoActionActivity::class.java).create()
        val sdk = ToolbarSdkHolder.ToolbarSdkInstanceHolder.toolbarSdk
        waitFor { sdk.toolbarSwitch.state.isVisible && enqueued(StartNotificationAlarmWorker::class.java) }

        assertEquals(ListenableWorker.Result.success(), runWork(SyncNotificationConfigurationWorker::class.java))
        assertEquals(ListenableWorker.Result.success(), runWork(SyncAppsTabConfigurationWorker::class.java))
        assertEquals(
            ListenableWorker.Result.success(),
            runWork(StartNotificationAlarmWorker::class.java, Data.Builder().putBoolean("isFromForeground", true).build()),
        )
        // The worker sets the exact alarm that starts the sticky notification (or, without exact alarms, starts it).
        shadowOf(app.getSystemService(AlarmManager::class.java)).peekNextScheduledAlarm()?.operation?.send()
        var started: Intent? = null
        waitFor {
            started = generateSequence { shadowOf(app).nextStartedService }.firstOrNull { it.component?.className == STICKY_SERVICE }
            started != null
        }
        @Suppress("UNCHECKED_CAST")
        val service = Robolectric.buildService(Class.forName(started!!.component!!.className) as Class<Service>, started)
            .create().startCommand(0, 1).get()
        val notification = shadowOf(service).lastForegroundNotification
        assertNotNull("the sticky notification is posted", notification)

        // The user taps the notification's search entry: the reroute activity hands it to the search bar.
        val views = listOfNotNull(notification.bigContentView, notification.contentView)
            .map { it.apply(app, FrameLayout(app)) }
        val search = views.firstNotNullOf { findByDescription(it, data.toolbar!!.shortcuts.first { it.type == "SEARCH" }.label) }
        generateSequence { shadowOf(app).nextStartedActivity }.count()
        generateSequence(search) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val reroute = shadowOf(app).nextStartedActivity
        assertEquals(ActionClickRerouteActivity::class.java.name, reroute?.component?.className)
        Robolectric.buildActivity(ActionClickRerouteActivity::class.java, reroute).create()
        assertEquals(SearchBarActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)

        WorkManager.getInstance(app).cancelAllWork().result.get()
        main.pause().stop().destroy()
        idleMain()
    }

    private fun enqueued(worker: Class<out ListenableWorker>) =
        WorkManager.getInstance(app).getWorkInfosByTag(worker.name).get().any { !it.state.isFinished }

    /** Runs the enqueued work of [worker] as WorkManager would, through the app's worker factory. */
    private fun runWork(worker: Class<out ListenableWorker>, input: Data = Data.EMPTY): ListenableWorker.Result {
        val work = TestListenableWorkerBuilder.from(app, worker)
            .setInputData(input)
            .setWorkerFactory(app.workManagerConfiguration.workerFactory)
            .build()
        // Off the main thread, as WorkManager runs it (the image cache loads synchronously).
        return runBlocking(Dispatchers.Default) { (work as CoroutineWorker).doWork() }
    }

    private fun findByDescription(view: View, description: String): View? = when {
        view.contentDescription == description -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findByDescription(view.getChildAt(it), description) }
        else -> null
    }

    private fun controller(activity: MainActivity): NavHostController? {
        val bridge = (activity.navControllerFactory as NavControllerFactoryImpl).navGraph
        return bridge.javaClass.getMethod("getController").invoke(bridge) as NavHostController?
    }

    companion object {
        /** Before the application starts, so that its channels find the server listening. */
        @BeforeClass
        @JvmStatic
        fun startContentServer() {
            LocalContentServer.start()
        }

        private const val STICKY_SERVICE = "com.lanvora.toolbar.sdk.features.notification.presentation.services.StickyNotificationService"

        private val data by lazy { ContentData.read(File(LocalContentServer.folder, "content-data.json")) }
    }
}
