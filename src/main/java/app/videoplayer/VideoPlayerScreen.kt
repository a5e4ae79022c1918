package app.videoplayer

import S9.o_2
import android.view.LayoutInflater
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.platform.LocalLifecycleOwner
import com.google.android.exoplayer2.ui.StyledPlayerView
import video.model.VideoScreenModel
import app.analytics.video.ControlsState
import app.analytics.video.VideoUiState
import app.device.ScreenOrientationUtil
import app.ui.compose.KeepScreenOn
import app.ui6.ErrorStickySnackbar

@Composable
fun VideoPlayer(
    exoPlayerWrapper: o_2,
    view: StyledPlayerView,
    videoModel: VideoScreenModel,
    viewModel: ContentChipEvent,
    isLandscape: Boolean,
    modifier: Modifier,
) {
    // The factory only depends on the view and the player, the update on the remaining state
    val factory = remember(view, exoPlayerWrapper) {
        PlayerViewFactory(view, exoPlayerWrapper)
    }
    val update = remember(isLandscape, videoModel, viewModel) {
        PlayerViewUpdate(isLandscape, videoModel, viewModel)
    }
    AndroidView(
        factory = factory,
        modifier = modifier,
        update = update,
    )
}

@Composable
fun VideoPlayerScreen(
    viewState: VideoUiState,
    viewModel: ContentChipEvent,
    screenOrientationUtil: ScreenOrientationUtil,
    modifier: Modifier,
    snackbarModifier: Modifier,
    showOnlineSnackbar: () -> Unit,
) {
    KeepScreenOn()

    val context = LocalContext.current
    val playerView = remember {
        // Inflated once per composition and kept, so the same player view survives recompositions
        // and is shared by VideoPlayer and bindPlayerView.
        LayoutInflater.from(context).inflate(R.layout.language_populator_effect_composable, null) as StyledPlayerView
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    // Rebuilt whenever the view model or lifecycle owner changes; the DisposableEffect below is
    // keyed on the lifecycle owner so it re-registers with the new one.
    val lifecycleEffect = remember(viewModel, lifecycleOwner) {
        VideoLifecycleEffect(0, lifecycleOwner, viewModel)
    }
    DisposableEffect(lifecycleOwner, effect = lifecycleEffect)

    // Nothing is drawn for the player until a video model exists, but the controls state below is
    // still handled.
    viewState.videoModel?.let { videoModel ->
        VideoPlayer(
            exoPlayerWrapper = viewModel.getPlayer(),
            view = playerView,
            videoModel = videoModel,
            viewModel = viewModel,
            isLandscape = screenOrientationUtil.isLandscape(),
            modifier = modifier,
        )
    }

    // These branches run on every recomposition in that state, so binding, showing the snackbar
    // and its acknowledgement may repeat until the state changes.
    when (viewState.controlsState) {
        ControlsState.Loading -> viewModel.bindPlayerView(context, playerView)
        ControlsState.Hidden -> {
            // The snackbar is shown before the view model is told, so the shown flag follows an
            // actual request.
            showOnlineSnackbar()
            viewModel.onOnlineSnackbarShown()
        }
        ControlsState.Visible -> {
            // Remembered per view model so the snackbar gets a stable action between
            // recompositions.
            val onRetryClicked = remember(viewModel) { OnRetryClickedReference(viewModel) }
            ErrorStickySnackbar(
                message = R.string.errorMsg,
                onAction = onRetryClicked,
                modifier = snackbarModifier,
            )
        }
        ControlsState.Failed -> Unit
    }
}
