package app.page.loading

import ads.nativead.NativeAdController
import com.torsano.domain.ads.entities.StorytellerGamAdAction

class AdLoopCoroutine {
    companion object {

        // Waits on the running ads job while the flag is set, then runs the callback.
        internal suspend fun loop(owner: StoryAdsManager, callback: suspend () -> Unit) {
            // The flag is checked again after each join, so the callback runs only once it is
            // false; if the flag never clears, this never returns.
            while (owner.isInitialized.get()) {
                owner.adsState.join()
            }
            callback()
        }

        suspend fun tapNativeAd(owner: NativeAdController, id: String) {
            owner.actionFlow.emit(StorytellerGamAdAction.NativeAdActionButtonTapped(id))
        }
    }
}
