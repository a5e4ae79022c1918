/*
 * Helpers that optionally redraw a drawable into a fixed-size ARGB bitmap and optionally tint it.
 * Each one does nothing when its size or colour argument is null.
 */
package app.ui8

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

internal fun rasterizeDrawable(
    drawable: Drawable,
    context: Context,
    iconWidth: Int?,
    iconHeight: Int?,
): Drawable {
    // Both sizes are needed. If either is null, the original drawable is returned unchanged and
    // keeps its intrinsic size.
    if (iconWidth != null && iconHeight != null) {
        val bitmap =
            Bitmap.createBitmap(iconWidth, iconHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // The bounds make the drawable fill the whole bitmap, so a 24x24 size draws it across the
        // full 24x24 canvas.
        drawable.setBounds(0, 0, iconWidth, iconHeight)
        drawable.draw(canvas)
        return BitmapDrawable(context.resources, bitmap)
    }
    return drawable
}

internal fun tintDrawable(drawable: Drawable, tintColor: Int?) {
    if (tintColor != null) {
        // Changes the given drawable in place. A single-colour state list applies the same tint in
        // every state.
        drawable.setTintList(ColorStateList.valueOf(tintColor))
    }
}
