package app.googleads

import ads.banner.AdViewLoader
import ads.config3.AdSdkProvider
import ads.config3.GoogleAdaptiveBannerConfig
import ads.core.AdState
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.ads.google.AdSlotRegistry
import app.ads.google.GoogleNonNativeHolderData
import app.feed.view.FeedViewType
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A banner load as AdViewLoader runs it: the request is built for the slot's SDK, the ad is loaded
 * into the view and the slot the shared registry holds is marked created with that view.
 */
@RunWith(RobolectricTestRunner::class)
class AdFactoryTest {

    private val app = ApplicationProvider.getApplicationContext<Context>()
    private val registry = AdSlotRegistry.instance
    private val held = banner("held", AdSdkProvider.GAM_APS)
    private val unheld = banner("unheld", AdSdkProvider.GAM_SDK)

    @After
    fun clearRegistry() = registry.removeAll(setOf(held, unheld))

    @Test
    fun loadedBannerMarksItsHeldSlotCreated() {
        registry.putIfAbsent(held, GoogleNonNativeHolderData("held", held, AdState.PLACEHOLDER, 7L, "creative", null, null))
        val view = createAdView(app, held.adType)

        AdViewLoader(held, view, registry).invoke(AdManagerAdRequest.Builder())

        val slot = registry.get(held)!!
        assertEquals(AdState.CREATED, slot.state)
        assertSame(view, slot.adView)
        assertEquals(7L to "creative", slot.creationTimestamp to slot.creativeId)
        assertEquals(AdManagerAdView::class.java, view.javaClass)

        // A slot the registry does not hold is loaded, but nothing is recorded for it.
        AdViewLoader(unheld, createAdView(app, unheld.adType), registry).invoke(null)
        assertNull(registry.get(unheld))
    }

    private fun banner(id: String, sdk: AdSdkProvider) = GoogleAdaptiveBannerConfig(
        id, "/123/$id", "feed_banner", sdk, FeedViewType.VIEW_TYPE_SMALL, kvp = listOf("pos" to "1"),
    )
}
