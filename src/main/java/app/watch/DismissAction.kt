package app.watch

import androidx.compose.runtime.MutableState
import k5.e_2.a_2.d_2

/** Sets the given state to false when invoked. */
internal class DismissAction(private val state: MutableState<Boolean>) : Function1<d_2, Unit> {
    /**
     * The argument is ignored; any dismiss event hides the state.
     */
    override fun invoke(p1: d_2) {
        state.value = false
    }
}
