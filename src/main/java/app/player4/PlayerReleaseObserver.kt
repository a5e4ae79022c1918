/*
 * Disposable-effect cleanup that unregisters the listener and resets paused, then clears the
 * overlay config for this clip and player.
 */
package app.player4

import androidx.compose.runtime.DisposableEffectResult
import app.player2.ClipOverlayConfig
import app.player2.PlayerState
import app.branetra.ClipModel
import androidx.media3.exoplayer.ExoPlayer

internal class PlayerReleaseObserver(
    private val receiverRegistration: PlayerState,
    private val controller: ClipOverlayConfig,
    private val clip: ClipModel,
    private val player: ExoPlayer
) : DisposableEffectResult {
    override fun dispose() {
        try {
            this.receiverRegistration.context
                .unregisterReceiver(this.receiverRegistration.listener)
            this.receiverRegistration.paused = false
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
        this.controller.clear(this.clip.id, this.player)
    }
}
