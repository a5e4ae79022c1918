/*
 * Holds a Title call's modifier, label, iconRes and textStyle, so Title can be composed again with
 * those same captured values.
 */
package app.ui.tiles

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

class TileLabelComposable(
    private val modifier: Modifier,
    private val label: String,
    private val iconRes: TextAlign,
    private val textStyle: TextStyle,
    private val flags: Int
) {

    @Composable
    operator fun invoke() {
        Title(this.modifier, this.label, this.iconRes, this.textStyle)
    }
}
