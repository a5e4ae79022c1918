/*
 * Attaches or removes a PlayerDebugOverlay as a PlayerView's foreground, gated by a boolean shared
 * preference.
 */
package app.debug

import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import providers.PreferenceDelegate
import providers.PreferencesHolder

class DebugConsoleOverlay(val preferences: PreferencesHolder) : DebugTools {
    override fun updateDebugOverlay(playerView: PlayerView, player: ExoPlayer?) {
        // A PreferencesHolder that is not a PreferenceDelegate throws ClassCastException here. An
        // unset flag defaults to false, which leaves any existing foreground untouched.
        if (!(preferences as PreferenceDelegate).sharedPrefs.getBoolean("StorytellerPrefs.PREFS_KEY_DEBUG_VIDEO_CONSOLE",
                false)
        ) {
            return
        }
        // With no player, the foreground is cleared so that a stale overlay is not left drawn.
        if (player == null) {
            playerView.foreground = null
            return
        }
        playerView.foreground = PlayerDebugOverlay(player)
    }
}
