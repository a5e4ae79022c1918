package app.player4

import a1.I_2
import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function1

class TextLayoutResultSetter(
    private val state: MutableState<Boolean>
) : Function1<I_2, Unit> {
    override fun invoke(textLayoutResult: I_2) {
        // Overwrites the flag on every layout result, so it reflects only the latest one.
        state.value = textLayoutResult.d()
    }
}
