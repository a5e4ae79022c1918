package ads.valuation

import ad.listeners.AdCallbacks
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose.ObstructionStoreImpl
import app.ui.compose.StringSetStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.waitFor

/** A sponsored MPU whose image cannot load: the placeholder takes its place and no impression is reported. */
@RunWith(RobolectricTestRunner::class)
// The Compose tests' own sandbox (see StretchNestedScrollConnectionTest): no other test can leave Compose's main dispatcher stuck.
@Config(instrumentedPackages = ["composeisolation"])
class ValuationEngineSponsoredAdComponentsTest {

    private val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()

    @After
    fun disposeComposition() {
        shadowOf(Looper.getMainLooper()).idle()
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun failedImageShowsThePlaceholderAndReportsNoImpression() {
        val impressions = mutableListOf<String>()
        var placeholderShown = false
        controller.get().setContent {
            ValuationEngineMpuSponsoredAdItem(
                itemId = "ad1", imageUrl = "file:///nonexistent/ad.png", adChoiceUrl = "", title = "Title", publisher = "Pub",
                callbacks = AdCallbacks(onAdImpression = { impressions += "ad1" }),
                screenInteractionStore = StringSetStore(), obstructionStore = ObstructionStoreImpl(),
                modifier = Modifier.size(300.dp, 250.dp), placeholder = { placeholderShown = true },
            )
        }
        waitFor(controller.get().window.decorView) { placeholderShown }

        assertTrue(placeholderShown)
        assertEquals(emptyList<String>(), impressions)
    }
}
