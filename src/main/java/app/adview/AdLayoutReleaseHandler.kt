/*
 * Handles two unrelated callbacks, chosen by kind. Each branch casts the argument and the key
 * unchecked, so their types must match the kind or a ClassCastException is thrown. The release
 * branch looks up the cached holder and moves its ad view out of whatever parent holds it. The
 * drawing branch repeats one image across the whole draw area.
 */
package app.adview

import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.FrameLayout
import androidx.compose.ui.graphics.drawscope.DrawScope
import ads.config3.NimbusAdConfig
import androidx.compose.ui.geometry.Offset
import nimbus.holder.NimbusHolderStateUpdater
import logging.Logger2
import androidx.compose.ui.graphics.ImageBitmap

/**
 * Kind 0 detaches the cached ad view when the AndroidView's FrameLayout is released;
 * other kinds tile an image across the canvas.
 */
class AdLayoutReleaseHandler(val adKey: Any, val kind: Int) : (Any?) -> Any {
    override fun invoke(arg: Any?): Any {
        when (kind) {
            0 -> {
                val baseLayout = arg as FrameLayout
                val cache = NimbusHolderStateUpdater.instance
                val key = adKey as NimbusAdConfig
                // If there is no holder, or the holder has no view, the layout is left alone and
                // nothing is logged.
                val holder = cache.get(key)
                val adView: View? = holder?.adView
                if (adView != null) {
                    val parent: ViewParent? = adView.parent
                    val parentGroup = parent as? ViewGroup
                    // A view can have only one parent, and that parent may not be the base layout,
                    // so the view is detached from its actual parent first.
                    parentGroup?.removeView(adView)
                    baseLayout.removeAllViews()
                    val logger = Logger2.shared
                    logger.tag("NimbusAds")
                    logger.log("Nimbus onRelease: $key")
                }
                return Unit
            }
            else -> {
                val drawScope = arg as DrawScope
                val image = adKey as ImageBitmap
                val tileWidth = image.width
                val tileHeight = image.height
                val canvasWidth = drawScope.size.width
                val canvasHeight = drawScope.size.height
                var x = 0.0f
                // Tiles start at the origin and step by the image size, so the last column and row
                // may run past the canvas. For example, a 100x40 image on a 250x100 canvas draws
                // at x 0, 100 and 200 and at y 0, 40 and 80, which is nine tiles.
                while (x < canvasWidth) {
                    var y = 0.0f
                    while (y < canvasHeight) {
                        drawScope.drawImage(image, Offset(x, y))
                        y += tileHeight
                    }
                    x += tileWidth
                }
                return Unit
            }
        }
    }
}
