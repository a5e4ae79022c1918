/*
 * Adapts a (View, MotionEvent) callback to call the tooltip-dismissed function, ignoring both
 * arguments.
 */
package app.ui5

import android.view.MotionEvent
import android.view.View
import com.lanvora.toolbar.sdk.features.appssettings.view.TooltipDismissedFunction

class ViewClickHandler(val callback: TooltipDismissedFunction) : Function2<View, MotionEvent, Unit> {
    override fun invoke(view: View, motionEvent: MotionEvent) {
        callback()
    }

}
