/*
 * Resolves one of two values on demand by kind: the parent fragment of a SearchFilterSheet, or a
 * new PagerPageChangeListener wrapping a StoryPagerActivity.
 */
package app.search

import app.pager.PagerPageChangeListener
import com.torsano.ui.pager.StoryPagerActivity

class LazyPagerFactory(val target: Any, val kind: Int) : Function0<Any> {

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val fragment = target as SearchFilterSheet
                // requireParentFragment throws IllegalStateException if the sheet has no parent
                // fragment at this point.
                return fragment.requireParentFragment()
            }
            else -> {
                val subscription = target as StoryPagerActivity
                return PagerPageChangeListener(subscription)
            }
        }
    }
}
