package app.player4

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import kotlinx.coroutines.Job
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.Player
import app.branetra.ClipModel
import app.mute.FeatureFlag
import app.player2.ClipOverlayConfig
import app.player2.PlayerState
import app.player2.StoryPlayerManager
import common.ContentHelper
import kotlinx.coroutines.CoroutineScope
import playerview.rememberPlayerView
import store.StateStore

/**
 * The phone clip's video on the per-clip screen, made of the first commit's player pieces: a player of
 * the clip service (StoryPlayerManager) for [clip], loaded and listening for the headset through
 * HeadsetReceiverEffect, playing while [isPlaying], at the clips' mute state (SetVolumeSuspend), shown
 * through PlayerViewFactory, and released when it leaves the screen.
 */
@Composable
fun ClipPlayer(clip: ClipModel, isPlaying: Boolean, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    val component = remember { ContentHelper.getGlobalComponent() }
    val service = remember { component.clipOverlayConfigProvider.get() as ClipOverlayConfig }
    val isMuted = remember { component.muteStateCoordinatorProvider.get().muteStateFlow(FeatureFlag.CLIPS) }.collectAsState().value
    // The clip loops (repeat mode one) while it stays on the screen.
    val player = remember(clip.id) { (service as StoryPlayerManager).createPlayer(clip.id, Player.REPEAT_MODE_ONE, isMuted) }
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
    AndroidView(factory = PlayerViewFactory(rememberPlayerView(player)), modifier = modifier.fillMaxSize())
}
