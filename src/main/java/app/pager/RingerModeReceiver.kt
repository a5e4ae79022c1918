/*
 * Handles a broadcast by comparing the stored ringer mode with the AudioManager's current one. On
 * a change it stores the new mode, emits the silent-mode state on the focus manager's scope, and
 * sets player volume and audio focus to match.
 */
package app.pager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import com.torsano.ui.pager.StoryPagerActivity
import kotlinx.coroutines.launch
import storyteller.player.StorytellerPlayerImpl
import ui.common.TimeUtils

class RingerModeReceiver(private val activity: StoryPagerActivity) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        val audioFocusManager = activity.storyAudioFocusManager
        val player = (activity.storytellerPlayer as StorytellerPlayerImpl).player
        // Acts only when the mode really differs, so repeated broadcasts with an unchanged mode do
        // nothing.
        if (audioFocusManager.ringerMode != (audioFocusManager.audioManager.value as AudioManager).ringerMode) {
            audioFocusManager.ringerMode = (audioFocusManager.audioManager.value as AudioManager).ringerMode
            audioFocusManager.scope.launch {
                emitSilentMode(audioFocusManager)
            }

            // Silent mode sets the player volume to 0 and clears any pending resume before the
            // focus job is launched.
            if (audioFocusManager.isSilentMode()) {
                audioFocusManager.pendingResume = false
                player?.volume = 0.0f
                audioFocusManager.launchFocusJob()
            } else {
                // Phone just got out of silent mode:
                // request audio focus again if the player is still playing
                player?.volume = 1.0f
                if (TimeUtils.isTrue(player?.isPlaying)) {
                    audioFocusManager.requestAudioFocus()
                }
            }
        }
    }
}
