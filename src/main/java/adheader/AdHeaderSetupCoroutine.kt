package adheader

import ads.nativead.NativeAdController
import adviews.AdViewHolder
import com.torsano.domain.ads.entities.StorytellerGamAdAction

/**
 * Start of a long press on a native ad (SwipeGestureListener's long-press callback, through HeaderSetupHandler): the
 * counterpart of NativeAdController.handleTouch's release, which sets isLongPressing back to false, reports
 * LongPress(false) and shows the controls again.
 */
class AdHeaderSetupCoroutine(
    private val controller: NativeAdController,
    private val viewHolder: AdViewHolder,
) {
    suspend fun run() {
        controller.isLongPressing = true
        controller.actionFlow.emit(StorytellerGamAdAction.LongPress(true))
        NativeAdController.setControlsVisibility(viewHolder, false)
    }
}
