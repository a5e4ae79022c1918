package app.interactions

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.logging3.LoggingService
import kotlin.concurrent.thread
import kotlin.concurrent.withLock
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo

/**
 * The network wait of the interactions daemon: awaitConnection blocks while there is no network and
 * is released when NetworkStateReceiver gets a CONNECTIVITY_ACTION broadcast reporting a connection.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkConnectivityWaiterTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val connectivity = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)

    private fun network(connected: Boolean) = ShadowNetworkInfo.newInstance(
        NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
        if (connected) NetworkInfo.State.CONNECTED else NetworkInfo.State.DISCONNECTED
    )

    private fun broadcast(info: NetworkInfo?) {
        connectivity.setActiveNetworkInfo(info)
        @Suppress("DEPRECATION")
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun waiterBlockedWithoutNetworkIsReleasedWhenTheConnectionComesBack() {
        connectivity.setActiveNetworkInfo(null)
        val waiter = NetworkConnectivityWaiter(app, LoggingService())
        val blocked = thread(isDaemon = true) { waiter.awaitConnection() }
        while (!waiter.lock.withLock { waiter.lock.hasWaiters(waiter.condition) }) Thread.yield()

        broadcast(network(connected = true))

        blocked.join(10_000)
        assertFalse(blocked.isAlive)
    }

    @Test
    fun noNetworkOrADisconnectedOneMakesTheWaiterWaitAgain() {
        connectivity.setActiveNetworkInfo(network(connected = true))
        val waiter = NetworkConnectivityWaiter(app, LoggingService())
        assertTrue(waiter.isConnected)

        broadcast(null)
        assertFalse(waiter.isConnected)

        broadcast(network(connected = true))
        broadcast(network(connected = false))
        assertFalse(waiter.isConnected)
    }
}
