/*
 * A shared do-nothing pointer callback that takes a change and an offset. Use INSTANCE rather than
 * creating new objects.
 */
package app.clip.tabs

/**
 * Ignores both of its arguments.
 */
class NoOpTwoArgLambda : (androidx.compose.ui.input.pointer.PointerInputChange, androidx.compose.ui.geometry.Offset) -> Unit {
    override fun invoke(input: androidx.compose.ui.input.pointer.PointerInputChange, value: androidx.compose.ui.geometry.Offset) {
    }

    companion object {
        val INSTANCE = NoOpTwoArgLambda()
    }
}
