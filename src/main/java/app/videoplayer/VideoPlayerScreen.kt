/*
 * Builds the video player screen around one inflated StyledPlayerView. VideoPlayerScreen keeps
 * that view across recompositions, registers a lifecycle listener for the view model, and passes
 * the view to VideoPlayer whenever a screen model exists; VideoPlayer then embeds it through
 * AndroidView. The controls state picks a side action: Loading initializes the player on that
 * view, Hidden shows the online snackbar and then the controls, Visible shows a sticky error
 * snackbar with retry, and Failed does nothing.
 */
package app.videoplayer

import android.view.LayoutInflater
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.platform.LocalLifecycleOwner
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.lanvora.content.R
import video.model.VideoScreenModel
import app.analytics.video.ControlsState
import app.analytics.video.VideoPlayerViewState
import app.device.ScreenOrientationUtil
import app.ui.compose.KeepScreenOn
import app.ui6.ErrorStickySnackbar
import controls.VideoPlayerActions

@Composable
fun VideoPlayer(
    exoPlayerWrapper: ExoPlayer?,
    view: StyledPlayerView,
    videoModel: VideoScreenModel,
    viewModel: VideoPlayerActions,
    isLandscape: Boolean,
    modifier: Modifier,
) {
    // The factory only depends on the view and the player, the update on the remaining state
    val factory = remember(view, exoPlayerWrapper) {
        PlayerViewFactory(view, exoPlayerWrapper)
    }
    // Recreated when the orientation, screen model or view model changes, which gives AndroidView
    // a new update callback that holds the current values.
    val update = remember(isLandscape, videoModel, viewModel) {
        PlayerViewBinder(isLandscape, videoModel, viewModel)
    }
    AndroidView(
        factory = factory,
        modifier = modifier,
        update = update,
    )
}

@Composable
fun VideoPlayerScreen(
    viewState: VideoPlayerViewState,
    viewModel: VideoPlayerActions,
    screenOrientationUtil: ScreenOrientationUtil,
    modifier: Modifier,
    snackbarModifier: Modifier,
    showOnlineSnackbar: () -> Unit,
) {
    KeepScreenOn()

    val context = LocalContext.current
    // Remembered without keys, so VideoPlayer and initPlayer reuse the same view. It is inflated
    // without a parent, and the cast throws if the layout's root is not a StyledPlayerView.
    val playerView = remember {
        LayoutInflater.from(context).inflate(R.layout.language_populator_effect_composable, null) as StyledPlayerView
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    // Rebuilt whenever the view model or lifecycle owner changes; the DisposableEffect below is
    // keyed on both so it re-registers with the new ones.
    val lifecycleEffect = remember(viewModel, lifecycleOwner) {
        LifecycleEffectListener(lifecycleOwner, viewModel)
    }
    DisposableEffect(lifecycleOwner, viewModel, effect = lifecycleEffect)

    viewState.videoScreenModel?.let { videoModel ->
        VideoPlayer(
            exoPlayerWrapper = viewModel.player,
            view = playerView,
            videoModel = videoModel,
            viewModel = viewModel,
            isLandscape = !screenOrientationUtil.isRotationLocked(),
            modifier = modifier,
        )
    }

    // This runs during composition, not in an effect. Each recomposition in the Loading state
    // calls initPlayer again, and each one in the Hidden state calls showOnlineSnackbar and
    // showControls again.
    when (viewState.videoPlayerState) {
        is ControlsState.Loading -> viewModel.initPlayer(context, playerView)
        is ControlsState.Hidden -> {
            showOnlineSnackbar()
            viewModel.showControls()
        }
        is ControlsState.Visible -> {
            // Keyed on the view model, so the snackbar gets the same retry callback on every
            // recomposition.
            val onRetryClicked = remember(viewModel) { OnRetryClickedReference(viewModel) }
            ErrorStickySnackbar(
                messageResId = R.string.errorMsg,
                onRetryClicked = onRetryClicked,
                modifier = snackbarModifier,
            )
        }
        is ControlsState.Failed -> Unit
    }
}
