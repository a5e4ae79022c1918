package app.theme4

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Whether the device is online, asked once or observed over time. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class ConnectivityCheckerTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val manager = context.getSystemService(ConnectivityManager::class.java)!!
    private val checker = ConnectivityChecker(context)

    private fun activeNetworkHas(transport: Int) = shadowOf(manager).setNetworkCapabilities(
        manager.activeNetwork,
        ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(transport) },
    )

    @Test
    fun onlineNeedsAnActiveNetworkWithARealTransportAndObservingEmitsOnlySettledChanges() = runTest {
        activeNetworkHas(NetworkCapabilities.TRANSPORT_VPN)
        assertEquals(false, checker.isOnline())
        activeNetworkHas(NetworkCapabilities.TRANSPORT_WIFI)
        assertEquals(true, checker.isOnline())

        val seen = mutableListOf<Boolean>()
        // The application's start registers callbacks of its own; the checker's is the new one.
        val registeredAtStart = shadowOf(manager).networkCallbacks.toSet()
        val job = launch { checker.observeOnline().toList(seen) }
        advanceTimeBy(1001); runCurrent()
        val callback = (shadowOf(manager).networkCallbacks - registeredAtStart).single()
        callback.onLost(manager.activeNetwork!!)
        advanceTimeBy(500); runCurrent()
        callback.onAvailable(manager.activeNetwork!!)
        advanceTimeBy(1001); runCurrent()
        callback.onLost(manager.activeNetwork!!)
        advanceTimeBy(1001); runCurrent()
        job.cancel(); runCurrent()

        assertEquals(listOf(true, false), seen)
        assertEquals(registeredAtStart, shadowOf(manager).networkCallbacks.toSet())

        shadowOf(manager).setDefaultNetworkActive(false)
        assertEquals(false, checker.isOnline())
    }
}
