/*
 * Holds LiveChip's inputs so the chip can be drawn by invoking this object; changed is stored but
 * not passed on.
 */
package app.ui.tiles

import androidx.compose.ui.Modifier
import com.torsano.domain.entities.theme.builders.UiTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

class RoundTileContentLambda(
        val changed: Int,
        val textStyle: TextStyle,
        val modifier: Modifier,
        val theme: UiTheme.Theme,
        val text: String,
        val isActive: Boolean
    ) {

    /**
     * Arguments go out in LiveChip's order, which differs from the constructor's.
     */
    @Composable
    operator fun invoke() {
        // Replays LiveChip for recomposition.
        LiveChip(this.modifier, this.isActive, this.textStyle, this.theme, this.text)
    }
}
