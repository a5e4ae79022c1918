package app.clips.factory

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import ui.common.TimeUtils

/** Page transformer that only affects pages tagged "modified": keeps them in place and fades them out. */
class ModifiedPageTransformer : ViewPager2.PageTransformer {
    /**
     * Pages without the "modified" tag are left untouched.
     */
    override fun transformPage(page: View, position: Float) {
        if (page.tag == "modified") {
            // Cancels the pager's own offset so the page stays in place.
            page.translationX = -position * page.width
            TimeUtils.clearBackground(page)
            // Position 0 gives full opacity, ±1 gives none; for example 0.25 gives 0.75.
            page.alpha = 1 - Math.abs(position)
        }
    }
}
