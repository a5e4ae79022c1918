/*
 * Sends touches on the overlay views through the controller's shared touch handling. It passes a
 * handler that emits each resulting action on the controller's scope, plus a NativeAdClickAction
 * built on that handler.
 */
package ads.nativead

import android.view.GestureDetector
import android.view.MotionEvent
import app.logging4.StorytellerLoggers
import com.torsano.domain.ads.entities.StorytellerGamAdAction
import adviews.AdViewHolder
import kotlinx.coroutines.launch

class OverlayTouchListener(
    private val controller: NativeAdController,
    private val viewHolder: AdViewHolder,
    private val detector: GestureDetector,
) : (MotionEvent) -> Boolean {

    override fun invoke(event: MotionEvent): Boolean {
        val overlayClickHandler: (StorytellerGamAdAction) -> Unit = { action ->
            controller.scope.launch {
                // emit suspends until the flow accepts the action, so the log line runs only after
                // delivery.
                controller.actionFlow.emit(action)
                StorytellerLoggers.logger.debug("Overlay clicked")
            }
        }
        controller.handleTouch(
            viewHolder,
            detector,
            event,
            overlayClickHandler,
            NativeAdClickAction(overlayClickHandler, 0),
        )
        return true
    }
}
