package app.syvetia

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** The clip tags' flow layout: items go left to right with gaps and wrap into rows stacked with gaps. */
@RunWith(RobolectricTestRunner::class)
// The Compose tests' own sandbox (see StretchNestedScrollConnectionTest): no other test can leave Compose's main dispatcher stuck.
@Config(instrumentedPackages = ["composeisolation"])
class FlowMeasurePolicyTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    @Test
    fun itemsWrapIntoSpacedRowsAndTheLayoutWrapsTheWidestRowAndAllRows() {
        val placed = mutableMapOf<Int, Offset>()
        var size = IntSize.Zero
        val density = Density(1f)
        activity.setContent {
            CompositionLocalProvider(LocalDensity provides density) {
                Box {
                    Layout(
                        content = {
                            listOf(40 to 20, 60 to 10, 70 to 30).forEachIndexed { i, (w, h) ->
                                Box(Modifier.size(w.dp, h.dp).onPlaced { placed[i] = it.positionInParent() })
                            }
                        },
                        modifier = Modifier.widthIn(max = 120.dp).onPlaced { size = it.size },
                        measurePolicy = FlowMeasurePolicy(density, horizontalSpacing = 8.dp, verticalSpacing = 8.dp),
                    )
                }
            }
        }
        shadowOf(Looper.getMainLooper()).idle()

        // Row 1: 40 + 8 + 60 = 108 fits 120; adding 8 + 70 would not, so the third item starts row 2.
        assertEquals(mapOf(0 to Offset(0f, 0f), 1 to Offset(48f, 0f), 2 to Offset(0f, 28f)), placed)
        assertEquals(IntSize(108, 20 + 8 + 30), size)
    }
}
