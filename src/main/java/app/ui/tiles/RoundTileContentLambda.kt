package app.ui.tiles

import androidx.compose.ui.Modifier
import com.torsano.domain.entities.theme.builders.UiTheme
import recomposition.ComposeChangedFlags
import androidx.compose.runtime.Composer
import text.TextStyle

class RoundTileContentLambda(
        val changed: Int,
        val textStyle: TextStyle,
        val modifier: Modifier,
        val theme: UiTheme.Theme,
        val text: String,
        val isActive: Boolean
    ) : Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {
        // Replays liveChip for recomposition. The changed mask comes first here and its low bit is
        // forced on so the chip recomposes.
        RoundTileKt.liveChip(
            ComposeChangedFlags.update(this.changed or 1), this.textStyle, this.modifier, this.theme,
            p1, this.text, this.isActive
        )
    }
}
