package app.ui.tiles

import androidx.compose.runtime.Composable
import com.torsano.domain.entities.theme.builders.UiTheme
import k5.F_2
import k5.e_2

/**
 * Image slot content showing the square placeholder tile.
 */
class SquareTileTitleContent(
    private val theme: UiTheme.Theme,
    private val isLive: Boolean,
    private val showTitle: Boolean
) : @Composable (F_2, e_2.a_2.b_2) -> Unit {

    /**
     * Both slot parameters are ignored; the tile takes its default Modifier and always renders
     * from the constructor values.
     */
    @Composable
    override fun invoke(
        p1: F_2,
        p2: e_2.a_2.b_2
    ) {
        SquarePlaceholderTile(
            theme = theme,
            isLive = isLive,
            showTitle = showTitle
        )
    }
}
