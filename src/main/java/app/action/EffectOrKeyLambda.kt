/*
 * Serves two callbacks, chosen by kind. Kind 0 wraps the callback string and the state function in
 * a DisposableCallback. Any other kind handles a key event for a text field and returns whether it
 * was consumed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.action

import android.view.KeyEvent
import androidx.compose.ui.input.key.type

internal class EffectOrKeyLambda(
    val kind: Int,
    val state: Any,
    val callback: Any
) : Function1<Any, Any> {

    override operator fun invoke(arg: Any): Any {
        return when (kind) {
            // The argument is ignored on this branch.
            0 -> DisposableCallback(callback as String, state as Function1<Any?, Unit>)
            else -> {
                var handled = false
                // Key events are consumed only while the selection handle is shown.
                if ((state as androidx.compose.foundation.text.LegacyTextFieldState).handleState == androidx.compose.foundation.text.HandleState.Selection) {
                    val androidKeyEvent = (arg as androidx.compose.ui.input.key.KeyEvent).nativeKeyEvent
                    // Only a back-key release clears the selection. Key-down and other keys return
                    // false and are left unconsumed.
                    if ((androidKeyEvent.keyCode == KeyEvent.KEYCODE_BACK && arg.type == androidx.compose.ui.input.key.KeyEventType.KeyUp)) {
                        (callback as androidx.compose.foundation.text.selection.TextFieldSelectionManager).deselect()
                        handled = true
                    }
                }
                handled
            }
        }
    }
}
