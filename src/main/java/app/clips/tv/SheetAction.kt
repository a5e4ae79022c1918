/*
 * A parameterless callback with two modes, chosen by which public constructor is used. Kind 0
 * passes a stored string to a (String) -> Unit. Kind 1 runs a PendingAction through an ActionGate.
 */
package app.clips.tv

import app.player.ActionGate
import app.player.PendingAction
import java.io.Serializable

class SheetAction private constructor(
    val kind: Int,
    val target: Any,
    val argument: Serializable,
) : () -> Unit {

    constructor(gate: ActionGate, action: PendingAction) : this(1, gate, action)

    constructor(value: String, onValue: (String) -> Unit) : this(0, onValue, value)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // The constructor fixes kind, so the casts below always match the stored target and
        // argument.
        when (kind) {
            0 -> (target as (String) -> Unit).invoke(argument as String)
            else -> {
                // Runs the pending action only while the gate is enabled
                if ((target as ActionGate).enabled) {
                    (argument as PendingAction).invoke()
                }
            }
        }
    }
}
