/*
 * Draws one dot of a pager indicator. The dot is filled with the selected or unselected colour and
 * shaped by dotShape. It is scaled by a PagerDotAlpha block according to its distance from
 * selectedIndex.
 */
package garretix.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp

class HeaderPagerDot(
  val selectedIndex: Int,
  val dotShape: Shape,
  val dotSize: Dp,
  val selectedColor: Color,
  val unselectedColor: Color,
) {
  @Composable
  operator fun invoke(scope: LazyItemScope, dotIndex: Int) {
    val isSelected = dotIndex == selectedIndex
    // Covers a distance of one or two on either side. For example, with selectedIndex 5, dots 3,
    // 4, 6 and 7 are adjacent and dots 2 and 8 are edge dots. A dot can never match more than one
    // of these three flags.
    val isAdjacent =
      dotIndex == selectedIndex + 1 ||
        dotIndex == selectedIndex + 2 ||
        dotIndex == selectedIndex - 1 ||
        dotIndex == selectedIndex - 2
    val isEdgeDot = dotIndex == selectedIndex + 3 || dotIndex == selectedIndex - 3

    // Remembered on the three flags, so the same layer block is reused until the dot's category
    // changes.
    val layerBlock =
      remember(isSelected, isAdjacent, isEdgeDot) {
        PagerDotAlpha(isSelected, isAdjacent, isEdgeDot)
      }

    val modifier =
      Modifier
        .graphicsLayer(layerBlock)
        .clip(dotShape)
        .size(dotSize)
        .background(if (isSelected) selectedColor else unselectedColor, dotShape)

    Box(modifier = modifier)
  }
}
