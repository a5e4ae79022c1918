/*
 * Maps the pressed or not-pressed state of an entry-point item to its look. The border width and
 * the indicator drawable are fixed per constant, and the four colors are read from the
 * LocalAppColors theme. Each constant overrides all four abstract color getters. The getters are
 * @Composable because they read LocalAppColors.current, so they can only be called during
 * composition.
 */
package app.entrypoints2

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme3.LocalAppColors
import app.theme3.onSurfaceSecondary
import com.lanvora.content.R

enum class EntryPointStateModel(
    val borderWidth: Dp,
    @param:DrawableRes val actionItemResourceId: Int,
) {
    /**
     * The selected state uses a border twice as thick as NOT_PRESSED (3dp against 1.5dp) and the
     * checked circle drawable.
     */
    PRESSED(
        borderWidth = 3.dp,
        actionItemResourceId = R.drawable.action_circle_checked,
    ) {
        @Composable
        override fun getOutlineColor(): Color = LocalAppColors.current.onPrimary

        // Uses the theme primary color at 10% alpha, so the container shows only a light tint of
        // it.
        @Composable
        override fun getContainerColor(): Color = LocalAppColors.current.primary.copy(alpha = 0.1f)

        @Composable
        override fun getTitleColor(): Color = LocalAppColors.current.onPrimary

        @Composable
        override fun getDescriptionColor(): Color = LocalAppColors.current.onSurface
    },
    NOT_PRESSED(
        borderWidth = 1.5.dp,
        actionItemResourceId = R.drawable.action_circle_unchecked,
    ) {
        @Composable
        override fun getOutlineColor(): Color = LocalAppColors.current.outline

        @Composable
        override fun getContainerColor(): Color = LocalAppColors.current.surface

        @Composable
        override fun getTitleColor(): Color = LocalAppColors.current.onSurface

        @Composable
        override fun getDescriptionColor(): Color = LocalAppColors.current.onSurfaceSecondary()
    };

    @Composable
    abstract fun getOutlineColor(): Color

    @Composable
    abstract fun getContainerColor(): Color

    @Composable
    abstract fun getTitleColor(): Color

    @Composable
    abstract fun getDescriptionColor(): Color
}
