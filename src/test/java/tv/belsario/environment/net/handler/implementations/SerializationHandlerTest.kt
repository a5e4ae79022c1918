package tv.belsario.environment.net.handler.implementations

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tv.belsario.environment.net.info.InternalNetworkInfo
import tv.belsario.environment.net.info.NetworkInfo
import tv.belsario.environment.net.manager.DefaultNetworkManager

@RunWith(RobolectricTestRunner::class)
class SerializationHandlerTest {

    private fun event(tx: Int, type: Int) = InternalNetworkInfo(
        tx,
        NetworkInfo(NetworkInfo.WIFI, NetworkInfo.CONNECTED, "Old", "", "", "", ""),
        NetworkInfo(type, NetworkInfo.CONNECTED, "", "", "", "", ""),
        DefaultNetworkManager() // the Environment's default manager: reports a blank NetworkInfo
    )

    @Test
    fun eachEventRunsOnceThroughTheRestOfTheChainWithFreshCurrentInfo() {
        val handler = SerializationHandler().apply {
            addNext(DeduplicationHandler())
            addNext(WifiUpdateHandler())
        }
        val wifi = event(1, NetworkInfo.WIFI)
        val cellular = event(2, NetworkInfo.CELLULAR)
        val results = mutableListOf<Pair<Boolean, Int?>>()

        listOf(wifi, cellular).forEach { e -> handler.handle(e) { go, out -> results += go to out?.transactionId } }

        // false: the rest of the chain already ran (running it again, dedup would drop it and give null).
        assertEquals(listOf(false to 1, false to 2), results)
        assertTrue(wifi.isWifiChanged) // reached WifiUpdateHandler
        assertEquals(NetworkInfo(), wifi.currentNetworkInfo) // refreshed from the manager before running
    }
}
