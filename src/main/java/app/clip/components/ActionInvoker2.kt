/*
 * Binds one Action to a callback so the pair can be passed as a no-argument click handler.
 */
package app.clip.components

import com.torsano.domain.entities.Action

@Suppress("FunctionName")
internal class ActionInvoker2(
    private val callback: (Action) -> Unit,
    private val action: Action
) : Function0<Unit> {
    override fun invoke() {
        callback(action)
    }
}
