/*
 * Provides the app's icon sizes, spacing, typography, colors and shapes to content. It picks the
 * sizes and spacing from the screen width and tints the system bars with backgroundColor.
 */
package app.theme3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration

@Composable
public fun AppTheme(
  backgroundColor: Color = LocalAppColors.current.background,
  content: @Composable () -> Unit,
) {
  val configuration = LocalConfiguration.current
  val screenWidthDp = configuration.screenWidthDp
  // Narrow screens get the compact sizes and spacing.
  val iconsSizes =
      if (screenWidthDp < 350) IconsSizesDefaults.iconsSizes else
        IconsSizesDefaults.defaultIconsSizes
  // Uses the same 350 dp cut as the icon sizes: a width of 349 dp takes the first branch and 350
  // dp takes the second.
  val spacing = if (screenWidthDp < 350) SpacingTokens.defaultSpacing else SpacingTokens.zero
  // Typography and shapes are provided again unchanged from the enclosing values.
  val typography = LocalAppTypography.current
  val shapes = LocalAppShapes.current
  val systemUiController = com.google.accompanist.systemuicontroller.rememberSystemUiController()
  // Runs after every successful composition, so the bar colors follow backgroundColor on each
  // recomposition.
  SideEffect(SystemBarsColorEffect(systemUiController, backgroundColor))
  // Colors come from colorScheme, not backgroundColor, which only drives the system bars.
  CompositionLocalProvider(
    LocalIconsSizes provides iconsSizes,
    LocalSpacing provides spacing,
    LocalAppTypography provides typography,
    LocalAppColors provides colorScheme,
    LocalAppShapes provides shapes
  ) { content() }

}
