package app.ui.tiles

import androidx.compose.ui.Modifier
import com.torsano.domain.entities.theme.builders.UiTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/**
 * The property names do not match the parameters they feed: backgroundColor is the changed mask,
 * accentColor the text style, textColor the theme and className the label.
 */
class TileLabelLambda(
        val backgroundColor: Int,
        val accentColor: TextStyle,
        val modifier: Modifier,
        val textColor: UiTheme.Theme,
        val className: String,
        val selected: Boolean
    ) {

    @Composable
    operator fun invoke() {
        RoundTileChip(this.textColor, this.selected, this.accentColor, this.modifier, this.className)
    }
}
