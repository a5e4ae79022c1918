package app.tracking.visible

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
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

/** Pill chip impressions, as ContentPillChips wires TrackVisibleChips to its LazyRow. */
@RunWith(RobolectricTestRunner::class)
// The Compose tests' own sandbox (see StretchNestedScrollConnectionTest): no other test can leave Compose's main dispatcher stuck.
@Config(instrumentedPackages = ["composeisolation"])
class ListVisibleItemsTrackingTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    @Test
    fun chipsAtLeastHalfOnScreenAreReportedOnceEach() {
        val listState = LazyListState()
        val shown = mutableListOf<Int>()
        lateinit var scope: CoroutineScope
        activity.setContent {
            scope = rememberCoroutineScope()
            val viewport = with(LocalDensity.current) { 250.toDp() }
            val chip = with(LocalDensity.current) { 100.toDp() }
            LazyRow(Modifier.width(viewport).height(chip), state = listState) {
                items(10) { Box(Modifier.width(chip).height(chip)) }
            }
            TrackVisibleChips(listState) { shown += it }
        }
        fun scrollTo(index: Int, offset: Int) {
            scope.launch { listState.scrollToItem(index, offset) }
            settle()
        }

        settle() // chips 0 and 1 whole, chip 2 exactly half on screen
        scrollTo(1, 60) // chip 1 has 40 px, chip 3 is whole, chip 4 has 10 px: only 3 is new
        scrollTo(0, 0) // chips seen before are not reported again
        assertEquals(listOf(0, 1, 2, 3), shown)
    }
}
