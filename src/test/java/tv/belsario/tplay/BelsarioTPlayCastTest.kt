package tv.belsario.tplay

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.NavHostController
import app.navigation6.NavControllerFactoryImpl
import com.lanvora.content.MainActivity
import belsarioconfig.LocalConfigService
import contentserver.LocalContentServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import tv.belsario.api.BelsarioContext
import tv.belsario.api.RemoteActivity
import tv.belsario.environment.Environment
import tv.belsario.repackaged.InstanceHolder
import tv.belsario.repackaged.TestDeviceManager
import tv.belsario.repackaged.VideoSessionManager

/**
 * TV casting from the running app: ContentApplication starts BelsarioTPlay (the SDK and its discovery); the plex
 * screen's cast button lists what the discovery found, and a cast goes through the SDK's start. With no local network
 * no TV is reachable: the list says so and a cast answers the SDK's own connection error. On Wi-Fi, in the SDK's
 * test-device mode, its discovery finds its test TV, and a cast picked on it starts the video there.
 */
@RunWith(RobolectricTestRunner::class)
class BelsarioTPlayCastTest {

    companion object {
        @BeforeClass @JvmStatic fun startServers() {
            LocalContentServer.start()
            LocalConfigService.start()
        }
    }

    @Test
    fun theCastButtonListsTheTvThatTheSdkFindsAndACastPlaysOnIt() {
        val sdk = BelsarioContext.getInstance()
        val network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val wifi = network.allNetworks.first { network.getNetworkCapabilities(it)!!.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) }
        val launch = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            val activity = launch.get()
            val bridge = (activity.navControllerFactory as NavControllerFactoryImpl).navGraph
            ShadowChoreographer.setPaused(true)
            val controller = waitFor(150) {
                (bridge.javaClass.getMethod("getController").invoke(bridge) as NavHostController?)
                    ?.takeIf { it.currentBackStackEntry?.destination?.route == "read" }
            }!!
            controller.navigate("plex")
            val castButton = waitFor(100) { find(activity.window.decorView) }!!

            castButton.performClick()
            val dialog = waitFor(10) { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }!!
            assertEquals("No Devices Available", dialog.findViewById<TextView>(R.id.titleTextView)!!.text.toString())
            dialog.dismiss()

            val video = TPlayVideoInfo(mobileDeepLinkUrl = "https://example.com/m/1", tvDeepLinkUrl = "https://example.com/tv/1", title = "Film")
            val cast = GlobalScope.async(Dispatchers.Default) { BelsarioTPlay.getInstance().startVideo(activity, video) }
            val result = waitFor(100) { if (cast.isCompleted) cast.getCompleted() else null }
            val error = (result as StartVideoResult.Failure).error as StartVideoError.DeviceConnectionError
            assertTrue(error.reason, error.reason.contains("Please check your WiFi connection."))

            // On Wi-Fi, with the SDK in its own test-device mode, its discovery finds its test TV, "Device 1".
            sdk.suspendLogging()
            sdk.setDiagnosticTags(TestDeviceManager.DEVICE_1_ID)
            shadowOf(network).networkCallbacks.forEach { it.onAvailable(wifi) }
            waitFor(50) { Environment.isConnectedToLocalNetwork().takeIf { it } }!!
            video.provider = TPlayVideoInfo.Provider.PLEX
            val tvCast = GlobalScope.async(Dispatchers.Default) { BelsarioTPlay.getInstance().startVideo(activity, video) }
            val selection = waitFor(100) { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.watchOnPhoneButton) != null } }!!
            val tv = waitFor(100) { selection.findViewById<ViewGroup>(R.id.devicesContainer)?.getChildAt(0) as TextView? }!!
            assertEquals("Device 1", tv.text.toString())
            castButton.performClick()
            val listed = waitFor(10) { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it !== selection } }!!
            assertEquals("Device 1", (listed.findViewById<ViewGroup>(R.id.devicesContainer)!!.getChildAt(0) as TextView).text.toString())
            listed.dismiss()

            // Picking it casts the video: the SDK's session plays it on the test TV, and the SDK shows its player card.
            tv.performClick()
            assertEquals(StartVideoResult.Success(StartVideoResult.Destination.TV), waitFor(150) { if (tvCast.isCompleted) tvCast.getCompleted() else null })
            assertEquals("Device 1", InstanceHolder.getInstance().currentDevice?.friendlyName)
            assertEquals("Film", VideoSessionManager.getInstance().currentVideo?.title)
            val card = Robolectric.buildActivity(RemoteActivity::class.java, shadowOf(activity).nextStartedActivity).setup()
            try {
                waitFor(30) { findText(card.get().window.decorView, "Film") }!!
            } finally {
                card.pause().stop().destroy()
            }
        } finally {
            sdk.resumeLogging()
            shadowOf(network).networkCallbacks.forEach { it.onLost(wifi) }
            launch.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    private fun find(view: View): CastButton? = view as? CastButton
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }

    private fun findText(view: View, text: String): TextView? = (view as? TextView)?.takeIf { it.text.toString() == text }
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findText(group.getChildAt(it), text) } }

    private fun <T> waitFor(steps: Int, value: () -> T?): T? {
        var waited = 0
        var found = value()
        while (found == null && waited++ < steps) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            found = value()
        }
        return found
    }
}
