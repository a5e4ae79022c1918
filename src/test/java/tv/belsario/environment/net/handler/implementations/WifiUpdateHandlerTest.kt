package tv.belsario.environment.net.handler.implementations

import android.app.Application
import android.content.Context
import android.net.wifi.WifiManager
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWifiInfo
import tv.belsario.environment.net.info.InternalNetworkInfo
import tv.belsario.environment.net.info.NetworkInfo
import tv.belsario.environment.net.manager.DefaultNetworkManager

@RunWith(RobolectricTestRunner::class)
class WifiUpdateHandlerTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    // Wired as the factory does: with the application context.
    private val handler = WifiUpdateHandler().apply { setContext(app) }

    private fun connectTo(ssid: String, bssid: String?) {
        val info = ShadowWifiInfo.newInstance()
        shadowOf(info).setSSID(ssid)
        shadowOf(info).setBSSID(bssid)
        shadowOf(app.getSystemService(Context.WIFI_SERVICE) as WifiManager).setConnectionInfo(info)
    }

    private fun run(type: Int, state: Int): InternalNetworkInfo {
        val e = InternalNetworkInfo(1, NetworkInfo(), NetworkInfo(type, state, "", "", "", "", ""), DefaultNetworkManager())
        var go = false
        handler.handle(e) { g, _ -> go = g }
        assertTrue(go) // this handler never stops the chain
        return e
    }

    @Test
    fun connectedWifiCopiesTheDevicesSsidAndBssid() {
        connectTo("Home", "aa:bb:cc:dd:ee:ff")

        val e = run(NetworkInfo.WIFI, NetworkInfo.CONNECTED)

        assertTrue(e.isWifiChanged)
        // Android gives the SSID in quotes; it is kept exactly as given.
        assertEquals("\"Home\"", e.updatedNetworkInfo.ssid)
        assertEquals("aa:bb:cc:dd:ee:ff", e.updatedNetworkInfo.bssid)
    }

    @Test
    fun withheldBssidGetsTmpPlaceholdersAndOnlyWifiSetsTheFlag() {
        connectTo("Home", "02:00:00:00:00:00")

        val withheld = run(NetworkInfo.WIFI, NetworkInfo.CONNECTED)
        val disconnected = run(NetworkInfo.WIFI, NetworkInfo.DISCONNECTED)
        val cellular = run(NetworkInfo.CELLULAR, NetworkInfo.CONNECTED)

        assertTrue(withheld.updatedNetworkInfo.ssid.startsWith("TMP-"))
        assertTrue(withheld.updatedNetworkInfo.bssid.startsWith("TMP-"))
        assertNotEquals(withheld.updatedNetworkInfo.ssid, withheld.updatedNetworkInfo.bssid)
        // Any WiFi state is a WiFi change, but only a connected one reads the device's names.
        assertTrue(disconnected.isWifiChanged)
        assertEquals("" to "", disconnected.updatedNetworkInfo.ssid to disconnected.updatedNetworkInfo.bssid)
        assertFalse(cellular.isWifiChanged)
    }
}
