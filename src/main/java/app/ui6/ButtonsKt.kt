/*
 * Builds the app's filled action button from the theme's large shape, headline typography and
 * primary color. By default actionButton takes its colors from primaryButtonColors, which passes
 * the theme primary to defaultButtonColors. When a button is disabled, its container and its text
 * are both dimmed to 40% opacity.
 */
@file:JvmName("ButtonsKt")

package app.ui6

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.lanvora.lib.designsystem.theme.AppTheme

@Composable
fun actionButton(
  text: String,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  textColor: Color = AppTheme.colors.onBackground,
  colors: ButtonColors = primaryButtonColors(),
  horizontalPadding: Dp = 0.dp
) {
  val buttonShape = AppTheme.shapes.large
  // Every button gets a fixed 38 dp height, added after the caller's modifier.
  val buttonModifier = modifier.height(38.dp)
  Button(
    onClick = onClick,
    modifier = buttonModifier,
    enabled = enabled,
    shape = buttonShape,
    colors = colors,
    content = {
      Text(
        text = text,
        modifier = Modifier.padding(horizontal = horizontalPadding),
        // Disabled buttons show the text color at reduced opacity
        color = if (enabled) textColor else textColor.copy(alpha = 0.4f),
        style = AppTheme.typography.headlineLarge
      )
    }
  )
}

@Composable
fun defaultButtonColors(
  backgroundColor: Color
): ButtonColors = ButtonDefaults.buttonColors(
  containerColor = backgroundColor,
  disabledContainerColor = backgroundColor.copy(alpha = 0.4f)
)

@Composable
fun primaryButtonColors(): ButtonColors {
  val colors = AppTheme.colors
  return defaultButtonColors(colors.primary)
}
