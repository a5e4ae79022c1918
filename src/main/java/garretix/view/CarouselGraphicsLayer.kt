/*
 * A graphics-layer block that fades content out and slides it left as its factor grows.
 */
package garretix.view

import androidx.compose.ui.graphics.GraphicsLayerScope

class CarouselGraphicsLayer(val alpha: Float) : Function1<GraphicsLayerScope, Unit> {
    override operator fun invoke(layerScope: GraphicsLayerScope) {
        layerScope.alpha = 1.0f - alpha
        val translationFactor = -80.0f
        // For example, alpha 0.25 gives opacity 0.75 and translationX -20. At 1 the content is
        // fully transparent and shifted -80 pixels.
        layerScope.translationX = translationFactor * alpha
    }
}
