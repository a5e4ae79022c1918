package ui.webview

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import direction.ScrollDirection
import org.junit.Assert.assertEquals
import org.junit.Test

/** The web view's swipe handler, as WebViewFactory attaches it: it reports the swipe, then moves the header offset. */
class TouchEventHandlerTest {

    @Test
    fun swipeDownShowsTheHeaderSwipeUpHidesItAndTheCallerSeesTheOldOffset() {
        val offset = mutableStateOf(10.dp)
        val seen = mutableListOf<Pair<ScrollDirection, Dp>>()
        val handler = TouchEventHandler({ direction, _ -> seen += direction to offset.value }, offset)

        handler(ScrollDirection.DOWN, 40f)
        assertEquals(64.dp, offset.value)
        handler(ScrollDirection.UNKNOWN, 5f)
        assertEquals(64.dp, offset.value)
        handler(ScrollDirection.UP, 40f)
        assertEquals(0.dp, offset.value)

        assertEquals(listOf(ScrollDirection.DOWN to 10.dp, ScrollDirection.UNKNOWN to 64.dp, ScrollDirection.UP to 64.dp), seen)
    }
}
