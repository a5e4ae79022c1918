/*
 * Adapts a lambda to View.OnTouchListener; the lambda's return value decides whether the touch is
 * consumed.
 */
package ads.nativead

import android.view.MotionEvent
import android.view.View

class OverlayTouchListener2(private val overlayClickListener: (MotionEvent) -> Boolean) :
    View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return overlayClickListener(event)
    }
}
