package app.googleads

import ads.config3.AdSdkProvider
import ads.config3.GoogleAdaptiveBannerConfig
import ads.config3.GoogleNativeConfig
import androidx.test.core.app.ApplicationProvider
import app.feed.view.FeedViewType
import app.feed.view.ScreenCorner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The size a Google ad slot asks for: the screen width less 16 dp, and a height picked by the feed view type. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class GoogleAdSizesTest {

    private val sizes = GoogleAdSizes(ApplicationProvider.getApplicationContext())

    private fun banner(type: FeedViewType, height: Int = 50) =
        GoogleAdaptiveBannerConfig("id", "unit", "home", AdSdkProvider.GAM_SDK, type, height = height, kvp = emptyList())

    private fun native(type: FeedViewType) =
        GoogleNativeConfig("id", "unit", "home", AdSdkProvider.GAM_SDK, type, ScreenCorner.TOP_LEFT, false, emptyList())

    @Test
    fun mediumBannerSlotSpansTheScreenLessMarginsAt142dp() {
        val size = sizes.getAdSize(banner(FeedViewType.VIEW_TYPE_MEDIUM), null)
        assertEquals(listOf(344, 142), listOf(size.width, size.height))
    }

    @Test
    fun halfScreenAdaptiveAndUnlistedTypesTakeTheirOwnHeights() {
        assertEquals(400, sizes.getAdSize(banner(FeedViewType.VIEW_TYPE_HALF_SCREEN), null).height)
        assertEquals(90, sizes.getAdSize(banner(FeedViewType.VIEW_TYPE_ADAPTIVE, height = 90), null).height)
        assertEquals(50, sizes.getAdSize(banner(FeedViewType.VIEW_TYPE_CARD, height = 90), null).height)
        assertEquals(50, sizes.getAdSize(native(FeedViewType.VIEW_TYPE_ADAPTIVE), null).height)
        assertEquals(400, sizes.getAdSize(native(FeedViewType.VIEW_TYPE_HALF_SCREEN), null).height)
    }
}
