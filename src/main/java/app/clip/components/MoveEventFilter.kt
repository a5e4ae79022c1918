/*
 * A predicate that is true only for motion events whose action is ACTION_MOVE.
 */
package app.clip.components

import android.view.MotionEvent

class MoveEventFilter : (MotionEvent) -> Boolean {
    override fun invoke(event: MotionEvent): Boolean {
        return event.getAction() == MotionEvent.ACTION_MOVE
    }
    companion object {
        /**
         * One stateless instance shared by all callers.
         */
        val MOVE_FILTER = MoveEventFilter()
    }
}
