/*
 * Draws an ad tag pinned to the top-start corner of its box. The tag is filled with the shared
 * light ad color and uses a shape that rounds two opposite corners.
 */
package app.adview

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.BoxScope
import ads.view.AdTag
import ads.view.AdColors
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Alignment
import androidx.compose.foundation.shape.RoundedCornerShape

object AdAndroidViewContainerLambda {
    @Composable
    operator fun invoke(scope: BoxScope, visible: Boolean) {
        // Align is only available on BoxScope, so the scope is entered explicitly to build the
        // modifier.
        val modifier = with(scope) { Modifier.align(Alignment.TopStart) }
        val color = AdColors.lightColor
        val radius = 8f
        // Rounds only the top-start and bottom-end corners.
        val shape: RoundedCornerShape = RoundedCornerShape(topStart = androidx.compose.ui.unit.Dp(radius), bottomEnd = androidx.compose.ui.unit.Dp(radius))
        // The color is converted to its raw ULong bits so that Color is built from them directly.
        AdTag(modifier, Color(color.toULong()), shape)
    }
}
