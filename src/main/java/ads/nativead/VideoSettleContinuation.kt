/*
 * Waits 50 ms, then has the NativeAdController hide the call-to-action for this holder, passing
 * the possibly null video controller.
 */
package ads.nativead

import adviews.AdViewHolder
import com.google.android.gms.ads.VideoController
import kotlinx.coroutines.delay

class VideoSettleContinuation(
    private val helper : NativeAdController,
    private val holder: AdViewHolder,
    private val controller: VideoController?,
) {
    suspend fun run() {
        delay(50L)
        helper.hideCta(holder, controller)
    }
}
