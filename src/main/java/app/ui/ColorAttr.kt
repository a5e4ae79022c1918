package app.ui

import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import theme.getThemeColor

/**
 * The colour that the theme of [view]'s context gives [attr] (the apps settings subtitle takes its
 * colour this way); the view's current text colour is not consulted, so an unset attribute gives 0.
 */
@ColorInt
fun getColorAttr(@AttrRes attr: Int, view: View): Int = view.context.getThemeColor(attr, 0)
