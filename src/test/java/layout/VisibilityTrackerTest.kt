package layout

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import app.ui.compose.Interaction.InteractionInfo
import app.ui.compose.Interaction.InteractionType
import app.ui.compose.ObstructionStore.ObstructionInfo
import app.ui.compose.ObstructionStore.ObstructionType
import app.ui.compose.ObstructionStoreImpl
import app.ui.compose.StringSetStore
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import testsupport.composeRoot

/**
 * An item's impression: onAcceptedAreaVisibleFraction wires VisibilityTracker so that the item is
 * reported once its whole area is on screen and not covered by an obstruction (e.g. a snackbar).
 */
@RunWith(RobolectricTestRunner::class)
// The Compose tests' own sandbox (see StretchNestedScrollConnectionTest): no other test can leave Compose's main dispatcher stuck.
@Config(instrumentedPackages = ["composeisolation"])
class VisibilityTrackerTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /** Runs the main looper, then the pending layout pass (Robolectric draws no frames that would run it). */
    private fun settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        composeRoot(activity.window.decorView)!!.measureAndLayoutForTest()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun itemIsReportedOnceWhenItsWholeAreaIsClearOfObstructions() {
        val store = StringSetStore()
        val key = InteractionInfo("ad-7", InteractionType.IMPRESSION)
        val obstructions = ObstructionStoreImpl().apply {
            add(ObstructionInfo(Rect(0f, 0f, 100f, 50f), ObstructionType.BOTTOM_SNACKBAR))
        }
        val top = mutableIntStateOf(0)
        var reported = 0
        activity.setContent {
            val side = with(LocalDensity.current) { 100.toDp() }
            Box(Modifier.size(side * 4)) {
                Box(
                    Modifier.offset { IntOffset(0, top.intValue) }.size(side)
                        .onAcceptedAreaVisibleFraction(true, { reported++ }, store, key, obstructions),
                )
            }
        }

        settle() // the top half is under the snackbar
        assertEquals(0, reported)
        top.intValue = 200
        settle() // clear of it
        top.intValue = 300
        settle() // already recorded: not reported again

        assertEquals(1, reported)
        assertEquals(setOf("ad-7"), store.getOrCreate(key))
    }
}
