/*
 * Function object with two behaviours chosen by kind. Kind 0 sets target's background to the
 * ColorDrawable payload and returns Unit. Any other kind treats the argument as a Modifier, wraps
 * it with a key handler built from the payload controller, and attaches target as its focus
 * requester.
 */
package app.quiz.answers

import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.compose.ui.focus.focusRequester
import app.ui.components.ButtonGroupController
import clip.FocusOrKeyEventHandler
import focus.KeyboardController

// Shared function object; kind selects which of the two bodies runs.
class DispatchLambda(private val kind: Int, private val target: Any, private val payload: Any) :
    (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                (target as View).background = payload as ColorDrawable
                Unit
            }
            else -> {
                // This cast throws ClassCastException if the argument is not a Modifier, and the
                // target and payload casts below fail the same way.
                val receiver = p1 as androidx.compose.ui.Modifier
                androidx.compose.ui.input.key.a_2.a(
                    receiver,
                    FocusOrKeyEventHandler(payload as ButtonGroupController, 1),
                ).focusRequester(target as KeyboardController)
            }
        }
    }
}
