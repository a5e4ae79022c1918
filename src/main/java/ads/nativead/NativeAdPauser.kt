/*
 * Signals a pause by emitting NativeAdPaused on the controller's actionFlow.
 */
package ads.nativead

import com.torsano.domain.ads.entities.StorytellerGamAdAction

public suspend fun NativeAdController.pauseNativeAd() {
    actionFlow.emit(StorytellerGamAdAction.NativeAdPaused)
}
