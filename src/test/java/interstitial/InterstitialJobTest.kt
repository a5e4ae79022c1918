package interstitial

import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.NavHostController
import app.navigation6.NavControllerFactoryImpl
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.lanvora.content.MainActivity
import contentserver.LocalContentServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import testsupport.LoggedMessages
import testsupport.idleMain
import testsupport.waitFor

/**
 * The interstitial (the content server's configuration: an Ad Manager unit, shown on the return to the feed from
 * the first article opened): the article screen loads it (the ad SDK's stand-in hands back its placeholder), and
 * going back shows it over the activity, which the app's ad tracker reports; with no fill, nothing shows.
 */
@RunWith(RobolectricTestRunner::class)
class InterstitialJobTest {
    @get:Rule val logged = LoggedMessages("ANALYTICS firebase event: 'c_ad_")
    private lateinit var launch: ActivityController<MainActivity>

    @After
    fun stop() {
        InterstitialAd.noFill = false
        launch.pause().stop().destroy()
        idleMain()
    }

    @Test
    fun backFromAnArticleShowsTheInterstitial() {
        openArticleAndGoBack("c_ad_loadfinish")
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true && sent("c_ad_impression") }
        val content = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content)!!
        assertEquals("Ad", (content.getChildAt(0) as TextView).text)
        assertTrue(logged.messages.toString(), sent("c_ad_view") && sent("c_ad_impression"))
    }

    @Test
    fun withNoFillNothingShows() {
        InterstitialAd.noFill = true
        openArticleAndGoBack("c_ad_loadfail")
        repeat(10) { Thread.sleep(100); idleMain() }
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true)
        assertFalse(sent("c_ad_impression"))
    }

    private fun openArticleAndGoBack(loadEvent: String) {
        launch = Robolectric.buildActivity(MainActivity::class.java).setup()
        ShadowChoreographer.setPaused(true)
        val bridge = (launch.get().navControllerFactory as NavControllerFactoryImpl).navGraph
        fun controller() = bridge.javaClass.getMethod("getController").invoke(bridge) as NavHostController?
        waitFor { controller()?.currentBackStackEntry?.destination?.route == "read" }
        controller()!!.navigate("read-article?article_id=a-1&category_id=c-1&article_url=https%3A%2F%2Fexample.com%2Fa-1&article_publisher=p-1")
        waitFor { sent(loadEvent) }
        assertTrue(logged.messages.toString(), sent(loadEvent))
        launch.get().onBackPressedDispatcher.onBackPressed()
        waitFor { controller()?.currentBackStackEntry?.destination?.route == "read" }
    }

    /** The interstitial's own events (the feed's ad slot sends its own when the feed shows again). */
    private fun sent(event: String) = logged.messages.any { it.startsWith("ANALYTICS firebase event: '$event'") && "type=interstitial" in it }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            LocalContentServer.start()
        }
    }
}
