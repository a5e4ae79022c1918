/*
 * Reports PAUSED for the clip to the state updater only when the clip is an ad; otherwise does
 * nothing.
 */
package app.player4

import app.branetra.ClipModel
import app.clip.tabs.PlaybackStateUpdater

internal class PauseIfPlaying(@JvmField val clip: ClipModel, @JvmField val onStateChange: PlaybackStateUpdater) :
    Function0<Unit> {

    override fun invoke() {
        if (this.clip.isAd) {
            this.onStateChange.invoke(this.clip, PlaybackState.PAUSED)
        }
    }
}
