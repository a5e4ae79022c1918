/*
 * Adds a 2 dp rectangular border that contrasts with the theme: white on dark themes, black
 * otherwise. BounceClickLambda applies it while hovered.
 */
package app.ui.tiles

import androidx.compose.ui.Modifier
import com.torsano.domain.entities.theme.builders.UiTheme
import androidx.compose.foundation.border
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

class ThemeBackgroundLambda(val theme: UiTheme.Theme) : Function1<Modifier, Modifier> {

    override fun invoke(p1: Modifier): Modifier {
        return p1.border(
            2.dp,
            if (this.theme.isDark) Color.White else Color.Black,
            RectangleShape
        )
    }
}
