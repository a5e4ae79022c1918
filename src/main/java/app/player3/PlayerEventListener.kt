/*
 * Forwards ExoPlayer loading changes and playback errors to two callbacks, turning each error into
 * one of the storyteller player states.
 */
package app.player3

import storyteller.player.ErrorPlayerState
import storyteller.player.PlayerState
import storyteller.player.PlayingPlayerState
import storyteller.player.ReadyPlayerState
import androidx.media3.common.Player
import androidx.media3.common.PlaybackException

internal class PlayerEventListener(
	private val onLoadingChanged: (isLoading: Boolean) -> Unit,
	private val onErrorChanged: (PlayerState?) -> Unit,
) : Player.Listener {
	
	override fun onIsLoadingChanged(isLoading: Boolean) {
		onLoadingChanged(isLoading)
	}
	
	override fun onPlayerError(error: PlaybackException) {
		// 2000 and 2001 map to the ready state and 2004 maps to the playing state. Any other code
		// maps to the error state, so only those three codes avoid reporting an error.
		val state = when (error.errorCode) {
			2000 -> ReadyPlayerState.instance
			2001 -> ReadyPlayerState.instance
			2004 -> PlayingPlayerState.instance
			else -> ErrorPlayerState.instance
		}
		onErrorChanged(state)
	}
}
