package app.adview

import ads.config3.AdFormat
import ads.config3.NimbusAdConfig
import ads.core.AdState
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.test.core.app.ApplicationProvider
import nimbus.holder.NimbusHolderData
import nimbus.holder.NimbusHolderStateUpdater
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.LoggedMessages

/** Kind 0: releasing a Nimbus ad's AndroidView frees the cached ad view for the next frame. */
@RunWith(RobolectricTestRunner::class)
class AdLayoutReleaseHandlerTest {

    @get:Rule
    val logged = LoggedMessages("Nimbus onRelease")

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val config = NimbusAdConfig("n-1", "release-test-unit", "article_bottom", AdFormat.BANNER, null)

    @After
    fun clearCache() = NimbusHolderStateUpdater.instance.removeAll(setOf(config))

    @Test
    fun release_detachesTheCachedAdViewAndEmptiesTheFrame_onlyWhenAViewIsCached() {
        val adView = LinearLayout(context)
        val container = FrameLayout(context).apply { addView(adView) }   // wherever the ad view now sits
        val frame = FrameLayout(context).apply { addView(View(context)) }
        val release = AdLayoutReleaseHandler(config, 0)

        release(frame)   // nothing cached for this config yet: the frame is left alone
        assertEquals(container, adView.parent)
        assertEquals(1, frame.childCount)

        NimbusHolderStateUpdater.instance.putIfAbsent(
            config, NimbusHolderData("n-1", config, AdState.LOADED, 0L, "c-1", adView, null, true)
        )
        release(frame)

        assertNull(adView.parent)
        assertEquals(0, frame.childCount)
        assertEquals(listOf("Nimbus onRelease: $config"), logged.messages)
    }
}
