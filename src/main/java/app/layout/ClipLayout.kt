package app.layout

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import app.player4.ClipPlaybackState

/**
 * The per-clip screen's layout: the clip fills the screen, its info (title, categories, side buttons)
 * sits over it, and the action button, the controls and the banner stack at the bottom; the overlay
 * is drawn on top. While the seek bar is dragged only the clip and the controls show.
 */
@Composable
@Suppress("LongParameterList", "UNUSED_PARAMETER")
fun ClipLayout(
    main: @Composable () -> Unit,
    controls: @Composable () -> Unit,
    info: @Composable () -> Unit,
    action: (@Composable () -> Unit)?,
    overlay: @Composable () -> Unit,
    banner: (@Composable () -> Unit)?,
    onOverlayState: (ClipPlaybackState) -> Unit,
    isAd: Boolean,
    showSeekBar: Boolean,
    isEmbedded: Boolean,
    isSeeking: Boolean,
    showProgressBar: Boolean,
    modifier: Modifier?,
) {
    Box((modifier ?: Modifier).fillMaxSize()) {
        main()
        Column(Modifier.fillMaxSize()) {
            Box(Modifier.fillMaxWidth().weight(1f)) { if (!isSeeking) info() }
            if (!isSeeking) action?.invoke()
            controls()
            Box((if (isEmbedded) Modifier else Modifier.navigationBarsPadding()).alpha(if (isSeeking) 0f else 1f)) { banner?.invoke() }
        }
        overlay()
    }
}
