package tv.belsario.environment.net.handler.implementations

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tv.belsario.environment.net.info.InternalNetworkInfo
import tv.belsario.environment.net.info.NetworkInfo
import tv.belsario.environment.net.manager.DefaultNetworkManager
import tv.belsario.utils.appstatemonitor.AppStateMonitor
import tv.belsario.utils.appstatemonitor.impls.AppStateMonitorWithLifeCycleObserver

/**
 * The handler asks the process-wide AppStateMonitor; here a fresh real monitor is put in its place
 * (and the old one restored after), driven by a lifecycle the test controls like the process one.
 */
@RunWith(RobolectricTestRunner::class)
class AppStateHandlerTest {

    private val instanceField = AppStateMonitor::class.java.getDeclaredField("instance").apply { isAccessible = true }
    private var previousMonitor: Any? = null
    private val process = object : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }

    @Before
    fun useFreshMonitor() {
        previousMonitor = instanceField.get(null)
        val monitor = AppStateMonitorWithLifeCycleObserver()
        instanceField.set(null, monitor)
        process.registry.addObserver(monitor)
    }

    @After
    fun restoreMonitor() {
        instanceField.set(null, previousMonitor)
    }

    private fun event(tx: Int, type: Int) =
        InternalNetworkInfo(tx, NetworkInfo(), NetworkInfo(type, NetworkInfo.CONNECTED, "", "", "", "", ""), DefaultNetworkManager())

    @Test
    fun backgroundEventsWaitAndTheLatestPerTypeIsReleasedOnForeground() {
        val handler = AppStateHandler()
        val done = mutableListOf<String>()
        val send = { tx: Int, type: Int -> handler.handle(event(tx, type)) { go, out -> done += "${out?.transactionId}:$go" } }

        send(1, NetworkInfo.WIFI) // still launching: goes on at once
        process.registry.currentState = Lifecycle.State.STARTED
        process.registry.currentState = Lifecycle.State.CREATED // app stopped: background
        send(2, NetworkInfo.WIFI)
        send(3, NetworkInfo.CELLULAR)
        send(4, NetworkInfo.WIFI) // replaces 2
        val whileInBackground = done.toList()
        process.registry.currentState = Lifecycle.State.STARTED // back in foreground
        send(5, NetworkInfo.CELLULAR)

        assertEquals(listOf("1:true"), whileInBackground)
        assertEquals(listOf("1:true", "3:true", "4:true", "5:true"), done)
    }
}
