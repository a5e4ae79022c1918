package com.lanvora.content

import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import app.content.mainactivity.MainActivityViewModel
import app.navigation6.NavControllerFactoryImpl
import app.read.viewmodel.ReadViewModel
import contentserver.LocalContentServer
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLog
import java.time.Duration
import testsupport.leaveAndComeBack
import testsupport.markEngagementDialogSeen
import testsupport.sessionCount
import testsupport.startInTheForeground

/**
 * MainActivity's start: Robolectric creates it from the manifest (over ContentApplication) and takes
 * it to resumed and visible, as Android would. Its onCreate sets its Compose content, whose first
 * composition makes its view model through Hilt; the view model's start work (the cached app
 * configuration read, off the main thread) then loads the app content, whose nav host shows the start
 * screen ("read", in the "read-route" graph), whose view model Hilt makes and whose start hands the screen
 * the feed's paging flow, and its notification prompt's (TelvaRixViewModel); then the nav controller opens the my data screen ("account/my-data"), whose view model
 * Hilt makes. Prints what the start logged.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityStartTest {

    companion object {
        /** The start reads the content server: its local replacement (stubs/contentserver) starts before the app. */
        @BeforeClass @JvmStatic fun startContentServer() { LocalContentServer.start() }
    }

    @Test
    fun startShowsTheStartScreenWithItsViewModel() {
        markEngagementDialogSeen()
        val launch = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = launch.get()

        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        assertTrue(content.getChildAt(0) is ComposeView)
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + MainActivityViewModel::class.java.canonicalName
        assertTrue(activity.viewModelStore.keys().contains(key))

        // The nav host hands its controller to the bridge (AppNavigator.controller) as it composes.
        val bridge = (activity.navControllerFactory as NavControllerFactoryImpl).navGraph
        fun controller() = bridge.javaClass.getMethod("getController").invoke(bridge) as NavHostController?
        // The start screen's loading placeholders animate for ever: frames come only as the clock moves.
        ShadowChoreographer.setPaused(true)
        var waited = 0
        while (controller()?.currentBackStackEntry?.destination?.route != "read" && waited++ < 150) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        println("== the start of ${activity.javaClass.name}")
        ShadowLog.getLogs().forEach { println("logged   ${it.tag}: ${it.msg}") }
        println("view state ${ViewModelProvider(activity)[MainActivityViewModel::class.java].stateFlow.value}")
        val entry = controller()!!.currentBackStackEntry!!
        println("start screen ${entry.destination.route}, its view models ${entry.viewModelStore.keys()}")
        assertEquals("read", entry.destination.route)
        assertTrue(entry.viewModelStore.keys().contains("androidx.lifecycle.ViewModelProvider.DefaultKey:app.read.viewmodel.ReadViewModel"))
        assertTrue(entry.viewModelStore.keys().contains("androidx.lifecycle.ViewModelProvider.DefaultKey:app.notifications.prompt.TelvaRixViewModel"))

        // The read view model's start (LoadFeed) hands the read screen the feed's paging flow in place
        // of the empty initial one.
        val read = ViewModelProvider(entry)[ReadViewModel::class.java]
        waited = 0
        while (read.container.stateFlow.value.readItemsFlow === emptyFlow<Nothing>() && waited++ < 50) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        assertNotSame(emptyFlow<Nothing>(), read.container.stateFlow.value.readItemsFlow)

        // The my data screen, on its route: Hilt makes its view model (over the my data repository).
        controller()!!.navigate("account/my-data")
        val myDataKey = "androidx.lifecycle.ViewModelProvider.DefaultKey:mydata.MyDataViewModel"
        waited = 0
        while (!controller()!!.currentBackStackEntry!!.viewModelStore.keys().contains(myDataKey) && waited++ < 50) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        val myData = controller()!!.currentBackStackEntry!!
        println("my data screen ${myData.destination.route}, its view models ${myData.viewModelStore.keys()}")
        assertEquals("account/my-data", myData.destination.route)
        assertTrue(myData.viewModelStore.keys().contains(myDataKey))

        // Closing it ends the composition and its animations (the shared UI dispatcher's pending frame runs).
        launch.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /**
     * The app's process lifecycle and its sessions: MainActivity's start brings the process to the foreground, which the
     * app records; a return right after leaving counts no session, a return half an hour after leaving counts one.
     */
    @Test
    fun aReturnCountsASessionOnlyAfterHalfAnHourAway() {
        val launch = startInTheForeground()
        assertTrue(ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED))
        leaveAndComeBack(launch, 0)
        leaveAndComeBack(launch, 31)
        assertEquals(1, sessionCount())
        launch.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}
