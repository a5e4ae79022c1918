package ads.nativead

import android.view.MotionEvent
import android.view.View

/** Delegates all touch events to the provided lambda. */
class LeftEdgeTouchListener2(
    private val leftEdgeClickListener: (MotionEvent) -> Boolean
) : View.OnTouchListener {
    /**
     * The lambda's result is returned as is. True consumes the event, false lets it go on.
     */
    override fun onTouch(v: View, m: MotionEvent): Boolean = leftEdgeClickListener.invoke(m)
}
