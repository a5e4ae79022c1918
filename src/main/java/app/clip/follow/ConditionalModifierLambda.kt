/*
 * Adds a 2 dp rectangular border to the given modifier: white when the state's theme is dark,
 * black otherwise.
 */
package app.clip.follow

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape

/** Modifier block for `conditional`; the color argument depends on whether the theme is dark. */
internal class ConditionalModifierLambda(
    private val state: ClipFollowableCategoryState,
) : (Modifier) -> Modifier {
    override fun invoke(mod: Modifier): Modifier {
        val borderColor =
            if (state.theme.isDark) {
                androidx.compose.ui.graphics.Color.White
            } else {
                androidx.compose.ui.graphics.Color.Black
            }
        // The border is chained onto mod, so it comes after any modifiers already in that chain.
        return mod.border(
            androidx.compose.ui.unit.Dp(2f),
            borderColor,
            RectangleShape,
        )
    }
}
