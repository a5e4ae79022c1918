/*
 * Wraps a modifier in a composed step that applies NoRippleClickable with an AdPlaceholderLambda.
 * The AdPlaceholderLambda is built from the player, the resume tracker, the paused-ad action held
 * in the viewModel field and the controls-visibility state.
 */
package app.player4

import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.media3.exoplayer.ExoPlayer
import ui.common.NoRippleClickable

internal class PlayerOverlayModifier(
    private val player: ExoPlayer,
    private val onOverlayAction: ClipResumedTracker,
    private val viewModel: PausedAdPageEventAction,
    private val controlsState: MutableState<Boolean>
) : (Modifier) -> Modifier {
    override fun invoke(previousModifier: Modifier): Modifier {
        val onOverlayActionLocal = viewModel
        val controlsVisible = controlsState
        val onOverlayClickRaw = onOverlayAction
        val playerLocal = player
        val adPlaceholderLambda = AdPlaceholderLambda(playerLocal, onOverlayClickRaw, onOverlayActionLocal, controlsVisible)
        // composed runs its factory at each composition site, so every use builds its own modifier
        // there. NoInspectorInfo attaches no inspector data.
        return previousModifier.composed(NoInspectorInfo) { NoRippleClickable(adPlaceholderLambda)(this) }
    }
}
