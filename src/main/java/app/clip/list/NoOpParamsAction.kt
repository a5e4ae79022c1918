/*
 * Empty two-argument callback, passed as onDrag to detectDragGestures in ClipFlowCollector.
 */
package app.clip.list

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.geometry.Offset

// Ignores every drag movement.
object NoOpParamsAction : (PointerInputChange, Offset) -> Unit {
    override fun invoke(
        p1: PointerInputChange,
        p2: Offset,
    ) {
    }
}
