package ad.components

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.adsbynimbus.NimbusAdManager
import com.lanvora.content.MainActivity
import contentserver.LocalContentServer
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import testsupport.LoggedMessages
import testsupport.idleMain
import testsupport.waitFor

/**
 * The read feed's ad slot (the local content server's feed holds one Nimbus MPU after its first article): the
 * slot's provider renders the ad SDK's ad (its stand-in's placeholder) into the list and the app's ad tracker
 * sends its impression; with no fill, the tracker sends the failure and the slot leaves the feed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class FeedAdJobTest {
    @get:Rule val logged = LoggedMessages("ANALYTICS firebase event: 'c_ad_")
    private lateinit var launch: ActivityController<MainActivity>

    @After
    fun stop() {
        NimbusAdManager.fill = true
        launch.pause().stop().destroy()
        idleMain()
    }

    @Test
    fun theFeedsAdSlotShowsTheAdAndTracksItsImpression() {
        start()
        waitFor(launch.get().window.decorView) { placeholder() != null && sent("c_ad_impression") }
        assertNotNull(placeholder())
        assertTrue(logged.messages.toString(), sent("c_ad_impression"))
    }

    @Test
    fun withNoFillTheSlotReportsTheFailureAndShowsNoAd() {
        NimbusAdManager.fill = false
        start()
        waitFor(launch.get().window.decorView) { sent("c_ad_loadfail") }
        assertTrue(logged.messages.toString(), sent("c_ad_loadfail"))
        assertNull(placeholder())
    }

    private fun start() {
        launch = Robolectric.buildActivity(MainActivity::class.java).setup()
        ShadowChoreographer.setPaused(true)
    }

    private fun sent(event: String) = logged.messages.any { it.startsWith("ANALYTICS firebase event: '$event'") }

    /** The ad SDK's rendered ad in the activity's views: the stand-in's "Ad" placeholder. */
    private fun placeholder(view: View = launch.get().window.decorView): View? = when {
        view is TextView && view.text == "Ad" -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { placeholder(view.getChildAt(it)) }
        else -> null
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            LocalContentServer.start()
        }
    }
}
