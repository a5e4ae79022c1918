package app.ui.tiles

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.runtime.updateChangedFlags

/**
 * Restart lambda for the tile title. It reruns the title with the arguments it captured.
 */
class TileLabelComposable(
    private val modifier: Modifier,
    private val label: String,
    private val iconRes: Int,
    private val textStyle: TextStyle,
    private val flags: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, i: Int) {
        // Setting bit 0 forces a recompose of the title, so a restart cannot skip it.
        val c = updateChangedFlags(this.flags or 1)
        RoundTileKt.title(
            modifier = this.modifier,
            label = this.label,
            iconRes = this.iconRes,
            textStyle = this.textStyle,
            composer = composer,
            changed = c
        )
    }
}
