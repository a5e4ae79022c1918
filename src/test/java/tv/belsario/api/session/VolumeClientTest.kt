package tv.belsario.api.session

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tv.belsario.repackaged.AppletChannel
import tv.belsario.repackaged.DeviceClientExtension
import tv.belsario.repackaged.SyncChannelConnector

/** The session's volume controls, read from and sent to the screen's connector. */
@RunWith(RobolectricTestRunner::class)
class VolumeClientTest {

    @Test
    fun aMutedIdleLocalConnectorReportsMutedAlsoThroughItsWrappers() {
        val connector = object : SyncChannelConnector(null, null) {
            override fun isLocal(): Boolean = true
            override fun isMuted(): Boolean = true
        }

        assertTrue(VolumeClient(connector).isMute())
        // The device factory wraps the screen's controller in extensions and, for applets, a channel.
        assertTrue(VolumeClient(AppletChannel(DeviceClientExtension(connector))).isMute())
    }
}
