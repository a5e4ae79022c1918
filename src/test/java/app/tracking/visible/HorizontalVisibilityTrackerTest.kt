package app.tracking.visible

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerState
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

/** Ad impressions of a carousel's pages, as TrackHorizontallyVisibleItems wires the tracker. */
@RunWith(RobolectricTestRunner::class)
// The Compose tests' own sandbox (see StretchNestedScrollConnectionTest): no other test can leave Compose's main dispatcher stuck.
@Config(instrumentedPackages = ["composeisolation"])
class HorizontalVisibilityTrackerTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    @Test
    fun pagesAtLeastHalfOnScreenAreReportedWhenTheyNewlyAppear() {
        val pager = PagerState { 10 }
        val shown = mutableListOf<List<Int>>()
        lateinit var scope: CoroutineScope
        activity.setContent {
            scope = rememberCoroutineScope()
            val viewport = with(LocalDensity.current) { 300.toDp() }
            val page = with(LocalDensity.current) { 200.toDp() }
            HorizontalPager(pager, Modifier.width(viewport).height(page), pageSize = PageSize.Fixed(page)) {
                Box(Modifier.fillMaxSize())
            }
            TrackHorizontallyVisibleItems(pager, page) { shown += it }
        }
        fun scrollTo(index: Int, fraction: Float = 0f) {
            scope.launch { pager.scrollToPage(index, fraction) }
            settle()
        }

        settle() // page 0 whole, page 1 exactly half on screen
        scrollTo(1) // pages 1 and 2: only 2 is new
        scrollTo(1, 0.25f) // page 1 starts before the viewport and is dropped, page 2 has 150 of 200 px
        scrollTo(1) // page 1 back on screen is reported again
        assertEquals(listOf(listOf(0, 1), listOf(2), listOf(1)), shown)
    }
}
