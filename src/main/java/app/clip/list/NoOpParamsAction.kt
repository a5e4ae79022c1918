package app.clip.list

import app.activity.ActionEvent
import ui.geometry.Position

// Ignores every drag movement.
object NoOpParamsAction : (ActionEvent, Position) -> Unit {
    /**
     * Passed to detectDrags as its second callback.
     */
    override fun invoke(
        p1: ActionEvent,
        p2: Position,
    ) {
    }
}
