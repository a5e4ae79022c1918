/*
 * Wraps a modifier in a 2 dp rectangular border whose color contrasts with the theme: white
 * primary on dark themes and black primary on light ones.
 */
package app.search2

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.torsano.domain.entities.theme.builders.UiTheme

class ThemedBackgroundModifier(
    private val theme: UiTheme.Theme
) : (Modifier) -> Modifier {

    override fun invoke(baseModifier: Modifier) =
        baseModifier.border(
            width = 2.dp,
            color = Color(if (theme.isDark) theme.colors.white.primary else theme.colors.black.primary),
            shape = RectangleShape
        )
}
