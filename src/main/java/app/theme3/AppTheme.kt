package app.theme3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.LocalConfiguration

@Composable
public fun AppTheme(
  backgroundColor: Long = LocalAppColors.current.n,
  content: @Composable () -> Unit,
) {
  val configuration = LocalConfiguration.current
  val screenWidthDp = configuration.screenWidthDp
  // Narrow screens get the compact sizes and spacing.
  val iconsSizes =
      if (screenWidthDp < 350) SmallIconsSizes else
        DefaultIconsSizes
  val spacing = if (screenWidthDp < 350) SmallSpacing else DefaultSpacing
  val typography = LocalAppTypography.current
  val shapes = LocalAppShapes.current
  val systemUiController = u9.b_2.a()
  // SideEffect runs after each successful composition, keeping system bar colors in step with
  // backgroundColor.
  SideEffect(SystemBarsColorEffect(systemUiController, backgroundColor))
  // Colors come from themeColors, not backgroundColor, which only drives the system bars.
  CompositionLocalProvider(
    LocalIconsSizes provides iconsSizes,
    LocalSpacing provides spacing,
    LocalAppTypography provides typography,
    LocalAppColors provides themeColors,
    LocalAppShapes provides shapes,
    LocalThemeElements provides DefaultThemeElements,
    LocalThemeComponents provides DefaultThemeComponents
  ) { content() }

}
