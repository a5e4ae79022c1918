/*
 * Hosts the TV video pager inside a Box. The pager receives a selection callback that first
 * records the chosen clip, then hands it to the page-change handler.
 */
package app.tv.clips

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.branetra.ClipModel
import app.clips.tv.ClipsTvPager.ClipsTvVideoPager
import androidx.compose.foundation.layout.BoxScope
import app.player2.ClipOverlayConfig
import pritefen.ClipPriteFenTracker

@Composable
internal fun BoxScope.ClipsTvContentLambda(
    scope: ClipTvState,
    clipsConfig: ClipOverlayConfig,
    focusHolder: ClipTvFocusHolder,
    clipsPager: ClipPriteFenTracker,
    extras: HashMap<String, Any?>,
    selectedClipState: MutableState<ClipModel?>,
    onClipChangedHandler: ClipTvPageChangeHandler,
) {
    // The handler is keyed on both inputs, so it is rebuilt only when the state holder or the
    // page-change handler changes. This gives the pager the same callback instance across
    // recompositions.
    val onClipChangedSafe =
        remember(selectedClipState, onClipChangedHandler) {
            ClipTvSelectionHandler(
                onClipChangedHandler = onClipChangedHandler,
                selectedClipState = selectedClipState,
            )
        }

    // The selection handler is passed as clipOverlayContent. The other arguments go through
    // unchanged.
    ClipsTvVideoPager(
        scope,
        clipsConfig,
        focusHolder,
        clipsPager,
        extras,
        clipOverlayContent = onClipChangedSafe,
    )
}
