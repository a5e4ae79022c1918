/*
 * Sends touches on the left edge through the controller's shared touch handling. It passes a
 * handler that emits each resulting action on the controller's scope, plus a
 * PreviousPageActionSupplier built on that same handler.
 */
package ads.nativead

import android.view.GestureDetector
import android.view.MotionEvent
import app.logging4.StorytellerLoggers
import app.player.PreviousPageActionSupplier
import com.torsano.domain.ads.entities.StorytellerGamAdAction
import adviews.AdViewHolder
import kotlinx.coroutines.launch

class LeftEdgeTouchListener(
    private val controller: NativeAdController,
    private val viewHolder: AdViewHolder,
    private val detector: GestureDetector,
) : (MotionEvent) -> Boolean {

    override fun invoke(event: MotionEvent): Boolean {
        val leftEdgeClickHandler: (StorytellerGamAdAction) -> Unit = { action ->
            controller.scope.launch {
                // tryEmit never suspends, so the log records whether the flow took the action
                // straight away.
                StorytellerLoggers.logger.debug("Left edge clicked, emitted: ${controller.actionFlow.tryEmit(action)}")
            }
        }
        controller.handleTouch(
            viewHolder,
            detector,
            event,
            leftEdgeClickHandler,
            PreviousPageActionSupplier(leftEdgeClickHandler, 1),
        )
        // The event always counts as consumed, whatever handleTouch did with it.
        return true
    }
}
