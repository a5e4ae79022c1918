/*
 * Acts as a one-argument callback chosen by kind: kind 0 logs the value as a StorytellerError
 * through the ActionManager in first, naming the Action in second, and other kinds pass the value
 * to the callback in second unless it equals first.
 */
package app.action

import com.torsano.domain.entities.Action
import com.torsano.domain.entities.StorytellerError

/** @sig (Any?) -> Unit */
class ActionCallbackLambda(val kind: Int, val first: Any?, val second: Any?) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val error = value as StorytellerError
                (first as ActionManager).loggingService.logError("ActionManager can't open story, action: ${second as Action}, error: $error")
            }
            else -> {
                val newValue = value
                if (first != newValue) {
                    (second as (Any?) -> Unit).invoke(newValue)
                }
            }
        }
    }
}
