package app.player4

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.media3.exoplayer.ExoPlayer
import app.branetra.ClipModel
import app.clip.addListener
import app.player2.PlayerEventListener
import app.player2.PlayerState
import app.player2.StoryPlayerManager
import common.ContentHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import playerview.rememberPlayerView
import storyteller.player.ErrorPlayerState
import store.StateStore

/**
 * The phone clip's video on the per-clip screen, made of the app's player pieces: a player of
 * the clip service (StoryPlayerManager) for [clip], loaded and listening for the headset through
 * HeadsetReceiverEffect, playing while [isPlaying] and the screen is resumed, silent while [isMuted]
 * (SetVolumeSuspend), shown through PlayerViewFactory, and released when it leaves the screen.
 */
@Composable
fun ClipPlayer(
    clip: ClipModel,
    isPlaying: Boolean,
    isMuted: Boolean,
    onStarted: (ClipModel, ExoPlayer) -> Unit,
    onEnded: () -> Unit,
    onError: () -> Unit,
) {
    val context = LocalContext.current
    val service = remember { ContentHelper.getGlobalComponent().clipOverlayConfigProvider.get() as StoryPlayerManager }
    // Repeat mode off: the clip ends, and onEnded lets the list move on.
    val player = remember(clip.id) {
        service.createPlayer(clip.id, 0, isMuted).also { player ->
            player.addListener(
                PlayerEventListener(
                    playWhenReadyCallback = {},
                    errorCallback = { if (it is ErrorPlayerState) onError() },
                    firstFrameCallback = { onStarted(clip, player) },
                    bufferingCallback = {},
                    endedCallback = onEnded,
                )
            )
        }
    }
    val scope = rememberCoroutineScope()
    val loadingJob = remember { mutableStateOf<Job?>(null) }
    val showsLoading = remember { mutableStateOf(false) }
    val headset = remember(player) { PlayerState(context, StateStore(player)) }
    // Declared before the headset effect, so it is disposed after it: the player is cleared, then released.
    DisposableEffect(player) { onDispose { service.releasePlayer(clip.id, player) } }
    DisposableEffect(player, effect = HeadsetReceiverEffect(service, player, clip, headset, scope, loadingJob, showsLoading))
    LaunchedEffect(player, isPlaying) { if (isPlaying) service.play(clip.id, player) else player.pause() }
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(player, isMuted, block = SetVolumeSuspend(player, isMuted, null) as suspend CoroutineScope.() -> Unit)
    LifecycleEventEffect(Lifecycle.Event.ON_PAUSE) { player.pause() }
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { if (isPlaying) service.play(clip.id, player) }
    AndroidView(factory = PlayerViewFactory(rememberPlayerView(player)), modifier = Modifier.fillMaxSize())
}
