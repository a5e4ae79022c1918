/*
 * Renders one clip on TV as a Compose item that owns an ExoPlayer from the overlay config, and
 * converts nullable card style DTOs into style models with fixed defaults. The player is built
 * once, loaded with the clip URL, and its listener forwards first frame, error, end, buffering and
 * play-when-ready changes to Callbacks. Effects play or pause it as isActive and the screen
 * lifecycle change, and release it when the item leaves composition. A single job holder, shared
 * through restartPlayerJob, tracks the loading job that activation, rebuffering and retry relaunch
 * and the first frame or an error cancel. Overlays stacked over the player follow
 * callbacks.playbackState.
 */
package app.clip

import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import cardstyle.ButtonStyle
import cardstyle.ButtonStyleModel
import style.TextAlignment
import style.TextCase
import style.TextLengthMode
import cardstyle.TextStyleModel
import app.branetra.ClipModel
import androidx.media3.exoplayer.ExoPlayer
import com.torsano.remote.dtos.card.CardStyleDto
import com.torsano.remote.dtos.card.CardTextStyleDto
import core.TextProvider
import app.media.HashProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import overlays.ClipErrorState
import app.player2.ClipOverlayConfig
import app.player2.StoryPlayerManager
import app.player2.PlayerEventListener
import playerview.rememberPlayerView
import registry.CallbackHolder
import thumbnail.ClipThumbnail
import videopager.Callbacks
import app.ui2.ClipAutoAdvanceAction
import app.ui2.PauseState
import app.ui2.StateError
import app.ui2.StateIdle
import app.ui2.StateLoading

/**
 * Subclasses supply text through TextProvider; description and subtitle are null unless
 * overridden.
 */
abstract class ClipItemTvKt : TextProvider {
    open fun getDescription(): String? = null
    open fun getSubtitle(): String? = null
}

@JvmField
@Volatile
var cachedCallback: CallbackHolder.Callback? = null

fun hashWithSeed(s: String, seed: Int): Int = HashProvider.combineHash(seed, 31, s)

/**
 * A null DTO and each null field of a present DTO get the same defaults: TRUNCATE, START, padding
 * 12, margin 0, heading 22/28 px and subheading 16/21 px; for example padding = null gives 12.
 */
fun CardStyleDto?.toCardStyle(): ButtonStyleModel {
    if (this == null) return ButtonStyleModel(
        textLengthMode = TextLengthMode.TRUNCATE,
        textAlignment = TextAlignment.START,
        padding = 12,
        marginHorizontal = 0,
        cornerRadius = null,
        headingStyle = CardTextStyleDto().toCardTextStyle(defaultFontSizePx = 22, defaultLineHeightPx = 28),
        subHeadingStyle = CardTextStyleDto().toCardTextStyle(defaultFontSizePx = 16, defaultLineHeightPx = 21),
        buttonStyle = null
    )
    return ButtonStyleModel(
        textLengthMode = textLengthMode ?: TextLengthMode.TRUNCATE,
        textAlignment = textAlignment ?: TextAlignment.START,
        padding = padding ?: 12,
        marginHorizontal = marginHorizontal ?: 0,
        headingStyle = heading.toCardTextStyle(defaultFontSizePx = 22, defaultLineHeightPx = 28),
        subHeadingStyle = subHeading.toCardTextStyle(defaultFontSizePx = 16, defaultLineHeightPx = 21),
        buttonStyle = button?.let { btn ->
            ButtonStyle(
                btn.title.toCardTextStyle(defaultFontSizePx = 16, defaultLineHeightPx = 21),
                backgroundColor = btn.backgroundColor,
                borderColor = btn.outlineColor,
                borderWidth = btn.outlineWidth,
                borderRadius = btn.cornerRadius
            )
        },
        cornerRadius = cornerRadius
    )
}

/**
 * A null DTO yields the given size and line height with DEFAULT case, zero spacing and no font,
 * alignment or color; otherwise each null field falls back alone, so textSize = null and
 * lineHeight = 30 with defaults 22/28 give 22 and 30.
 */
fun CardTextStyleDto?.toCardTextStyle(defaultFontSizePx: Int, defaultLineHeightPx: Int): TextStyleModel {
    if (this == null) return TextStyleModel(
        fontName = null,
        fontSizePx = defaultFontSizePx,
        lineHeightPx = defaultLineHeightPx,
        textCase = TextCase.DEFAULT,
        letterSpacing = 0,
        textAlignment = null,
        color = null
    )
    return TextStyleModel(
        fontName = font,
        fontSizePx = textSize ?: defaultFontSizePx,
        lineHeightPx = lineHeight ?: defaultLineHeightPx,
        textCase = textCase ?: TextCase.DEFAULT,
        letterSpacing = letterSpacing ?: 0,
        textAlignment = textAlignment,
        color = textColor
    )
}

@Composable
fun ClipLoadingState(indicatorColor: Color, backgroundColor: Color = Color.Transparent) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor)
    ) {
        val isInspectionMode = LocalInspectionMode.current
        if (isInspectionMode) {
            // Previews cannot animate, so a fixed progress is drawn
            CircularProgressIndicator(
                progress = { 0.5f },
                modifier = Modifier.align(Alignment.Center),
                color = indicatorColor
            )
        } else {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = indicatorColor
            )
        }
    }
}

@Composable
fun ClipItemTV(
    clip: ClipModel,
    isActive: Boolean,
    exoPlayerService: ClipOverlayConfig,
    callbacks: Callbacks,
    onPlayerStarted: (ClipModel, ExoPlayer) -> Unit,
    autoAdvanceAction: ClipAutoAdvanceAction
) {
    // Turns true on the first rendered frame; it hides the thumbnail and lets buffering restart
    // the loading job.
    var isPlayerStarted by remember { mutableStateOf(false) }
    // Held in a MutableState so the listener, effects and retry handler all cancel and replace the
    // same job.
    val playerJobState = remember { mutableStateOf<Job?>(null) }
    // Jobs in this scope are cancelled when the item leaves composition.
    val coroutineScope = rememberCoroutineScope()

    // Create the player for this clip once and listen to its events
    val player: ExoPlayer = remember {
        val clipInList = callbacks.areClipsInList
        // Gives 1 when clips are not in a list and 0 when they are, matching Media3's
        // REPEAT_MODE_ONE and REPEAT_MODE_OFF.
        val repeatMode = if (!clipInList) 1 else 0
        // The cast throws ClassCastException unless the config is a StoryPlayerManager.
        val playerService = exoPlayerService as StoryPlayerManager
        val exoPlayer = playerService.createPlayer(clip.id, repeatMode, false)
        // Because remember has no key, this player and its listener are built once for the item's
        // time in composition; playWhenReady turning false reports the player idle with the
        // auto-advance action.
        exoPlayer.addListener(
            PlayerEventListener(
                firstFrameCallback = {
                    playerJobState.value?.cancel()
                    isPlayerStarted = true
                    callbacks.onPlaybackStarted(clip)
                    onPlayerStarted(clip, exoPlayer)
                },
                errorCallback = {
                    // On error the loading job is dropped and the player kept, so the retry overlay
                    // can reload it through the service; it is released only on dispose.
                    playerJobState.value?.cancel()
                    callbacks.onPlaybackError(clip)
                },
                endedCallback = { callbacks.onPlaybackEnded(clip, autoAdvanceAction) },
                bufferingCallback = {
                    if (isPlayerStarted) {
                        // Before the first frame, the job started on activation already covers
                        // loading, so only later rebuffering relaunches it.
                        restartPlayerJob(coroutineScope, playerJobState, callbacks)
                    }
                },
                playWhenReadyCallback = { if (!it) callbacks.onPlayerIdle(autoAdvanceAction) }
            )
        )
        // Loads the clip's URL into the player, using its live flag, as the phone clip's player does.
        playerService.resetAndLoad(exoPlayer, clip.url, clip.isLive)
        exoPlayer
    }

    // The view is remembered for this player, and AndroidView below reuses it as its factory
    // result.
    val playerView = rememberPlayerView(player)

    // Activation starts playback through the service and launches a loading job; deactivation only
    // pauses, so the player stays loaded for a return.
    LaunchedEffect(isActive) {
        if (isActive) {
            exoPlayerService.play(clip.id, player)
            restartPlayerJob(coroutineScope, playerJobState, callbacks)
        } else {
            player.pause()
        }
    }

    // Keyed on Unit, so the service releases the player once, when the item leaves composition.
    DisposableEffect(Unit) {
        onDispose {
            exoPlayerService.releasePlayer(clip.id, player)
        }
    }

    // Pause and resume the player with the lifecycle of the screen
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on isActive so the observer sees the current value; ON_RESUME restarts only an active
    // clip, while ON_PAUSE pauses regardless.
    DisposableEffect(lifecycleOwner, isActive) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_PAUSE -> player.pause()
                Lifecycle.Event.ON_RESUME -> if (isActive) player.play()
                else -> Unit
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // Keyed on clip.id, so leaving composition or a change of id cancels the loading job and
    // resets the shared playback state.
    DisposableEffect(clip.id) {
        onDispose {
            playerJobState.value?.cancel()
            callbacks.resetPlaybackState()
        }
    }

    // Children are drawn in order, so the thumbnail covers the player until the first frame, and
    // the state overlays sit on top.
    Box {
        if (LocalInspectionMode.current) {
            // Static placeholder in place of the player in previews
            ExoPlayerPreview(clip.title)
        } else {
            AndroidView(
                factory = { playerView },
                modifier = Modifier
                    .background(Color.Black)
                    .fillMaxSize()
            )
        }
        ClipThumbnail(clip.thumbnailUrl, !isPlayerStarted)
        val playbackState = callbacks.playbackState
        // Retry reloads the same player through the service and relaunches the loading job, so the
        // error state can move to loading.
        ClipErrorState(playbackState.value is StateError) {
            exoPlayerService.reloadPlayer(clip.id, player)
            restartPlayerJob(coroutineScope, playerJobState, callbacks)
        }
        PausedOverlay(playbackState.value is PauseState, null)
        if (playbackState.value is StateIdle) {
            IdleOverlay()
        }
        if (playbackState.value is StateLoading) {
            ClipLoadingState(Color(0xFF1C62EB))
        }
    }
}

/**
 * Shows whatever string it receives as a label; ClipItemTV passes the clip title.
 */
@Composable
fun ExoPlayerPreview(url: String) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Green)
    ) {
        Text(
            text = "ExoPlayerView: $url",
            modifier = Modifier.align(Alignment.TopCenter),
            color = Color.White,
            fontSize = 20.sp,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Cancels the running player job, if any, and stores a newly launched one.
 */
fun restartPlayerJob(scope: CoroutineScope, jobState: MutableState<Job?>, callbacks: Callbacks) {
    jobState.value?.cancel()
    // The new job only calls showLoading; cancelling an already finished job is a no-op, so
    // callers may restart at any time.
    jobState.value = scope.launch {
        callbacks.showLoading()
    }
}

