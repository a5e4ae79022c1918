/*
 * Handles one callback result according to the kind code. Kind 0 logs a clip-open error through
 * the ActionManager. Any other kind stores a Boolean into a Compose state and into a BoolHolder's
 * visibility.
 */
package app.action

import com.torsano.domain.entities.Action
import com.torsano.domain.entities.StorytellerError
import androidx.compose.runtime.MutableState
import app.ui.components.BoolHolder

class ActionResultHandler(
    private val kind: Int,
    private val owner: Any,
    private val action: Any,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (kind) {
            0 -> {
                val error = result as StorytellerError
                val om = owner as ActionManager
                om.loggingService.logError("ActionManager can't open clip, action: ${action as Action}, error: $error")
            }
            else -> {
                // The casts assume that owner and action match the kind, and a mismatched pair
                // throws ClassCastException.
                val opened = result as Boolean
                (action as MutableState<Boolean>).value = opened
                (owner as BoolHolder).isVisible = opened
            }
        }
    }
}
