/*
 * Modifier transform that adds a 2 dp border with square RectangleShape corners, white when the
 * theme is dark and black otherwise.
 */
package app.ui.tiles

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.torsano.domain.entities.theme.builders.UiTheme
import androidx.compose.ui.graphics.Color

/**
 * Adds a rectangular border whose color depends on the theme.
 */
class RoundedShapeModifier(
    private val theme: UiTheme.Theme
) : (Modifier) -> Modifier {

    override fun invoke(modifier: Modifier): Modifier {
        return modifier.border(2.dp, if (theme.isDark) Color.White else Color.Black, RectangleShape)
    }
}
