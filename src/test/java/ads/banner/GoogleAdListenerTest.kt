package ads.banner

import ad.listeners.AdCallbacks
import ads.config3.AdSdkProvider
import ads.config3.GoogleMpuConfig
import ads.config3.GoogleNativeConfig
import app.ads.google.AdHolderRegistry
import app.ads.google.AdSlotRegistry
import app.feed.view.FeedViewType
import app.feed.view.ScreenCorner
import com.google.android.gms.ads.LoadAdError
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** GoogleAdListener, obtained from the slot registries as the ad composables obtain it. */
@RunWith(RobolectricTestRunner::class)
class GoogleAdListenerTest {

    private val mpu = GoogleMpuConfig("mpu-1", "/1/listener-test-mpu", "article_mid", AdSdkProvider.GAM_SDK, kvp = emptyList())
    private val native = GoogleNativeConfig(
        "nat-1", "/1/listener-test-native", "feed_native", AdSdkProvider.GAM_SDK,
        FeedViewType.VIEW_TYPE_SMALL, ScreenCorner.TOP_RIGHT, false, emptyList()
    )
    private val loaded = mutableListOf<Map<String, String>>()
    private val failed = mutableListOf<String>()
    private var opportunities = 0
    private val callbacks = AdCallbacks(onLoaded = { loaded += it }, onFailed = { failed += it }, onReward = { opportunities++ })

    @After
    fun clearRegistries() {
        AdSlotRegistry.instance.removeAll(setOf(mpu))
        AdHolderRegistry.removeAll(setOf(native))
    }

    @Test
    fun bannerSlotLoad_reportsLoaded_andOnlyAReloadCountsAsAnOpportunity() {
        val listener = AdSlotRegistry.instance.getOrCreateSlot(mpu, callbacks)
        assertTrue(listener.loadingState.value.isLoading)

        listener.onAdLoaded()
        val firstCreative = AdSlotRegistry.instance.get(mpu)!!.creativeId

        assertFalse(listener.loadingState.value.isLoading)
        assertEquals(listOf(emptyMap<String, String>()), loaded)
        assertEquals(0, opportunities)
        assertTrue(firstCreative.isNotBlank())

        listener.markLoading()
        listener.onAdLoaded()

        assertEquals(1, opportunities)
        assertEquals(2, loaded.size)
        assertNotEquals(firstCreative, AdSlotRegistry.instance.get(mpu)!!.creativeId)
        assertFalse(listener.loadingState.value.isLoading)
    }

    @Test
    fun failedLoadHidesTheSlotKeepingLoading_andNativeLoadPassesThePaidData() {
        val bannerListener = AdSlotRegistry.instance.getOrCreateSlot(mpu, callbacks)
        bannerListener.onAdFailedToLoad(LoadAdError(3, "No fill.", "com.google.android.gms.ads"))

        assertEquals(listOf("No fill."), failed)
        assertFalse(bannerListener.loadingState.value.isShown)
        assertTrue(bannerListener.loadingState.value.isLoading)

        val nativeListener = AdHolderRegistry.getOrCreateListener(native, callbacks)
        nativeListener.paidData = mapOf("adapter" to "gam")
        nativeListener.onAdLoaded()

        assertEquals(listOf(mapOf("adapter" to "gam")), loaded)
        assertEquals(0, opportunities)
    }
}
