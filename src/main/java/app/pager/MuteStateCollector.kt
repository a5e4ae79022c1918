/*
 * Reacts to each emitted mute flag by swapping the mute button icon and setting the player volume
 * to 0 when muted or 1 when unmuted; on unmute while already playing, it requests audio focus from
 * the hosting StoryPagerActivity.
 */
package app.pager

import storyteller.player.StorytellerPlayerImpl
import com.torsano.R
import com.torsano.ui.pager.StoryPagerActivity
import kotlinx.coroutines.flow.FlowCollector

class MuteStateCollector(private val fragment: StoryFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.viewBinding?.muteButton?.setImageResource(if (value) R.drawable.mute_chip_mute else R.drawable.mute_chip_volume)
        val player = fragment.storytellerPlayer
        // The cast throws unless the player is a StorytellerPlayerImpl.
        val exoPlayer = player as StorytellerPlayerImpl
        exoPlayer.exoPlayer?.setVolume(if (value) 0.0f else 1.0f)
        if (!value) {
            val storytellerPlayer = exoPlayer.exoPlayer
            if (storytellerPlayer?.isPlaying == true) {
                val activity = fragment.activity as? StoryPagerActivity
                activity?.storyAudioFocusManager?.requestAudioFocus()
            }
        }
    }
}
