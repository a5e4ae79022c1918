package app.clip.follow

import androidx.compose.ui.Modifier
import y0.Y_2

/** Modifier block for `conditional`; the color argument depends on whether the theme is dark. */
internal class ConditionalStyleLambda(
    private val state: ClipFollowableCategoryState,
) : (Modifier) -> Modifier {
    /**
     * The theme is read on every call, so a theme switch picks the new color.
     */
    override fun invoke(mod: Modifier): Modifier {
        val borderColor =
            if (state.theme.isDark) {
                y0.y_2.e
            } else {
                y0.y_2.b
            }
        // Width argument is 2.
        return B.q_2.a(
            mod,
            2,
            borderColor,
            Y_2.a,
        )
    }
}
