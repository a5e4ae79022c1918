// Stand-in for androidx.tv:tv-material, which no reachable registry serves:
// a TV button handing on to material3's Button. Its JVM names are kept plain (@JvmName, @JvmStatic)
// for the Java caller that calls them directly.
package androidx.tv.material3

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The shape of a button. */
class ButtonShape internal constructor(val shape: Shape)

/** The colours of a button. */
class ButtonColors internal constructor(val containerColor: Color, val contentColor: Color)

/** How much a button grows while focused (material3's button does not grow, so it is held only). */
class ButtonScale internal constructor(val focusedScale: Float)

/** The glow of a focused button (material3's button has none, so it is held only). */
class ButtonGlow internal constructor(val elevation: Dp)

/** The border of a focused button. */
class ButtonBorder internal constructor(val focusedBorder: Border?)

object ButtonDefaults {
    @JvmStatic
    @Composable
    fun shape(shape: Shape = RoundedCornerShape(50)): ButtonShape = ButtonShape(shape)

    @JvmStatic
    @JvmName("colors")
    @Composable
    fun colors(
        containerColor: Color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.8f),
        contentColor: Color = MaterialTheme.colorScheme.surface,
    ): ButtonColors = ButtonColors(containerColor, contentColor)
}

/** A button that runs [onClick]; [border]'s focused border is drawn around it when given. */
@JvmName("Button")
@Composable
fun Button(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    tonalElevation: Dp = 0.dp,
    shape: ButtonShape = ButtonDefaults.shape(),
    colors: ButtonColors = ButtonDefaults.colors(),
    scale: ButtonScale? = null,
    glow: ButtonGlow? = null,
    border: ButtonBorder? = null,
    interactionSource: InteractionSource? = null,
    content: @Composable RowScope.() -> Unit,
) {
    androidx.compose.material3.Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape.shape,
        colors = androidx.compose.material3.ButtonDefaults.buttonColors(
            containerColor = colors.containerColor,
            contentColor = colors.contentColor,
        ),
        elevation = androidx.compose.material3.ButtonDefaults.buttonElevation(defaultElevation = tonalElevation),
        border = border?.focusedBorder?.border,
        interactionSource = interactionSource as? MutableInteractionSource,
        content = content,
    )
}
