package tv.belsario.environment.net.handler.base

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tv.belsario.environment.net.handler.implementations.DeduplicationHandler
import tv.belsario.environment.net.handler.implementations.NetworkChangeFilterHandler
import tv.belsario.environment.net.handler.implementations.WifiUpdateHandler
import tv.belsario.environment.net.info.InternalNetworkInfo
import tv.belsario.environment.net.info.NetworkInfo
import tv.belsario.environment.net.manager.DefaultNetworkManager

/** The handler chain as the factory builds it: each handler appended with addNext, events passed on until one stops. */
@RunWith(RobolectricTestRunner::class)
class BaseNetworkHandlerTest {

    private fun event(tx: Int, type: Int) = InternalNetworkInfo(
        tx, NetworkInfo(), NetworkInfo(type, NetworkInfo.DISCONNECTED, "", "", "", "", ""), DefaultNetworkManager()
    )

    @Test
    fun chainRunsHandlersInAddedOrderUntilOneStops() {
        val chain = NetworkChangeFilterHandler().apply {
            addNext(DeduplicationHandler())
            addNext(WifiUpdateHandler())
        }
        val results = mutableListOf<Pair<Boolean, InternalNetworkInfo?>>()
        val wifi = event(1, NetworkInfo.WIFI)
        val duplicate = event(2, NetworkInfo.WIFI)
        val unsupported = event(3, NetworkInfo.NONE)

        listOf(wifi, duplicate, unsupported).forEach { e -> chain.handle(e) { go, out -> results += go to out } }

        // Passed filter and dedup, reached the third handler (WifiUpdateHandler sets the flag).
        assertTrue(results[0].first)
        assertSame(wifi, results[0].second)
        assertTrue(wifi.isWifiChanged)
        // Stopped by dedup (same type/state just before) and by the filter (type NONE): never reach the end.
        assertEquals(false to null, results[1])
        assertFalse(duplicate.isWifiChanged)
        assertFalse(results[2].first)
        assertNull(results[2].second)
        assertFalse(unsupported.isWifiChanged)
    }
}
