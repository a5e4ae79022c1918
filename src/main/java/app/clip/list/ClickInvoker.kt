package app.clip.list

import app.clip.tabs.DispatchLambda2
import ui.geometry.Position

/**
 * The position is ignored, and clickAction runs on every call.
 */
class ClickInvoker(private val clickAction: DispatchLambda2) : (Position) -> Unit {
    override fun invoke(self: Position) {
        clickAction()
    }
}
