/*
 * Kind 0 returns the host cast to StoryPlayerFragment, and any other kind returns the storyData of
 * the host StoryFragment's pager view model.
 */
package app.player

import androidx.fragment.app.Fragment
import app.pager.StoryFragment

internal class FragmentProvider(private val kind: Int, private val host: Fragment) : () -> Any? {
    override operator fun invoke(): Any? = when (kind) {
        0 -> host as StoryPlayerFragment
        else -> (host as StoryFragment).storyPagerViewModel.storyData
    }
}
