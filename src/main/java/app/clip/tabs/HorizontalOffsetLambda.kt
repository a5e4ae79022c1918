package app.clip.tabs

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

/**
 * Shifts content horizontally by the current width in pixels.
 */
class HorizontalOffsetLambda(
    private val offset: State<Dp>,
) : (Density) -> IntOffset {
    /**
     * Only x moves; for example, 10.dp at density 2.0 gives an offset of (20, 0).
     */
    override fun invoke(density: Density): IntOffset =
        IntOffset(with(density) { offset.value.roundToPx() }, 0)
}
