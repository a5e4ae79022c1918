// Stand-in for androidx.tv:tv-material, which no reachable registry serves:
// a clickable TV surface that shows focus by its border and scale, handing on to material3's
// clickable Surface.
package androidx.tv.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A border drawn [inset] inside the surface's edge, in [shape]. */
class Border(
    val border: BorderStroke,
    val inset: Dp = 0.dp,
    val shape: Shape = RectangleShape,
)

/** The shape of a clickable surface. */
class ClickableSurfaceShape internal constructor(val shape: Shape)

/** The colours of a clickable surface. */
class ClickableSurfaceColors internal constructor(val containerColor: Color, val contentColor: Color)

/** How much a clickable surface grows while focused. */
class ClickableSurfaceScale internal constructor(val focusedScale: Float)

/** The border a clickable surface shows while focused, if any. */
class ClickableSurfaceBorder internal constructor(val focusedBorder: Border?)

object ClickableSurfaceDefaults {
    fun shape(shape: Shape = RectangleShape): ClickableSurfaceShape = ClickableSurfaceShape(shape)

    @Composable
    fun colors(
        containerColor: Color = MaterialTheme.colorScheme.surface,
        contentColor: Color = contentColorFor(containerColor),
    ): ClickableSurfaceColors = ClickableSurfaceColors(containerColor, contentColor)

    fun scale(focusedScale: Float = 1.1f): ClickableSurfaceScale = ClickableSurfaceScale(focusedScale)

    fun border(focusedBorder: Border? = null): ClickableSurfaceBorder = ClickableSurfaceBorder(focusedBorder)
}

/**
 * A surface that runs [onClick] when clicked; while it has focus it is scaled by the focused scale
 * and shows the focused border.
 */
@Composable
fun Surface(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    shape: ClickableSurfaceShape = ClickableSurfaceDefaults.shape(),
    colors: ClickableSurfaceColors = ClickableSurfaceDefaults.colors(),
    scale: ClickableSurfaceScale = ClickableSurfaceDefaults.scale(),
    border: ClickableSurfaceBorder = ClickableSurfaceDefaults.border(),
    content: @Composable BoxScope.() -> Unit,
) {
    val interactionSource = remember { MutableInteractionSource() }
    val focused by interactionSource.collectIsFocusedAsState()
    val currentScale = if (focused) scale.focusedScale else 1f
    val focusedBorder = if (focused) border.focusedBorder else null
    androidx.compose.material3.Surface(
        onClick = onClick,
        modifier = modifier.graphicsLayer {
            scaleX = currentScale
            scaleY = currentScale
        },
        shape = shape.shape,
        color = colors.containerColor,
        contentColor = colors.contentColor,
        interactionSource = interactionSource,
    ) {
        Box(propagateMinConstraints = true) {
            content()
            if (focusedBorder != null) {
                Box(
                    Modifier
                        .matchParentSize()
                        .padding(focusedBorder.inset)
                        .border(focusedBorder.border, focusedBorder.shape),
                )
            }
        }
    }
}
