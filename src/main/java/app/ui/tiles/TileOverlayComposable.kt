package app.ui.tiles

import androidx.compose.runtime.Composer
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.runtime.updateChangedFlags

/**
 * Restart lambda for the title placeholder. It reruns the placeholder with its captured colors,
 * brush and alignment.
 */
class TileOverlayComposable(
    private val modifier: Modifier,
    private val primaryColor: Long,
    private val secondaryColor: Long,
    private val alignment: Brush,
    private val shape: BiasAlignment.Vertical,
    private val flags: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, i: Int) {
        // Setting bit 0 forces the placeholder to recompose when invalidated, rather than letting
        // the restart skip.
        val c = updateChangedFlags(this.flags or 1)
        RoundTileKt.titlePlaceholder(
            extraModifier = this.modifier,
            backgroundColor = this.primaryColor,
            progressColor = this.secondaryColor,
            shape = this.alignment,
            contentAlignment = this.shape,
            composer = composer,
            changed = c
        )
    }
}
