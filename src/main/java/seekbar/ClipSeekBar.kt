package seekbar

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

/**
 * The clip's seek bar: the whole track in [trackColor] and the played [progress] (0..1) over it in
 * [progressColor], thicker while [paused] or [dragging], with a round thumb at the played end
 * while [dragging].
 */
@Composable
fun ClipSeekBar(
    progress: Float,
    paused: Boolean,
    dragging: Boolean,
    trackColor: Color,
    progressColor: Color,
    modifier: Modifier,
) {
    val thickness = if (paused || dragging) 4.dp else 2.dp
    Canvas(modifier.fillMaxWidth().height(16.dp)) {
        val y = size.height / 2f
        val end = size.width * progress.coerceIn(0f, 1f)
        drawLine(trackColor, Offset(0f, y), Offset(size.width, y), thickness.toPx(), StrokeCap.Round)
        drawLine(progressColor, Offset(0f, y), Offset(end, y), thickness.toPx(), StrokeCap.Round)
        if (dragging) drawCircle(progressColor, 6.dp.toPx(), Offset(end, y))
    }
}
