package ads.compose

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.NavHostController
import app.navigation6.NavControllerFactoryImpl
import com.google.android.gms.ads.BaseAdView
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
 * A category feed's Google slot (the local content server puts an Ad Manager MPU with an Amazon APS slot after a
 * category's first article): the category screen requests it, the banner slot's provider (GoogleAdViewProviderImpl)
 * asks APS for a bid (its stand-in has none), loads it from the ad SDK (its stand-in's placeholder) into the list,
 * and the app's ad tracker sends its impression;
 * with no fill, the tracker sends the failure and no ad shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class GoogleAdJobTest {
    @get:Rule val logged = LoggedMessages("ANALYTICS firebase event: 'c_ad_")
    @get:Rule val aps = LoggedMessages("APS failed for /category/mpu")
    private lateinit var launch: ActivityController<MainActivity>

    @After
    fun stop() {
        BaseAdView.noFill = false
        launch.pause().stop().destroy()
        idleMain()
    }

    @Test
    fun aCategoryFeedsGoogleSlotShowsTheAdAndTracksItsImpression() {
        openCategory()
        waitFor(launch.get().window.decorView) { placeholder() != null && sent("c_ad_impression") }
        assertNotNull(placeholder())
        assertTrue(logged.messages.toString(), sent("c_ad_impression"))
        assertTrue(aps.messages.isNotEmpty())
    }

    @Test
    fun withNoFillTheSlotReportsTheFailureAndShowsNoAd() {
        BaseAdView.noFill = true
        openCategory()
        waitFor(launch.get().window.decorView) { sent("c_ad_loadfail") }
        assertTrue(logged.messages.toString(), sent("c_ad_loadfail"))
        assertNull(placeholder())
    }

    private fun openCategory() {
        launch = Robolectric.buildActivity(MainActivity::class.java).setup()
        ShadowChoreographer.setPaused(true)
        waitFor(launch.get().window.decorView) { controller()?.currentBackStackEntry?.destination?.route == "read" }
        controller()!!.navigate("category?category_title=News&category_id=news")
    }

    private fun controller(): NavHostController? {
        val bridge = (launch.get().navControllerFactory as NavControllerFactoryImpl).navGraph
        return bridge.javaClass.getMethod("getController").invoke(bridge) as NavHostController?
    }

    /** The category slot's events (the read feed's own Nimbus slot may send its events too). */
    private fun sent(event: String) =
        logged.messages.any { it.startsWith("ANALYTICS firebase event: '$event'") && "category_feed" in it }

    /** The Google ad SDK's rendered ad in the activity's views: the stand-in's "Ad" placeholder. */
    private fun placeholder(view: View = launch.get().window.decorView): View? = when {
        view is TextView && view.text == "Ad" && view.parent is BaseAdView -> view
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
