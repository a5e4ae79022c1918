/*
 * Renders a themed icon background into a bitmap once, at construction, and then paints that
 * bitmap. The background and stroke layers get light or dark colors based on the theme. If the
 * drawable is not a layer drawable, the bitmap stays null, so the painter draws nothing and
 * reports an unspecified size.
 */
package ui.search

import android.content.Context
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import com.torsano.R
import com.torsano.domain.entities.theme.builders.UiTheme

class DrawablePainter(context: Context, theme: UiTheme.Theme, size: Float) : Painter() {

    /**
     * Set only in init. Null means there is nothing to draw.
     */
    private var image: androidx.compose.ui.graphics.ImageBitmap? = null

    init {
        val isDark = theme.isDark
        val bgColor = context.resources.getColor(if (isDark) R.color.sto_config_icon_bg_dark else R.color.sto_config_icon_bg_light, context.theme)
        val stkColor = context.resources.getColor(if (isDark) R.color.sto_config_icon_stroke_dark else R.color.sto_config_icon_stroke_light, context.theme)
        // mutate() keeps the tinting from changing other users of the same drawable resource.
        val drawable = context.resources.getDrawable(R.drawable.sto_bg_config_icon, context.theme)?.mutate()
        if (drawable is android.graphics.drawable.LayerDrawable) {
            // The layers are looked up by id. A missing layer is simply left untinted.
            val bg = drawable.findDrawableByLayerId(android.R.id.background)?.mutate()
            val stroke = drawable.findDrawableByLayerId(android.R.id.content)?.mutate()
            bg?.setTint(bgColor)
            stroke?.setTint(stkColor)
            // Size is in dp. With size 24 at density 2.75 this gives 66 px, and toInt truncates
            // any fraction.
            val px = (size * context.resources.displayMetrics.density).toInt()
            drawable.setBounds(0, 0, px, px)
            val bitmap = android.graphics.Bitmap.createBitmap(px, px, android.graphics.Bitmap.Config.ARGB_8888)
            val canvas = android.graphics.Canvas(bitmap)
            drawable.draw(canvas)
            image = bitmap.asImageBitmap()
        }
    }

    /**
     * The intrinsic size is the bitmap's pixel size, letting layouts size the image without
     * constraints.
     */
    override val intrinsicSize: androidx.compose.ui.geometry.Size
        get() = if (image != null) androidx.compose.ui.geometry.Size(image!!.width.toFloat(), image!!.height.toFloat())
        else androidx.compose.ui.geometry.Size.Unspecified

    override fun DrawScope.onDraw() {
        val img = image ?: return
        // The bitmap is scaled to fill the current draw area, truncated to whole pixels.
        drawImage(
            image = img,
            dstSize = androidx.compose.ui.unit.IntSize(size.width.toInt(), size.height.toInt())
        )
    }
}
