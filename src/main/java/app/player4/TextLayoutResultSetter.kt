package app.player4

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function1

class TextLayoutResultSetter(
    private val state: MutableState<Boolean>
) : Function1<TextLayoutResult, Unit> {
    override fun invoke(textLayoutResult: TextLayoutResult) {
        // Overwrites the flag on every layout result, so it reflects only the latest one.
        state.value = textLayoutResult.hasVisualOverflow
    }
}
