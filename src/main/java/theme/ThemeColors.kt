package theme

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt

/**
 * The colour the context's theme gives [attr], or [defaultColor] when the theme does not set it
 * (the toolbar settings rows colour their unchecked titles this way).
 */
@ColorInt
fun Context.getThemeColor(@AttrRes attr: Int, @ColorInt defaultColor: Int): Int {
    val attributes = obtainStyledAttributes(intArrayOf(attr))
    try {
        return attributes.getColor(0, defaultColor)
    } finally {
        attributes.recycle()
    }
}
