package ads.valuation

import ad.listeners.AdCallbacks
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import app.ui.compose.Interaction.InteractionInfo
import app.ui.compose.Interaction.InteractionType
import app.ui.compose.ObstructionStore
import app.ui.compose.ObstructionStore.ObstructionInfo
import app.ui.compose.ObstructionStoreImpl
import app.ui.compose.StringSetStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A native ad's frame: content above footer, and the impression reported once under the placement key. */
@RunWith(RobolectricTestRunner::class)
// The Compose tests' own sandbox (see StretchNestedScrollConnectionTest): no other test can leave Compose's main dispatcher stuck.
@Config(instrumentedPackages = ["composeisolation"])
class NativeAdContainerTest {

    private val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
    private val impressions = mutableListOf<String>()

    /** Ends the composition, so the VIEW tracker's pending delayed job is cancelled. */
    @After
    fun disposeComposition() {
        shadowOf(Looper.getMainLooper()).idle()
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun container(key: String, store: StringSetStore, obstructions: ObstructionStore, onFooterY: (Float) -> Unit = {}) =
        NativeAdContainer(
            AdCallbacks(onAdImpression = { impressions += key }), key, Modifier, store, obstructions,
            contentSlot = { Box(Modifier.size(100.dp, 40.dp)) },
            footerSlot = { Box(Modifier.size(100.dp, 10.dp).onPlaced { onFooterY(it.positionInRoot().y) }) },
        )

    private fun show(vararg ads: NativeAdContainer) {
        controller.get().setContent {
            CompositionLocalProvider(LocalDensity provides Density(1f)) { Column { ads.forEach { it() } } }
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun placesFooterBelowContentAndReportsTheImpressionOnce() {
        val store = StringSetStore()
        var footerY = -1f
        show(container("ad1", store, ObstructionStoreImpl()) { footerY = it })

        assertEquals(40f, footerY)
        assertEquals(listOf("ad1"), impressions)
        assertEquals(setOf("ad1"), store.getOrCreate(InteractionInfo("ad1", InteractionType.IMPRESSION)))
    }

    /** No impression for an id the store already holds, nor for an ad fully covered by an obstruction. */
    @Test
    fun skipsAlreadyRecordedAndObstructedAds() {
        val store = StringSetStore().apply { getOrCreate(InteractionInfo("seen", InteractionType.IMPRESSION)).add("seen") }
        val covered = ObstructionStoreImpl().apply {
            add(ObstructionInfo(Rect(0f, 0f, 1000f, 1000f), ObstructionStore.ObstructionType.BOTTOM_SNACKBAR))
        }
        show(container("seen", store, ObstructionStoreImpl()), container("hidden", store, covered))

        assertEquals(emptyList<String>(), impressions)
        assertEquals(setOf("seen"), store.getOrCreate(InteractionInfo("x", InteractionType.IMPRESSION)))
    }
}
