package app.player2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager

/**
 * The clip player's headset receiver (registered by app.player4.HeadsetReceiverEffect for
 * HEADSET_PLUG and AUDIO_BECOMING_NOISY): when the audio output leaves the headset, the playing clip
 * is paused through [state]'s store and [PlayerState.paused] marks that the headset paused it;
 * plugging a headset in again clears the mark. The sticky HEADSET_PLUG delivered at registration
 * is ignored.
 */
class EvroNoEvent(private val state: PlayerState) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (isInitialStickyBroadcast) return
        val unplugged = when (intent.action) {
            AudioManager.ACTION_AUDIO_BECOMING_NOISY -> true
            Intent.ACTION_HEADSET_PLUG -> intent.getIntExtra("state", 0) == 0
            else -> return
        }
        if (!unplugged) {
            state.paused = false
        } else if (state.stateStore.isPlaying) {
            state.stateStore.pause()
            state.paused = true
        }
    }
}
