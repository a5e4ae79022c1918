package app.clip.tabs

import app.branetra.ClipModel

// Passes the captured clip to the category tracking callback
class ClipSelectionLambda(
    private val __callback: CategoryTrackingLambda,
    private val __clip: ClipModel
) : Function0<Unit> {

    /**
     * Deferred call: the clip is captured when the lambda is built, not when it runs.
     */
    override fun invoke(): Unit {
        __callback.invoke(__clip)
    }
}
