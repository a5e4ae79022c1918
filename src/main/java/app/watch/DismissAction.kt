package app.watch

import androidx.compose.runtime.MutableState
import coil.compose.AsyncImagePainter.State.Error

/** Sets the given state to false when invoked. */
internal class DismissAction(private val state: MutableState<Boolean>) : Function1<Error, Unit> {
    /**
     * The argument is ignored; any dismiss event hides the state.
     */
    override fun invoke(p1: Error) {
        state.value = false
    }
}
