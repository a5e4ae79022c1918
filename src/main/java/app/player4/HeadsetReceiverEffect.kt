/*
 * Serves as a Compose disposable-effect body that starts playback of one clip. It restarts the
 * playing job, resets the player and loads the clip's URL with its live flag, then registers a
 * receiver for headset-plug and audio-becoming-noisy broadcasts. The returned
 * PlayerReleaseObserver is handed the same receiver holder, setup, clip and player for the dispose
 * step.
 */
package app.player4

import android.content.IntentFilter
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import app.clip.player.restartJob
import app.branetra.ClipModel
import app.player2.ClipOverlayConfig
import app.player2.PlayerState
import app.player2.StoryPlayerManager
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class HeadsetReceiverEffect : Function1<DisposableEffectScope, DisposableEffectResult> {
    private val playerSetup: ClipOverlayConfig
    private val player: ExoPlayer
    private val config: ClipModel
    private val receiverRegistrar: PlayerState
    private val scope: CoroutineScope
    private val isPlayingState: MutableState<Job?>
    private val isMutedState: MutableState<Boolean>

    constructor(playerSetup: ClipOverlayConfig, player: ExoPlayer, config: ClipModel, receiverRegistrar: PlayerState, scope: CoroutineScope, isPlayingState: MutableState<Job?>, isMutedState: MutableState<Boolean>): super() {
        this.playerSetup = playerSetup
        this.player = player
        this.config = config
        this.receiverRegistrar = receiverRegistrar
        this.scope = scope
        this.isPlayingState = isPlayingState
        this.isMutedState = isMutedState
    }

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // Uses the stored coroutine scope, not the effect scope parameter, together with the job
        // and muted states.
        restartJob(this.scope, this.isPlayingState, this.isMutedState)
        val config: ClipModel = this.config
        val playerSetup: ClipOverlayConfig = this.playerSetup
        val player: ExoPlayer = this.player
        (playerSetup as StoryPlayerManager).resetAndLoad(player, config.url, config.isLive)
        val receiverRegistrar: PlayerState = this.receiverRegistrar
        val intentFilter: IntentFilter = IntentFilter()
        intentFilter.addAction("android.intent.action.HEADSET_PLUG")
        intentFilter.addAction("android.media.AUDIO_BECOMING_NOISY")
        // Receiver and context both come from the PlayerState holder, which is also passed to the
        // returned observer.
        receiverRegistrar.context.registerReceiver(receiverRegistrar.listener, intentFilter)
        return PlayerReleaseObserver(receiverRegistrar, playerSetup, config, player)
    }
}
