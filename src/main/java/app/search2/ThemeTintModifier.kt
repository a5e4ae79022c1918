/*
 * Adds a 2dp rectangular border to the given modifier, coloured from the theme's palette.
 */
package app.search2

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.torsano.domain.entities.theme.builders.UiTheme

class ThemeTintModifier(private val theme: UiTheme.Theme) : Function1<Modifier, Modifier> {
    override operator fun invoke(modifier: Modifier): Modifier {
        val isDark = theme.isDark
        val colors = theme.colors
        // Dark themes take the white primary value and other themes the black one, and each value
        // goes into Color unchanged.
        return modifier.border(
            2.dp,
            Color(if (isDark) colors.white.primary else colors.black.primary),
            RectangleShape
        )
    }
}
