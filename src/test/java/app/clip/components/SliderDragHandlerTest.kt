package app.clip.components

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.IntSize
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The slider's drag handler (the onHorizontalDrag of DragGestureCoroutine): a drag position on the
 * padded track becomes the playback progress and the matching seek offset.
 */
class SliderDragHandlerTest {

    /** Only the size is read; Compose's own scope is internal to its pointer input node. */
    private class Track(width: Int) : PointerInputScope {
        override val size = IntSize(width, 40)
        override val density = 1f
        override val fontScale = 1f
        override val viewConfiguration: ViewConfiguration get() = error("not read")
        override suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R = error("not read")
    }

    private val progress = mutableFloatStateOf(-1f)
    private val offset = mutableLongStateOf(-1L)

    private fun drag(trackWidth: Int, x: Float) {
        val change = PointerInputChange(PointerId(0), 0L, Offset(x, 20f), true, 0L, Offset.Zero, true, false)
        SliderDragHandler(Track(trackWidth), horizontalPadding = 10f, maxOffset = 60_000L, progress, offset)(change, 5f)
    }

    @Test
    fun aDragPositionBecomesProgressAndSeekOffset() {
        drag(trackWidth = 220, x = 60f) // 50 of the 200 px between the paddings

        assertEquals(0.25f, progress.floatValue)
        assertEquals(15_000L, offset.longValue)
    }

    @Test
    fun dragsPastTheEndsArePinnedAndATrackWithoutRoomIsLeftAlone() {
        drag(trackWidth = 220, x = 5f) // on the left padding
        assertEquals(0f to 0L, progress.floatValue to offset.longValue)
        drag(trackWidth = 220, x = 400f) // beyond the right end
        assertEquals(1f to 60_000L, progress.floatValue to offset.longValue)

        drag(trackWidth = 20, x = 10f) // the paddings take the whole width
        assertEquals(1f to 60_000L, progress.floatValue to offset.longValue)
    }
}
