/*
 * Draws a loading placeholder for a card: a full-width square box with a vertical two-color
 * gradient, picked for a light or dark theme, holding two pill-shaped bars stacked at its bottom.
 * CardLoadingBackground supplies the gradient box and runs any content in its BoxScope.
 * CardsLoading fills it with the bars.
 */
package app.action

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.persistentListOf

// Background gradient colors in light and dark theme
val lightLoadingColors = persistentListOf(Color(0xFFF1F2F3), Color(0xFFDCDDDF))
val darkLoadingColors = persistentListOf(Color(0xFF2B2C2D), Color(0xFF252627))

/**
 * isDarkTheme defaults to the system setting, which is read during composition.
 */
@Composable
fun CardLoadingBackground(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable BoxScope.() -> Unit = {},
) {
  Box(
      modifier = modifier.background(
          androidx.compose.ui.graphics.Brush.verticalGradient(if (isDarkTheme) darkLoadingColors else lightLoadingColors)
      ),
  ) {
    content()
  }
}

@Composable
fun CardsLoading(isDarkTheme: Boolean = isSystemInDarkTheme()) {
  // The bar color follows the same flag, so the gradient and the bars stay matched.
  val placeholderColor = Color(if (isDarkTheme) 0xFF3C3D3D else 0xFFF4F4F5)
  CardLoadingBackground(
      modifier = Modifier.fillMaxWidth().aspectRatio(1f),
      isDarkTheme = isDarkTheme,
  ) {
    // Aligned to the bottom of the square with a 16dp inset on start, end and bottom, and the bars
    // 8dp apart.
    Column(
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
            .align(androidx.compose.ui.Alignment.BottomCenter),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = androidx.compose.ui.Alignment.Start,
    ) {
      // The 50dp corner is larger than half the 26dp height, so the shape is clamped to fully
      // rounded ends.
      Box(
          Modifier
              .fillMaxWidth()
              .height(26.dp)
              .background(placeholderColor, RoundedCornerShape(50.dp))
      )
      // The second bar spans 60% of the column width, which makes a shorter line under the first.
      Box(
          Modifier
              .fillMaxWidth(0.6f)
              .height(26.dp)
              .background(placeholderColor, RoundedCornerShape(50.dp))
      )
    }
  }
}
