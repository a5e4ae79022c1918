package theme

import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt

/**
 * Resolves theme colour attributes for views (the apps settings rows and subtitle): the colour the
 * theme of the view's context gives the attribute, 0 when the theme does not set it.
 */
object ColorResolver {

    @ColorInt
    fun resolveColor(@AttrRes attr: Int, view: View): Int = view.context.getThemeColor(attr, 0)
}
