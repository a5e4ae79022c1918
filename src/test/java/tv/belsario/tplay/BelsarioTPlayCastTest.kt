package tv.belsario.tplay

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.NavHostController
import app.navigation6.NavControllerFactoryImpl
import com.lanvora.content.MainActivity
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * TV casting from the running app: ContentApplication starts BelsarioTPlay (the SDK and its discovery); the plex
 * screen's cast button lists what the discovery found, and a cast goes through the SDK's start. Here no TV is
 * reachable (no local network), so the list says so and the cast answers the SDK's own connection error.
 */
@RunWith(RobolectricTestRunner::class)
class BelsarioTPlayCastTest {

    companion object {
        @BeforeClass @JvmStatic fun startContentServer() { LocalContentServer.start() }
    }

    @Test
    fun withNoTvReachableTheCastButtonListsNoneAndACastFailsToConnect() {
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
        } finally {
            launch.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    private fun find(view: View): CastButton? = view as? CastButton
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }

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
