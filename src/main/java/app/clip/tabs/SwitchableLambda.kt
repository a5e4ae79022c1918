/*
 * Chooses its behaviour by switchId, and each branch casts its untyped inputs, so the types must
 * match. For id 0, it stores a Boolean in a MutableState and in a BoolHolder's isVisible. For any
 * other id, it fills a semantics receiver with traversal index 1, the holder as content
 * description, and a click action that runs stateHolder.
 */
package app.clip.tabs

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.traversalIndex
import app.ui.components.BoolHolder

class SwitchableLambda(val switchId: Int, val holder: Any, val stateHolder: Any) :
    Function1<Any, Unit> {

    override fun invoke(value: Any) {
        when (switchId) {
            0 -> {
                val b = value as Boolean

                val booleanValue = b
                (stateHolder as MutableState<Boolean?>).value = b
                (holder as BoolHolder).isVisible = booleanValue
            }
            else -> {
                val semanticsReceiver = value as SemanticsPropertyReceiver
                semanticsReceiver.traversalIndex = 1.0f
                semanticsReceiver.contentDescription = holder as String
                val action = stateHolder as () -> Unit
                semanticsReceiver[SemanticsActions.OnClick] =
                    AccessibilityAction(
                        null,
                        { action(); true },
                    )
            }
        }
    }
}
