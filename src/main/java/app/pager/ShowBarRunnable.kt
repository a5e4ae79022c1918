/*
 * Shows the footer bar when run, but only if the fragment still has a view binding. Running it
 * after the binding is cleared does nothing.
 */
package app.pager

import android.view.View
import app.storyteller.bindings.BottomSheetViews

internal class ShowBarRunnable(
    private val fragment: StoryFragment,
    private val binding: BottomSheetViews
) : Runnable {
    override fun run() {
        if (fragment.viewBinding != null) {
            binding.footerLayout.visibility = View.VISIBLE
        }
    }
}
