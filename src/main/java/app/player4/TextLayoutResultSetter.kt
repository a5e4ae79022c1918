/*
 * After each text layout, stores in the boolean state whether the text visually overflowed its
 * bounds.
 */
package app.player4

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.runtime.MutableState

class TextLayoutResultSetter(
    private val state: MutableState<Boolean>
) : Function1<TextLayoutResult, Unit> {
    override fun invoke(textLayoutResult: TextLayoutResult) {
        state.value = textLayoutResult.hasVisualOverflow
    }
}
