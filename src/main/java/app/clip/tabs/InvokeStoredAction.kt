package app.clip.tabs

import app.ui.components.BoolHolder

internal class InvokeStoredAction(
    private val callback: BoolHolder
) : Function0<Unit> {
    /**
     * This reads the holder's current value at call time rather than when the action was made.
     */
    override fun invoke() {
        callback.callback.invoke()
    }
}
