package app.tracking.visible

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.LocalDensity
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** Ad impressions of a vertical list's modules, as TrackVerticalModulesVisibleItems wires the tracker. */
@RunWith(RobolectricTestRunner::class)
// The Compose tests' own sandbox (see StretchNestedScrollConnectionTest): no other test can leave Compose's main dispatcher stuck.
@Config(instrumentedPackages = ["composeisolation"])
class VerticalVisibilityTrackerTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    @Test
    fun anItemAtLeastHalfInTheViewportIsReportedOncePerVisibleStretch() {
        val listState = LazyListState()
        val positions = mutableStateMapOf(
            5 to Rect(0f, 150f, 100f, 450f), // 150 of 300 px inside a 300 px viewport: exactly half
            6 to Rect(0f, 200f, 100f, 500f), // a third inside
            7 to Rect(0f, 10f, 100f, 10f), // no height
        )
        val shown = mutableListOf<Int>()
        lateinit var scope: CoroutineScope
        activity.setContent {
            scope = rememberCoroutineScope()
            val px = with(LocalDensity.current) { 300.toDp() }
            val item = with(LocalDensity.current) { 50.toDp() }
            LazyColumn(Modifier.height(px).fillMaxWidth(), state = listState) {
                items(30) { Box(Modifier.height(item).fillMaxWidth()) }
            }
            TrackVerticalModulesVisibleItems(positions, listState) { shown += it }
        }
        fun scrollTo(index: Int) {
            scope.launch { listState.scrollToItem(index) }
            settle()
        }

        settle()
        scrollTo(1)
        scrollTo(2)
        assertEquals(listOf(5), shown)

        positions[5] = Rect(0f, 300f, 100f, 600f)
        scrollTo(3)
        positions[5] = Rect(0f, 0f, 100f, 300f)
        scrollTo(4)
        assertEquals(listOf(5, 5), shown)
    }
}
