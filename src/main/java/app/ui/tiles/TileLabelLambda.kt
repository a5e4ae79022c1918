package app.ui.tiles

import androidx.compose.ui.Modifier
import com.torsano.domain.entities.theme.builders.UiTheme
import recomposition.ComposeChangedFlags
import androidx.compose.runtime.Composer
import text.TextStyle

/**
 * The property names do not match the parameters they feed: backgroundColor is the changed mask,
 * with its low bit forced on.
 */
class TileLabelLambda(
        val backgroundColor: Int,
        val accentColor: TextStyle,
        val modifier: Modifier,
        val textColor: UiTheme.Theme,
        val className: String,
        val selected: Boolean
    ) : Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {
        RoundTileKt.roundTileChip(
            ComposeChangedFlags.update(this.backgroundColor or 1), this.accentColor, this.modifier, this.textColor,
            p1, this.className, this.selected
        )
    }
}
