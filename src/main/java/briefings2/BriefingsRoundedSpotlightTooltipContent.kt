/*
 * Composable content for a balloon tooltip. On first composition with a BalloonWindow, it starts
 * SpotlightTooltipEffect once, passing the dismiss callback and the shared visibility and window
 * state. It then draws the supplied tooltip content.
 */
package briefings2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import com.skydoves.balloon.compose.BalloonWindow

/**
 * The overlay for the rounded spotlight tooltip in briefing screen
 */
class BriefingsRoundedSpotlightTooltipContent(
    private val onDismiss: (Boolean) -> Unit,
    private val tooltipContent: @Composable () -> Unit,
    private val isVisible: MutableState<Boolean>,
    private val balloonWindowState: MutableState<BalloonWindow?>,
) {
    @Composable
    operator fun invoke(balloonWindow: BalloonWindow) {
        // Keyed on Unit, so the effect starts once each time this enters composition and does not
        // restart when the balloonWindow argument changes.
        LaunchedEffect(key1 = Unit) {
            SpotlightTooltipEffect(
                balloonWindow,
                onDismiss,
                isVisible,
                balloonWindowState,
                null,
            ).invokeSuspend(Unit)
        }
        tooltipContent()
    }
}
