/*
 * Tags a motion event with a random UUID, so that two wrappers of the same event compare unequal.
 */
package gesture

import android.view.MotionEvent
import java.util.UUID

data class MotionEventWrapper private constructor(val id: String, val motionEvent: MotionEvent) {
    constructor(motionEvent: MotionEvent) : this(UUID.randomUUID().toString(), motionEvent)
}
