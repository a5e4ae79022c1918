/*
 * Reports playback state only for an ad clip that has no ad data and is shown as an image page.
 * Such a clip is reported playing only while in the foreground with a RESUMED lifecycle, and
 * paused otherwise. Any other clip gets no callback.
 */
package app.player4

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import app.clip.tabs.PlaybackStateUpdater
import app.branetra.ClipModel
import model.PageType

internal class PlayStateSyncJob(
    private val clip: ClipModel,
    private val isForeground: Boolean,
    private val onStateChange: PlaybackStateUpdater,
    private val lifecycleState: MutableState<Lifecycle.State>,
) {
    suspend fun run() {
        if (clip.isAd && !clip.hasAdData() && clip.pageType == PageType.IMAGE) {
            if (isForeground) {
                // The lifecycle is read when run executes, so a foreground clip whose lifecycle is
                // only STARTED is reported paused.
                if (lifecycleState.value == Lifecycle.State.RESUMED) {
                    onStateChange(clip, PlaybackState.PLAYING)
                } else {
                    onStateChange(clip, PlaybackState.PAUSED)
                }
            } else {
                onStateChange(clip, PlaybackState.PAUSED)
            }
        }
    }
}
