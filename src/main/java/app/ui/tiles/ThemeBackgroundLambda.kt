package app.ui.tiles

import androidx.compose.ui.Modifier
import com.torsano.domain.entities.theme.builders.UiTheme
import foundation.ConditionalModifier
import graphics.BorderStroke
import graphics.Color

class ThemeBackgroundLambda(val theme: UiTheme.Theme) : Function1<Modifier, Modifier> {

    /**
     * The two-unit border uses the opposite tone to the theme, light on dark themes and dark on
     * light ones, so it stays visible.
     */
    override fun invoke(p1: Modifier): Modifier {
        return ConditionalModifier.border(
            p1,
            2,
            if (this.theme.isDark) Color.light else Color.dark,
            BorderStroke.shape
        )
    }
}
