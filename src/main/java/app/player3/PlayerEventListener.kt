package app.player3

import storyteller.player.ErrorPlayerState
import storyteller.player.PlayerState
import storyteller.player.PlayingPlayerState
import storyteller.player.ReadyPlayerState
import h8.A_2
import h8.y_2

internal class PlayerEventListener(
	private val onLoadingChanged: (isLoading: Boolean) -> Unit,
	private val onErrorChanged: (PlayerState?) -> Unit,
) : A_2.c_2 {
	
	override fun y(isLoading: Boolean) {
		onLoadingChanged(isLoading)
	}
	
	/**
	 * Codes 2000, 2001 and 2004 are mapped to non-error states; every other code surfaces as
	 * ErrorPlayerState.
	 */
	override fun Q(error: y_2) {
		val state = when (error.i) {
			2000 -> ReadyPlayerState
			2001 -> ReadyPlayerState
			2004 -> PlayingPlayerState
			else -> ErrorPlayerState
		}
		onErrorChanged(state)
	}
}
