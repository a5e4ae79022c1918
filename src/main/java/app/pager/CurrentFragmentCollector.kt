/*
 * On each emission, this walks two levels of pagers. The outer pager's current item gives the
 * story fragment. That fragment's own pager gives the child page. If the adapter, fragment, inner
 * pager or inner adapter is missing or of another type, the call ends quietly with no callback.
 */
package app.pager

import com.torsano.ui.pager.StoryPagerActivity
import kotlinx.coroutines.flow.FlowCollector
import app.player.Callback

/**
 * FlowCollector that, on each emission, looks up the page fragment
 * shown in the current story and calls [Callback.onComplete] on it.
 */
private class CurrentFragmentCollector(
    private val activity: StoryPagerActivity
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        val adapter = (activity.pagerAdapter as? StoryPagerAdapter) ?: return
        val pager   = activity.binding.pager
        val position = pager.currentItem
        val fm = adapter.activity.supportFragmentManager
        // The tag is "f" plus the adapter's item id, the tag ViewPager2's FragmentStateAdapter
        // gives its fragments, so item id 7 finds "f7".
        val fragment = fm.findFragmentByTag("f${adapter.getItemId(position)}") as? StoryFragment
            ?: return

        if (fragment.isAdded) {
            val inner = fragment.getPager() ?: return
            val innerPos = inner.currentItem
            val pagerAdapter = fragment.pagerAdapter ?: return
            // The child is looked up in the inner adapter fragment's child manager, not the
            // activity's manager.
            val child = pagerAdapter.fragment.childFragmentManager
                .findFragmentByTag("f${pagerAdapter.getItemId(innerPos)}")
            if (child is Callback) child.onComplete()
        }
    }
}
