/*
 * Builds a fresh Theme from a style name found by resource identifier. It then uses that theme
 * either to theme a drawable before turning it into a bitmap, or to read the mainColor attribute.
 */
package app.device2

import android.content.Context
import android.graphics.Bitmap
import android.util.TypedValue
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import app.R

/**
 * Get themed bitmap from context; a 1x1 bitmap when the drawable can't be loaded.
 */
fun Context.themedDrawableToBitmap(@DrawableRes drawableId: Int, theme: String): Bitmap {
    val drawable = ContextCompat.getDrawable(this, drawableId)

    if (drawable != null) {
        resources.newTheme().apply {
            applyStyle(
                this@themedDrawableToBitmap.resources.getIdentifier(theme, "style", packageName),
                true
            )

            // Themes the drawable in place before it is turned into a bitmap.
            drawable.applyTheme(this)
        }
    } else {
        return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
    }

    // The bitmap takes its size from the drawable's intrinsic dimensions.
    return drawable.toBitmap()
}

fun Context.resolveThemeAttribute(theme: String) : Int {
    val typedValue = TypedValue()
    resources.newTheme().apply {
        applyStyle(this@resolveThemeAttribute.resources.getIdentifier(theme, "style", packageName), true)
        resolveAttribute(R.attr.mainColor, typedValue, true)
    }

    // If mainColor does not resolve, data keeps the TypedValue default of 0.
    return typedValue.data
}
