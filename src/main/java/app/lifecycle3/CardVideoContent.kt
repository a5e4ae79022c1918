/*
 * Shows a card's video in a Media3 player, or a labelled green box in preview tools.
 * CardVideoContent reads the url, then ExoPlayerViewInternal takes a player from the provider,
 * loads the url into it and hosts its view through AndroidView. Lifecycle state drives playback:
 * pausing the host pauses the player, and the first resumed view update reports the card as viewed
 * and may start autoplay. Playback position is recorded when the url effect is disposed and is
 * kept in saveable state keyed by url.
 */
package app.lifecycle3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.action.CardUiModel
import app.player3.PlaybackListener
import app.player3.PlayerProvider
import app.view3.rememberPlayerView
import androidx.media3.common.MediaItem

@Composable
fun CardVideoContent(
    card: CardUiModel, exoPlayerFactory: PlayerProvider, autoPlay: Boolean, onViewed: (CardUiModel) -> Unit
) {
    // A null or blank url ends composition here, and nothing is drawn.
    val url = card.primaryColor ?: return
    if (url.isBlank()) {
        return
    }

    val isInspectionMode = LocalInspectionMode.current
    // Keyed by url, so the flag goes back to its starting value whenever the url changes; it
    // starts false in preview tools.
    val isPlaying = remember(url) { mutableStateOf(!isInspectionMode) }

    Box(modifier = Modifier.fillMaxSize()) {
        if (isInspectionMode) {
            ExoPlayerPreview(url = url)
        } else {
            ExoPlayerViewInternal(
                url = url,
                exoPlayerFactory = exoPlayerFactory,
                autoPlay = autoPlay,
                onIsPlayingChanged = { isPlaying.value = it },
                onPlaybackError = { isPlaying.value = false },
                onFinish = { onViewed(card) }
            )
        }
    }
}

@Composable
fun ExoPlayerViewInternal(
    url: String,
    exoPlayerFactory: PlayerProvider,
    modifier: Modifier = Modifier,
    autoPlay: Boolean,
    onIsPlayingChanged: (Boolean) -> Unit,
    onPlaybackError: (String) -> Unit,
    onFinish: () -> Unit,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val lifecycle = lifecycleOwner.lifecycle.currentStateFlow.collectAsState()
    // Created once for this composition, not once per url, so the same player and listener serve
    // each url; a null player from the provider throws.
    val player = remember {
        (exoPlayerFactory.getPlayer() ?: throw IllegalStateException("ExoPlayer is null")).apply {
            addListener(PlaybackListener(onIsPlayingChanged, onPlaybackError))
        }
    }
    val playerView = player.rememberPlayerView()
    val isPlayerInitialized = remember { mutableStateOf(false) }
    // Playback position survives recreation, scoped to the current url
    val playbackPosition = rememberSaveable(key = url) { mutableLongStateOf(0L) }

    // Keyed to the lifecycle owner, so the observer moves to a new owner and is removed when this
    // leaves composition.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_PAUSE) {
                player.pause()
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
    DisposableEffect(url) {
        player.setMediaItem(MediaItem.fromUri(url), playbackPosition.longValue)
        player.prepare()
        // Records where playback stopped in the saveable state captured when this effect started.
        onDispose {
            playbackPosition.longValue = player.currentPosition
        }
    }
    AndroidView(
        factory = { playerView },
        modifier = Modifier.fillMaxSize().testTag("ExoPlayerView"),
        update = {
            if (lifecycle.value == Lifecycle.State.RESUMED) {
                // The flag makes onFinish fire once per composition, on the first resumed update,
                // although update runs repeatedly.
                if (!isPlayerInitialized.value) {
                    isPlayerInitialized.value = true
                    onFinish()
                }
                if (!player.isPlaying && autoPlay) {
                    player.playWhenReady = true
                }
            }
        }
    )
}

@Composable
fun ExoPlayerPreview(modifier: Modifier = Modifier, url: String) {
    // Drawn instead of the player in preview tools: a green full-size box with the url centered in
    // white text.
    Box(
        modifier = Modifier.fillMaxSize().background(Color.Green)
    ) {
        Text(
            text = "ExoPlayerView: $url",
            modifier = Modifier.align(Alignment.Center),
            color = Color.White,
            fontSize = 20.sp,
            textAlign = TextAlign.Center
        )
    }
}
