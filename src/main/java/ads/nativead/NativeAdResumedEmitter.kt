/*
 * Suspends until the controller's action flow accepts a NativeAdResumed action.
 */
package ads.nativead

import com.torsano.domain.ads.entities.StorytellerGamAdAction

class NativeAdResumedEmitter(private val controller: NativeAdController) {

    suspend fun emit() {
        controller.actionFlow.emit(StorytellerGamAdAction.NativeAdResumed)
    }
}
