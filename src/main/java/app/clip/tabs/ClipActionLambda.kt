package app.clip.tabs

import app.branetra.ClipModel
import app.ui.components.ModifierLambda

// Passes the captured clip to the callback
class ClipActionLambda(
    private val __callback: ModifierLambda,
    private val __clip: ClipModel
) : Function0<Unit> {

    /**
     * Deferred call: the clip is captured when the lambda is built, not when it runs.
     */
    override fun invoke(): Unit {
        __callback.invoke(__clip)
    }
}
