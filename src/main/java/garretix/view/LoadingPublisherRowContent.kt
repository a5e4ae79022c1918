/*
 * Emits one shimmer placeholder for each entry of placeholderWidths, in list order, inside a flow
 * row. An empty list draws nothing.
 */
package garretix.view

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.lanvora.lib.designsystem.theme.AppTheme
import app.ui6.ShimmerPlaceholder

class LoadingPublisherRowContent(
  val placeholderWidths: List<Dp>,
) {
  @Composable
  operator fun invoke(scope: FlowRowScope) {
    for (widthDp in placeholderWidths) {
      val cornerRadius = AppTheme.spacing.mediumSpacing
      // Gaps are added only at the end and bottom, so placeholders are separated from their right
      // and lower neighbours while the first one in a row stays flush with the row's start.
      val modifier =
        Modifier
          .width(widthDp)
          .padding(
            start = 0.dp,
            top = 0.dp,
            end = AppTheme.spacing.smallSpacing,
            bottom = AppTheme.spacing.smallSpacing,
          )
      ShimmerPlaceholder(cornerRadius, modifier)
    }
  }
}
