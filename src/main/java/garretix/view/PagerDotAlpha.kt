/*
 * Graphics-layer block that scales a dot rather than fading it. Selected or adjacent dots stay at
 * full size, edge dots shrink to 0.7, and all others shrink to 0.4.
 */
package garretix.view

import androidx.compose.ui.graphics.GraphicsLayerScope

class PagerDotAlpha(
  val isSelected: Boolean,
  val isAdjacent: Boolean,
  val isEdge: Boolean,
) : (GraphicsLayerScope) -> Unit {
  override fun invoke(layerScope: GraphicsLayerScope) {
    val ratio =
      if (isSelected || isAdjacent) {
        1.0f
      } else if (isEdge) {
        0.7f
      } else {
        0.4f
      }
    layerScope.scaleX = ratio
    layerScope.scaleY = ratio
  }
}
