/*
 * Holds the progress bar's settings and renders clipProgressBar with them on each composition.
 */
package app.clip.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.clip.player.clipProgressBar

class PlayerOverlayContent(private val strokeWidth: Float, private val enabled: Boolean, private val selected: Boolean, private val activeColor: Long, private val inactiveColor: Long, private val modifier: Modifier) {
    @Composable
    fun invoke() {
        // `selected` is passed as `playing`. The two colors are passed through as the raw Long
        // values stored in this holder.
        clipProgressBar(strokeWidth = strokeWidth, enabled = enabled, playing = selected, activeColor = activeColor, inactiveColor = inactiveColor, modifier = modifier)
    }
}
