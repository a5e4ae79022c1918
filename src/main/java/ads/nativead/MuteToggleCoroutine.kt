/*
 * Suspending action that emits MuteStateToggled with the given flag on the controller's action
 * flow.
 */
package ads.nativead

import com.torsano.domain.ads.entities.StorytellerGamAdAction

class MuteToggleCoroutine(val controller: NativeAdController, val muted: Boolean) {

    suspend operator fun invoke() {
        controller.actionFlow.emit(StorytellerGamAdAction.MuteStateToggled(muted))
    }
}
