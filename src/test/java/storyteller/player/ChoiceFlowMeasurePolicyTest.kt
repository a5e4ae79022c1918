package storyteller.player

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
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

/** The story player's choice row: choices wrap into lines, and what does not fit is reported. */
@RunWith(RobolectricTestRunner::class)
// The Compose tests' own sandbox (see StretchNestedScrollConnectionTest): no other test can leave Compose's main dispatcher stuck.
@Config(instrumentedPackages = ["composeisolation"])
class ChoiceFlowMeasurePolicyTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /** Lays out boxes of the given px sizes in a 100x[maxHeight] px slot; returns positions, size and reports. */
    private fun layOut(maxLines: Int, maxHeight: Int, vararg sizes: Pair<Int, Int>): Triple<Map<Int, Offset>, IntSize, List<Pair<Boolean, Int>>> {
        val placed = mutableMapOf<Int, Offset>()
        var size = IntSize.Zero
        val reports = mutableListOf<Pair<Boolean, Int>>()
        activity.setContent {
            CompositionLocalProvider(LocalDensity provides Density(1f)) {
                Box {
                    Layout(
                        content = {
                            sizes.forEachIndexed { i, (w, h) ->
                                Box(Modifier.size(w.dp, h.dp).onPlaced { placed[i] = it.positionInParent() })
                            }
                        },
                        modifier = Modifier.sizeIn(maxWidth = 100.dp, maxHeight = maxHeight.dp).onPlaced { size = it.size },
                        measurePolicy = ChoiceFlowMeasurePolicy(maxLines) { overflow, last -> reports += overflow to last },
                    )
                }
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        return Triple(placed, size, reports)
    }

    @Test
    fun choicesWrapIntoLinesAndTheChoicePastMaxLinesIsLeftOutAndReported() {
        val (placed, size, reports) = layOut(maxLines = 2, maxHeight = 100, 40 to 10, 40 to 20, 40 to 10, 70 to 10)

        assertEquals(mapOf(0 to Offset(0f, 0f), 1 to Offset(40f, 0f), 2 to Offset(0f, 20f)), placed)
        assertEquals(IntSize(100, 30), size)
        assertEquals(true to 2, reports.last())
    }

    @Test
    fun aLineTallerThanTheSlotCountsAsFittedButOverflowsAndTheHeightIsClamped() {
        // Everything fits: no overflow, last index is the last choice.
        assertEquals(false to 1, layOut(maxLines = 3, maxHeight = 100, 50 to 10, 50 to 10).third.last())

        // Second line (from y=40, 30 tall) passes the 60px slot: its choice still counts, the third is dropped.
        val (_, size, reports) = layOut(maxLines = 3, maxHeight = 60, 60 to 40, 60 to 30, 60 to 10)
        assertEquals(true to 1, reports.last())
        assertEquals(IntSize(100, 60), size)
    }
}
