package app.tv.clips

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.player2.ClipOverlayConfig

@Composable
internal fun ContentScreenScope.ClipsTvContentLambda(
    scope: ClipTvState,
    clipsConfig: ClipOverlayConfig,
    focusHolder: ClipTvFocusHolder,
    clipsPager: ClipPriteFenTracker,
    extras: HashMap<*, *>,
    selectedClipState: MutableState<ClipModel?>,
    onClipChangedHandler: ClipTvPageChangeHandler,
) {
    // Kept across recompositions and rebuilt only when the state or handler instance changes, so
    // the pager keeps a stable callback.
    val onClipChangedSafe =
        remember(selectedClipState, onClipChangedHandler) {
            ClipTvSelectionHandler(
                onClipChangedHandler = onClipChangedHandler,
                selectedClipState = selectedClipState,
            )
        }

    clipsTvVideoPager(
        scope,
        clipsConfig,
        focusHolder,
        clipsPager,
        extras,
        onClipChanged = onClipChangedSafe,
    )
}
