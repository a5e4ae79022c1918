/*
 * Returns true for every MotionEvent, marking each one consumed without inspection.
 */
package ads.nativead

import android.view.MotionEvent

object TouchConsumeFilterAlt : (MotionEvent) -> Boolean {
    override fun invoke(event: MotionEvent) = true
}
