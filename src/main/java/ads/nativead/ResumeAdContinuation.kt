package ads.nativead

import app.logging4.StorytellerLoggers
import com.google.android.gms.ads.VideoController
import kotlinx.coroutines.delay

/**
 * Resumes playback after a short delay and restores the mute state.
 */
class ResumeAdContinuation(
    private val controller: VideoController?,
    private val helper: NativeAdController
) {
    suspend fun run() {
        // The 500 ms delay runs before play. Mute is reapplied after play so the stored mute state
        // wins.
        delay(500L)
        StorytellerLoggers.logger.debug("Resuming ad")
        controller?.play()
        controller?.mute(helper.muted)
    }
}
