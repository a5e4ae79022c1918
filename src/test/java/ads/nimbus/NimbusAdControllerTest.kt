package ads.nimbus

import ads.config3.AdFormat
import ads.config3.NimbusAdConfig
import ads.core.AdLoadingState
import android.app.Activity
import android.widget.FrameLayout
import com.adsbynimbus.render.AdController
import com.adsbynimbus.render.AdEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NimbusAdControllerTest {

    @Test
    fun renderedAdEvents_reachTheSlotsCallbacksAndLoadingState() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val calls = mutableListOf<String>()
        val container = FrameLayout(activity)
        container.viewTreeObserver.addOnGlobalLayoutListener { calls += "layout" }
        val controller = NimbusAdController(
            NimbusAdConfig("n-1", "unit-nimbus", "article_top", AdFormat.MPU, null),
            onClick = { calls += "click" }, onImpression = { calls += "impression" },
            onFailed = { calls += "failed $it" }, onLoaded = { calls += "loaded $it" }, adContainer = container,
        )
        // The rendered ad (AdController is abstract in the SDK): its events go to the listeners the controller adds.
        val rendered = object : AdController() { override fun destroy() { calls += "destroy" } }
        controller.onAdRendered(rendered)
        val listener = rendered.listeners.single()

        listener.onAdEvent(AdEvent.LOADED)
        assertEquals(AdLoadingState(false, false), controller.uiState.value)
        listener.onAdEvent(AdEvent.IMPRESSION)
        listener.onAdEvent(AdEvent.CLICKED)
        listener.onAdEvent(AdEvent.DESTROYED)

        assertEquals(listOf("loaded null", "layout", "impression", "click"), calls)
        assertEquals(AdLoadingState(false, true), controller.uiState.value)
    }
}
