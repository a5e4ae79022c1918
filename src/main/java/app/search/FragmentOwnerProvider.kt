/*
 * Returns an object chosen by index: 0 casts an ArgumentsMapLambda's target to SearchFragment, and
 * any other index returns a StoryPagerActivity's viewModelStore. An owner of the wrong type throws
 * ClassCastException.
 */
package app.search

import app.player.ArgumentsMapLambda
import com.torsano.ui.pager.StoryPagerActivity
import com.torsano.ui.search.SearchFragment

internal class FragmentOwnerProvider(private val index: Int, private val owner: Any) : () -> Any {
    override fun invoke(): Any {
        return when (index) {
            0 -> (owner as ArgumentsMapLambda).target as SearchFragment
            else -> (owner as StoryPagerActivity).viewModelStore
        }
    }
}
