package app.adview

import androidx.compose.runtime.Composable
import H.h_2
import ads.view.AdTag
import ads.view.AdColors
import androidx.compose.ui.e_2
import r0.d_2
import app.theme3.ShapesDefaults
import P.f_2
import P.g_2

object AdAndroidViewContainerLambda {
    @Composable
    operator fun invoke(scope: h_2, visible: Boolean) {
        val modifier = scope.c(e_2.a_2.a, d_2.a_2.a)
        val color = AdColors.lightColor
        // The same radius is used for both rounded corners.
        val radius = 8f
        val unusedShape = ShapesDefaults.extraSmallShape
        // Rounds only the top-start and bottom-end corners.
        val shape: f_2 = g_2.b(radius, 0.0f, radius, 0.0f, 10)
        // The extra-small shape above is never passed in; only the two-corner shape is used.
        AdTag(modifier, color, shape)
    }
}
